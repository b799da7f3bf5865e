/*
 * Maps chooser positions for MainActivity: 0 adds from the call log, 1 from contacts, 2 opens
 * number entry, and any other position is ignored.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;

class MainDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    MainDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if(which == 0)
            activity.openAddFromCallLog();
        else if(1 == which)
            activity.openAddFromContacts();
        else if(2 == which)
            activity.openAddNumber();
    }
}
