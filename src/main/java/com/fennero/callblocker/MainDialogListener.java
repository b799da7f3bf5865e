package com.fennero.callblocker;

import android.content.DialogInterface;

class MainDialogListener implements android.content.DialogInterface.OnClickListener {

    final MainActivity activity;

    MainDialogListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    /**
     * Row 0 call log, 1 contacts, 2 manual number; others ignored.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        if(i == 0)
            activity.openAddFromCallLog();
        else
        if(1 == i)
            activity.openAddFromContacts();
        else
        if(2 == i)
            activity.openAddNumber();
    }
}
