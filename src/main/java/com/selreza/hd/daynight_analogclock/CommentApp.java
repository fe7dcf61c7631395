package com.selreza.hd.daynight_analogclock;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

/** One app of the remote list: titled with its name, it opens its url when clicked. */
public final class CommentApp extends Preference {
	String url;
	String appName;
	Drawable iconDrawable;

	public CommentApp(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public CharSequence getTitle() {
		return appName;
	}

	@Override
	protected void onClick() {
		getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
