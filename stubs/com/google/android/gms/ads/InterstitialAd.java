/* Stand-in for Google Mobile Ads (an ad service): no network, so no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;

/** Never becomes loaded, so show is never reached. */
public class InterstitialAd {
	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
