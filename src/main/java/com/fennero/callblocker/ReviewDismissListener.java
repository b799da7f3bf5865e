/*
 * This dialog button stores false for the review prompt, so Prefs.isPromptReview stops returning
 * its default true.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;

class ReviewDismissListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ReviewDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Prefs.setPromptReview(activity, false);
    }
}
