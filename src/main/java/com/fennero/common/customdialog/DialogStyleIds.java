/*
 * Holds the theme id that DialogBuilder.create passes to each CustomDialog.
 */
package com.fennero.common.customdialog;

public final class DialogStyleIds {
	public static final int dialogTheme = 2131558402;
}
