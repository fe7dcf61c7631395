package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libgdx's SpriteBatch: a() begin and b() end; there is no GL here. */
public class t {
	public void a() {
	}

	public void b() {
	}

	public void dispose() {
	}
}
