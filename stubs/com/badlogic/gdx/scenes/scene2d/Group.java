package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libgdx's Group: draws its children in the order they were added. */
public class Group extends Actor {
	final List<Actor> children = new ArrayList<Actor>();

	public void addActor(Actor actor) {
		actor.remove();
		actor.parent = this;
		children.add(actor);
	}

	@Override
	protected void draw(List<String> frame, float parentX, float parentY) {
		for (Actor child : children) {
			child.draw(frame, parentX + getX(), parentY + getY());
		}
	}
}
