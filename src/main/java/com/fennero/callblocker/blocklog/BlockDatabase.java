/*
 * Keeps one SQLite database that holds a list of blocked numbers and a log of blocked calls,
 * reached through one shared instance that getInstance creates on first use and closeInstance
 * drops. Every read and write runs under one static lock, so calls on the list and log tables
 * happen one at a time. List lookups and deletes match the compare_number column against
 * ContactUtils.lastEightDigits of the given number, not the full number. Log rows are stored with
 * a text timestamp and read back one id at a time; getBlockLogIds gives the ids newest first so
 * callers can fetch each entry after that. When the instance is built, log rows with no contact
 * name get a name from contacts, or the number if no contact matches.
 */
package com.fennero.callblocker.blocklog;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.fennero.callblocker.ContactUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BlockDatabase {
	private Context context = null;
	/**
	 * Static, so it is shared by all instances; the constructor also takes it while the database
	 * is opened.
	 */
	private static Object lock = new Object();
	private static BlockDatabase instance = null;
	private BlockDbHelper dbHelper = null;
	private SQLiteDatabase database = null;
	
	/**
	 * getInstance always passes writable as true. The name fill runs outside this synchronized
	 * block, but it takes the lock itself.
	 */
	private BlockDatabase(Context context, boolean writable) {
		this.context = context;
		synchronized(lock) {
			dbHelper = new BlockDbHelper(this.context);
			if(writable)
				database = dbHelper.getWritableDatabase();
			else
				database = dbHelper.getReadableDatabase();
		}
		
		// Must run after database is assigned, because it queries it straight away.
		fillMissingNames();
	}
	/**
	 * The context from the first call is kept for the life of the instance; contexts passed in
	 * later calls are ignored until closeInstance.
	 */
	public static BlockDatabase getInstance(Context context) {
		if(instance == null) {
			instance = new BlockDatabase(context, true);
		}
		
		return instance;
	}
	/**
	 * The next getInstance opens the database again and runs the name fill again.
	 */
	public static void closeInstance() {
		if(instance != null) {
			instance.closeDatabase();
			instance = null;
		}
	}

	/**
	 * Works in two passes: it reads ids and numbers into entries, closes the cursor, and only then
	 * runs one UPDATE per row.
	 */
	private void fillMissingNames() {
		synchronized(lock) {
			// Build sql
			List<Pair<Integer, String>> entries = new ArrayList<Pair<Integer, String>>();
			StringBuilder sb = new StringBuilder();
			// Matches only NULL names; a row whose name is an empty string is not picked up.
			sb.append("SELECT ").append(BlockDbHelper.ID).append(", ").append(BlockDbHelper.CONTACT_NAME)
			.append(", ").append(BlockDbHelper.CONTACT_NUMBER)
			.append(" from ").append(BlockDbHelper.BLOCK_LOGS_TABLE)
			.append(" WHERE ").append(BlockDbHelper.CONTACT_NAME).append(" IS NULL");
			Cursor cursor = null;
			try {
				cursor = database.rawQuery(sb.toString(), null);
				while (cursor.moveToNext()) {
					int id = cursor.getInt(cursor.getColumnIndex(BlockDbHelper.ID));
					String contactNumber = cursor.getString(cursor
							.getColumnIndex(BlockDbHelper.CONTACT_NUMBER));
					entries.add(new Pair<Integer, String>(id, contactNumber));
				}
			} catch (Exception e) {
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}

			for(Pair<Integer, String> item : entries) {
				String contactName = ContactUtils.findContactName(context, item.second);
				// With no contact match, the number becomes the name. If the number is null as
				// well, the name stays null and the check below skips the row.
				if(contactName == null) contactName = item.second;
				if(contactName != null) {
					sb.setLength(0);
					sb.append("UPDATE ").append(BlockDbHelper.BLOCK_LOGS_TABLE)
					.append(" SET ").append(BlockDbHelper.CONTACT_NAME).append("=?")
					.append(" WHERE ").append(BlockDbHelper.ID).append("=?");
					try {
						// The name and id are bound as parameters, not joined into the SQL text.
						database.execSQL(sb.toString(), new Object[] { contactName, item.first });
					} catch (Exception e) {
						System.out.print(e);
					}
				}
			}
		}
	}
	/*
	 * Returns the list type stored for the number,
	 * or -1 if the number is in no list.
	 */
	public int getBlockType(String number) {
		// A null or empty number returns -1 without a query.
		if(number == null || number.length() == 0)
			return -1;
		synchronized(lock) {
			String[] columns = new String[] { BlockDbHelper.TYPE };
			// Only the last eight digits are compared, against the stored compare_number, so any
			// two numbers that end in the same eight digits match the same row.
			String lastdigits = ContactUtils.lastEightDigits(number);
			String[] selectionArgs = new String[] { lastdigits };
			Cursor cursor = database.query(BlockDbHelper.BLOCK_LIST_TABLE, columns,
					BlockDbHelper.COMPARE_NUMBER + "= ?", selectionArgs, null, null, null);
			if (cursor != null) {
				int ret = -1;
				// If several rows match, the type comes from the first row the cursor returns.
				if(cursor.moveToFirst()) {
					ret = cursor.getInt(cursor.getColumnIndex(BlockDbHelper.TYPE));
				}
				cursor.close();
				return ret;
			}
		}
		
		// Reached only when query hands back a null cursor.
		return -1;
	}
	
	/**
	 * insert returns -1 when the row is not added. A thrown exception also gives -1, and then the
	 * entry's id is left unchanged.
	 */
	public long addBlockListItem(BlockEntry entry) {
		synchronized(lock) {
			ContentValues values = new ContentValues();
			entry.fillContentValues(values);
			long index = -1;
			try {
				index = database.insert(BlockDbHelper.BLOCK_LIST_TABLE, null, values);
			} catch (Exception e) {
				return -1;
			}
			if (index != -1) {
				// The new row id is stored through setId, the same field getBlockList fills
				// from ID.
				entry.setId(index);
			}
			
			return index;
		}
	}
	/*
	 * @param type	the list type of the entry
	 */
	public long addBlockItem(String name, String number, int type) {
		// Builds the entry and goes through the same insert path, so the caller gets the new row
		// id or -1.
		BlockEntry entry = new BlockEntry(name, number, type);
		return addBlockListItem(entry);
	}
	
	@SuppressLint("SimpleDateFormat")
	public BlockLogEntry getBlockLog(long logIndex) {
		Cursor cursor = null;
		BlockLogEntry logEntry = null;
		synchronized(lock) {
			StringBuilder sb = new StringBuilder();
			// logIndex is a long, so it is joined into the SQL as digits only.
			sb.append("select * from ").append(BlockDbHelper.BLOCK_LOGS_TABLE)
			.append(" where ").append(BlockDbHelper.ID).append("=").append(logIndex);
			try {
				cursor = database.rawQuery(sb.toString(), null);
				if(cursor.moveToNext()) {
					String dt = cursor.getString(cursor.getColumnIndex(BlockDbHelper.TIME));
					// Same pattern that BlockLogEntry.toContentValues writes with. A stored time
					// in any other form makes parse throw, and the placeholder is returned.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
					Date dateTime = sdf.parse(dt);
					logEntry = new BlockLogEntry(cursor.getString(cursor
							.getColumnIndex(BlockDbHelper.CONTACT_NAME)), 
							cursor.getString(cursor
									.getColumnIndex(BlockDbHelper.CONTACT_NUMBER)), dateTime);
					logEntry.setId(cursor.getInt(cursor.getColumnIndex(BlockDbHelper.ID)));
					// parseBoolean gives true only for the text "true" (ignoring case). Any other
					// text, or null, gives false.
					logEntry.setReaded(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(BlockDbHelper.READED))));
				}
			} catch (Exception e) {
				// Placeholder that keeps the requested id, so the caller still gets an entry for
				// that position.
				logEntry = new BlockLogEntry("unknow", "unknown", new Date());
				logEntry.setId(logIndex);
				logEntry.setReaded(true);
				
			} finally {
				if(cursor != null) cursor.close();
			}
		}
		return logEntry;
	}
	/*
	 * get the entries of the given list type from database
	 */
	public List getBlockList(int type) {
		Cursor cursor = null;
		List list = new ArrayList();
		String[] selectionArgs = { String.valueOf(type) };
		synchronized(lock) {
			try {
			cursor = database.query(
							BlockDbHelper.BLOCK_LIST_TABLE,
							null,
							BlockDbHelper.TYPE + "= ?", selectionArgs,
							null, null, BlockDbHelper.CONTACT_NAME + " COLLATE LOCALIZED");
			if (cursor == null) {
				return list;
			}

			if (cursor.moveToFirst()) {
				do {
					BlockEntry entry = new BlockEntry(cursor
							.getString(cursor
									.getColumnIndex(BlockDbHelper.CONTACT_NAME)),
							cursor.getString(cursor
									.getColumnIndex(BlockDbHelper.CONTACT_NUMBER)),
							cursor.getInt(cursor.getColumnIndex(BlockDbHelper.TYPE)));
			        
					// Row id stored through setId, the same field that addBlockListItem sets after
					// an insert.
					entry.setId(cursor.getLong(cursor.getColumnIndex(BlockDbHelper.ID)));
					list.add(entry);
				} while (cursor.moveToNext());
			}
			}
			catch (Exception e) {
			}
			finally {
				if(cursor != null) {
					cursor.close();
				}
			}
		}
		
		return list;
	}
	
	/**
	 * Returns true only when insert gives a row id, and that id is written back to the entry.
	 */
	public boolean addBlockLog(BlockLogEntry logEntry) {
		synchronized (lock) {
			ContentValues values = new ContentValues();
			logEntry.toContentValues(values);
			long index = -1;
			try {
				index = database.insert(BlockDbHelper.BLOCK_LOGS_TABLE, null,
						values);
			} catch (Exception e) {
				return false;
			}
			if (index != -1) {
				logEntry.setId((int) index);
				
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Clears the fields, so this object cannot query again. Only closeInstance also clears the
	 * shared instance so getInstance builds a fresh one.
	 */
	public void closeDatabase() {
		synchronized(lock) {
			try {
				if(database != null)
					database.close();
				database = null;
				dbHelper = null;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Deletes every list row whose compare_number matches the last eight digits. A null or empty
	 * number does nothing.
	 */
	public void removeFromBlockList(String number) {
		synchronized (lock) {
			if (TextUtils.isEmpty(number)) {
				return;
			}
			String lastDigits = ContactUtils.lastEightDigits(number);
			String[] selectionArgs = { lastDigits };
			synchronized (lock) {
				try {
					database.delete(BlockDbHelper.BLOCK_LIST_TABLE, 
							BlockDbHelper.COMPARE_NUMBER + "= ?",
							selectionArgs);
				} catch (Exception e) {
				}
			}
		}
	}
	
	/**
	 * Removes every log row and leaves the block list untouched. Returns false only if the
	 * statement throws.
	 */
	public boolean clearBlockLogs() {
		synchronized (lock) {
			boolean ok = false;
			StringBuilder sb = new StringBuilder();
			sb.append("delete from ").append(BlockDbHelper.BLOCK_LOGS_TABLE);
			try {
				database.execSQL(sb.toString());
				ok = true;
			} catch (Exception e) {
				ok = false;
			}
			
			return ok;
		}
	}
	
	/**
	 * Sorts on the stored time text. The fixed-width year-to-millisecond form sorts as text in the
	 * same order as the times, so the newest id comes first.
	 */
	public List getBlockLogIds() {
		Cursor cursor = null;
		List ids = new ArrayList();
		synchronized (lock) {
			StringBuilder sb = new StringBuilder();
			sb.append("SELECT ").append(BlockDbHelper.ID).append(", ").append(BlockDbHelper.TIME)
			.append(" from ").append(BlockDbHelper.BLOCK_LOGS_TABLE)
			.append(" ORDER BY ").append(BlockDbHelper.TIME)
			.append(" DESC");
			try {
				cursor = database.rawQuery(sb.toString(), null);
				while (cursor.moveToNext()) {
					long entryId = cursor.getLong(cursor
							.getColumnIndex(BlockDbHelper.ID));
					// Added as a boxed Long, which BlockLogAdapter casts back when it reads
					// itemIds.
					ids.add(entryId);
				}
			}
			catch(Exception e) {
				System.out.print(e);
			}
			finally {
				if(cursor != null) {
					cursor.close();
				}
			}
			
		}
		
		return ids;
	}
}
