/*
 * Resolves every asset name the asset loader asks for to an internal file through Gdx.files,
 * unchanged.
 */
package com.selreza.hd.daynight_analogclock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

final class AssetResolver implements FileHandleResolver {

	@Override
	public final FileHandle resolve(String fileName) {
		return Gdx.files.internal(fileName);
	}
}
