package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Stand-in for libgdx's FileHandle: an internal file, read from the app's assets. */
public class FileHandle {
	private final AssetManager assets;
	private final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public String path() {
		return path;
	}

	public InputStream read() {
		try {
			return assets.open(path);
		} catch (IOException e) {
			// This stub throws a plain RuntimeException, where libgdx throws its
			// GdxRuntimeException.
			throw new RuntimeException("Couldn't load file: " + path, e);
		}
	}

	public BufferedReader reader() {
		return new BufferedReader(new InputStreamReader(read()));
	}
}
