package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libgdx's Texture: no GL here; it decodes its image only for its path and size. */
public class Texture {
	public final String path;
	public final int width;
	public final int height;

	public Texture(FileHandle file) {
		path = file.path();
		Bitmap image = decode(file);
		width = image.getWidth();
		height = image.getHeight();
	}

	private static Bitmap decode(FileHandle file) {
		try (InputStream in = file.read()) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + file.path(), e);
		}
	}

	public enum TextureFilter {
		MipMapLinearNearest, Linear
	}
}
