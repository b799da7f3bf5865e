/*
 * Caches one call-log row's type icon, name, date and checkbox views.
 */
package com.fennero.callblocker.blocklog;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder {
	public ImageView typeImage;
	public TextView nameText;
	public TextView dateText;
	public CheckBox checkBox;
}
