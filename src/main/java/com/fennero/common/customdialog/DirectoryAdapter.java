package com.fennero.common.customdialog;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists only the subdirectories of the directory being browsed, starting at rootPath; the entry
 * "..", when present, is always at index 0.
 */
class DirectoryAdapter extends BaseAdapter {

    final SelDirActivity activity;

    LayoutInflater inflater;
    /** Top directory; the root of the SD card when it is available, "/" otherwise. */
    String rootPath = "/";
    /** Directory currently being browsed */
    String currentPath;
    
    int selectedPosition = -1;
    List<String> items = new ArrayList<String>();

    Context context;
    
    DirectoryAdapter(SelDirActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
                
        inflater = LayoutInflater.from(context);
                
        // Use the root of the SD card when its path is known.
        String p = Environment.getExternalStorageDirectory().getAbsolutePath();
        // getExternalStorageDirectory may yield an empty path; rootPath then stays "/".
        if (p != null && !p.equals("")) rootPath = p;
        
        currentPath = rootPath;
        refresh();
    }
            
    /** Populates list with items from directory. */
    void refresh() {
        File d = new File(currentPath);
        File[] files = d.listFiles();
        
        items.clear();
        
        // At the top of the list is the symbolic entry '..'
        // unless we are already at the very top.
        if (!currentPath.equals(rootPath)) items.add("..");
        // An unreadable directory shows only '..', so the list matches currentPath.
        if (files == null) return;
        
        // Add only directory (file extension doesn't make sense here).
        for (File f : files) if (f.isDirectory()) items.add(f.getName());
    }
    
    /** Opens the clicked entry.
     *  @param i the index of the item clicked */
    void openItem(int i) {
        // Index 0 is "..", but only below rootPath; at the top the first entry is a real
        // directory.
        if (i == 0 && !currentPath.equals(rootPath)) {
            // Go to parent
            goToParent();
        } else {
            // The index is not range checked, so a position past the end of items throws.
            enterDirectory(items.get(i));
        }
    }
    
    
    /**
     * Unlike goToParent and enterDirectory, this does not call notifyDataSetChanged, so the caller
     * must do it.
     */
    public void setCurrentPath(String currentPath) {       
        this.currentPath = currentPath;
        
        refresh();
    }

    void goToParent() {
        // getParentFile returns null for "/", so this throws if called there; openItem avoids it
        // by offering ".." only below rootPath.
        currentPath = (new File(currentPath)).getParentFile().getAbsolutePath();
        refresh();
        notifyDataSetChanged();
    }
    
    void enterDirectory(String name) {
        // The path is joined as text, e.g. "/sdcard" plus "Music" gives "/sdcard/Music"; with
        // rootPath "/" it gives "//Music".
        currentPath += "/";
        currentPath += name;
        refresh();
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int pos, View v, ViewGroup parent) {
        TextView t = null;
        // The TextView is kept in the tag so recycled rows skip findViewById.
        if (v == null) {
            v = inflater.inflate(LayoutResources.listItem, null);
            t = (TextView)v.findViewById(ResId.listItemText);
            v.setTag(t);
        } else {
            t = (TextView)v.getTag();
        }
        // Positions outside items leave the row showing whatever text it had before.
        if (t != null && pos >= 0 && items.size() > pos) t.setText(items.get(pos));

        return v;
    }

}
