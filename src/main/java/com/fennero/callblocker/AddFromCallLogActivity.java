/*
 * Lets the user tick entries from a call-log list and add them to the list chosen by the
 * "add_type" extra. onCreate wires the title, the buttons and a CallLogAdapter built with that
 * type. Row taps and the select-all box change the adapter's checked set, and the box is then
 * redrawn from adapter.isAllChecked(). The add button hands the checked rows to
 * adapter.blockSelected(), returns RESULT_OK so the opener refreshes its list, and closes.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennero.callblocker.blocklog.CallLogAdapter;
import com.fennero.common.skins.SkinManager;

/**
 * Lists the call log; the checked numbers go on the list of add_type.
 */
public class AddFromCallLogActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Holds the rows and their checked state. It is created in onCreate, so onClick and
	 * onItemClick rely on onCreate having run first.
	 */
	CallLogAdapter adapter;
	private CheckBox selectAll;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.select_all:
			// Select-all works as a toggle: when every row is already checked it clears them all,
			// otherwise it checks them all.
			if (adapter.isAllChecked())
				adapter.deselectAll();
			else
				adapter.selectAll();
			selectAll.setChecked(adapter.isAllChecked());
			break;
		case R.id.add_btn:
			// With nothing checked the screen stays open and only shows a toast, so the opener
			// gets no result.
			if (adapter.getCheckedCount() == 0) {
				Toast.makeText(this, R.string.no_contacts_selected, Toast.LENGTH_SHORT).show();
			} else {
				adapter.blockSelected();
				// RESULT_OK is the signal the opener, such as BlockListActivity.onActivityResult,
				// waits for before redrawing its list.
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
		setContentView(R.layout.activity_add_from_log);
		// A missing extra defaults to 1, which the title treats as the black list; any other value
		// shows the white-list title.
		int addType = getIntent().getIntExtra("add_type", 1);
		((TextView) findViewById(R.id.title_text)).setText(addType == 1 ? R.string.add_to_black_list
				: R.string.add_to_white_list);
		selectAll = (CheckBox) findViewById(R.id.select_all);
		selectAll.setOnClickListener(this);
		findViewById(R.id.add_btn).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
		ListView listView = (ListView) findViewById(R.id.call_log_list);
		adapter = new CallLogAdapter(this, getLayoutInflater(), addType);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		SkinManager.applyBackgrounds(this, R.id.title_bar, R.id.parent_layout, 1);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		adapter.toggleItem(position);
		// Keeps the box in step after a single toggle; for example, unticking one of two checked
		// rows clears it.
		selectAll.setChecked(adapter.isAllChecked());
	}
}
