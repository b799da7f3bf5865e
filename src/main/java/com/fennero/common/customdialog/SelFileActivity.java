/*
 * Lets the user browse files through FileAdapter and returns the path of the picked file. The
 * optional file_ext_filter extra is split into extensions that restrict the list, and
 * result_class_name names the class the result intent targets. There is only a cancel button; the
 * pick completes when handleItemClick reports the end of navigation.
 */
package com.fennero.common.customdialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelFileActivity extends Activity implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener{

	ListView listView;
	FileAdapter	adapter;
	TextView pathText;
	String resultClassName;

	@Override
	public void afterTextChanged(Editable s){
		if (adapter != null)
			pathText.setText(adapter.currentPath);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after){
		// does nothing
	}

	@Override
	public void onClick(View v){
		// Cancel sets RESULT_CANCELED on an intent for the result class when one is named, then
		// finishes in every case.
		if (v.getId() == ResId.cancelButton){
			try{
				if (resultClassName != null){
					Class cls = Class.forName(resultClassName);
					Intent intent = new Intent(SelFileActivity.this, cls);
					setResult(RESULT_CANCELED, intent);
				}
			}
			catch(Exception ex){
				Log.d("CustomDialog", ex.toString());
			}
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.selectFile);
		String filterExtensions[] = null;
		Intent intent = getIntent();
		resultClassName = intent.getStringExtra("result_class_name");
		String rawParam = intent.getStringExtra("file_ext_filter");
		List extensions = null;

		if (rawParam != null){
			// Example: "mp3::wav" splits into mp3, an empty string and wav; the empty string is
			// dropped, leaving two extensions. A blank value leaves the list empty, so no filter
			// is set.
			filterExtensions = rawParam.split(":");
			if (filterExtensions.length > 0){
				extensions = new ArrayList();
				for (int i = 0; i < filterExtensions.length; i++){
					if (filterExtensions[i] != null && filterExtensions[i].length() > 0)
						extensions.add(filterExtensions[i]);
				}
			}
		}
		
		listView = (ListView) findViewById(ResId.fileList);
		pathText = (TextView) findViewById(ResId.pathText);
		pathText.requestFocus();
		findViewById(ResId.cancelButton).setOnClickListener(this);
		listView.setOnItemClickListener(this);
		adapter = new FileAdapter(this, this);
		if (extensions != null && extensions.size() > 0)
			adapter.setExtensionFilter(extensions);
		listView.setAdapter(adapter);
		pathText.setText(adapter.currentPath);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id){
		// A true result ends the pick, and the value of adapter.currentPath at that moment is
		// returned as the path.
		boolean end = adapter.handleItemClick(position);
		pathText.setText(adapter.currentPath);
		
		if (end){
			// With no result class, or one that fails to load, no result is set, but the activity
			// still finishes.
			if (resultClassName != null){
				try{
					Class cls = Class.forName(resultClassName);
					Intent intent = new Intent(SelFileActivity.this, cls);
					intent.putExtra("path", adapter.currentPath);
					setResult(RESULT_OK, intent);
				}
				catch(Exception ex){
					Log.d("CustomDialog", ex.toString());
				}
			}
			finish();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count){
		// does nothing
	}
}
