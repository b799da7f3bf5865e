/*
 * Settings screen whose rows open other screens or change values held in Prefs. Toggle rows write
 * Prefs and then call refreshSettings, which reapplies skin colors and sets every check box and
 * the block-mode label from stored values. onResume does the same, so returning from other screens
 * shows current state. The blocker switch also sends the service command 2 or 3. The block-mode
 * row opens a list dialog handled by BlockModeListener, and the about row shows dialog 0 built in
 * onCreateDialog.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fennero.common.customdialog.DialogBuilder;
import com.fennero.common.share.ShareHelper;
import com.fennero.common.skins.SkinManager;

public class SettingsActivity extends Activity implements View.OnClickListener {

	private CheckBox callBlockerCheckBox;
	private CheckBox rejectPrivateCheckBox;
	private CheckBox notificationCheckBox;
	private TextView blockModeText;

	@Override
	protected void onDestroy() {
		callBlockerCheckBox = null;
		blockModeText = null;
		super.onDestroy();
	}

	/**
	 * Dialog id 0 is the about box. The version name comes from PackageManager and stays empty if
	 * the lookup throws. Its negative button opens the app wall. Other ids go to the default
	 * handler.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			String app_ver = "";
			PackageManager pm = getPackageManager();
			try {
				PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
				if (info != null) {
					app_ver = info.versionName;
				}
			} catch (Exception e) {
			}
			String aboutText = getString(R.string.common_about_content_fmt,
					getResources().getString(R.string.app_name_t), app_ver,
					"support@app.example");
			dialog = new DialogBuilder(this).setTitle(aboutText)
					.setFocusedButton(2)
					.setPositiveButton(R.string.common_about_ok, null)
					.setNegativeButton(R.string.common_more_apps, new AppWallListener(this))
					.create();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		findViewById(R.id.about_btn).setOnClickListener(this);
		findViewById(R.id.back_btn).setOnClickListener(this);
		findViewById(R.id.black_list_btn).setOnClickListener(this);
		findViewById(R.id.white_list_btn).setOnClickListener(this);
		findViewById(R.id.block_mode_btn).setOnClickListener(this);
		findViewById(R.id.call_blocker_switch).setOnClickListener(this);
		findViewById(R.id.show_notification_btn).setOnClickListener(this);
		findViewById(R.id.top_new_free).setOnClickListener(this);
		findViewById(R.id.reject_private_number_btn).setOnClickListener(this);

		callBlockerCheckBox = (CheckBox) findViewById(R.id.switch_checkbox);
		notificationCheckBox = (CheckBox) findViewById(R.id.notification_checkbox);
		blockModeText = (TextView) findViewById(R.id.block_mode_value);
		rejectPrivateCheckBox = (CheckBox) findViewById(R.id.reject_private_number_checkbox);
		
		// Must run after the check boxes and label are looked up, because refreshSettings
		// dereferences them.
		refreshSettings();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.about_btn:
			// Skips showing the dialog on an activity that is already closing.
			if (!isFinishing()) {
				showDialog(0);
			}
			break;
		case R.id.top_new_free:
			ShareHelper.startAppWallActivity(this, "4", "ca-app-pub-0000000000000000/0000000000");
			break;
		case R.id.back_btn:
			finish();
			break;
		case R.id.reject_private_number_btn:
			// Toggles by writing the inverse of the stored value. Because commit() is synchronous,
			// refreshSettings then sees the new value.
			Prefs.setBlockPrivateNumber(this, !Prefs.isBlockPrivateNumber(this));
			refreshSettings();
			break;
		case R.id.black_list_btn:
			Intent blackListIntent = new Intent(this, BlockListActivity.class);
			// add_type 1 opens BlockListActivity from the blacklist button, and 0 opens it from
			// the whitelist button.
			blackListIntent.putExtra("add_type", 1);
			startActivity(blackListIntent);
			break;
		case R.id.white_list_btn:
			Intent whiteListIntent = new Intent(this, BlockListActivity.class);
			whiteListIntent.putExtra("add_type", 0);
			startActivity(whiteListIntent);
			break;
		case R.id.call_blocker_switch:
			Prefs.setCallBlockerOn(this, !Prefs.isCallBlockerOn(this));
			// Re-reads the value just committed to pick the service command: 2 when blocking is
			// now on, 3 when it is off.
			if (Prefs.isCallBlockerOn(this)) {
				CallBlockerService.sendCommand(this, 2);
			} else {
				CallBlockerService.sendCommand(this, 3);
			}
			refreshSettings();
			break;
		case R.id.show_notification_btn:
			Prefs.setShowNotification(this, !Prefs.isShowNotification(this));
			refreshSettings();
			break;
		case R.id.block_mode_btn:
			showBlockModeDialog();
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshSettings();
	}

	/**
	 * Builds five labels in display order: modes[0], modes[1], a composed whitelist-plus label,
	 * modes[2] and modes[3]. This order must match BlockModeListener, which stores code 4 for
	 * position 2. R.array.block_modes needs at least four entries, or indexing throws.
	 */
	private void showBlockModeDialog() {
		String[] modes = getResources().getStringArray(R.array.block_modes);
		String[] new_modes = new String[modes.length + 1];
		new_modes[0] = modes[0];
		new_modes[1] = modes[1];
		new_modes[2] = getResources().getString(R.string.block_mode_allow_whitelist)
				+ "+"
				+ getResources().getString(R.string.applicationLabel);
		new_modes[3] = modes[2];
		new_modes[4] = modes[3];
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.block_mode);
		builder.setItems(new_modes, new BlockModeListener(this));
		builder.create().show();
	}

	/**
	 * Called on create, on resume and after each preference change. It reapplies skin backgrounds
	 * and text colors with style 1, then sets the mode label and the three check boxes from Prefs.
	 * An unknown mode code leaves the label text as it was.
	 */
	void refreshSettings() {
		SkinManager.applyBackgrounds(this, R.id.title_bar, R.id.parent_layout, 1);
		SkinManager.applySecondaryTextColor(this, R.id.title, 1);
		
		SkinManager.applyBackgroundRes(this, R.id.separator_notification, 1);
		SkinManager.applyBackgroundRes(this, R.id.separator_black_list, 1);
		SkinManager.applyBackgroundRes(this, R.id.separator_white_list, 1);
		SkinManager.applyBackgroundRes(this, R.id.separator_switch, 1);
		SkinManager.applyBackgroundRes(this, R.id.separator_block_mode, 1);
		SkinManager.applyBackgroundRes(this, R.id.separator_top_new_free, 1);
		SkinManager.applyBackgroundRes(this, R.id.separator_reject_private_number, 1);
		
		SkinManager.applyTextColor(this, R.id.switch_title, 1);
		SkinManager.applyTextColor(this, R.id.black_list_title, 1);
		SkinManager.applyTextColor(this, R.id.settings_title_3, 1);
		SkinManager.applyTextColor(this, R.id.white_list_title, 1);
		SkinManager.applyTextColor(this, R.id.block_mode_title, 1);
		SkinManager.applyTextColor(this, R.id.top_new_free_title, 1);
		SkinManager.applyTextColor(this, R.id.reject_private_number_title, 1);
		
		switch (Prefs.getBlockMode(this)) {
		case 0:
			blockModeText.setText(R.string.block_mode_blacklist);
			break;
		case 1:
			blockModeText.setText(R.string.block_mode_allow_whitelist);
			break;
		case 2:
			blockModeText.setText(R.string.block_mode_unknown);
			break;
		case 3:
			blockModeText.setText(R.string.block_mode_all);
			break;
		case 4:
			// Code 4 gets the same composed label that showBlockModeDialog puts at position 2.
			String mode = getResources().getString(R.string.block_mode_allow_whitelist)
			+ "+"
			+ getResources().getString(R.string.applicationLabel);
			blockModeText.setText(mode);
			break;
		}
		callBlockerCheckBox.setChecked(Prefs.isCallBlockerOn(this));
		notificationCheckBox.setChecked(Prefs.isShowNotification(this));
		rejectPrivateCheckBox.setChecked(Prefs.isBlockPrivateNumber(this));
	}
}
