package com.fennero.callblocker.blocklog;

import android.widget.TextView;

/*
 * Holds the views of one block log row.
 */
class LogViewHolder {
    final CallLogAdapter2 adapter;
    public TextView timeView;
    public TextView nameView;

    /**
     * Keeps the owning adapter with the row's views.
     */
    LogViewHolder(CallLogAdapter2 callLogAdapter) {
        adapter = callLogAdapter;
    }
}
