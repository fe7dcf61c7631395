package com.badlogic.gdx.graphics;

/** Stand-in for libgdx's GL20: there is no GL here. */
public interface GL20 {
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClear(int mask);
}
