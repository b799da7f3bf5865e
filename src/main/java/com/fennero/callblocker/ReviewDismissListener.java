package com.fennero.callblocker;

import android.content.DialogInterface;

class ReviewDismissListener implements android.content.DialogInterface.OnClickListener {

    final MainActivity activity;

    ReviewDismissListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    /**
     * Any button, whatever its index, turns the review prompt off for good.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        Prefs.setPromptReview(activity, false);
    }
}
