package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libgdx's Stage: no GL here; draw() records what it would draw, in drawing order. */
public class Stage {
	/** The last frame drawn: the viewport, then one line per image or label. */
	public static final List<String> frame = new ArrayList<String>();

	private final Group root = new Group();
	private float width, height;

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void act(float delta) {
	}

	public void draw() {
		frame.clear();
		frame.add("viewport " + width + "x" + height);
		root.draw(frame, 0, 0);
	}

	public void setViewport(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void clear() {
		root.children.clear();
	}

	public void dispose() {
		clear();
	}
}
