/*
 * View ids kept as plain int constants for layouts used by the common package: the custom dialog,
 * the file pickers, the app wall and the skins screen.
 */
package com.fennero.common.customdialog;

public final class ResId {
	/**
	 * Fixed view ids that must match the generated R values of the app.
	 */
	public static final int positiveButton = 2131427426;
	public static final int neutralButton = 2131427428;
	public static final int negativeButton = 2131427427;
	public static final int titleText = 2131427425;
	public static final int contentContainer = 2131427424;
	public static final int okButton = 2131427430;
	public static final int cancelButton = 2131427431;
	public static final int pathText = 2131427433;
	public static final int fileList = 2131427434;
	public static final int nameEdit = 2131427435;
	public static final int listItemText = 2131427444;
	public static final int listItemIcon = 2131427443;
	/**
	 * Views inside one app wall row.
	 */
	public static final int appWallIcon = 2131427416;
	public static final int appWallTitle = 2131427417;
	public static final int appWallSummary = 2131427418;
	public static final int backButton = 2131427343;
	public static final int appWallButton = 2131427449;
	/**
	 * The skins screen's views; AppWallActivity also passes skinsPanel and skinsButton to
	 * SkinManager.
	 */
	public static final int skinsPanel = 2131427363;
	public static final int skinsButton = 2131427333;
	public static final int skinsTitleText = 2131427334;
	public static final int skinsLabelText = 2131427445;
	public static final int skinsTopBackground = 2131427448;
	public static final int skinsBottomBackground = 2131427452;
	public static final int skinsWheel = 2131427446;
	public static final int appWallList = 2131427415;
}
