/*
 * Backs the add-from-contacts screen. ContactLoadTask fills contacts in the background with
 * Pair(Pair(name, number), checked) entries, and visible holds the indexes of the contacts the
 * list shows. Filter queries go to ContactSearchHandler on its own thread, which writes filtered;
 * ContactUiHandler then swaps that list into visible on the UI thread. A query made while loading
 * waits in pendingQuery. blockSelected writes the checked numbers into BlockDatabase with mode as
 * the block type, and release stops the search thread.
 */
package com.fennero.callblocker.blocklog;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fennero.callblocker.AddFromContactsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fennero.callblocker.R;

public class ContactAdapter extends BaseAdapter {
	
	int mode;
	AddFromContactsActivity activity;
	// indexes into contacts that match the current filter
	List visible = new ArrayList();
	List contacts = new ArrayList();
	private LayoutInflater inflater;
	/**
	 * Created on the constructing thread, so its messages are handled on that thread's looper.
	 */
	Handler uiHandler = new ContactUiHandler(this);
	
	/**
	 * Stays true until ContactLoadTask hands over its list; filter reads it to decide whether to
	 * hold the query back.
	 */
	boolean loading;
	String pendingQuery;
	
	HandlerThread searchThread;
	Handler searchHandler;
	/**
	 * Holds the latest search result. The search thread writes it under the contacts lock and the
	 * UI handler reads it.
	 */
	List filtered;
	
	String[] contactProjection = {
			Contacts.DISPLAY_NAME,
			Contacts.HAS_PHONE_NUMBER,
			Contacts._ID
	};
	
	String[] phoneProjection = {
			Phone.CONTACT_ID,
			Phone.NUMBER
	};
	
	public ContactAdapter(AddFromContactsActivity activity, LayoutInflater inflater, int mode) {
		this.activity = activity;
		this.inflater = inflater;
		this.mode = mode;
		// Progress is shown before the task starts because the task reports into it and dismisses
		// it when done.
		this.activity.showProgress();
		ContactLoadTask task = new ContactLoadTask(this);
		// The thread-pool executor keeps this load from waiting behind other tasks on the default
		// serial executor.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		loading = true;
		pendingQuery = null;
		searchThread = new HandlerThread("SearchHandler");
		searchThread.start();
		searchHandler = new ContactSearchHandler(this, searchThread.getLooper());
	}
	
	private List getCheckedContacts() {
		List retval = new ArrayList();
		if(contacts.size() > 0) {
			Iterator iter = contacts.iterator();
			while(iter.hasNext()) {
				Pair item = (Pair)iter.next();
				// Only checked contacts with a non-empty number are returned. The scan covers all
				// contacts, including those hidden by the current filter.
				if((Boolean)item.second == true &&
						((Pair)item.first).second != null &&
						((String)((Pair)item.first).second).length() > 0) {
					retval.add(item.first);
				}
			}
		}
		return retval;
	}
	
	public void blockSelected() {
		List items = getCheckedContacts();
		if(items != null) {
			Iterator iter = items.iterator();
			String number;
			String name;
			while(iter.hasNext()) {
				Pair contact = (Pair)iter.next();
				int block = BlockDatabase.getInstance(activity).getBlockType((String)contact.second);
				// Numbers already stored under mode are skipped. Any other existing type (a result
				// other than -1) is removed before the new row is added.
				if(block != mode) {
					number = (String)contact.second;
					name = (String)contact.first;
					if(name == null || name.length() == 0) {
						name = number;
					}
					if(number != null) {
						if(block != -1) {
							BlockDatabase.getInstance(activity).removeFromBlockList(number);
						}
						BlockDatabase.getInstance(activity).addBlockItem(name, number, mode);	
					}
				}
			}
		}
	}
	
	public void toggleItem(int position) {
		if(position >= 0 && position < visible.size()) {
			int index = (Integer)visible.get(position);
			Pair item = (Pair)contacts.get(index);
			// Pair fields are final, so toggling builds a new pair and puts it back at the same
			// index, which leaves the index lists valid.
			Pair entry = new Pair(item.first, !(Boolean)item.second);
			contacts.remove(index);
			contacts.add(index, entry);
			super.notifyDataSetChanged();
		}
	}
	
	public void filter(String filter) {
		if(loading) {
			pendingQuery = filter;
		} else {
			// Queued searches that have not run yet are dropped, so only the newest query is
			// handled.
			searchHandler.removeMessages(0);
			Message msg = searchHandler.obtainMessage();
			msg.what = 0;
			msg.obj = filter;
			searchHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Counts checked contacts across the whole list, not only the visible ones.
	 */
	public int getCheckedCount() {
		int retval = 0;
		Iterator iter = contacts.iterator();
		while(iter.hasNext()) {
			Pair entry = (Pair)iter.next();
			retval = (((Boolean)entry.second).booleanValue())?(retval + 1):retval;
		}
		return retval;
	}
	
	public boolean isAllChecked() {
		// Locks contacts, the same object the search thread locks while filtering. Only visible
		// indexes are checked, and an empty visible list gives true.
		synchronized(contacts) {
			Iterator iter = visible.iterator();
			while(iter.hasNext()) {
				Integer index = (Integer)iter.next();
				if((Boolean)((Pair)contacts.get(index)).second == false) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Only contacts in the current filter are changed; hidden contacts keep their state.
	 */
	public void selectAll() {
		int index;
		for(int i = visible.size() - 1; i >= 0; i--) {
			index = (Integer)visible.get(i);
			Pair oldpair = (Pair)contacts.get(index);
			if(((Boolean)oldpair.second).booleanValue() == false) {
				Pair newpair = new Pair(oldpair.first, true);
				contacts.remove(index);
				contacts.add(index, newpair);
			}
		}
		super.notifyDataSetChanged();
	}
	
	public void deselectAll() {
		int index;
		for(int i = visible.size() - 1; i >= 0; i--) {
			index = (Integer)visible.get(i);
			Pair oldpair = (Pair)contacts.get(index);
			if(((Boolean)oldpair.second).booleanValue() == true) {
				Pair newpair = new Pair(oldpair.first, false);
				contacts.remove(index);
				contacts.add(index, newpair);
			}
		}
		super.notifyDataSetChanged();
	}
	
	public void release() {
		inflater = null;
		activity = null;
		if(visible != null) {
			visible.clear();
			visible = null;
		}
		// Quitting the search looper discards any searches still queued there.
		searchThread.quit();
	}
	
	@Override
	public int getCount() {
		return visible.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns the index into contacts, not the contact pair.
		if(position >= 0 && position < visible.size()) {
			return visible.get(position);
		}
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(position >= 0 && position < visible.size()) {
			int index = (Integer)visible.get(position);
			Pair item = (Pair)contacts.get(index);
			ContactViewHolder viewHolder;
			if(convertView == null) {
				viewHolder = new ContactViewHolder();
				convertView = inflater.inflate(R.layout.add_contact_item, parent, false);
				viewHolder.nameText = (TextView) convertView.findViewById(R.id.contact_name);
				viewHolder.numberText = (TextView) convertView.findViewById(R.id.contact_number);
				viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.item_checkbox);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ContactViewHolder)convertView.getTag();
			}
			viewHolder.nameText.setText((String)((Pair)item.first).first);
			viewHolder.numberText.setText((String)((Pair)item.first).second);
			viewHolder.checkBox.setChecked(((Boolean)item.second).booleanValue());
		} else {
			convertView = null;
		}
		return convertView;
	}
}
