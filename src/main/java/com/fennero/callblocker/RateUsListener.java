/*
 * Dialog button handler for MainActivity. It ignores which button fired and takes the package name
 * from the activity, so it follows whatever application id the app runs under.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;

import com.fennero.common.share.ShareHelper;

class RateUsListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    RateUsListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens this app's store page.
     */
    public void onClick(DialogInterface dialog, int which) {
        ShareHelper.openStorePage(activity, activity.getPackageName());
    }
}
