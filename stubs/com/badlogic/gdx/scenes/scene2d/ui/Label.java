/*
 * Records a label as a text line with its colour, drawing nothing with the font.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

/** Stand-in for libgdx's Label: its text in its style's colour. */
public class Label extends Actor {
	private final LabelStyle style;
	private CharSequence text;

	public Label(CharSequence text, LabelStyle style) {
		this.text = text;
		this.style = style;
	}

	public void setText(CharSequence text) {
		this.text = text;
	}

	@Override
	protected void draw(List<String> frame, float parentX, float parentY) {
		frame.add("label " + text + " " + style.fontColor + place(parentX, parentY));
	}

	public static class LabelStyle {
		public final BitmapFont font;
		public final Color fontColor;

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}
}
