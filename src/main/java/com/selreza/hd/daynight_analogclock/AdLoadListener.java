/*
 * Shows the settings activity's interstitial ad once loading completes and the ad reports itself
 * loaded, then defers to the base listener.
 */
package com.selreza.hd.daynight_analogclock;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener {
	final SettingActivity settingActivity;

	AdLoadListener(SettingActivity activity) {
		settingActivity=activity;
	}
	@Override
	public final void onAdLoaded() {
		if(settingActivity.interstitialAd.isLoaded()){
		settingActivity.interstitialAd.show();}
		super.onAdLoaded();
	}
}
