package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** Stand-in for libgdx's Gdx: the backend sets these before it calls the listener. */
public final class Gdx {
	public static Graphics graphics;
	public static Files files;
	public static GL20 gl;
}
