package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libgdx's FileHandleResolver: turns an asset name into a file. */
public interface FileHandleResolver {
	FileHandle resolve(String fileName);
}
