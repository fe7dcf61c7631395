package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for libgdx's TextureAtlas: reads region names, indexes and sizes from a .pack file. */
public class TextureAtlas {
	private final List<TextureRegion> regions = new ArrayList<TextureRegion>();

	public TextureAtlas(FileHandle packFile) {
		try (BufferedReader reader = packFile.reader()) {
			reader.readLine(); // the page's image, which nothing draws here
			TextureRegion region = null;
			for (String line; (line = reader.readLine()) != null;) {
				if (!line.startsWith(" ")) {
					if (!line.isEmpty() && !line.contains(":")) {
						regions.add(region = new TextureRegion(line));
					}
					continue;
				}
				// Only size and index are read here, while libgdx's atlas also keeps each region's
				// rotate, xy, orig and offset values and its page texture.
				String[] entry = line.trim().split(":\\s*|,\\s*");
				if (entry[0].equals("size")) {
					region.width = Integer.parseInt(entry[1]);
					region.height = Integer.parseInt(entry[2]);
				} else if (entry[0].equals("index")) {
					region.index = Integer.parseInt(entry[1]);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read atlas: " + packFile.path(), e);
		}
	}

	public TextureRegion findRegion(String name) {
		for (TextureRegion region : regions) {
			if (region.name.equals(name)) {
				return region;
			}
		}
		return null;
	}

	public TextureRegion findRegion(String name, int index) {
		for (TextureRegion region : regions) {
			if (region.name.equals(name) && region.index == index) {
				return region;
			}
		}
		return null;
	}

	public void dispose() {
		regions.clear();
	}
}
