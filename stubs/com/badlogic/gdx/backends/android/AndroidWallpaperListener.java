package com.badlogic.gdx.backends.android;

/** Stand-in for libgdx's AndroidWallpaperListener: what the backend hands on from the wallpaper engine. */
public interface AndroidWallpaperListener {
	void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset);

	void previewStateChange(boolean isPreview);
}
