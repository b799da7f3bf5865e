/*
 * Static getters and setters over the default SharedPreferences, one key per setting. Every setter
 * writes with commit(), which is synchronous, so a read right after a write sees the new value;
 * SettingsActivity relies on this when it toggles a boolean and then reads it back. Besides user
 * settings (blocker on, notifications, block mode, private numbers), it keeps a blacklist counter
 * and a timestamp that shouldShowInterstitial combines into a rate limit.
 */
package com.fennero.callblocker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {

	
	private static final String ADD_BLACKLIST_COUNT = "add_blacklist_count";
	private static final String LAST_INTERSTITIAL_TIME = "last_interstitial_time";
	
	/**
	 * The count is stored exactly as given. shouldShowInterstitial only reads it, so callers do
	 * any incrementing.
	 */
	public static void setBlacklistCount(Context context, int count) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		preferences.edit().putInt(ADD_BLACKLIST_COUNT, count).commit();
	}
	
	public static int getBlacklistCount(Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getInt(ADD_BLACKLIST_COUNT, 0);
	}
	
	public static void setLastInterstitialTime(Context context, long time) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		preferences.edit().putLong(LAST_INTERSTITIAL_TIME, time).commit();
	}
	
	public static long getLastInterstitialTime(Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getLong(LAST_INTERSTITIAL_TIME, 0);
	}
	
	/**
	 * True only when the blacklist count is a multiple of three and more than one hour (3600000
	 * ms) has passed since the stored time. A negative gap, from the clock moving backward, also
	 * passes. Defaults of count 0 and time 0 give true. For example, count 6 with the last time 90
	 * minutes ago gives true, count 6 at 30 minutes gives false, and count 7 always gives false.
	 */
	public static boolean shouldShowInterstitial(Context context) {
		boolean ret = false;
		int blacklistCount = getBlacklistCount(context);
		long lastTime = getLastInterstitialTime(context);
		long currentTime = System.currentTimeMillis();
		if (blacklistCount % 3 == 0) {
			if (currentTime - lastTime < 0  
					|| currentTime - lastTime > 3600000L) {
				ret = true;
			}
		}
		return ret;
	}

    public static void setEnterMainCount(Context context, int count) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putInt("enter_main_count", count).commit();
    }

    public static int getEnterMainCount(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt("enter_main_count", 0);
    }

    public static void setPromptReview(Context context, boolean show) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putBoolean("prompt_review", show).commit();
    }

    public static boolean isPromptReview(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true, so the review prompt stays enabled until ReviewDismissListener stores
        // false.
        return preferences.getBoolean("prompt_review", true);
    }

    public static void setShowNotification(Context context, boolean show) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putBoolean("show_notification", show).commit();
    }
    public static boolean isShowNotification(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean("show_notification", true);
    }

    public static void setCallBlockerOn(Context context, boolean turnOn) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putBoolean("call_blocker_on", turnOn).commit();
    }
    public static boolean isCallBlockerOn(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Blocking is on by default, as are notifications above.
        return preferences.getBoolean("call_blocker_on", true);
    }

    public static void setBlockMode(Context context, int mode) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putInt("block_mode", mode).commit();
    }
    /**
     * Codes run from 0 to 4 with default 0. Their order on screen differs from the codes;
     * BlockModeListener translates between them.
     */
    public static int getBlockMode(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt("block_mode", 0);
    }

    public static void setBlockPrivateNumber(Context context, boolean block) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putBoolean("block_private_number", block).commit();
    }
    public static boolean isBlockPrivateNumber(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Blocking private numbers is off unless the user enables it.
        return preferences.getBoolean("block_private_number", false);
    }

}
