/*
 * Static helpers for store links, a share chooser, a stored share count and three dialogs built
 * with DialogBuilder. The dialogs pass their positive clicks to ShareDialogListener or
 * ExitListener. The exit dialog embeds an app wall list wired to AppWallClickListener through the
 * same adapter. Store pages open through a market: URI whose failure is only logged.
 */
package com.fennero.common.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.fennero.common.appwall.AppWallActivity;
import com.fennero.common.appwall.AppWallAdapter;
import com.fennero.common.customdialog.DialogBuilder;
import com.fennero.common.customdialog.LayoutResources;
import com.fennero.common.customdialog.ResId;
import com.fennero.common.customdialog.ResString;

/**
 * Sharing, feedback, rating and the maker's other apps.
 */
public class ShareHelper {

	static final String SUPPORT_EMAIL = "support@app.example";

	/**
	 * Flags 0 asks for no extra info. A missing package raises NameNotFoundException, which
	 * becomes false.
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Opens the store page of the package; without a store nothing happens.
	 */
	public static void openStorePage(Context context, String packageName) {
		try {
			// The market: scheme needs an app that handles it; without one,
			// ActivityNotFoundException is thrown and only logged.
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void startAppWallActivity(Activity activity, String type, String adId) {
		Intent intent = new Intent(activity, AppWallActivity.class);
		// type and adId travel to the app wall screen as the extras "type" and "ad_id".
		intent.putExtra("type", type);
		intent.putExtra("ad_id", adId);
		activity.startActivity(intent);
	}

	public static void shareApp(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(ResString.shareText));
		// The chooser lets the user pick the app that sends the plain-text share message, under
		// the shareTitle heading.
		activity.startActivity(Intent.createChooser(intent, activity.getString(ResString.shareTitle)));
	}

	public static int getShareCount(Context context) {
		// Stored in a preferences file named after this class, in mode 0 (private). It reads as 0
		// until a count is saved.
		return context.getSharedPreferences(ShareHelper.class.getName(), 0).getInt("share_count", 0);
	}

	public static void saveShareCount(Context context, int count) {
		context.getSharedPreferences(ShareHelper.class.getName(), 0).edit()
				.putInt("share_count", count).commit();
	}

	public static Dialog createFeedbackDialog(Activity activity) {
		return new DialogBuilder(activity).setTitle(ResString.feedbackPrompt)
				.setFocusedButton(0)
				.setPositiveButton(ResString.sendEmail, new ShareDialogListener(activity, null))
				.setNegativeButton(ResString.cancel, null).create();
	}

	public static Dialog createPromptDialog(Activity activity) {
		View content = activity.getLayoutInflater().inflate(LayoutResources.rateContent, null);
		return new DialogBuilder(activity).setCustomView(content)
				.setFocusedButton(0)
				.setPositiveButton(ResString.rateUs,
						new ShareDialogListener(activity, activity.getPackageName()))
				.setNegativeButton(ResString.later, null).create();
	}

	/**
	 * The exit question with at most three of the maker's apps that are not installed.
	 */
	public static Dialog createAppWallDialog(Activity activity) {
		View content = activity.getLayoutInflater().inflate(LayoutResources.exitConfirm, null);
		ListView list = (ListView) content.findViewById(ResId.appWallList);
		AppWallAdapter adapter = new AppWallAdapter(activity);
		adapter.setLimited(true);
		list.setAdapter(adapter);
		// The same adapter feeds the list and the click listener, so a row position maps straight
		// to its package name.
		list.setOnItemClickListener(new AppWallClickListener(activity, adapter));
		return new DialogBuilder(activity).setCustomView(content)
				.setFocusedButton(2)
				.setPositiveButton(ResString.exit, new ExitListener(activity))
				.setNegativeButton(ResString.cancel, null).create();
	}
}
