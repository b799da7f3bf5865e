/*
 * Lists contacts' numbers for ticking, with a search box that filters the list, and adds the
 * ticked ones to the list named by the "add_type" extra. ContactAdapter holds the rows, filters
 * them and stores the selection. showProgress, updateProgress and dismissProgress manage a
 * cancellable progress dialog and the loading flag that isLoading reports. refreshSelectAll
 * redraws the select-all box from the adapter after any change to the selection. onDestroy closes
 * the dialog and releases the adapter.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennero.callblocker.blocklog.ContactAdapter;
import com.fennero.common.skins.SkinManager;

/**
 * Lists the contacts' numbers with a search box; the checked ones go on the list of add_type.
 */
public class AddFromContactsActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener, TextWatcher {
	/**
	 * True from showProgress until dismissProgress; read through isLoading.
	 */
	boolean loading;
	/**
	 * Null whenever no dialog is showing. dismissProgress nulls it, so later updateProgress calls
	 * do nothing.
	 */
	ProgressDialog progressDialog;
	ContactAdapter adapter;
	private CheckBox selectAll;

	public void showProgress() {
		loading = true;
		// Horizontal style lets updateProgress show a bar value. Cancelling the dialog goes to
		// AddFromContactsCancelListener, which gets this activity.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new AddFromContactsCancelListener(this));
		progressDialog.show();
	}

	public void dismissProgress() {
		loading = false;
		// The null check lets onDestroy call this even when no dialog was ever shown.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public boolean isLoading() {
		return loading;
	}

	public void updateProgress(int progress) {
		// Progress updates that arrive before showProgress or after dismissProgress are dropped.
		if (progressDialog != null)
			progressDialog.setProgress(progress);
	}

	public void refreshSelectAll() {
		selectAll.setChecked(adapter.isAllChecked());
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Each edit re-filters on the whole current text, so clearing the box passes an empty
		// string.
		adapter.filter(s.toString());
	}

	/**
	 * Only afterTextChanged is needed; the other two TextWatcher callbacks stay empty.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.select_all:
			if (adapter.isAllChecked())
				adapter.deselectAll();
			else
				adapter.selectAll();
			refreshSelectAll();
			break;
		case R.id.add_btn:
			// With nothing ticked the screen stays open with a toast and returns no result.
			if (adapter.getCheckedCount() == 0) {
				Toast.makeText(this, R.string.no_contacts_selected, Toast.LENGTH_SHORT).show();
			} else {
				adapter.blockSelected();
				setResult(RESULT_OK);
				finish();
			}
			break;
		case R.id.cancel_btn:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_contact);
		// A missing extra defaults to 1, which the title treats as the black list.
		int addType = getIntent().getIntExtra("add_type", 1);
		((TextView) findViewById(R.id.title_text)).setText(addType == 1 ? R.string.add_to_black_list
				: R.string.add_to_white_list);
		selectAll = (CheckBox) findViewById(R.id.select_all);
		selectAll.setOnClickListener(this);
		findViewById(R.id.add_btn).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
		((EditText) findViewById(R.id.search_edit)).addTextChangedListener(this);
		ListView listView = (ListView) findViewById(R.id.contacts_list);
		adapter = new ContactAdapter(this, getLayoutInflater(), addType);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		SkinManager.applyBackgrounds(this, R.id.title_bar, R.id.parent_layout, 1);
	}

	@Override
	protected void onDestroy() {
		// Closes any open dialog before the window goes, then lets the adapter free what it holds.
		dismissProgress();
		adapter.release();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		adapter.toggleItem(position);
		refreshSelectAll();
	}
}
