package com.badlogic.gdx.scenes.scene2d.ui;

/** Stand-in for libgdx's LabelStyle. */
public class c {
	public final com.badlogic.gdx.graphics.g2d.b font;
	public final com.badlogic.gdx.graphics.b fontColor;

	public c(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b fontColor) {
		this.font = font;
		this.fontColor = fontColor;
	}
}
