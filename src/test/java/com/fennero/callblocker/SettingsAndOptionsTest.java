/*
 * Covers the options and settings screens reached from the main screen's settings button. The
 * blocker, notification and private-number switches flip their prefs and checkboxes, and the
 * blocker switch sends service commands 3 and then 2. Block-mode dialog rows map to stored mode
 * numbers, and the about box shows name and version. Sharing suggests a scanner app on shares 0
 * and 5, feedback and rate dialogs start mail and store intents, and the options ad area ends its
 * loading with or without an ad.
 */
package com.fennero.callblocker;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.fennero.common.appwall.AppWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndOptionsTest extends AppTestBase {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Follows the real navigation from main screen to options, then idles so work the options
	 * screen posts has run.
	 */
	private OptionsActivity openOptions() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.settings_btn);
		OptionsActivity options = next(main, OptionsActivity.class);
		ShadowLooper.idleMainLooper();
		return options;
	}

	/**
	 * Reads the body text of the app's dialogs that have a dlg_msg view.
	 */
	private static String message(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.dlg_msg)).getText().toString();
	}

	@Test
	public void settingsSwitchesFlipTheirValues() {
		OptionsActivity options = openOptions();
		click(options, R.id.options_button);
		SettingsActivity settings = next(options, SettingsActivity.class);
		// Clears services started so far, such as the main screen's start command, so
		// getNextStartedService below returns only the switch's commands.
		shadowOf(app).clearStartedServices();
		CheckBox blocker = settings.findViewById(R.id.switch_checkbox);
		assertTrue(blocker.isChecked());
		// The blocker starts on: the first click turns it off and sends 3, the second turns it on
		// and sends 2.
		int[] commands = {3, 2};
		for (int command : commands) {
			click(settings, R.id.call_blocker_switch);
			assertEquals(command == 2, Prefs.isCallBlockerOn(app));
			assertEquals(command == 2, blocker.isChecked());
			assertEquals(command, shadowOf(app).getNextStartedService().getIntExtra("command", -1));
		}
		click(settings, R.id.show_notification_btn);
		assertFalse(Prefs.isShowNotification(app));
		assertFalse(((CheckBox) settings.findViewById(R.id.notification_checkbox)).isChecked());
		click(settings, R.id.reject_private_number_btn);
		assertTrue(Prefs.isBlockPrivateNumber(app));
		assertTrue(((CheckBox) settings.findViewById(R.id.reject_private_number_checkbox)).isChecked());
	}

	@Test
	public void blockModeRowsStoreModesAndShowLabels() {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Rows are not in mode order: row 2 stores mode 4 and rows 3 and 4 store modes 2 and 3, so
		// labels and modes are paired by row.
		int[] modes = {0, 1, 4, 2, 3};
		String[] labels = {"Block black list", "Allow white list", "Allow white list+contacts",
				"Block unknown numbers", "Block all calls"};
		for (int row = 0; row < 5; row++) {
			click(settings, R.id.block_mode_btn);
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals(labels[row], dialog.getListView().getAdapter().getItem(row));
			shadowOf(dialog).clickOnItem(row);
			assertEquals(modes[row], Prefs.getBlockMode(app));
			assertEquals(labels[row], ((TextView) settings.findViewById(R.id.block_mode_value)).getText().toString());
		}
	}

	@Test
	public void aboutBoxShowsNameAndVersionAndMoreApps() {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		click(settings, R.id.about_btn);
		Dialog about = ShadowDialog.getLatestDialog();
		assertEquals("Call Blocker\nVersion 1.0\nE-mail: support@app.example", message(about));
		// The about box's negative button opens the app wall.
		about.findViewById(R.id.negative_btn).performClick();
		assertEquals(AppWallActivity.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareSuggestsTheScannerOnEveryFifthShare() {
		OptionsActivity options = openOptions();
		for (int share = 0; share < 6; share++) {
			click(options, R.id.share_button);
			// share % 5 == 0 holds for shares 0 and 5: at 0 the positive button declines the
			// suggestion and sharing goes on to the chooser, at 5 the negative button opens the
			// store and the chooser check is skipped.
			if (share % 5 == 0) {
				Dialog dialog = ShadowDialog.getLatestDialog();
				assertEquals(options.getString(R.string.promote_qr_code_scanner), message(dialog));
				dialog.findViewById(share == 0 ? R.id.positive_btn : R.id.negative_btn).performClick();
				if (share == 5) {
					assertEquals("market://details?id=com.fennero.qrscanner",
							shadowOf(options).getNextStartedActivity().getDataString());
					continue;
				}
			}
			Intent chooser = shadowOf(options).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(options.getString(R.string.common_share_content), send.getStringExtra(Intent.EXTRA_TEXT));
		}
		// All six clicks are counted, including the one that went to the store.
		assertEquals(6, com.fennero.common.share.ShareHelper.getShareCount(options));
	}

	@Test
	public void feedbackRateAndPrivacyPolicy() {
		OptionsActivity options = openOptions();
		click(options, R.id.feedback_button);
		Dialog feedback = ShadowDialog.getLatestDialog();
		assertEquals(options.getString(R.string.common_feedback_prompt), message(feedback));
		feedback.findViewById(R.id.positive_btn).performClick();
		assertEquals("mailto:support@app.example", shadowOf(options).getNextStartedActivity().getDataString());

		click(options, R.id.rate_button);
		Dialog rate = ShadowDialog.getLatestDialog();
		// The rate dialog has no dlg_msg view, so findViewById returns null.
		assertNull(rate.findViewById(R.id.dlg_msg));
		rate.findViewById(R.id.positive_btn).performClick();
		assertEquals("market://details?id=com.fennero.callblocker",
				shadowOf(options).getNextStartedActivity().getDataString());

		// checkActivities(true) makes Robolectric refuse to start an activity nothing resolves, so
		// the privacy-policy click ends in the toast instead.
		shadowOf(app).checkActivities(true);
		click(options, R.id.privacy_policy_button);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."));
	}

	@Test
	public void optionsAdAreaEndsItsLoading() {
		OptionsActivity options = openOptions();
		// Without an ad fill the loading image is gone and the container stays empty; with a fill
		// it is gone and holds one ad view.
		assertEquals(View.GONE, options.findViewById(R.id.loading_image).getVisibility());
		assertEquals(0, ((LinearLayout) options.findViewById(R.id.ad_container)).getChildCount());
		NativeAd.fillForTest("Ad title", "Ad body", "Install");
		options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, options.findViewById(R.id.loading_image).getVisibility());
		assertEquals(1, ((LinearLayout) options.findViewById(R.id.ad_container)).getChildCount());
	}
}
