/*
 * Holds state only, with no methods: three raw maps, an Android context, a handler, an executor
 * and two static members.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.sd;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ImageManager {
	Map h;
	
	Map i;
	
	Map j;
	
	/**
	 * Being static, this set is shared by every ImageManager instance.
	 */
	static HashSet b = new HashSet();
	
	sd g;
	
	Context c;
	
	Handler d;
	
	ExecutorService e;
	
	b f;
	
	static final Object a = new Object();
}
