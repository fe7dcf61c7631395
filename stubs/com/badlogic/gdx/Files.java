package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libgdx's Files: internal files are the app's assets. */
public interface Files {
	FileHandle internal(String path);
}
