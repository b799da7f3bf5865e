/*
 * Handles a press on the positive button: calls the builder's positive listener, if one is set,
 * with BUTTON_POSITIVE, then always dismisses the dialog.
 */
package com.fennero.common.customdialog;

import android.app.Dialog;
import android.view.View;

class PositiveClickListener implements View.OnClickListener  {
	final DialogBuilder builder;
	final CustomDialog dialog;
	
	PositiveClickListener(DialogBuilder builder, CustomDialog dlg){
		this.builder = builder;
		this.dialog = dlg;
	}
	@Override
	public void onClick(View v){
		if (builder.positiveListener != null)
			builder.positiveListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
		dialog.dismiss();
	}
}
