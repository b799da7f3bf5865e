/*
 * Dialog button handler that opens AppWallActivity. SettingsActivity attaches it to the about
 * dialog's negative button, so that button leaves settings for the app wall.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;
import android.content.Intent;

import com.fennero.common.appwall.AppWallActivity;

class AppWallListener implements DialogInterface.OnClickListener {

	final SettingsActivity activity;

	AppWallListener(SettingsActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, AppWallActivity.class);
		activity.startActivity(intent);
	}
}
