/*
 * Dialog button handler for OptionsActivity that ignores which button fired and always opens the
 * app's share flow through ShareHelper.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;

import com.fennero.common.share.ShareHelper;

class OptionsDialogListener implements DialogInterface.OnClickListener {

    final OptionsActivity activity;

    OptionsDialogListener(OptionsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        ShareHelper.shareApp(activity);
    }
}
