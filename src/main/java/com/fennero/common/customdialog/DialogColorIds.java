/*
 * Holds two fixed int constants and no code.
 */
package com.fennero.common.customdialog;

public final class DialogColorIds{
	public static final int enterAnimId = 2131034113;
	public static final int exitAnimId = 2131034115;
}
