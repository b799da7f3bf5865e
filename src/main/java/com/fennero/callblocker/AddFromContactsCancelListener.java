/*
 * Handles cancelling the contacts-loading dialog by clearing the activity's loading flag and
 * progressDialog field, then finishing that activity.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;

class AddFromContactsCancelListener implements DialogInterface.OnCancelListener {

	final AddFromContactsActivity activity;

	AddFromContactsCancelListener(AddFromContactsActivity parent) {
		activity = parent;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading = false;
		activity.progressDialog = null;
		activity.finish();
	}
}
