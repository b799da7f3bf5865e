/* Stand-in for the Facebook Audience Network SDK (an ad service): no network, so every load
 * fails unless a test fills it with NativeAd.fillForTest. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
	public enum Type {
		HEIGHT_120
	}

	public static View render(Context context, NativeAd ad, Type type, NativeAdViewAttributes attributes) {
		TextView view = new TextView(context);
		view.setBackgroundColor(attributes.backgroundColor);
		view.setTextColor(attributes.titleTextColor);
		view.setText(ad.getAdTitle() + "\n" + ad.getAdBody());
		return view;
	}
}
