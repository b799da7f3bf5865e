/* Stand-in for the device's contacts and call-log providers (com.android.contacts and call_log),
 * which Robolectric lacks: SQLite tables that answer the queries the app makes and take rows
 * through insert. The start and the tests register it with Robolectric. */
package stubs.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

public class DeviceDataProvider extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		// With no database name, SQLiteOpenHelper keeps the tables in memory, so rows last only as
		// long as this provider; the device's contacts and call-log providers keep theirs on disk.
		db = new SQLiteOpenHelper(getContext(), null, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER DEFAULT 0)");
				db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT)");
				db.execSQL("CREATE VIEW phones AS SELECT data._id AS _id, contact_id, data1, display_name"
						+ " FROM data JOIN contacts ON contact_id = contacts._id");
				db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, name TEXT, type INTEGER, date INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
		return true;
	}

	/** contacts, data/phones and calls name their tables; phone_lookup/<number> is answered apart. */
	private static String table(Uri uri) {
		String first = uri.getPathSegments().get(0);
		return first.equals("data") ? (uri.getPathSegments().size() > 1 ? "phones" : "data") : first;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		if (uri.getPathSegments().get(0).equals("phone_lookup"))
			return lookup(uri.getLastPathSegment(), projection);
		return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
	}

	/** Rows whose number is the same phone number as the one looked up, as PhoneLookup finds them. */
	private Cursor lookup(String number, String[] projection) {
		MatrixCursor result = new MatrixCursor(projection);
		Cursor cursor = db.query("phones", null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			if (!PhoneNumberUtils.compare(number, cursor.getString(cursor.getColumnIndex("data1"))))
				continue;
			Object[] row = new Object[projection.length];
			for (int i = 0; i < projection.length; i++)
				row[i] = cursor.getString(cursor.getColumnIndex(projection[i].equals("_id") ? "contact_id" : projection[i]));
			result.addRow(row);
		}
		cursor.close();
		return result;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String table = table(uri);
		long id = db.insert(table.equals("phones") ? "data" : table, null, values);
		if (table.equals("phones"))
			db.execSQL("UPDATE contacts SET has_phone_number = 1 WHERE _id = ?",
					new Object[] {values.getAsLong("contact_id")});
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return db.delete(table(uri), selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return db.update(table(uri), values, selection, selectionArgs);
	}

	@Override
	public void shutdown() {
		db.close();
	}

	@Override
	public String getType(Uri uri) {
		// Gives null for every URI, whereas the device's contacts and call-log providers return a
		// MIME type for their content.
		return null;
	}
}
