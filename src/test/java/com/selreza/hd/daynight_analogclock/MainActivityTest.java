/*
 * Clicks MainActivity's buttons and its exit dialog under Robolectric and checks what each one
 * starts. The wallpaper button opens the live-wallpaper chooser for this service, the settings
 * button opens SettingActivity, and feedback views AppConfig.feedbackUrl. Share starts nothing and
 * leaves one AppBrain log line.
 */
package com.selreza.hd.daynight_analogclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * getNextStartedActivity removes the intent it returns, so each click is checked only against
	 * what it started; null means nothing was started.
	 */
	private Intent click(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Idling the main looper runs any work the click posted before checking that the activity is
	 * finishing; both dialog buttons must close it.
	 */
	private Intent exitWith(int button) {
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void buttonsOpenTheWallpaperPreviewSettingsFeedbackAndAd() {
		Intent preview = click(R.id.btnSet);
		assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", preview.getAction());
		assertEquals(new ComponentName(activity, LCLiveWallpaper.class), preview.getParcelableExtra(
				"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));

		assertEquals(SettingActivity.class.getName(), click(R.id.btnSetting).getComponent().getClassName());

		Intent feedback = click(R.id.btnFeedback);
		assertEquals(Intent.ACTION_VIEW, feedback.getAction());
		assertEquals(AppConfig.feedbackUrl, feedback.getDataString());

		assertNull(click(R.id.btnShare));
		assertEquals(1, ShadowLog.getLogsForTag("AppBrain").size());
	}

	@Test
	public void exitDialogRatesInTheStoreThenCloses() {
		Intent store = exitWith(DialogInterface.BUTTON_POSITIVE);
		// Rating opens the store page of a fixed app id, not AppConfig.feedbackUrl.
		assertEquals("market://details?id=com.example.promoapp", store.getDataString());
	}

	@Test
	public void exitDialogOtherButtonOnlyCloses() {
		assertNull(exitWith(DialogInterface.BUTTON_NEGATIVE));
	}
}
