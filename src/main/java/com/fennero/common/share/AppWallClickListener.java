/*
 * Item click handler shared by the app wall screen and the exit dialog. It maps the tapped row to
 * a package name through the adapter and opens that package's store page.
 */
package com.fennero.common.share;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.fennero.common.appwall.AppWallAdapter;

/**
 * Opens the store page of the tapped app.
 */
public class AppWallClickListener implements AdapterView.OnItemClickListener {
	final Context context;
	final AppWallAdapter adapter;

	public AppWallClickListener(Context context, AppWallAdapter adapter) {
		this.context = context;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The position must index the adapter's current rows; the same adapter instance must also
		// back the list.
		ShareHelper.openStorePage(context, adapter.getPackageNameAt(position));
	}
}
