/*
 * Handles a press on the neutral button: calls the builder's neutral listener, if one is set, with
 * BUTTON_NEUTRAL, then always dismisses the dialog.
 */
package com.fennero.common.customdialog;

import android.app.Dialog;
import android.view.View;

class NeutralClickListener implements View.OnClickListener {
	final DialogBuilder builder;
	final CustomDialog dialog;
	
	NeutralClickListener(DialogBuilder builder, CustomDialog dlg){
		this.builder = builder;
		this.dialog = dlg;
	}
	@Override
	public void onClick(View v){
		if (builder.neutralListener != null)
			builder.neutralListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
		dialog.dismiss();
	}
}
