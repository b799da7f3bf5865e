/*
 * Main screen with two tabs, one for blocked-call log entries and one for blocked numbers, each
 * backed by its own adapter over BlockDatabase. currentTab selects the visible tab, and
 * refreshTabs redraws the tab buttons, the promote hint and the skinned dividers; it runs after
 * most user actions and on resume. Adding numbers goes through a choice dialog to child activities
 * started for a result, and a RESULT_OK reply redraws the list adapter. A receiver registered in
 * onCreate and unregistered in onDestroy listens for the log and list update actions. A native ad
 * feeds the log adapter, and the banner is loaded only when that native ad fails.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.fennero.callblocker.blocklog.BlockDatabase;
import com.fennero.callblocker.blocklog.BlockListAdapter;
import com.fennero.callblocker.blocklog.BlockLogAdapter;
import com.fennero.callblocker.blocklog.BlockLogEntry;
import com.fennero.common.appwall.AppWallPrefs;
import com.fennero.common.customdialog.DialogBuilder;
import com.fennero.common.share.ShareHelper;
import com.fennero.common.skins.SkinManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener, AdListener {
	private Button blockLogsTab;
	private Button blockListTab;
	private LayoutInflater inflater;
	private ListView blockLogList;
	private ListView blackListView;
	/**
	 * 0 shows the block log tab and any other value the block list; refreshTabs reads it.
	 */
	private int currentTab;
	private View blockLogContent;
	private View blackListContent;
	private View promoteHint;
	AdView adView;
	BlockLogAdapter blockLogAdapter;
	BlockListAdapter blockListAdapter;
	InterstitialAd interstitialAd;
	private NativeAd nativeAd;

	/**
	 * Registered in onCreate for the UPDATE_LOG and UPDATE_LIST actions, and unregistered at the
	 * end of onDestroy.
	 */
	BroadcastReceiver updateReceiver = new UpdateReceiver(this);

	/**
	 * Offers the log_actions choices for a logged number. CallOrSmsListener receives the chosen
	 * index together with the number.
	 */
	private void showLogActions(String name, String number) {
		String[] items = this.getResources().getStringArray(
				R.array.log_actions);
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle(name)
				.setItems(items, new CallOrSmsListener(this, number)).create();
		dialog.show();
	}

	private void refreshTabs() {
		if (currentTab == 0) {
			blockLogsTab.setBackgroundResource(R.drawable.tab_button_focus);
			blockListTab.setBackgroundResource(R.drawable.tab_button_selector);
			blackListContent.setVisibility(View.INVISIBLE);
			blockLogContent.setVisibility(View.VISIBLE);
		} else {
			blockListTab.setBackgroundResource(R.drawable.tab_button_focus);
			blockLogsTab.setBackgroundResource(R.drawable.tab_button_selector);
			blackListContent.setVisibility(View.VISIBLE);
			blockLogContent.setVisibility(View.INVISIBLE);
		}
		// Hide the promote hint for two days after the stored time
		long last = AppWallPrefs.getLastShown(this);
		long now = System.currentTimeMillis();
		// The window is 2 * 24 * 3600 * 1000 = 172,800,000 ms, which still fits in an int. A
		// stored time of 0 means none was stored. If now is earlier than last, for example because
		// the clock was set back, the hint is shown rather than hidden.
		if (last != 0 && now - last <= 2 * 24 * 3600 * 1000 && now >= last) {
			promoteHint.setVisibility(View.INVISIBLE);
		} else
			promoteHint.setVisibility(View.VISIBLE);
		// Skin resources are reapplied on every refresh, so the buttons and dividers follow the
		// current skin.
		SkinManager.applyButtonBackground(this, R.id.parent_layout, 1);
		blockLogList.setDivider(this.getResources().getDrawable(
				SkinManager.getBackgroundRes(this, 1)));
		blackListView.setDivider(this.getResources().getDrawable(
				SkinManager.getBackgroundRes(this, 1)));
	}

	private void showAddOptions() {
		String[] items = this.getResources().getStringArray(
				R.array.add_black_white_list_options);
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle(
				R.string.add_to_black_list).setItems(items,
				new MainDialogListener(this)).create();
		dialog.show();
	}

	/**
	 * Each open method starts its activity with add_type 1 and request code 0. onActivityResult
	 * ignores the request code, so all three share one refresh path.
	 */
	final void openAddNumber() {
		Intent intent = new Intent(this, InputNumberActivity.class);
		intent.putExtra("add_type", 1);
		startActivityForResult(intent, 0);
	}

	final void openAddFromContacts() {
		Intent intent = new Intent(this, AddFromContactsActivity.class);
		intent.putExtra("add_type", 1);
		startActivityForResult(intent, 0);
	}

	final void openAddFromCallLog() {
		Intent intent = new Intent(this, AddFromCallLogActivity.class);
		intent.putExtra("add_type", 1);
		startActivityForResult(intent, 0);
	}

	/**
	 * The native ad reports back through this activity's AdListener methods: onAdLoaded hands it
	 * to the log adapter, and onError falls back to the banner.
	 */
	protected void loadNativeAd() {
		AdSettings.addTestDevice("25948f850f3fd30f6dd0756f5b8a166f");
		AdSettings.addTestDevice("d8d4c175ccd1dcbaacfa66c44967363a");
		nativeAd = new NativeAd(this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");

		nativeAd.setAdListener(this);
		nativeAd.loadAd();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful add triggers a redraw; cancelled child activities leave the list as it
		// is.
		if(resultCode == RESULT_OK) {
			blockListAdapter.notifyDataSetChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The identity check ignores callbacks for any ad other than the current nativeAd.
		if (nativeAd != null && nativeAd == ad) {
			if (blockLogAdapter != null)
				blockLogAdapter.setAd(nativeAd);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.settings_btn:
			startActivity(new Intent(this, OptionsActivity.class));
			break;
		case R.id.block_logs_tab:
			if (currentTab != 0) {
				currentTab = 0;
				refreshTabs();
			}
			break;
		case R.id.block_list_tab:
			if (currentTab != 1) {
				currentTab = 1;
				refreshTabs();
			}
			break;
		case R.id.clear_block_log_button:
			// Clears the stored log first, then reloads the adapter so it shows the now empty
			// data.
			BlockDatabase.getInstance(this).clearBlockLogs();
			blockLogAdapter.reload();
			break;

		case R.id.add_black_list_button:
			this.showAddOptions();
			break;
		case R.id.delete_black_list_button:
			// deleteChecked runs only when at least one row is checked; otherwise a toast tells
			// the user nothing was selected.
			if (blockListAdapter.getCheckedCount() == 0) {
				Toast.makeText(this,
						this.getResources()
								.getString(R.string.no_contacts_selected),
						Toast.LENGTH_SHORT).show();
			} else {
				blockListAdapter.deleteChecked();
				blockListAdapter.notifyDataSetChanged();
				refreshTabs();
			}
			break;
		case R.id.promote_hint:
			AppWallPrefs.setClickCount(this, AppWallPrefs.getClickCount(this) + 1);

			// onCreate leaves interstitialAd null, so unless the field is assigned elsewhere, this
			// click opens the app wall activity.
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				ShareHelper.startAppWallActivity(this, "4",
						"YOUR_ADMOB_INTERSTITIAL_ID");
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Load AsyncTask early on the main thread
		try {
			// Any failure is swallowed so startup continues.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable th) {
		}
		
		this.setContentView(R.layout.activity_main);

		currentTab = 0;
		blockLogsTab = (Button) this.findViewById(R.id.block_logs_tab);
		blockListTab = (Button) this.findViewById(R.id.block_list_tab);
		blockLogsTab.setOnClickListener(this);
		blockListTab.setOnClickListener(this);

		blockLogList = (ListView) this.findViewById(R.id.block_log_list);
		inflater = LayoutInflater.from(this);
		blockLogAdapter = new BlockLogAdapter(this, inflater);
		blockLogList.setAdapter(blockLogAdapter);
		blockLogList.setOnItemClickListener(this);

		blackListView = (ListView) this.findViewById(R.id.black_list);
		blockListAdapter = new BlockListAdapter(this, inflater, 1);
		blackListView.setAdapter(blockListAdapter);
		blackListView.setOnItemClickListener(this);

		blockLogContent = this.findViewById(R.id.block_log_content);
		blackListContent = this.findViewById(R.id.black_list_content);

		this.findViewById(R.id.add_black_list_button).setOnClickListener(this);
		this.findViewById(R.id.delete_black_list_button).setOnClickListener(
				this);
		this.findViewById(R.id.clear_block_log_button).setOnClickListener(this);
		this.findViewById(R.id.settings_btn).setOnClickListener(this);

		adView = (AdView) findViewById(R.id.adView);
		promoteHint = findViewById(R.id.promote_hint);
		promoteHint.setOnClickListener(this);
		this.refreshTabs();
		IntentFilter filter = new IntentFilter(
				"com.fennero.callblocker.UPDATE_LOG");
		filter.addAction("com.fennero.callblocker.UPDATE_LIST");
		this.registerReceiver(updateReceiver, filter);

		// First launch on Huawei Lollipop+ shows a hint; later launches may ask for a rating
		int enterCount = Prefs.getEnterMainCount(MainActivity.this);
		// enterCount is the number of earlier launches, read before it is incremented. On the
		// first launch (0), hint dialog 3 is shown only for that manufacturer on Lollipop or
		// later. After that, the rating dialog 0 appears at counts 5, 12, 19 and so on, while
		// Prefs allows review prompts.
		if (enterCount == 0) {
			String manufacturer = Build.MANUFACTURER;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && manufacturer.equalsIgnoreCase("HuaWei"))
				showDialog(3);
		} else {
			if (enterCount % 7 == 5	&& Prefs.isPromptReview(MainActivity.this) && !isFinishing())
				this.showDialog(0);
		}
		Prefs.setEnterMainCount(MainActivity.this, ++enterCount);
		CallBlockerService.sendCommand(this, 0);
		this.loadNativeAd();
		interstitialAd = null;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog ids: 1 is the app wall shown on back, 0 the rating prompt, and 3 the manufacturer
		// hint. Other ids fall through to the platform default.
		switch (id) {
		case 1:
			return ShareHelper.createAppWallDialog(MainActivity.this);
		case 0:
			return new DialogBuilder(MainActivity.this)
					.setTitle(R.string.common_give_5_start_prompt)
					.setFocusedButton(1)
					.setNegativeButton(R.string.common_dialog_later, null)
					.setPositiveButton(R.string.common_dialog_never,
							new ReviewDismissListener(this))
					.setNeutralButton(R.string.common_dialog_rate_us,
							new RateUsListener(this)).create();
		case 3:
			return new DialogBuilder(MainActivity.this)
					.setPositiveButton(R.string.common_dialog_ok, null)
					.setTitle(R.string.trouble_type_solve_3).create();
		}
		return super.onCreateDialog(id);
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy. The remaining references are cleared
		// afterwards, alongside the adapters' own release calls.
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		super.onDestroy();
		inflater = null;
		blockLogAdapter.release();
		blockLogAdapter = null;
		blockListAdapter.release();
		blockListAdapter = null;
		blockLogsTab = null;
		blockListTab = null;
		blackListContent = null;
		blockLogContent = null;
		blockLogList = null;
		blackListView = null;
		promoteHint = null;
		unregisterReceiver(updateReceiver);
	}

	@Override
	public void onError(Ad ad, AdError error) {
		// Banner fallback: when the native ad fails, the banner is loaded and made visible. adView
		// is null after onDestroy, so a late error does not touch it.
		if (adView != null) {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("D31793CA725ABB569C0B90BE16AE7F29")
					.addTestDevice("E4A5FD7592FB5B6E3847816FC1C47370")
					.addTestDevice("A34C29DBCB0B219326F0F2784844F8F1")
					.addTestDevice("D7C2718909A6FA533FD7E7B9097BFAA6")
					.addTestDevice("F1B4D60C6DF7C44C697096BD5988D82E")
					.addTestDevice("ECE30B4BF5876C1503470A9A2ECC8849")
					.addTestDevice("86DA8365F7CE7E9976420CB99ACCC18F")
					.addTestDevice("98AA9C7EDD1AF162426ED3354068EB95")
					.addTestDevice("75E07788240E370E55A021914D90A150")
					.addTestDevice("8854F0E1D5804E034476FC4280E29C54")
					.addTestDevice("DD6AE3A0FA1D6BA1E0B1A24C8D2C159D").build();
			adView.loadAd(adRequest);
			adView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// A tap on the block list toggles that row's check mark for later deletion. A tap on the
		// log opens the call or SMS actions, titled with the contact name or, if there is none,
		// the number; the actions are skipped when the entry has no number.
		if (parent.getId() == R.id.black_list) {
			blockListAdapter.toggleItem(position);
		} else {
			BlockLogEntry entry = blockLogAdapter.getEntry(position);
			if (entry != null) {
				String name = entry.getContactName();
				final String number = entry.getContactNumber();
				if (name == null)
					name = number;
				if (number != null)
					showLogActions(name, number);
			}
		}
		// Redraws after either kind of tap so the tab and hint state stay current.
		this.refreshTabs();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		// Back is always consumed and shows the app wall dialog instead of closing directly. Other
		// keys return false without calling super.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if (!this.isFinishing()) {
				this.showDialog(1);
			}
		} else {
			ret = false;
		}
		return ret;
	}

	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
		// Resume redraws the tabs and the block list so changes made in other screens appear.
		refreshTabs();
		blockListAdapter.notifyDataSetChanged();
	}
}
