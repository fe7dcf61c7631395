package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.r;

/** Stand-in for libgdx's TextureParameter: c gen mipmaps, f min filter, g mag filter; no GL uses them here. */
public class s {
	public boolean c;
	public r f;
	public r g;
}
