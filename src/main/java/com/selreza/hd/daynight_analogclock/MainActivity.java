/*
 * Launcher screen: one MainButtonListener handles clicks on all four buttons. Back does not close
 * the activity directly but opens a dialog whose rate and quit buttons both go to the same
 * ExitDialogListener.
 */
package com.selreza.hd.daynight_analogclock;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public final class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		MainButtonListener listener = new MainButtonListener(this);
		for (int id : new int[] { R.id.btnSet, R.id.btnSetting, R.id.btnFeedback, R.id.btnShare }) {
			findViewById(id).setOnClickListener(listener);
		}
	}

	@Override
	public void onBackPressed() {
		ExitDialogListener listener = new ExitDialogListener(this);
		new AlertDialog.Builder(this).setTitle(R.string.exit_title)
				.setMessage(R.string.exit_message)
				.setPositiveButton(R.string.exit_rate, listener)
				.setNegativeButton(R.string.exit_quit, listener).show();
	}
}
