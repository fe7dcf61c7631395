/*
 * Draws a red-and-blue HatchDrawable into a 24x24 bitmap with native graphics and checks every
 * pixel. Each pixel must be pure red or bluer than red, red must outnumber stripe pixels with at
 * least one stripe present, and each pixel must equal its down-left neighbour, so the stripes run
 * diagonally.
 */
package com.appbrain.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HatchDrawableTest {

	@Test
	public void fillsItsBoundsWithDiagonalStripesOfBothColours() {
		Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
		HatchDrawable hatch = new HatchDrawable(Color.RED, Color.BLUE);
		hatch.setBounds(0, 0, 24, 24);
		hatch.draw(new Canvas(bitmap));

		int red = 0, stripe = 0;
		for (int y = 0; y < 24; y++) {
			for (int x = 0; x < 24; x++) {
				int pixel = bitmap.getPixel(x, y);
				red += pixel == Color.RED ? 1 : 0;
				stripe += Color.blue(pixel) > Color.red(pixel) ? 1 : 0;
				// x > 0 and y < 23 keep the down-left neighbour inside the bitmap; at (0, 5) or
				// (7, 23) there is none, so the check is skipped.
				if (x > 0 && y < 23) {
					assertEquals("stripes run diagonally", pixel, bitmap.getPixel(x - 1, y + 1));
				}
			}
		}
		assertEquals(24 * 24, red + stripe);
		assertTrue(red > stripe && stripe > 0);
	}
}
