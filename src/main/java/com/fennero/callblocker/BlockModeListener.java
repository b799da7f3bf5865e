/*
 * Stores the block mode picked in the settings list dialog, then calls refreshSettings so the
 * label shows it.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;

class BlockModeListener implements DialogInterface.OnClickListener {

	final SettingsActivity activity;

	BlockModeListener(SettingsActivity activity) {
		this.activity = activity;
	}

	/**
	 * List positions are not the stored codes, because SettingsActivity lists the whitelist-plus
	 * mode third: position 2 stores 4, position 3 stores 2, and 4 or any other value stores 3.
	 */
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0)
			Prefs.setBlockMode(activity, 0);
		else if (1 == which) {
			Prefs.setBlockMode(activity, 1);
		} else if (2 == which) {
			Prefs.setBlockMode(activity, 4);
		} else if (3 == which) {
			Prefs.setBlockMode(activity, 2);
		} else {
			Prefs.setBlockMode(activity, 3);
		}
		activity.refreshSettings();
	}
}
