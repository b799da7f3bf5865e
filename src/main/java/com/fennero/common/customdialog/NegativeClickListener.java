/*
 * Handles a press on the negative button: calls the builder's negative listener, if one is set,
 * with BUTTON_NEGATIVE, then always dismisses the dialog.
 */
package com.fennero.common.customdialog;

import android.app.Dialog;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
	final DialogBuilder builder;
	final CustomDialog dialog;
	
	NegativeClickListener(DialogBuilder builder, CustomDialog dlg){
		this.builder = builder;
		this.dialog = dlg;
	}
	@Override
	public void onClick(View v){
		if (builder.negativeListener != null)
			builder.negativeListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
		dialog.dismiss();
	}
}
