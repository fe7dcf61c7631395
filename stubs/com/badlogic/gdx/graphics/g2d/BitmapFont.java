package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for libgdx's BitmapFont: measures text from a .fnt file's advances and line height. */
public class BitmapFont {
	private final Map<Character, Integer> advances = new HashMap<Character, Integer>();
	private final Texture page;
	private int lineHeight;

	/**
	 * flip is ignored in this stub; libgdx's font uses it for y-down coordinates.
	 */
	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		try (BufferedReader reader = fontFile.reader()) {
			for (String line; (line = reader.readLine()) != null;) {
				if (line.startsWith("common ")) {
					lineHeight = value(line, "lineHeight");
				} else if (line.startsWith("char ")) {
					advances.put((char) value(line, "id"), value(line, "xadvance"));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read font: " + fontFile.path(), e);
		}
		page = new Texture(imageFile);
	}

	private static int value(String line, String key) {
		Matcher matcher = Pattern.compile("\\b" + key + "=(-?\\d+)").matcher(line);
		return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
	}

	public TextBounds getBounds(CharSequence text) {
		TextBounds bounds = new TextBounds();
		for (int i = 0; i < text.length(); i++) {
			Integer advance = advances.get(text.charAt(i));
			bounds.width += advance == null ? 0 : advance;
		}
		// This stub reports the line height as the height, where libgdx's getBounds gives the cap
		// height.
		bounds.height = lineHeight;
		return bounds;
	}

	public void dispose() {
	}

	public static class TextBounds {
		public float width;
		public float height;
	}
}
