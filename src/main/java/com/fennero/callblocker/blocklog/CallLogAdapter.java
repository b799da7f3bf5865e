/*
 * Backs the add-from-call-log screen. Each entry from ContactUtils.loadCallLog is a Pair of (name,
 * number) and (call type, time in milliseconds), matched by position to a Boolean check flag. The
 * selection methods flip flags and redraw. blockSelected writes each checked call's number into
 * BlockDatabase under the adapter's block type. notifyDataSetChanged is not overridden here, so a
 * redraw keeps the current flags.
 */
package com.fennero.callblocker.blocklog;

import android.content.Context;
import android.provider.CallLog.Calls;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennero.callblocker.ContactUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.fennero.callblocker.R;

public class CallLogAdapter extends BaseAdapter {
	
	Context context;
	private LayoutInflater inflater;
	List checked;
	List entries;
	int blockType;
	
	public CallLogAdapter(Context context, LayoutInflater inflater, int blockType) {
		entries = new ArrayList();
		checked = new ArrayList();
		this.context = context;
		this.inflater = inflater;
		this.blockType = blockType;
		loadEntries();
	}
	
	/**
	 * Pairs each set flag with the entry at the same position and returns those call-log pairs in
	 * list order.
	 */
	private List getCheckedEntries() {
		List retval = new ArrayList();
		if(entries.size() > 0) {
			for(int i = 0; i < checked.size(); i++) {
				if((Boolean)checked.get(i) == true) {
					retval.add(entries.get(i));
				}
			}
		}
		return retval;
	}
	
	public void blockSelected() {
		List items = getCheckedEntries();
		if(items != null) {
			Iterator iter = items.iterator();
			String number;
			String name;
			while(iter.hasNext()) {
				Pair logitem = (Pair)iter.next();
				// A number already stored with this block type is skipped, so it is not added
				// twice.
				int block = BlockDatabase.getInstance(context).getBlockType((String)((Pair)logitem.first).second);
				if(block != blockType) {
					number = (String)((Pair)logitem.first).second;
					name = (String)((Pair)logitem.first).first;
					// A missing name falls back to the number so the stored row has a label.
					if(name == null || name.length() == 0) {
						name = number;
					}
					if(number != null) {
						// A result other than -1 is treated as an existing row of another type.
						// That row is removed first, so the number ends up with only the new type.
						if(block != -1) {
							BlockDatabase.getInstance(context).removeFromBlockList(number);
						}
						BlockDatabase.getInstance(context).addBlockItem(name, number, blockType);	
					}
				}
			}
		}
	}
	
	public void toggleItem(int position) {
		if(position >= 0 && position < entries.size()) {
			// The flag is swapped for a new Boolean at the same position, then the view is redrawn
			// with the other flags kept.
			Boolean item = new Boolean(!(Boolean)checked.get(position));
			checked.remove(position);
			checked.add(position, item);
			super.notifyDataSetChanged();
		}
	}
	
	public int getCheckedCount() {
		int retval = 0;
		Iterator iter = checked.iterator();
		while(iter.hasNext()) {
			Boolean item = (Boolean)iter.next();
			retval = (item.booleanValue())?(retval + 1):retval;
		}
		return retval;
	}
	
	public boolean isAllChecked() {
		Iterator iter = checked.iterator();
		while(iter.hasNext()) {
			// An empty list counts as all checked.
			if((Boolean)iter.next() == false) {
				return false;
			}
		}
		return true;
	}
	
	public void selectAll() {
		// walking backwards, every flag after i is already set, so moving one to the end keeps the list consistent
		for(int i = checked.size() - 1; i >= 0; i--) {
			if(((Boolean)checked.get(i)).booleanValue() == false) {
				checked.remove(i);
				checked.add(new Boolean(true));
			}
		}
		super.notifyDataSetChanged();
	}
	
	public void deselectAll() {
		for(int i = checked.size() - 1; i >= 0; i--) {
			if(((Boolean)checked.get(i)).booleanValue() == true) {
				checked.remove(i);
				checked.add(new Boolean(false));
			}
		}
		super.notifyDataSetChanged();
	}
	
	public void loadEntries() {
		entries = ContactUtils.loadCallLog(context);
		// A null call log becomes an empty list so getCount and getView can read its size.
		if(entries == null) {
			entries = new ArrayList();
		}
		for(int i = 0; i < entries.size(); i++) {
			checked.add(new Boolean(false));
		}
	}
	
	/**
	 * Drops the context and inflater, empties and nulls the flag list and empties entries.
	 */
	public void release() {
		inflater = null;
		context = null;
		if(checked != null) {
			checked.clear();
			checked = null;
		}
		if(entries != null) {
			entries.clear();
		}
	}
	
	@Override
	public int getCount() {
		return entries.size();
	}
	
	@Override
	public Object getItem(int position) {
		if(position >= 0 && position < entries.size()) {
			return entries.get(position);
		}
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(position >= 0 && position < entries.size()) {
			Pair item = (Pair)entries.get(position);
			CallLogViewHolder viewHolder;
			if(convertView == null) {
				viewHolder = new CallLogViewHolder();
				// The row is inflated with no parent, so the list does not apply the layout root's
				// parameters.
				convertView = inflater.inflate(R.layout.add_from_call_log_item, null);
				viewHolder.typeImage = (ImageView) convertView.findViewById(R.id.type_image);
				viewHolder.nameText = (TextView) convertView.findViewById(R.id.contact_name);
				viewHolder.dateText = (TextView) convertView.findViewById(R.id.date_text);
				viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.item_checkbox);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (CallLogViewHolder)convertView.getTag();
			}
			// The number is shown when the name is null or empty.
			if(((Pair)item.first).first == null || ((String)((Pair)item.first).first).length() == 0) {
				viewHolder.nameText.setText((String)((Pair)item.first).second);
			} else {
				viewHolder.nameText.setText((String)((Pair)item.first).first);
			}
			// The timestamp is shown as year-month-day and 24-hour time in the default locale and
			// time zone.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date date = new Date((Long)((Pair)item.second).second);
			viewHolder.dateText.setText(dateFormat.format(date));
			int type = ((Integer)((Pair)item.second).first).intValue();
			// Outgoing calls get the up arrow and missed calls their own icon. Incoming calls and
			// any other type get the down arrow.
			if(type == Calls.OUTGOING_TYPE) {
				viewHolder.typeImage.setImageResource(R.drawable.up_arrow);
			} else if(type == Calls.MISSED_TYPE) {
				viewHolder.typeImage.setImageResource(R.drawable.missed_icon);
			} else {
				viewHolder.typeImage.setImageResource(R.drawable.down_arrow);
			}
			viewHolder.checkBox.setChecked((Boolean)checked.get(position));
		} else {
			convertView = null;
		}
		return convertView;
	}
}
