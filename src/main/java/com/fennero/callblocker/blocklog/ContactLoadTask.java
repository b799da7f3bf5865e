/*
 * Loads phone contacts off the UI thread for ContactAdapter. doInBackground walks the contacts
 * sorted by display name, queries each one's phone numbers and builds a private list with one
 * unchecked entry per number, publishing percent progress as it goes. onPostExecute on the UI
 * thread hands that list to the adapter, shows every row, clears loading and runs any query typed
 * during the load.
 */
package com.fennero.callblocker.blocklog;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

class ContactLoadTask extends AsyncTask<Void, Integer, Void> {
	
	List contacts;
	ContactAdapter adapter;
	
	ContactLoadTask(ContactAdapter adapter) {
		contacts = new ArrayList();
		this.adapter = adapter;
	}
	
	protected Void loadContacts(Void... params) {
		contacts.clear();
		Cursor contactCursor = adapter.activity.getContentResolver().query(Contacts.CONTENT_URI, adapter.contactProjection, null, null, Contacts.DISPLAY_NAME + " COLLATE LOCALIZED");
		if(contactCursor != null) {
			int contactCount = contactCursor.getCount();
			// With no contacts the list stays empty, and the division by contactCount below is
			// never reached.
			if(contactCount == 0) {
				contactCursor.close();
				return null;
			}
			int count = 0;
			int progress = count*100/contactCount;
			int contactId;
			while(contactCursor.moveToNext()) {
				contactId = contactCursor.getInt(contactCursor.getColumnIndex(Contacts._ID));
				String name = contactCursor.getString(contactCursor.getColumnIndex(Contacts.DISPLAY_NAME));
				String number;
				// One phone query is made per contact, filtered by its id.
				Cursor numberCursor = adapter.activity.getContentResolver().query(Phone.CONTENT_URI, adapter.phoneProjection, Phone.CONTACT_ID + "=" + contactId, null, null);
				if(numberCursor != null) {
					while(numberCursor.moveToNext()) {
						number = numberCursor.getString(numberCursor.getColumnIndex(Phone.NUMBER));
						if(number != null) {
							// Spaces and hyphens are removed, so 555-12 34 becomes 5551234. A
							// contact with two numbers yields two entries.
							number = number.replaceAll(" ", "").replaceAll("-", "");
							// An empty name is replaced by the number so every entry has a label.
							if(name == null || name.length() == 0) {
								contacts.add(new Pair(new Pair(number, number), false));
							} else {
								contacts.add(new Pair(new Pair(name, number), false));
							}
						}
					}
					numberCursor.close();
					count++;
					if(count > contactCount) {
						count = contactCount;
					}
					// Progress is the percent of contacts processed, e.g. 3 of 12 gives 3*100/12 =
					// 25.
					progress = count*100/contactCount;
					// If the activity is gone or no longer loading, the scan stops and the entries
					// gathered so far are kept.
					if(adapter.activity != null && adapter.activity.isLoading()) {
						publishProgress(progress);
					} else {
						contactCursor.close();
						return null;
					}
				}
			}
			contactCursor.close();
		}
		return null;
	}
	
	protected void showContacts(Void result) {
		if(adapter.activity != null) {
			adapter.activity.dismissProgress();
			adapter.contacts = contacts;
			adapter.visible.clear();
			for(int i = 0; i < adapter.contacts.size(); i++) {
				adapter.visible.add(i);
			}
			// visible is filled before notifying so that getCount matches the new list.
			adapter.notifyDataSetChanged();
			adapter.loading = false;
			if(adapter.pendingQuery != null) {
				adapter.searchHandler.removeMessages(0);
				Message msg = adapter.searchHandler.obtainMessage();
				msg.what = 0;
				msg.obj = adapter.pendingQuery;
				// The pending query is cleared before sending so it is not run again.
				adapter.pendingQuery = null;
				adapter.searchHandler.sendMessage(msg);
			}
		}
	}
	
	protected void reportProgress(Integer... progress) {
		int value = progress[0].intValue();
		if(adapter.activity != null && adapter.activity.isLoading()) {
			adapter.activity.updateProgress(value);
		}
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		return loadContacts(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showContacts(result);
	}
	
	@Override
	protected void onProgressUpdate(Integer... progress) {
		reportProgress(progress);
	}
}
