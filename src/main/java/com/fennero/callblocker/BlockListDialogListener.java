/*
 * Maps the three positions of a chooser dialog to BlockListActivity actions: 0 adds from the call
 * log, 1 from contacts, 2 by typed number, and any other position does nothing.
 */
package com.fennero.callblocker;

import android.content.DialogInterface;

class BlockListDialogListener implements DialogInterface.OnClickListener {

    final BlockListActivity activity;

    BlockListDialogListener(BlockListActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if(which == 0)
            activity.openAddFromCallLog();
        else if(1 == which)
            activity.openAddFromContacts();
        else if(2 == which)
            activity.openInputNumber();
    }
}
