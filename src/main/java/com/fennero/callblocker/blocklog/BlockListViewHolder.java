/*
 * Caches one block-list row's name and checkbox views for reuse.
 */
package com.fennero.callblocker.blocklog;

import android.widget.CheckBox;
import android.widget.TextView;

class BlockListViewHolder {
	public TextView nameText;
	public CheckBox checkBox;
}
