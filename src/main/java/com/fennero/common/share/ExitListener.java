/*
 * Positive button of the exit dialog built in ShareHelper.createAppWallDialog; the dialog and the
 * button index are ignored.
 */
package com.fennero.common.share;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Leaves the activity that asked to exit.
 */
class ExitListener implements DialogInterface.OnClickListener {
	final Activity activity;

	ExitListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
