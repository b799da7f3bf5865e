/* Stand-in for the Facebook Audience Network SDK (an ad service): no network, so every load
 * fails unless a test fills it with NativeAd.fillForTest. */
package com.facebook.ads;

public class AdSettings {
	public static void addTestDevice(String deviceHash) {
	}
}
