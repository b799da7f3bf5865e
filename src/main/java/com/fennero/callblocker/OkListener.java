/*
 * Dialog button handler for OptionsActivity that opens the store page of one fixed package through
 * ShareHelper; the dialog and the button index are ignored.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;

import com.fennero.common.share.ShareHelper;

class OkListener implements DialogInterface.OnClickListener {

    final OptionsActivity activity;

    OkListener(OptionsActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the QR scanner's store page.
     */
    public void onClick(DialogInterface dialog, int which) {
        ShareHelper.openStorePage(activity, "com.fennero.qrscanner");
    }
}
