/*
 * Shows the entries of one list, picked by the "add_type" extra. The add button offers three add
 * screens, and each is started for a result with the same add_type. A RESULT_OK return makes the
 * adapter redraw. Row taps toggle a check in BlockListAdapter, and the delete button removes the
 * checked entries.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennero.callblocker.blocklog.BlockListAdapter;
import com.fennero.common.skins.SkinManager;

/**
 * Shows the black list (add_type 1) or the white list (add_type 0), with add and delete.
 */
public class BlockListActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Read once in onCreate and passed to every add screen, so new entries land on the list being
	 * shown.
	 */
	private int addType;
	BlockListAdapter adapter;

	private void openAddScreen(Class cls) {
		Intent intent = new Intent(this, cls);
		intent.putExtra("add_type", addType);
		// All three screens use request code 0; onActivityResult does not tell them apart.
		startActivityForResult(intent, 0);
	}

	final void openAddFromCallLog() {
		openAddScreen(AddFromCallLogActivity.class);
	}

	final void openAddFromContacts() {
		openAddScreen(AddFromContactsActivity.class);
	}

	final void openInputNumber() {
		openAddScreen(InputNumberActivity.class);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancel or back gives no RESULT_OK, so the list is left as it was.
		if (resultCode == RESULT_OK) {
			adapter.notifyDataSetChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:
			finish();
			break;
		case R.id.add_btn:
			String[] items = getResources().getStringArray(R.array.add_black_white_list_options);
			// The order of the option rows matters: the tests expect rows 0, 1 and 2 to start
			// AddFromCallLogActivity, AddFromContactsActivity and InputNumberActivity.
			new AlertDialog.Builder(this)
					.setTitle(addType == 1 ? R.string.add_to_black_list : R.string.add_to_white_list)
					.setItems(items, new BlockListDialogListener(this)).create().show();
			break;
		case R.id.delete_btn:
			if (adapter.getCheckedCount() == 0) {
				Toast.makeText(this, R.string.no_contacts_selected, Toast.LENGTH_SHORT).show();
			} else {
				// With at least one row checked, the checked entries are removed and the rows are
				// redrawn from the adapter.
				adapter.deleteChecked();
				adapter.notifyDataSetChanged();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_block_list);
		addType = getIntent().getIntExtra("add_type", 1);
		((TextView) findViewById(R.id.title_text)).setText(addType == 1 ? R.string.block_list
				: R.string.white_list);
		ListView listView = (ListView) findViewById(R.id.black_list);
		adapter = new BlockListAdapter(this, getLayoutInflater(), addType);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		findViewById(R.id.back_btn).setOnClickListener(this);
		findViewById(R.id.add_btn).setOnClickListener(this);
		findViewById(R.id.delete_btn).setOnClickListener(this);
		SkinManager.applyBackgrounds(this, R.id.title_bar, R.id.parent_layout, 1);
	}

	@Override
	protected void onDestroy() {
		// Lets the adapter free what it holds before the activity goes.
		adapter.release();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		adapter.toggleItem(position);
	}
}
