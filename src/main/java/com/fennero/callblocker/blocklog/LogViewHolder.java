package com.fennero.callblocker.blocklog;

import android.widget.TextView;

/*
 * Holds the views of one block log row.
 */
class LogViewHolder {
    final BlockLogAdapter adapter;
    public TextView timeView;
    public TextView nameView;

    /**
     * Keeps the owning adapter with the row's views.
     */
    LogViewHolder(BlockLogAdapter adapter) {
        this.adapter = adapter;
    }
}
