/*
 * Prints the launcher's button captions, then builds the wallpaper engine and walks it through
 * create, surface creation, a 720x1280 size change and one redraw, and prints the lines
 * Stage.frame holds afterwards.
 */
package com.selreza.hd.daynight_analogclock;

import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: does the device's part, launching MainActivity and then showing the wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Launcher screen:");
		// The buttons are reached through btnSet's parent, and the cast assumes every sibling in
		// that group is a TextView.
		ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.btnSet).getParent();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			System.out.println("  [" + ((TextView) buttons.getChildAt(i)).getText() + "]");
		}

		WallpaperService.Engine engine = Robolectric.setupService(LCLiveWallpaper.class).onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceCreated(null);
		// The first size change calls the listener's create() and then resize(); the redraw that
		// follows renders the frame that is printed.
		engine.onSurfaceChanged(null, 0, 720, 1280);
		engine.onSurfaceRedrawNeeded(null);
		System.out.println("Wallpaper, first frame:");
		for (String line : Stage.frame) {
			System.out.println("  " + line);
		}
	}
}
