package com.badlogic.gdx.a;

import com.badlogic.gdx.a.a.s;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.p;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for libgdx's AssetManager: a() loads every queued texture and atlas through the resolver. */
public class f {
	private final FileHandleResolver resolver;
	private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> loaded = new HashMap<String, Object>();

	public f(FileHandleResolver resolver) {
		this.resolver = resolver;
	}

	public void a(String fileName, Class<?> type, s parameter) {
		b(fileName, type);
	}

	public void b(String fileName, Class<?> type) {
		queue.put(fileName, type);
	}

	public void a() {
		for (Map.Entry<String, Class<?>> asset : queue.entrySet()) {
			FileHandle file = resolver.resolve(asset.getKey());
			loaded.put(asset.getKey(), asset.getValue() == u.class ? new u(file) : new p(file));
		}
		queue.clear();
	}

	public Object a(String fileName, Class<?> type) {
		Object asset = loaded.get(fileName);
		if (asset == null) {
			throw new RuntimeException("Asset not loaded: " + fileName);
		}
		return asset;
	}

	public void dispose() {
		for (Object asset : loaded.values()) {
			if (asset instanceof u) {
				((u) asset).dispose();
			}
		}
		loaded.clear();
	}
}
