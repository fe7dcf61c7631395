package com.badlogic.gdx.graphics;

/** Stand-in for libgdx's Color: the two label colours, light b and dark c, by name. */
public class b {
	public static final b b = new b("white");
	public static final b c = new b("black");

	private final String name;

	private b(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
