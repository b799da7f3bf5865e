/*
 * Full-screen list of apps from AppWallAdapter, with taps handled by AppWallClickListener and a
 * back button that finishes. Creating the screen stamps the current time into AppWallPrefs, and
 * onDestroy releases the adapter.
 */
package com.fennero.common.appwall;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.fennero.common.customdialog.LayoutResources;
import com.fennero.common.customdialog.ResId;
import com.fennero.common.share.AppWallClickListener;
import com.fennero.common.skins.SkinManager;

/**
 * Lists the maker's apps that are not installed; a tap opens the app's store page.
 */
public class AppWallActivity extends Activity implements View.OnClickListener {
	AppWallAdapter adapter;

	@Override
	public void onClick(View v) {
		// The back button is the only view registered here, so any click means leave.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.appWall);
		findViewById(ResId.backButton).setOnClickListener(this);
		ListView list = (ListView) findViewById(ResId.appWallList);
		adapter = new AppWallAdapter(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AppWallClickListener(this, adapter));
		SkinManager.applyBackgrounds(this, ResId.skinsPanel, ResId.skinsButton, 1);
		// Stamps the time on every creation, including recreations of the activity.
		AppWallPrefs.setLastShown(this, System.currentTimeMillis());
	}

	@Override
	protected void onDestroy() {
		adapter.release();
		super.onDestroy();
	}
}
