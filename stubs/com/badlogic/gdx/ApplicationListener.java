package com.badlogic.gdx;

/** Stand-in for libgdx's ApplicationListener: the calls the backend makes on the listener. */
public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void dispose();
}
