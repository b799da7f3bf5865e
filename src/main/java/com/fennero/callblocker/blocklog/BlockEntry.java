/*
 * Holds one block-list row in memory and copies it into ContentValues for the block database. It
 * carries a name, the number, a comparison form of that number and a block type.
 */
package com.fennero.callblocker.blocklog;

import android.content.ContentValues;

import com.fennero.callblocker.ContactUtils;

public class BlockEntry {
	
	String number;
	String compareNumber;
	String name;
	long id;
	int type;
	
	public BlockEntry(String name, String number, int type) {
		this.name = name;
		this.number = number;
		this.compareNumber = ContactUtils.lastEightDigits(number);
		this.type = type;
	}
	
	public String getName() {
		return name;
	}
	
	public String getNumber() {
		return number;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public void fillContentValues(ContentValues cv) {
		if(cv != null) {
			// The ContentValues is cleared first so a reused instance keeps no keys from an
			// earlier entry. A null name is stored as the number, and id is never written.
			cv.clear();
			if(name == null) {
				cv.put(BlockDbHelper.CONTACT_NAME, number);
			} else {
				cv.put(BlockDbHelper.CONTACT_NAME, name);
			}
			cv.put(BlockDbHelper.CONTACT_NUMBER, number);
			cv.put(BlockDbHelper.COMPARE_NUMBER, compareNumber);
			cv.put(BlockDbHelper.TYPE, type);
		}
	}
}
