/*
 * Dispatches clicks from the main screen's buttons: setting the live wallpaper, opening
 * SettingActivity, opening the feedback URL, and showing an AppBrain interstitial.
 */
package com.selreza.hd.daynight_analogclock;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.appbrain.AppBrain;

final class MainButtonListener implements View.OnClickListener {

	final MainActivity activity;

	MainButtonListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSet:
			// When no activity handles the intent, a toast tells the user where to set the clock.
			try {
				// From Jelly Bean on, the change-live-wallpaper intent names this app's wallpaper
				// service so its preview opens directly; older versions get a hint toast and the
				// generic live wallpaper chooser.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					Intent changeIntent = new Intent();
					ComponentName componentName = new ComponentName(
							activity, LCLiveWallpaper.class);
					changeIntent
							.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
					changeIntent
							.putExtra(
									"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
									componentName);
					activity.startActivity(changeIntent);
				} else {
					Toast.makeText(activity,
							R.string.toast_alert, 5)
							.show();
					Intent chooserIntent = new Intent(
							"android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
					activity.startActivity(chooserIntent);
				}
			} catch (Exception e) {
				Toast.makeText(activity, R.string.set_failed, Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.btnSetting:
			Intent settingIntent = new Intent(activity,
					SettingActivity.class);
			activity.startActivity(settingIntent);
			break;
		case R.id.btnFeedback:
			Intent viewIntent = new Intent("android.intent.action.VIEW",
					Uri.parse(AppConfig.feedbackUrl));
			activity.startActivity(viewIntent);
			break;
		case R.id.btnShare:
			// The share button shows an interstitial ad rather than a share sheet.
			AppBrain.getAds().showInterstitial(activity);
			break;
		}
	}
}
