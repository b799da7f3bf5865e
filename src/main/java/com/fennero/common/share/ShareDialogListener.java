/*
 * Positive-button handler for two ShareHelper dialogs. The feedback dialog passes a null package
 * and gets the e-mail path. The rating prompt passes the app's own package and gets its store
 * page.
 */
package com.fennero.common.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * With a package name, opens its store page; without, writes a feedback e-mail.
 */
class ShareDialogListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final String packageName;

	ShareDialogListener(Activity activity, String packageName) {
		this.activity = activity;
		this.packageName = packageName;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (packageName != null) {
			ShareHelper.openStorePage(activity, packageName);
		} else {
			// ACTION_SENDTO with a mailto: URI is answered only by apps that handle mail
			// addresses.
			activity.startActivity(new Intent(Intent.ACTION_SENDTO,
					Uri.parse("mailto:" + ShareHelper.SUPPORT_EMAIL)));
		}
	}
}
