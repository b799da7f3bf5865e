package com.fennero.callblocker;

import android.content.DialogInterface;

import com.fennero.common.share.ShareHelper;

class RateUsListener implements android.content.DialogInterface.OnClickListener {

    final MainActivity activity;

    RateUsListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    /**
     * Opens this app's store page.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        ShareHelper.openStorePage(activity, activity.getPackageName());
    }
}
