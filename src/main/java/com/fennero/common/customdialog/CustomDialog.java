/*
 * A plain Dialog subclass that only passes the theme through its constructor.
 */
package com.fennero.common.customdialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }
}
