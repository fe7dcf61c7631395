package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libgdx's atlas region: its name, index and size in the atlas. */
public class TextureRegion {
	public final String name;
	public int index = -1;
	public int width;
	public int height;

	TextureRegion(String name) {
		this.name = name;
	}
}
