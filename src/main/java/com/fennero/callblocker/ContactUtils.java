/*
 * Static helpers that read the contacts and call-log providers and reduce phone numbers to
 * comparable forms. findContactName narrows a contacts query by a four-digit suffix, then matches
 * a seven-digit suffix. lookupContactName and isInContacts query the PhoneLookup filter URI.
 * loadCallLog builds a newest-first list of nested Pairs, calling lookupContactName when the log
 * has no cached name. extractDigits and lastEightDigits strip numbers down to digit strings.
 */
package com.fennero.callblocker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ContactUtils {
	
	/**
	 * find contact name for the number.
	 * @return name string if find contact, else null.
	 */
	public static String findContactName(Context context, String number) {
		String name = null;
		if (number != null) {
    		String search_number = number;
            if (number.length() > 4) {
            	// For example, 5551234567 searches with the LIKE pattern "%4567". A number of four
            	// characters or fewer is used whole.
            	search_number = number.substring(number.length() - 4);
            }
        	String[] columns = new String[]{Phone.DISPLAY_NAME, Phone.NUMBER};
        	// query by the last 4 digits, then compare the last 7 digits
        	Cursor cursor = context.getContentResolver().
        			query(Phone.CONTENT_URI, columns, Phone.NUMBER + " like ?", new String[]{"%" + search_number}, null);
        	if (cursor != null) {
	        	if (number.length() > 7) {
	        		// This reassigns the parameter, so 5551234567 becomes 1234567. A stored
	        		// "555-123-4567" then matches once its spaces and dashes are removed.
	        		number = number.substring(number.length() - 7);
	        	}
	        	while(cursor.moveToNext()) {
					String name_in_cursor = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
					String number_in_cursor = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
					if (number_in_cursor != null) {
						number_in_cursor = number_in_cursor.replaceAll(" ", "");
						number_in_cursor = number_in_cursor.replaceAll("-", "");
					}
					if (name_in_cursor != null && (number_in_cursor.endsWith(number))) {
						name = name_in_cursor;
						break;
					}
	        	}
	        	if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
        	}
        }
		return name;
	}
	
	/**
	 * extract all digits from the str.
	 * @return the str composed by digits in the given str.
	 */
	public static String extractDigits(String str) {
		// Null or empty input is returned as it is. Otherwise every non-digit is dropped, so "+1
		// (555) 12" becomes "155512".
		if (!TextUtils.isEmpty(str)) {
			StringBuilder builder = new StringBuilder();
			for (int i = 0, size = str.length(); i < size; i++) {
				char c = str.charAt(i);
				if (Character.isDigit(c)) {
					builder.append(c);
				}
			}
			str = builder.toString();
		}
		
		return str;
	}
	
	/**
	 * Returns null, not an empty list, when the query gives no cursor or no rows. Otherwise it
	 * returns Pair(Pair(name, number), Pair(Integer type, Long date)) items ordered by date,
	 * newest first. Rows with an empty number are skipped, so the list can still be empty.
	 */
	public static List loadCallLog(Context context) {
		List items = null;
		List callLogItems = new ArrayList();
		Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
				new String[] {CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE},
				CallLog.Calls.NUMBER + " IS NOT NULL " ,
				null, CallLog.Calls.DATE + " DESC");
    	if ((null != cursor) && (cursor.getCount() > 0)) {
    		while (cursor.moveToNext()) {
    			String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
    			int callType = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
    			// Any call type other than incoming, outgoing or missed is reported as incoming.
    			if (callType != CallLog.Calls.INCOMING_TYPE
    					&& callType != CallLog.Calls.OUTGOING_TYPE
    					&& callType != CallLog.Calls.MISSED_TYPE) {
    				callType = CallLog.Calls.INCOMING_TYPE;
    			}
    			if (TextUtils.isEmpty(number)) {
    				continue;
    			} 
				String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
				// Tries the cached log name first, then a PhoneLookup query, then the number
				// itself, so the stored name is never empty.
				if (name == null || name.length() == 0) {
					name = lookupContactName(context, number);
				}
				if (name == null || name.length() == 0) {
					name = number;
				}
				long date = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
				
				Pair nameNumberType = new Pair(
						new Pair(name, number),
						new Pair(Integer.valueOf(callType), Long.valueOf(date)));
				callLogItems.add(nameNumberType);
    		}
    		cursor.close();
    		items = callLogItems;
    	} else if (null != cursor) {
    		cursor.close();
    	}
    	return items;
	}
	
    /**
     * Returns the display name of the first PhoneLookup match. It returns null for an empty
     * number, for no match, or when the query throws; the exception is printed and swallowed.
     */
    public static String lookupContactName(Context context, String number) {
        String name = null;
        if (!TextUtils.isEmpty(number)) {
            try {
				Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
								new String[]{"_id", "display_name"}, null, null, null);
                if (null != cursor) {
                	name = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("display_name")) : null;
                    cursor.close();
                }
            } catch (Exception ex) {
            	ex.printStackTrace();
            }
        }
        return name;
    }
    
    /**
     * Keeps only digits, then the last eight of them. For example, "+1 555 010 2233" gives
     * 15550102233 and then 50102233. Digit strings of eight or fewer, and null, are returned after
     * extractDigits alone.
     */
    public static String lastEightDigits(String number) {
    	number = extractDigits(number);
		if (number != null && number.length() > 8) {
			number = number.substring(number.length() - 8, number.length());
		}
		return number;
    }
    
    /**
     * True when PhoneLookup returns at least one row. False for a null or empty number or a null
     * cursor.
     */
    public static boolean isInContacts(Context context, String number) {
		boolean ret = false;
		if (!TextUtils.isEmpty(number)) {
			Cursor cursor = context.getContentResolver().query(
					Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
					new String[] {PhoneLookup._ID}, null, null, null);
			if (cursor != null) {
				ret = cursor.getCount() > 0;
				cursor.close();
			}
		}
		return ret;
	}
}
