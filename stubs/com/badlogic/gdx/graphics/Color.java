package com.badlogic.gdx.graphics;

/** Stand-in for libgdx's Color: the two label colours, by name. */
public class Color {
	public static final Color WHITE = new Color("white");
	public static final Color BLACK = new Color("black");

	private final String name;

	private Color(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
