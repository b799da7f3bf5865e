package com.fennero.callblocker;

import android.content.DialogInterface;

class BlockModeListener implements android.content.DialogInterface.OnClickListener {

	final SettingsActivity activity;

	BlockModeListener(SettingsActivity settingsactivity) {
		super();
		activity = settingsactivity;
	}

	/**
	 * Maps dialog rows to stored modes: 0->0, 1->1, 2->4, 3->2, and anything else to 3.
	 */
	public void onClick(DialogInterface dialoginterface, int i) {
		if (i == 0)
			Prefs.setBlockMode(activity, 0);
		else if (1 == i) {
			Prefs.setBlockMode(activity, 1);
		} else if (2 == i) {
			Prefs.setBlockMode(activity, 4);
		} else if (3 == i) {
			Prefs.setBlockMode(activity, 2);
		} else {
			Prefs.setBlockMode(activity, 3);
		}
		activity.refreshSettings();
	}
}
