package com.badlogic.gdx.backends.android;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libgdx's Android live-wallpaper backend: there is no GL here, and its engine drives
 * the listener as a device's surface does.
 */
public abstract class AndroidLiveWallpaperService extends WallpaperService {
	public ApplicationListener listener;
	private boolean created;

	@Override
	public void onCreate() {
		super.onCreate();
		Gdx.files = path -> new FileHandle(getAssets(), path);
		// glClear does nothing in this stub, unlike libgdx's GL20, which clears the buffers the
		// mask names.
		Gdx.gl = mask -> {
		};
		onCreateApplication();
	}

	public abstract void onCreateApplication();

	public void initialize(ApplicationListener listener) {
		this.listener = listener;
	}

	@Override
	public Engine onCreateEngine() {
		return new GdxEngine();
	}

	class GdxEngine extends Engine implements Graphics {
		private int width, height;
		private long lastFrame = System.nanoTime();
		private float deltaTime;

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			this.width = width;
			this.height = height;
			Gdx.graphics = this;
			if (!created) {
				listener.create();
				created = true;
			}
			listener.resize(width, height);
		}

		@Override
		public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
			super.onSurfaceRedrawNeeded(holder);
			// Renders once, right away, on the calling thread; libgdx's backend instead renders on
			// its own GL thread, continuously unless told otherwise.
			render();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible) {
				if (listener instanceof AndroidWallpaperListener) {
					((AndroidWallpaperListener) listener).previewStateChange(isPreview());
				}
				render();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			if (listener instanceof AndroidWallpaperListener) {
				((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep,
						yOffsetStep, xPixelOffset, yPixelOffset);
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			if (created) {
				listener.dispose();
				created = false;
			}
		}

		private void render() {
			long now = System.nanoTime();
			deltaTime = (now - lastFrame) / 1e9f;
			lastFrame = now;
			Gdx.graphics = this;
			listener.render();
		}

		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}

		@Override
		public float getDeltaTime() {
			return deltaTime;
		}
	}
}
