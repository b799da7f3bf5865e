/* Stand-in for the Facebook Audience Network SDK (an ad service): no network, so every load
 * fails unless a test fills it with NativeAd.fillForTest. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
	public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
		super(context);
		setText("AdChoices");
	}
}
