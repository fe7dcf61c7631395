package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.Texture.TextureFilter;

/** Stand-in for libgdx's TextureLoader, for its parameters; no GL uses them here. */
public class TextureLoader {
	public static class TextureParameter {
		public boolean genMipMaps;
		public TextureFilter minFilter;
		public TextureFilter magFilter;
	}
}
