/* Stand-in for the Facebook Audience Network SDK (an ad service): no network, so every load
 * fails unless a test fills it with NativeAd.fillForTest. */
package com.facebook.ads;

public class AdError {
	public static final AdError NO_FILL = new AdError();
}
