/*
 * Writes a bitmap as PNG to dirPath/fileName, overwriting any existing file; an IOException is
 * only printed, so callers learn nothing of a failure.
 */
package com.selreza.hd.daynight_analogclock;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class BitmapUtil {

	static void saveBitmap(Bitmap bitmap, String dirPath, String fileName) {
		try (FileOutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
