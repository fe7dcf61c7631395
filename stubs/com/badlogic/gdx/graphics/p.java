package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libgdx's Texture: no GL here; it decodes its image only for its path and size. */
public class p {
	public final String path;
	public final int width;
	public final int height;

	public p(FileHandle file) {
		path = file.path();
		Bitmap image = BitmapFactory.decodeStream(file.read());
		width = image.getWidth();
		height = image.getHeight();
	}
}
