/*
 * Backs a list that lets the user browse device storage and pick a file. The entries list holds
 * name/type pairs and is rebuilt by refresh from currentPath, where a null currentPath means the
 * top level that lists the two storage roots. handleItemClick dispatches on the clicked entry's
 * type: a root sets currentPath to it, '..' calls goToParent, a directory calls enterDirectory,
 * and a file appends its name to currentPath and returns true. After that, currentPath holds the
 * full path of the picked file. getView picks each row's icon from the same type codes.
 */
package com.fennero.common.customdialog;

import android.content.Context;
import android.os.Environment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FileAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    final SelFileActivity activity;
    
    int selectedIndex = -1;
    
    /** The root of the internal SD card. */
    String internalRoot;    
    /** The root of the external SD card. It can be null. */
    String externalRoot;
    /** Directory currently being browsed, or the picked file.
     *  Null while the storage roots are listed. */
    String currentPath;

    /** Entry name and type: 0 internal card, 1 external card, 2 directory, 3 file, 4 parent. */
    List<Pair<String,Integer>> entries = new ArrayList<Pair<String,Integer>>();
    
    /** If not null, only files with these extensions are listed. */
    List extensionFilter;
    
    FileAdapter(SelFileActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
                
        inflater = LayoutInflater.from(context);
        
        // The internal root is always taken from Environment; only the external root is optional.
        internalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
       
        // SECONDARY_STORAGE is tried first, and EXTERNAL_SDCARD_STORAGE is used only when it is
        // null or empty.
        String envExternalStorage = System.getenv("SECONDARY_STORAGE");
        if (envExternalStorage == null || envExternalStorage.length() == 0) envExternalStorage = System.getenv("EXTERNAL_SDCARD_STORAGE");
        if (envExternalStorage != null) {
            // If more than one, chop off the rest.
            if (envExternalStorage.contains(":")) {
                // Keeps the first entry of a colon-separated list, e.g. "/storage/a:/storage/b"
                // becomes "/storage/a".
                envExternalStorage = envExternalStorage.substring(0, envExternalStorage.indexOf(":"));
            }
            File rootFile = new File(envExternalStorage);
            if (rootFile.exists() && rootFile.canWrite()) {
                // With a usable external card, browsing starts at the chooser that lists both
                // roots.
                currentPath = null;
            } else {
                // A path that does not exist or cannot be written is dropped, so externalRoot ends
                // up null.
                envExternalStorage = null;
            }
        }
        externalRoot = envExternalStorage;
        
        if (externalRoot == null) {
            // Without an external card there is nothing to choose between, so browsing starts
            // directly in the internal root.
            currentPath = internalRoot;
        }
        
        refresh();
    }
    
    /** Populates list with items from directory. */
    void refresh() {
        entries.clear();
        
        // A null currentPath means the top level, which lists just the two storage roots as types
        // 0 and 1.
        if (currentPath == null) {
            entries.add(new Pair<String,Integer>(context.getResources().getString(ResString.internalStorage), 0));
            entries.add(new Pair<String,Integer>(context.getResources().getString(ResString.externalStorage), 1));
        } else {
            File d = new File(currentPath);
            File[] files = d.listFiles();
            // listFiles returns null for a path that is not a readable directory; the list is then
            // left empty.
            if (files != null) {
                
                // '..' is hidden only at the internal root when there is no external card, because
                // that root is then the top. In every other case goToParent has somewhere to go,
                // either up a level or back to the chooser.
                if (!currentPath.equals(internalRoot) || externalRoot != null) entries.add(new Pair<String,Integer>("..", 4));
                
                // Add ONLY files or directories of accepted types.
                for (File f : files) {
                    if (f.isDirectory()) {                       
                        entries.add(new Pair<String,Integer>(f.getName(), 2));
                    } else if (extensionFilter != null) {
                        String fileName = f.getName();

                        // The buffer is reused to build the suffix for each extension. With a
                        // filter of ["jpg", "png"], "a.jpg" matches ".jpg", while "a.JPG" is
                        // skipped because endsWith is case-sensitive.
                        StringBuffer sb = new StringBuffer();
                        Iterator iterator = extensionFilter.iterator();
                        while (iterator.hasNext()) {
                            sb.setLength(0); sb.append('.'); sb.append((String)iterator.next());
                            if (fileName.endsWith(sb.toString())) {
                                entries.add(new Pair<String,Integer>(f.getName(), 3));
                                // Stops at the first matching extension, so a file is added only
                                // once.
                                break;
                            }
                        }
                    } else {
                        entries.add(new Pair<String,Integer>(f.getName(), 3));
                    }
                }
            }
        }       
        
        // Every rebuild notifies the list, so callers that change currentPath only need to call
        // refresh.
        notifyDataSetChanged();
    }
          
    void enterDirectory(String name) {
        // Requires a non-null currentPath. Type 2 entries exist only when a directory is being
        // listed, so this holds for clicks.
        currentPath += "/";
        currentPath += name;
        refresh();
    }
    
    /**
     * Elements are cast to String in refresh. Passing null lists every file.
     */
    public void setExtensionFilter(List extensionFilter) {       
        this.extensionFilter = extensionFilter;
        
        refresh();
    }

    /** 
     * Handles a click on the entry at the given index.
     * @return true if a file was selected, false otherwise.
     */
    boolean handleItemClick(int i) {
        // An out-of-range index changes nothing and reports that no file was picked.
        if (i < 0 || i >= entries.size()) return false;
        
        
        if (entries.get(i).second == 0) {
            // Trying to enter the internal sdcard
            currentPath = internalRoot;
            refresh();
        } else if (entries.get(i).second == 1) {
            // Trying to enter the external sdcard
            if (externalRoot == null) Toast.makeText(context, ResString.noExternalStorage, Toast.LENGTH_SHORT).show();
            else {
                // Switches browsing to the external card root; the toast above covers a missing
                // card.
                currentPath = externalRoot;
                refresh();    
            }
        } else if (entries.get(i).second == 4) {
            // Go to parent
            goToParent();
        } else if (entries.get(i).second == 2) {
            enterDirectory(entries.get(i).first);
        } else {
            // A file entry extends currentPath to the file's full path without calling refresh, so
            // the visible list stays as it was.
            currentPath += "/";
            currentPath += entries.get(i).first;
            return true;
        }
        
        // Every navigation click returns false, since no file was picked.
        return false;
    }

    void goToParent() {
        // Already at the chooser, so there is no parent to go to.
        if (currentPath == null) return;
        // Going up from either storage root returns to the chooser instead of climbing to the file
        // system parent.
        if (currentPath.equals(internalRoot) || currentPath.equals(externalRoot)) {
            currentPath = null;
            refresh();
        } else {
            // Any other directory moves up one level, e.g. "/sdcard/Music/Rock" becomes
            // "/sdcard/Music".
            currentPath = (new File(currentPath)).getParentFile().getAbsolutePath();
            refresh();
        }
    }
    
    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        FileViewHolder vh = null;
        // A new row gets a holder stored as its tag, so recycled rows skip the findViewById
        // lookups.
        if (v == null) {
            v = inflater.inflate(LayoutResources.listItem, null);
            
            vh = new FileViewHolder(this);

            vh.nameView = (TextView)v.findViewById(ResId.listItemText);
            vh.iconView = (ImageView)v.findViewById(ResId.listItemIcon);
            
            v.setTag(vh);
        } else {
            vh = (FileViewHolder)v.getTag();
        }
        // Guards against a position outside the current entries; the row is then returned
        // unchanged.
        if (pos >= 0 && pos < entries.size()) {
            Pair<String,Integer> e = entries.get(pos);

            vh.nameView.setText(e.first); 
            
            if (e.second == 3) {
                // Only these lowercase suffixes get the image icon. "photo.PNG" gets the plain
                // file icon.
                if (e.first.endsWith(".png") || e.first.endsWith(".jpg") || e.first.endsWith(".jpeg") || e.first.endsWith(".gif")) {
                    vh.iconView.setImageResource(DrawableResources.imageFileIcon);
                } else {
                    vh.iconView.setImageResource(DrawableResources.fileIcon);
                }
            } else if (e.second == 0) {
                vh.iconView.setImageResource(DrawableResources.internalStorageIcon);
            } else if (e.second == 1) {
                vh.iconView.setImageResource(DrawableResources.externalStorageIcon);
            } else {
                // Types 2 and 4 both land here, so directories and '..' share the folder icon.
                vh.iconView.setImageResource(DrawableResources.folderIcon);
            }
        }
        
        return v;
    }

}
