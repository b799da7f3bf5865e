package com.fennero.common.customdialog;

public final class DialogViewIds{
	/**
	 * This fixed array id must match the generated R value of the app.
	 */
	public static final int skinNamesArrayId = 2131296261;
}
