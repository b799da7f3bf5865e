package com.fennero.callblocker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UpdateReceiver extends BroadcastReceiver {

    final MainActivity activity;

    UpdateReceiver(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public void onReceive(Context context, Intent intent) {
        String s = intent.getAction();
        // Only these two actions are handled; the adapters must exist before the receiver is
        // registered.
        if("com.fennero.callblocker.UPDATE_LOG".equals(s))
            activity.blockLogAdapter.reload();
        else
        if("com.fennero.callblocker.UPDATE_LIST".equals(s))
            activity.blockListAdapter.notifyDataSetChanged();
    }
}
