package com.fennero.callblocker;

import android.content.DialogInterface;

class BlockListDialogListener implements android.content.DialogInterface.OnClickListener {

    final BlockListActivity activity;

    BlockListDialogListener(BlockListActivity blocklistactivity) {
        activity = blocklistactivity;
    }

    /**
     * Row 0 call log, 1 contacts, 2 typed number; other indexes do nothing.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        if(i == 0)
            activity.openAddFromCallLog();
        else
        if(1 == i)
            activity.openAddFromContacts();
        else
        if(2 == i)
            activity.openInputNumber();
    }
}
