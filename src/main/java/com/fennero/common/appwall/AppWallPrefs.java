/*
 * Reads and writes two values, a last-shown time as a long and a click count as an int, in one
 * private SharedPreferences file named after this class.
 */
package com.fennero.common.appwall;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preference keeper for AppWall
 */
public class AppWallPrefs{

	// the specified default value is zero
	public static long	getLastShown(Context context){
		return getPrefs(context).getLong("last_app_wall_shown", 0);
	}
	
	// the specified default value is zero
	public static int getClickCount(Context context)
	{
		return getPrefs(context).getInt("app_wall_click_count", 0);
	}
	
	public static void	setLastShown(Context context, long value){
		// commit writes synchronously, so the value is stored by the time this returns.
		getPrefs(context).edit().putLong("last_app_wall_shown", value).commit();
	}
	
	public static void	setClickCount(Context context, int value){
		getPrefs(context).edit().putInt("app_wall_click_count", value).commit();
	}

	private static SharedPreferences	prefs;
	static SharedPreferences	getPrefs(Context context){
		// The first context passed creates the cached instance, which then serves every later call
		// in the process.
		if (prefs == null){
			prefs = context.getSharedPreferences(AppWallPrefs.class.getName(), Context.MODE_PRIVATE);
		}
		return prefs;
	}
}
