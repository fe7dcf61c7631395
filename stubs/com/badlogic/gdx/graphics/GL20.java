package com.badlogic.gdx.graphics;

/** Stand-in for libgdx's GL20: there is no GL here. */
public interface GL20 {
	void glClear(int mask);
}
