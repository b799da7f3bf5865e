package com.fennero.common.customdialog;

public final class DialogViewIds{
	/**
	 * This fixed view id must match the generated R value of the app.
	 */
	public static final int contentContainerId = 2131296261;
}
