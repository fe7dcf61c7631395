/*
 * Handles clicks on the main activity's exit dialog: the positive button opens a store page
 * through a market view intent, and any choice then finishes the activity.
 */
package com.selreza.hd.daynight_analogclock;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class ExitDialogListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	ExitDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:// go to Market
			activity.startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("market://details?id=com.example.promoapp")));
			break;
		}
		activity.finish();
	}
}
