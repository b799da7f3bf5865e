/*
 * Holds one blocked call's name, number, time, row id and read flag, and writes itself into
 * ContentValues for an insert into the log table. BlockDatabase sets the id after the insert and
 * on each read.
 */
package com.fennero.callblocker.blocklog;

import android.content.ContentValues;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BlockLogEntry {
	String contactName;
	String contactNumber;
	Date time;
	long id;
	boolean readed = false;
	
	public BlockLogEntry(String name, String number, Date time) {
		contactName = name;
		contactNumber = number;
		this.time = time;
	}
	
	public String getContactName() {
		return contactName;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	/**
	 * Clears the values first, so only this entry's columns are sent. Null values are ignored.
	 * time must be non-null, because it is passed to format.
	 */
	public void toContentValues(ContentValues values) {
		if(values == null) return;
		
		values.clear();
		// The number stands in for a missing name
		if(contactName == null) {
			values.put(BlockDbHelper.CONTACT_NAME, contactNumber);
		} else {
			values.put(BlockDbHelper.CONTACT_NAME, contactName);
		}
		values.put(BlockDbHelper.CONTACT_NUMBER, contactNumber);
		// Same pattern that getBlockLog parses with. Keeping the milliseconds lets times that fall
		// in the same second still sort apart.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		values.put(BlockDbHelper.TIME, sdf.format(time));
		// Stored through ContentValues as a Boolean, under the same column that getBlockLog reads
		// as text.
		values.put(BlockDbHelper.READED, readed);
	}
	
	public void setReaded(boolean readed) {
		this.readed  = readed;
	}
	public String getContactNumber() {
		return contactNumber;
	}
	public Date getTime() {
		return time;
	}
}
