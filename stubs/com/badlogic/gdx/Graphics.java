package com.badlogic.gdx;

/** Stand-in for libgdx's Graphics: the surface's size and the time since the last frame. */
public interface Graphics {
	int getWidth();

	int getHeight();

	float getDeltaTime();
}
