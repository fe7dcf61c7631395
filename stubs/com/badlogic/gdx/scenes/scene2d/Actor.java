package com.badlogic.gdx.scenes.scene2d;

import java.util.List;
import java.util.Locale;

/** Stand-in for libgdx's Actor: keeps its position, size, origin and rotation. */
public abstract class Actor {
	e parent;
	private float x, y, width, height, originX, originY, rotation;

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void c(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void d(float degrees) {
		rotation = degrees;
	}

	public float d() {
		return x;
	}

	public float e() {
		return y;
	}

	public float f() {
		return width;
	}

	public float g() {
		return height;
	}

	public boolean a() {
		return parent != null && parent.children.remove(this);
	}

	/** Adds what this actor puts on screen to the frame, its parent's corner at (parentX, parentY). */
	protected abstract void draw(List<String> frame, float parentX, float parentY);

	protected String place(float parentX, float parentY) {
		return String.format(Locale.ROOT, " at %.1f,%.1f size %.1fx%.1f origin %.1f,%.1f rotation %.1f",
				parentX + x, parentY + y, width, height, originX, originY, rotation);
	}
}
