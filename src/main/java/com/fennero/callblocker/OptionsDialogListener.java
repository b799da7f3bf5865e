package com.fennero.callblocker;

import android.content.DialogInterface;

import com.fennero.common.share.ShareHelper;

class OptionsDialogListener implements android.content.DialogInterface.OnClickListener {

    final OptionsActivity activity;

    OptionsDialogListener(OptionsActivity optionsactivity) {
        activity = optionsactivity;
    }

    /**
     * Every button shares the app, whatever its index.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        ShareHelper.shareApp(activity);
    }
}
