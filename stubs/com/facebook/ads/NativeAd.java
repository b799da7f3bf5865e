/* Stand-in for the Facebook Audience Network SDK (an ad service): no network, so every load
 * fails unless a test fills it with NativeAd.fillForTest. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
	/** Title, body and call to action of the ad that loads; null means no fill. */
	static String[] fill;

	final Context context;
	private AdListener listener;
	private String[] content;

	/** Only a test calls this: later loads fill with this content, null ends the fill. */
	public static void fillForTest(String title, String body, String callToAction) {
		fill = title == null ? null : new String[] {title, body, callToAction};
	}

	public static class Image {
	}

	public NativeAd(Context context, String placementId) {
		this.context = context;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Reports the outcome on the main thread, like the SDK. */
	public void loadAd() {
		content = fill;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener == null)
					return;
				if (content != null)
					listener.onAdLoaded(NativeAd.this);
				else
					listener.onError(NativeAd.this, AdError.NO_FILL);
			}
		});
	}

	public String getAdTitle() {
		return content[0];
	}

	public String getAdBody() {
		return content[1];
	}

	public String getAdCallToAction() {
		return content[2];
	}

	public Image getAdIcon() {
		return new Image();
	}

	public static void downloadAndDisplayImage(Image image, ImageView view) {
	}

	/**
	 * Empty here, so clicks never reach onAdClicked, unlike the SDK, which tracks them.
	 */
	public void registerViewForInteraction(View view) {
	}

	public void unregisterView() {
	}
}
