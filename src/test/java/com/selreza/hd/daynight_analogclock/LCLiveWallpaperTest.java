/*
 * Drives LCLiveWallpaper through its engine with chosen background, dial, block and hand
 * preferences, then checks the lines Stage.frame holds after a render: which images and labels are
 * drawn, in what order, at which positions and rotations. Every run uses a 720x1280 surface. Day
 * or night art depends on TimeUtil.isDayTime(), so expectations are built from it at run time
 * rather than fixed.
 */
package com.selreza.hd.daynight_analogclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LCLiveWallpaperTest {
	private LCLiveWallpaper service;
	private WallpaperService.Engine engine;

	/**
	 * The preferences are committed before the service is set up, because onCreateApplication
	 * reads the default preferences into LCLiveWallpaper.prefs. onSurfaceChanged then creates and
	 * sizes the renderer, and the redraw renders one frame.
	 */
	private List<String> show(String bg, String dial, String block, String hand) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("settings_bg", bg).putString("settings_dial", dial)
				.putString("settings_block", block).putString("settings_hand", hand).commit();
		service = Robolectric.setupService(LCLiveWallpaper.class);
		engine = service.onCreateEngine();
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, 720, 1280);
		engine.onSurfaceRedrawNeeded(null);
		return Stage.frame;
	}

	/**
	 * A step of 0.25 means five home screens; the redraw makes the returned frame reflect the new
	 * pan.
	 */
	private List<String> offset(float xOffset) {
		engine.onOffsetsChanged(xOffset, 0, 0.25f, 0, 0, 0);
		engine.onSurfaceRedrawNeeded(null);
		return Stage.frame;
	}

	/**
	 * Reads the number after the last space, which is the rotation that Actor.place() ends each
	 * line with; "... rotation -97.5" gives -97.5.
	 */
	private static float rotation(String line) {
		return Float.parseFloat(line.substring(line.lastIndexOf(' ') + 1));
	}

	/**
	 * Hands turn by negative degrees: 30 per hour plus 0.5 per minute, 6 per minute and 6 per
	 * second. At 3:15:40 that gives hour -97.5, minute -90 and second -240. The hour is compared
	 * with a small tolerance, the other two hands exactly.
	 */
	private static boolean handsAt(List<String> frame, Date time) {
		float hour = time.getHours() * 30 + time.getMinutes() / 2f;
		return Math.abs(rotation(frame.get(6)) + hour) < 0.05f
				&& rotation(frame.get(7)) == -time.getMinutes() * 6
				&& rotation(frame.get(8)) == -time.getSeconds() * 6;
	}

	@Test
	public void drawsDialDateBlocksAndHandsAtTheCurrentTime() {
		// Times taken before and after the render bracket the frame's time, so the hand check
		// passes if either one matches, for instance when a second ticks over during setup.
		Date before = new Date();
		List<String> frame = show("none", "1", "1", "1");
		Date after = new Date();
		String time = TimeUtil.isDayTime() ? "day" : "night";

		// Lines in order: viewport, dial, two date blocks, weekday and day-of-month labels, then
		// hour, minute and second hands; that makes nine in all when the background is "none".
		assertEquals("viewport 720.0x1280.0", frame.get(0));
		assertTrue(frame.get(1), frame.get(1).startsWith("image 1_" + time.charAt(0) + " "));
		assertTrue(frame.get(2).startsWith("image block" + time + " 1 at 185.1,"));
		assertTrue(frame.get(3).startsWith("image block" + time + " 1 at 447.5,"));
		// Labels are black on day art and white on night art with block style 1.
		String colour = time.equals("day") ? " black " : " white ";
		assertTrue(frame.get(4), frame.get(4).startsWith(
				"label " + TimeUtil.getWeekdayName(Calendar.getInstance()) + colour));
		assertTrue(frame.get(5).startsWith(
				"label " + new SimpleDateFormat("dd").format(new Date()) + colour));
		assertTrue(frame.get(6).startsWith("image hour" + time + " 1 "));
		assertTrue(frame.get(7).startsWith("image min" + time + " 1 "));
		assertTrue(frame.get(8).startsWith("image sec" + time + " 1 "));
		assertTrue(frame.toString(), handsAt(frame, before) || handsAt(frame, after));
		assertEquals(9, frame.size());
	}

	@Test
	public void otherStylesTakeTheirRegionsAndBlockFourItsTwo() {
		// Block style 4 uses its own _4 region with indexes 1 and 2 for the two blocks, and its
		// labels are white whatever the time. Dial and hand style 2 pick the 2_ dial and the
		// index-2 hand regions.
		List<String> frame = show("none", "2", "4", "2");
		String time = TimeUtil.isDayTime() ? "day" : "night";

		assertTrue(frame.get(1).startsWith("image 2_" + time.charAt(0) + " "));
		assertTrue(frame.get(2).startsWith("image block" + time + "_4 1 "));
		assertTrue(frame.get(3).startsWith("image block" + time + "_4 2 "));
		assertTrue(frame.get(4).contains(" white at "));
		assertTrue(frame.get(8).startsWith("image sec" + time + " 2 "));
	}

	@Test
	public void backgroundPansWithTheOffsetAndStaysCentredInPreview() {
		// The 1280-wide background on a 720-wide screen has 560 px to pan. Offset 0 gives x 0 and
		// offset 1 gives -560, while the first frame, before any offset arrives, sits centred at
		// -280.
		String background = "image data/bg3.jpg at %s,0.0 size 1280.0x1280.0 ";
		assertTrue(show("bg3", "1", "1", "1").get(1).startsWith(String.format(background, "-280.0")));
		assertTrue(offset(0).get(1).startsWith(String.format(background, "0.0")));
		assertTrue(offset(1).get(1).startsWith(String.format(background, "-560.0")));

		((AndroidWallpaperListener) service.listener).previewStateChange(true);
		// Once previewStateChange(true) is called, offset 1 no longer pans, and the background
		// stays centred at -280.
		assertTrue(offset(1).get(1).startsWith(String.format(background, "-280.0")));
	}
}
