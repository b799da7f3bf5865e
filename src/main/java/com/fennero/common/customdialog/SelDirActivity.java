/*
 * Lets the user browse folders through DirectoryAdapter and returns either the chosen folder or
 * that folder plus a typed file name. The starting intent supplies default_name, default_folder
 * and result_class_name. With no default name, the name field is hidden and only a folder is
 * returned. The result goes out as a path extra on an intent aimed at the class named by
 * result_class_name.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class SelDirActivity extends Activity implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener{

	ListView listView;
	DirectoryAdapter	adapter;
	TextView pathText;
	EditText nameEdit;
	boolean folderOnly = false;
	String resultClassName;
	
	/**
	 * Returns true when the path already exists or mkdirs created it, so onCreate starts only in a
	 * default folder that is present on disk.
	 */
	public boolean ensureDirectory(String path){
		boolean ret = true;
		File file = new File(path);
		if (!file.exists())
			ret = file.mkdirs();
		return ret;
	}

	@Override
	public void afterTextChanged(Editable s){
		// The null check is needed because onCreate sets the default name, which fires this
		// watcher, before it creates the adapter.
		if (adapter != null)
			pathText.setText(adapter.currentPath);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after){
		// does nothing
	}

	@Override
	public void onClick(View v){
		int id = v.getId();
		if (id == ResId.okButton){
			if (folderOnly){
				// Without a result class no result is set; the activity still finishes, so the
				// caller gets the default canceled result.
				if (resultClassName != null){
					try{
						Class cls = Class.forName(resultClassName);
						Intent intent = new Intent(SelDirActivity.this, cls);
						intent.putExtra("path", adapter.currentPath);
						setResult(RESULT_OK, intent);
					}
					catch(Exception ex){
						// A class that cannot be loaded is only logged, and the activity then
						// finishes without setting a result.
						Log.d("CustomDialog", ex.toString());
					}
				}
			}
			else if (nameEdit != null){
				// An empty name or one starting with a dot is rejected, and the activity stays
				// open so the user can edit it.
				if (nameEdit.getText() == null || nameEdit.getText().length() == 0 ||
						nameEdit.getText().toString().startsWith(".") ){
					//file name is empty or starts with a dot
					Toast.makeText(SelDirActivity.this, ResString.invalidFileName, Toast.LENGTH_SHORT).show();
					return;
				}
				
				if (resultClassName != null){
					try{
						Class cls = Class.forName(resultClassName);
						Intent intent = new Intent(SelDirActivity.this, cls);
						// Example: folder /sdcard/Music and name song.mp3 give the path
						// /sdcard/Music/song.mp3.
						intent.putExtra("path", adapter.currentPath + "/" + nameEdit.getText());
						setResult(RESULT_OK, intent);
					}
					catch(Exception ex){
						Log.d("CustomDialog", ex.toString());
					}
				}
			}
			finish();
		}
		else if (id == ResId.cancelButton){
			try{
				if (resultClassName != null){
					Class cls = Class.forName(resultClassName);
					Intent intent = new Intent(SelDirActivity.this, cls);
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
		
		folderOnly = false;
		
		setContentView(LayoutResources.selectDirectory);
		
		Intent intent = getIntent();
		String defName = getIntent().getStringExtra("default_name");
		String defFolder = getIntent().getStringExtra("default_folder");
		// use folder only activity
		if (defName == null || defName.length() == 0)
			folderOnly = true;

		resultClassName = intent.getStringExtra("result_class_name");
		listView = (ListView) findViewById(ResId.fileList);
		pathText = (TextView) findViewById(ResId.pathText);
		pathText.requestFocus();
		nameEdit = (EditText) findViewById(ResId.nameEdit);
		// The watcher is attached before setText, so the default name, like later typing,
		// refreshes the path label.
		if (!folderOnly){
			nameEdit.addTextChangedListener(this);
			nameEdit.setText(defName);
			nameEdit.clearFocus();
		}
		else{
			nameEdit.setVisibility(View.GONE);
		}
				
		findViewById(ResId.okButton).setOnClickListener(this);
		findViewById(ResId.cancelButton).setOnClickListener(this);
		listView.setOnItemClickListener(this);
		adapter = new DirectoryAdapter(this, this);
		listView.setAdapter(adapter);
		// A missing default folder is created first; if that fails, the adapter keeps its own
		// starting path.
		if (defFolder != null && ensureDirectory(defFolder))
			adapter.setCurrentPath(defFolder);
		pathText.setText(adapter.currentPath);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id){
		adapter.openItem(position);
		pathText.setText(adapter.currentPath);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count){
		// does nothing
	}
}
