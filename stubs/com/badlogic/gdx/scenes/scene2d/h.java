package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libgdx's Stage: no GL here; a() records what it would draw, in drawing order. */
public class h {
	/** The last frame drawn: the viewport, then one line per image or label. */
	public static final List<String> frame = new ArrayList<String>();

	private final e root = new e();
	private float width, height;

	public void a(Actor actor) {
		root.b(actor);
	}

	public void a(float delta) {
	}

	public void a() {
		frame.clear();
		frame.add("viewport " + width + "x" + height);
		root.draw(frame, 0, 0);
	}

	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void b() {
		root.children.clear();
	}

	public void dispose() {
		b();
	}
}
