/*
 * Filters contacts on a background looper. Each message carries a query, and the indexes of the
 * matching contacts are published to the adapter before the UI handler is told to show them.
 */
package com.fennero.callblocker.blocklog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.ArrayList;

class ContactSearchHandler extends Handler {
	
	ContactAdapter adapter;
	
	ContactSearchHandler(ContactAdapter adapter, Looper looper) {
		super(looper);
		this.adapter = adapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		synchronized (adapter.contacts) {
			String filter = (String)msg.obj;
			// Built apart and handed on whole, so the UI thread never takes a half-built list.
			ArrayList result = new ArrayList();
			Pair item;
			for (int i = 0; i < adapter.contacts.size(); i++) {
				item = (Pair) adapter.contacts.get(i);
				// A null or empty query keeps every contact. Otherwise the name must contain the
				// query with matching case, so "an" matches "Dan" but not "Anna".
				if (filter == null
						|| filter.length() == 0
						|| ((String) ((Pair) item.first).first)
								.lastIndexOf(filter) >= 0) {
					result.add(i);
				}
			}
			adapter.filtered = result;
		}
		adapter.uiHandler.sendEmptyMessage(0);
	}
}
