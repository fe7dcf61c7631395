package com.appbrain;

import android.content.Context;
import android.util.Log;

/** Stand-in for the AppBrain ad SDK: with no ad network it shows no ad and only logs the call. */
public final class AppBrain {
	public static AppBrain getAds() {
		return new AppBrain();
	}

	public void showInterstitial(Context context) {
		Log.i("AppBrain", "showInterstitial: no ad network here");
	}
}
