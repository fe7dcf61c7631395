/*
 * Settings screen: it inflates the preferences from XML, starts an AppListTask that fills the
 * "apps" category with CommentApp entries, and begins loading an interstitial ad whose
 * AdLoadListener receives this activity.
 */
package com.selreza.hd.daynight_analogclock;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class SettingActivity extends PreferenceActivity {

	InterstitialAd interstitialAd;
	final String language = TimeUtil.getLanguage();
	final Map<String, CommentApp> appItems = new HashMap<String, CommentApp>();
	PreferenceCategory appCategory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		// Set before execute(): the task may run at once, as it does under the test's direct
		// executor, and the category must already be there to receive entries.
		appCategory = (PreferenceCategory) findPreference("apps");
		new AppListTask(this).execute();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new AdLoadListener(this));
		interstitialAd.loadAd();
	}

	/** Returns null when the download fails. */
	Bitmap downloadBitmap(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
