package com.badlogic.gdx;

/** Stand-in for libgdx's ApplicationListener: a() create, a(int,int) resize, b() render, c() dispose. */
public interface c_2 {
	void a();

	void a(int width, int height);

	void b();

	void c();
}
