/*
 * Live-wallpaper service that stores the default shared preferences in a static field and then
 * hands a new ClockWallpaperRenderer to the backend, so prefs is already set when the renderer is
 * built.
 */
package com.selreza.hd.daynight_analogclock;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public final class LCLiveWallpaper extends AndroidLiveWallpaperService {

	static SharedPreferences prefs;

	@Override
	public void onCreateApplication() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		initialize(new ClockWallpaperRenderer());
	}
}
