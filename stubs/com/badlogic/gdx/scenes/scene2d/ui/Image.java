package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

/** Stand-in for libgdx's Image: a texture or atlas region, at first its own size. */
public class Image extends Actor {
	private final String name;

	public Image(Texture texture) {
		name = texture.path;
		setSize(texture.width, texture.height);
	}

	public Image(TextureRegion region) {
		name = region.name + " " + region.index;
		setSize(region.width, region.height);
	}

	@Override
	protected void draw(List<String> frame, float parentX, float parentY) {
		frame.add("image " + name + place(parentX, parentY));
	}
}
