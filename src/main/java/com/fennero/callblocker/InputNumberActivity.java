/*
 * Lets the user type a phone number and store it in the block database under the list type given
 * by the launching intent's add_type extra. onCreate reads that type, sets the title to match, and
 * hides the add button. onTextChanged shows the button only while the field holds text. The add
 * click writes the entry, may show an interstitial that onCreate started loading, and finishes
 * with RESULT_OK; cancel finishes with RESULT_CANCELED.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fennero.callblocker.blocklog.BlockDatabase;
import com.fennero.callblocker.blocklog.BlockEntry;
import com.fennero.common.skins.SkinManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InputNumberActivity extends Activity implements
		TextWatcher, View.OnClickListener {
	private EditText phoneNumberEdit;
	private Button addButton;
	/**
	 * List type for the new entry, read from the add_type extra. 1 selects the black-list title
	 * and any other value the white-list title.
	 */
	private int addType;
	InterstitialAd interstitialAd;

	/**
	 * Builds the interstitial and starts loading it. onClick shows it only if loading has finished
	 * by then, so a slow load simply means no ad is shown.
	 */
	private void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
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
				.addTestDevice("1FC5F750C32D8386651D4A8FD91537B9")
				.addTestDevice("786BA2C87C0D9754D5B46EA9CB99600F")
				.addTestDevice("591647001C4E4CBFEBC7D0D5EA0B1007")
				.addTestDevice("191A74FBD0171E0A323A1033F7632AFC")
				.addTestDevice("9D7488A17BBFC49E8BF95AE41C3AE346")
				.addTestDevice("DD6AE3A0FA1D6BA1E0B1A24C8D2C159D").build();
		interstitialAd.loadAd(adRequest);
	}

	private void applyTheme() {
		SkinManager.applyBackgrounds(this, R.id.title, R.id.parent_layout, 1);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.input_number_add:
				// The counter rises on every add click, before the type check, so it also counts
				// numbers that were already listed with this type.
				Prefs.setBlacklistCount(this, Prefs.getBlacklistCount(this) + 1);
				String number = phoneNumberEdit.getText().toString();
				// -1 is treated as no existing entry. Any other type that differs from addType is
				// removed first, so the number ends up stored once, under the new type.
				int currentType = BlockDatabase.getInstance(this).getBlockType(number);
				if(currentType != addType) {
					if(currentType != -1) {
						BlockDatabase.getInstance(this).removeFromBlockList(number);
					}
					// The display name is the trimmed contact name, or the number itself when
					// there is no contact or the name is blank. For example, a contact named with
					// only spaces is stored under its number.
					String name = ContactUtils.findContactName(this, number);
					if(name != null)
						name = name.trim();
					if(name == null || name.length() == 0)
						name = number;
					BlockDatabase.getInstance(this).addBlockListItem(new BlockEntry(name, number, addType));
				}

				if (interstitialAd != null && interstitialAd.isLoaded()) {
					interstitialAd.show();
					// Stores in Prefs the time an interstitial was last shown.
					Prefs.setLastInterstitialTime(this, System.currentTimeMillis());
				}
				// RESULT_OK lets the caller redraw its list. It is sent even when nothing was
				// written because the stored type already matched.
				setResult(RESULT_OK);
				finish();
				break;
			case R.id.input_number_cancel:
				setResult(RESULT_CANCELED);
				finish();
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.input_number_activity);
		addType = getIntent().getIntExtra("add_type", 1);
		TextView titleText = (TextView)findViewById(R.id.title_text);
		if(addType == 1)
			titleText.setText(R.string.add_to_black_list);
		else
			titleText.setText(R.string.add_to_white_list);
		
		phoneNumberEdit = (EditText) this.findViewById(R.id.input_phone_number_edit);
		addButton = (Button) this.findViewById(R.id.input_number_add);

		phoneNumberEdit.addTextChangedListener(this);
		addButton.setVisibility(View.INVISIBLE);
		addButton.setOnClickListener(this);

		findViewById(R.id.input_number_cancel).setOnClickListener(this);
		applyTheme();

		interstitialAd = null;
		// interstitialAd stays null when Prefs says not to show one, and the null check in onClick
		// relies on that.
		if (Prefs.shouldShowInterstitial(this)) {
			loadInterstitialAd();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the field rather than s. Because the button stays invisible while the field is
		// empty, an add click never sees an empty number, though a field holding only spaces still
		// passes.
		if (TextUtils.isEmpty(phoneNumberEdit.getText().toString())) {
			addButton.setVisibility(View.INVISIBLE);
		} else {
			addButton.setVisibility(View.VISIBLE);
		}
	}
}
