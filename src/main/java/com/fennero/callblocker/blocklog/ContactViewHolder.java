/*
 * Caches one contact row's name, number and checkbox views for reuse.
 */
package com.fennero.callblocker.blocklog;

import android.widget.CheckBox;
import android.widget.TextView;

class ContactViewHolder {
	public TextView nameText;
	public TextView numberText;
	public CheckBox checkBox;
}
