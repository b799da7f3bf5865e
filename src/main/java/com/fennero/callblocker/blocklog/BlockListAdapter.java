/*
 * Backs the block-list screen. It loads the entries of one block type from BlockDatabase and keeps
 * a parallel list of Boolean check flags, one per entry at the same position. The selection
 * methods change only the flags and redraw through the base notifyDataSetChanged. The overridden
 * notifyDataSetChanged reloads entries from the database and resets every flag to unchecked.
 * deleteChecked removes the selected numbers from the database and from both lists, and release
 * clears the context and inflater references.
 */
package com.fennero.callblocker.blocklog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fennero.callblocker.R;

public class BlockListAdapter extends BaseAdapter {
	
	Context context;
	private LayoutInflater inflater;
	/**
	 * Holds one Boolean per entry, kept at the same length and order as entries.
	 */
	List checked;
	List entries;
	int blockType;
	
	public BlockListAdapter(Context context, LayoutInflater inflater, int blockType) {
		entries = new ArrayList();
		checked = new ArrayList();
		this.inflater = inflater;
		this.context = context;
		this.blockType = blockType;
		loadEntries();
	}
	
	// positions are returned highest first so that removing them does not shift the rest
	private List getCheckedPositions() {
		List retval = new ArrayList();
		if(entries.size() > 0) {
			for(int i = 0; i < checked.size(); i++) {
				if((Boolean)checked.get(i) == true) {
					retval.add(0, i);
				}
			}
		}
		return retval;
	}
	
	public void deleteChecked() {
		List positions = getCheckedPositions();
		if(positions != null) {
			Iterator iter = positions.iterator();
			BlockEntry item;
			while(iter.hasNext()) {
				int position = (Integer)iter.next();
				item = (BlockEntry)entries.get(position);
				BlockDatabase.getInstance(context).removeFromBlockList(item.getNumber());
				// The flag and the entry are removed at the same position so the two lists stay
				// parallel.
				checked.remove(position);
				entries.remove(position);
			}
		}
	}
	
	public void toggleItem(int position) {
		if(position >= 0 && position < entries.size()) {
			// The flag is replaced by a new Boolean at the same position rather than changed in
			// place.
			Boolean item = new Boolean(!(Boolean)checked.get(position));
			checked.remove(position);
			checked.add(position, item);
			// The base method is called directly because this class's override would reload
			// entries and clear every check.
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
			// An empty list returns true.
			if((Boolean)iter.next() == false) {
				return false;
			}
		}
		return true;
	}
	
	public void selectAll() {
		// With flags [true, false, true], i=1 removes the false and appends a true, giving [true,
		// true, true]. Moving the flag to the end is harmless because every flag ends up equal.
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
		// The database result replaces entries outright, and checked is then rebuilt to the same
		// size with every flag unchecked.
		entries = BlockDatabase.getInstance(context).getBlockList(blockType);
		checked.clear();
		for(int i = 0; i < entries.size(); i++) {
			checked.add(new Boolean(false));
		}
	}
	
	public void release() {
		inflater = null;
		context = null;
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
			BlockEntry item = (BlockEntry)entries.get(position);
			BlockListViewHolder viewHolder;
			if(convertView == null) {
				viewHolder = new BlockListViewHolder();
				convertView = inflater.inflate(R.layout.block_list_item, parent, false);
				viewHolder.nameText = (TextView) convertView.findViewById(R.id.record_name);
				viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.item_checkbox);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (BlockListViewHolder)convertView.getTag();
			}
			String name = item.getName();
			// An empty name falls back to the number, and an empty number falls back to the
			// localized unknown string.
			if(TextUtils.isEmpty(name)) {
				name = item.getNumber();
			}
			if(TextUtils.isEmpty(name)) {
				name = context.getResources().getString(R.string.unknown);
			}
			viewHolder.nameText.setText(name);
			viewHolder.checkBox.setChecked((Boolean)checked.get(position));
		} else {
			// Positions outside the list return no view.
			convertView = null;
		}
		return convertView;
	}
	
	/**
	 * Reloads from the database before redrawing, so the current selection is discarded.
	 */
	@Override
	public void notifyDataSetChanged() {
		loadEntries();
		super.notifyDataSetChanged();
	}
}
