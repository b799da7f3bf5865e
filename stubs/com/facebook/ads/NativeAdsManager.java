/* Stand-in for the Facebook Audience Network SDK (an ad service): no network, so every load
 * fails unless a test fills it with NativeAd.fillForTest. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

public class NativeAdsManager {
	public interface Listener {
		void onAdsLoaded();

		void onAdError(AdError error);
	}

	final Context context;
	final int count;
	private Listener listener;
	private final LinkedList<NativeAd> ads = new LinkedList<NativeAd>();

	public NativeAdsManager(Context context, String placementId, int count) {
		this.context = context;
		this.count = count;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void loadAds() {
		final String[] content = NativeAd.fill;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (content == null) {
					listener.onAdError(AdError.NO_FILL);
					return;
				}
				for (int i = 0; i < count; i++) {
					NativeAd ad = new NativeAd(context, null);
					ad.loadAd();
					ads.add(ad);
				}
				listener.onAdsLoaded();
			}
		});
	}

	public NativeAd nextNativeAd() {
		return ads.poll();
	}
}
