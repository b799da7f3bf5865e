/*
 * Receiver that refreshes MainActivity's lists. UPDATE_LOG, which CallStateListener sends after
 * blocking a call, reloads the block log adapter. UPDATE_LIST redraws the block list adapter. Any
 * other action is ignored.
 */
package com.fennero.callblocker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UpdateReceiver extends BroadcastReceiver {

    final MainActivity activity;

    UpdateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if("com.fennero.callblocker.UPDATE_LOG".equals(action))
            activity.blockLogAdapter.reload();
        else if("com.fennero.callblocker.UPDATE_LIST".equals(action))
            activity.blockListAdapter.notifyDataSetChanged();
    }
}
