package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

/** Stand-in for libgdx's Label: its text in its style's colour. */
public class b extends Actor {
	private final c style;
	private CharSequence text;

	public b(CharSequence text, c style) {
		this.text = text;
		this.style = style;
	}

	public void a(CharSequence text) {
		this.text = text;
	}

	@Override
	protected void draw(List<String> frame, float parentX, float parentY) {
		frame.add("label " + text + " " + style.fontColor + place(parentX, parentY));
	}
}
