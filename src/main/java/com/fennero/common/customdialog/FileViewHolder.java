package com.fennero.common.customdialog;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the view elements for the browsable file list.
 */
final class FileViewHolder {
    
    /**
     * The adapter whose list this holder belongs to.
     */
    final FileAdapter owner;
    
    /** The file name or location. */
    TextView nameView;
    
    /** The file type or directory icon attached to the file name. */
    ImageView iconView;
    
    FileViewHolder(FileAdapter owner) {
        this.owner = owner;
    }
}
