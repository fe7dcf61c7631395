package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** Stand-in for libgdx's Gdx: the backend sets these before it calls the listener. */
public final class g {
	public static Graphics b;
	public static Files e;
	public static GL20 g;
}
