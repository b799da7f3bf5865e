/*
 * Runs on the adapter-creating thread's looper. It swaps the latest search result into visible,
 * then redraws the list and refreshes the select-all state.
 */
package com.fennero.callblocker.blocklog;

import android.os.Handler;
import android.os.Message;

class ContactUiHandler extends Handler {
	
	ContactAdapter adapter;
	
	ContactUiHandler(ContactAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(adapter.filtered != null) {
			adapter.visible = adapter.filtered;
			adapter.notifyDataSetChanged();
			adapter.activity.refreshSelectAll();
		}
	}
}
