package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

/** Stand-in for libgdx's Image: a texture or atlas region, at first its own size. */
public class a extends Actor {
	private final String name;

	public a(p texture) {
		name = texture.path;
		b(texture.width, texture.height);
	}

	public a(TextureRegion region) {
		name = region.name + " " + region.index;
		b(region.width, region.height);
	}

	@Override
	protected void draw(List<String> frame, float parentX, float parentY) {
		frame.add("image " + name + place(parentX, parentY));
	}
}
