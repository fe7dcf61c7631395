package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libgdx's SpriteBatch: there is no GL here. */
public class SpriteBatch {
	public void begin() {
	}

	public void end() {
	}

	public void dispose() {
	}
}
