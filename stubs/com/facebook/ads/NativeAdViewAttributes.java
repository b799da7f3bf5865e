/* Stand-in for the Facebook Audience Network SDK (an ad service): no network, so every load
 * fails unless a test fills it with NativeAd.fillForTest. */
package com.facebook.ads;

public class NativeAdViewAttributes {
	int backgroundColor, titleTextColor, descriptionTextColor, buttonBorderColor, buttonTextColor;

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void setTitleTextColor(int color) {
		titleTextColor = color;
	}

	public void setDescriptionTextColor(int color) {
		descriptionTextColor = color;
	}

	public void setButtonBorderColor(int color) {
		buttonBorderColor = color;
	}

	public void setButtonTextColor(int color) {
		buttonTextColor = color;
	}
}
