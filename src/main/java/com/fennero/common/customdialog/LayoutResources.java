package com.fennero.common.customdialog;

/**
 * Plain int constants; a change in R that moves these ids is not caught at compile time.
 */
public final class LayoutResources {
	/**
	 * Fixed layout ids that must match the generated R values of the app.
	 */
	public static final int customDialog = 2130968590;
	public static final int appWallItem = 2130968586;
	public static final int listItem = 2130968600;
	public static final int selectDirectory = 2130968591;
	public static final int selectFile = 2130968593;
	public static final int skinsActivity = 2130968601;
	public static final int appWall = 2130968585;
	public static final int exitConfirm = 2130968594;
	public static final int rateContent = 2130968599;
}
