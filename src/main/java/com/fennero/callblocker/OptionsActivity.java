/*
 * Options screen with buttons for settings, rating, sharing, feedback and the privacy policy, plus
 * one native ad slot. onCreate starts a loading animation and asks NativeAdsManager for one ad.
 * Every ad callback, whether success or error, calls hideLoading, so the spinner stops either way.
 * onAdsLoaded renders the ad into adContainer, and onClick shows dialogs that onCreateDialog
 * builds by id.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fennero.common.customdialog.DialogBuilder;
import com.fennero.common.share.ShareHelper;
import com.fennero.common.skins.SkinManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;

public class OptionsActivity extends Activity implements View.OnClickListener,
		AdListener, NativeAdsManager.Listener {

	private NativeAdsManager adsManager;

	LinearLayout adContainer;

	/**
	 * Can run more than once: the view is only hidden again, and a missing view is skipped.
	 */
	private void hideLoading() {
		View loading = findViewById(R.id.loading_image);
		if (loading != null) {
			loading.clearAnimation();
			loading.setVisibility(View.GONE);
		}
	}

	void applyTheme() {
		SkinManager.applyBackgrounds(this, R.id.title_bar, R.id.parent_layout,
				1);
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onAdError(AdError error) {
		hideLoading();
	}

	@Override
	public void onAdLoaded(Ad ad) {
		hideLoading();
	}

	@Override
	public void onAdsLoaded() {
		// The first ad is fetched before the container is cleared. The loop renders at most one ad
		// (i < 1), matching the single ad requested in onCreate, and a null first ad leaves the
		// container empty.
		NativeAd nativeAd = adsManager.nextNativeAd();
		hideLoading();
		adContainer.removeAllViews();
		for (int i = 0; nativeAd != null && i < 1; ++i, nativeAd = adsManager
				.nextNativeAd()) {
			// This activity becomes the ad's listener, so a later load or error for this ad also
			// hides the spinner.
			nativeAd.setAdListener(this);
			NativeAdViewAttributes attributes = new NativeAdViewAttributes();
			attributes.setBackgroundColor(0xffffff);
			attributes.setTitleTextColor(0xff000000);
			attributes.setDescriptionTextColor(0xff000000);
			attributes.setButtonBorderColor(0xff000000);
			attributes.setButtonTextColor(0xff000000);
			View adView = NativeAdView.render(this, nativeAd, NativeAdView.Type.HEIGHT_120,
					attributes);
			adContainer.addView(adView);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:
			finish();
			break;
		case R.id.options_button:
			startActivity(new Intent(this, SettingsActivity.class));
			break;
		case R.id.rate_button:
			// The isFinishing checks keep showDialog from running while the activity is closing.
			if (!isFinishing())
				this.showDialog(2);
			break;
		case R.id.share_button:
			// Every fifth share suggests the QR scanner app if it is not installed
			if (ShareHelper.isAppInstalled(this, "com.fennero.qrscanner")) {
				ShareHelper.shareApp(this);
			} else {
				int count = ShareHelper.getShareCount(this);
				ShareHelper.saveShareCount(this, count + 1);
				if (count % 5 == 0) {
					showDialog(3);
				} else {
					ShareHelper.shareApp(this);
				}
			}
			break;
		case R.id.feedback_button:
			if (!isFinishing())
				this.showDialog(1);
			break;
		case R.id.privacy_policy_button:
			// ACTION_VIEW throws ActivityNotFoundException when no app can open the link; the user
			// then gets a toast instead of a crash.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://privacy-policy.example/policy.html")));
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this,
						"No application can handle this request."
								+ " Please install a webbrowser",
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_options);

		findViewById(R.id.rate_button).setOnClickListener(this);
		findViewById(R.id.options_button).setOnClickListener(this);
		findViewById(R.id.feedback_button).setOnClickListener(this);
		findViewById(R.id.back_btn).setOnClickListener(this);
		findViewById(R.id.share_button).setOnClickListener(this);
		findViewById(R.id.privacy_policy_button).setOnClickListener(this);

		adContainer = (LinearLayout) findViewById(R.id.ad_container);
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.anim_loading);
		Interpolator interpolator = new LinearInterpolator();
		animation.setInterpolator(interpolator);
		findViewById(R.id.loading_image).startAnimation(animation);

		applyTheme();
		// Requests a single ad; results come back to onAdsLoaded or onAdError.
		adsManager = new NativeAdsManager(this,
				"YOUR_FACEBOOK_OPTIONS_PLACEMENT_ID", 1);
		
		adsManager.setListener(this);
		adsManager.loadAds();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 1:
			return ShareHelper.createFeedbackDialog(this);
		case 2:
			return ShareHelper.createPromptDialog(this);
		case 3:
			// Dialog 3 promotes the scanner app, with OptionsDialogListener on the later button
			// and OkListener on the ok button.
			return new DialogBuilder(this)
					.setTitle(R.string.promote_qr_code_scanner)
					.setFocusedButton(2)
					.setPositiveButton(R.string.common_dialog_later,
							new OptionsDialogListener(this))
					.setNegativeButton(R.string.common_dialog_ok,
							new OkListener(this)).create();
		}
		return super.onCreateDialog(id);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onError(Ad ad, AdError error) {
		hideLoading();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The theme is applied again on each resume, not only in onCreate, so returning from
		// another screen picks up the current skin.
		applyTheme();
	}
}
