package com.fennero.callblocker;

import android.content.DialogInterface;

import com.fennero.common.share.ShareHelper;

class OkListener implements android.content.DialogInterface.OnClickListener {

    final OptionsActivity activity;

    OkListener(OptionsActivity optionsactivity) {
        activity = optionsactivity;
    }

    /**
     * Opens the QR scanner's store page.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        ShareHelper.openStorePage(activity, "com.fennero.qrscanner");
    }
}
