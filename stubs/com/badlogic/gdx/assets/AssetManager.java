package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for libgdx's AssetManager: finishLoading() loads every queued texture and atlas through the resolver. */
public class AssetManager {
	private final FileHandleResolver resolver;
	private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> loaded = new HashMap<String, Object>();

	public AssetManager(FileHandleResolver resolver) {
		this.resolver = resolver;
	}

	/**
	 * The parameter is ignored here, whereas libgdx's AssetManager applies its mipmap and filter
	 * settings to the loaded texture.
	 */
	public void load(String fileName, Class<?> type, TextureParameter parameter) {
		load(fileName, type);
	}

	public void load(String fileName, Class<?> type) {
		queue.put(fileName, type);
	}

	public void finishLoading() {
		for (Map.Entry<String, Class<?>> asset : queue.entrySet()) {
			FileHandle file = resolver.resolve(asset.getKey());
			loaded.put(asset.getKey(), asset.getValue() == TextureAtlas.class ? new TextureAtlas(file) : new Texture(file));
		}
		queue.clear();
	}

	public <T> T get(String fileName, Class<T> type) {
		Object asset = loaded.get(fileName);
		if (asset == null) {
			throw new RuntimeException("Asset not loaded: " + fileName);
		}
		return type.cast(asset);
	}

	/**
	 * Only atlases are disposed in this stub; libgdx disposes every loaded asset.
	 */
	public void dispose() {
		for (Object asset : loaded.values()) {
			if (asset instanceof TextureAtlas) {
				((TextureAtlas) asset).dispose();
			}
		}
		loaded.clear();
	}
}
