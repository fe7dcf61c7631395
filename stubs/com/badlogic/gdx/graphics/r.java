package com.badlogic.gdx.graphics;

/** Stand-in for libgdx's TextureFilter. */
public enum r {
	MipMapLinearNearest, Linear
}
