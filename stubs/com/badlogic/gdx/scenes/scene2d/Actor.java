package com.badlogic.gdx.scenes.scene2d;

import java.util.List;
import java.util.Locale;

/** Stand-in for libgdx's Actor: keeps its position, size, origin and rotation. */
public abstract class Actor {
	Group parent;
	private float x, y, width, height, originX, originY, rotation;

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean remove() {
		return parent != null && parent.children.remove(this);
	}

	/** Adds what this actor puts on screen to the frame, its parent's corner at (parentX, parentY). */
	protected abstract void draw(List<String> frame, float parentX, float parentY);

	protected String place(float parentX, float parentY) {
		return String.format(Locale.ROOT, " at %.1f,%.1f size %.1fx%.1f origin %.1f,%.1f rotation %.1f",
				parentX + x, parentY + y, width, height, originX, originY, rotation);
	}
}
