/*
 * Defines the schema of the call-block database file: a log table of blocked calls and a block
 * list table. It also holds the table and column names that BlockDatabase and BlockLogEntry use.
 * Both tables are created with IF NOT EXISTS, so onUpgrade can call onCreate again after a drop
 * and only missing tables are rebuilt.
 */
package com.fennero.callblocker.blocklog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BlockDbHelper extends SQLiteOpenHelper {

	public static final String BLOCK_LOGS_TABLE = "t_block_logs";
	public static final String CONTACT_NAME = "contact_name";
	public static final String CONTACT_NUMBER = "contact_number";
	public static final String ID = "id";
	public static final String TIME = "time";
	public static final String READED = "readed";
	public static final String BLOCK_LIST_TABLE = "t_block_list";
	public static final String TYPE = "type";
	//compare_number = ContactUtils.lastEightDigits(contactNumber)
	public static final String COMPARE_NUMBER = "compare_number";
	
	public BlockDbHelper(Context context) {
		// Version 5. An existing file with a lower version goes through onUpgrade when it is first
		// opened.
		super(context, "block_log.db", null, 5);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder();
		// Log table: an autoincrement id plus name, number, time text and a read flag.
		sb.append("CREATE TABLE IF NOT EXISTS ").append(BLOCK_LOGS_TABLE).append(" (")
			.append(ID).append(" INTEGER primary key autoincrement, ")
			.append(CONTACT_NAME).append(" TEXT, ")
			.append(CONTACT_NUMBER).append(" TEXT, ")
			.append(TIME).append(" DATETIME, ")
			.append(READED).append(" BOOLEAN")
			.append(")");
		db.execSQL(sb.toString());
		
		sb.setLength(0);
		// Block list table. compare_number and contact_number are NOT NULL, so an insert without
		// either fails.
		sb.append("create table if not exists  ").append(BLOCK_LIST_TABLE)
		.append("(")
		.append(ID).append(" integer primary key autoincrement ")
		.append(",")
		.append(TYPE).append(" integer, ")
		.append(CONTACT_NAME).append(" text, ")
		.append(COMPARE_NUMBER).append(" text not null, ")
		.append(CONTACT_NUMBER).append(" text not null")
		.append(")");
		
		db.execSQL(sb.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		 StringBuilder sb = new StringBuilder();
		 if(newVersion == 5) {
			 sb.append("drop table ").append(BLOCK_LOGS_TABLE);
		 }
		 else if (oldVersion <= 3) {
			 sb.append("ALTER TABLE ").append(BLOCK_LOGS_TABLE)
				.append(" ADD column ").append(READED).append(" BOOLEAN");
		 } else {
			 sb.append("drop table ").append(BLOCK_LOGS_TABLE);
		 }
		 // Errors are swallowed, for example when the table to drop does not exist.
		 try {
			 db.execSQL(sb.toString());
		 } catch (Exception e) {
		}
		
		sb.setLength(0);
		sb.append("drop table if exists ")
				.append(BLOCK_LIST_TABLE);
		// Recreates only tables that are now missing; tables that still exist are untouched
		// because of IF NOT EXISTS.
		onCreate(db);
	}

}
