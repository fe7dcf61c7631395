/*
 * Serves a two-app XML list and 8x8 green PNG icons from a local HttpServer, points
 * AppConfig.appListUrl at it, and opens SettingActivity to check the apps category. It checks
 * titles by locale, icons saved in the files directory and not fetched again, clicks that open
 * each app's url, an empty category when the server is down, the interstitial's log line, and a
 * chosen background reaching the wallpaper's preferences.
 */
package com.selreza.hd.daynight_analogclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.ListPreference;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
	/**
	 * The default locale is process-wide, so it is saved here for stop() to restore after
	 * namesFollowTheLanguage changes it.
	 */
	private final Locale locale = Locale.getDefault();
	/**
	 * Counts icon downloads, which shows whether saved icons are reused.
	 */
	private final AtomicInteger iconRequests = new AtomicInteger();
	private HttpServer server;

	@Before
	public void serveTheAppList() throws IOException {
		// AsyncTasks run at once on the calling thread, so the list and icons are already fetched
		// when setup returns, and only their posted main-thread work is left for open() to idle
		// through.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		icon.eraseColor(Color.GREEN);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		icon.compress(Bitmap.CompressFormat.PNG, 100, png);

		// Port 0 takes any free port; the port actually bound is read back for the base URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		AppConfig.appListUrl = base + "/apps.xml";
		// Attributes en, zh and zhcn hold the names. The tests expect zh under SIMPLIFIED_CHINESE
		// and zhcn under TRADITIONAL_CHINESE.
		String list = "<apps><app en='Clock' zh='时钟' zhcn='時鐘' url='https://example.com/clock' icon='"
				+ base + "/img/clock.png'/><app en='Weather' zh='天气' zhcn='天氣' "
				+ "url='https://example.com/weather' icon='" + base + "/img/weather.png'/></apps>";
		server.createContext("/apps.xml", exchange -> reply(exchange, list.getBytes(StandardCharsets.UTF_8)));
		server.createContext("/img/", exchange -> {
			iconRequests.incrementAndGet();
			reply(exchange, png.toByteArray());
		});
		server.start();
	}

	private static void reply(HttpExchange exchange, byte[] body) throws IOException {
		// Icons are labelled text/xml too; downloadBitmap decodes the raw stream and does not look
		// at this header.
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	@After
	public void stop() {
		server.stop(0);
		Locale.setDefault(locale);
	}

	private SettingActivity open() {
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * The index follows the list order: Clock is 0 and Weather is 1.
	 */
	private static CommentApp app(SettingActivity activity, int index) {
		return (CommentApp) activity.appCategory.getPreference(index);
	}

	@Test
	public void listsTheAppsWithIconsEachOpeningItsUrl() {
		SettingActivity activity = open();
		assertEquals(2, activity.appCategory.getPreferenceCount());
		assertEquals("Clock", app(activity, 0).getTitle());
		assertEquals("Weather", app(activity, 1).getTitle());
		// Icons are saved under the last segment of their URL, so .../img/clock.png becomes
		// clock.png.
		assertTrue(new File(activity.getFilesDir(), "clock.png").exists());
		assertTrue(new File(activity.getFilesDir(), "weather.png").exists());

		app(activity, 1).onClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/weather", view.getDataString());

		// Reopening within the same test keeps the files directory, so both icons come from disk
		// and the request count stays at 2.
		SettingActivity reopened = open();
		assertEquals("saved icons are not downloaded again", 2, iconRequests.get());
		for (SettingActivity screen : new SettingActivity[] { activity, reopened }) {
			for (int i = 0; i < 2; i++) {
				Bitmap icon = ((BitmapDrawable) app(screen, i).getIcon()).getBitmap();
				// (4, 4) lies in the middle of the 8x8 icon and is green only if the served PNG
				// decoded unchanged.
				assertEquals(Color.GREEN, icon.getPixel(4, 4));
			}
		}
	}

	@Test
	public void namesFollowTheLanguage() {
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals("时钟", app(open(), 0).getTitle());
		Locale.setDefault(Locale.TRADITIONAL_CHINESE);
		assertEquals("時鐘", app(open(), 0).getTitle());
	}

	@Test
	public void listThatCannotBeFetchedLeavesTheCategoryEmpty() {
		// With the server stopped, the list request fails and no entries are added.
		server.stop(0);
		assertEquals(0, open().appCategory.getPreferenceCount());
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		open();
		// One InterstitialAd log line shows that the ad was shown once after loading.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void chosenValueIsWhatTheWallpaperReads() {
		((ListPreference) open().findPreference("settings_bg")).setValue("bg2");
		// Setting up the service runs onCreateApplication again, which reloads the default
		// preferences that the ListPreference wrote to.
		Robolectric.setupService(LCLiveWallpaper.class);
		assertEquals("bg2", LCLiveWallpaper.prefs.getString("settings_bg", "none"));
	}
}
