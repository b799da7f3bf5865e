package com.fennero.callblocker;

import android.content.DialogInterface;
import android.content.Intent;

import com.fennero.common.appwall.AppWallActivity;

class AppWallListener implements android.content.DialogInterface.OnClickListener {

	final SettingsActivity activity;

	AppWallListener(SettingsActivity settingsactivity) {
		activity = settingsactivity;
	}

	/**
	 * Any button on the about dialog opens the app wall.
	 */
	public void onClick(DialogInterface dialoginterface, int i) {
		Intent intent = new Intent(activity, AppWallActivity.class);
		activity.startActivity(intent);
	}
}
