/*
 * Drawable resource ids kept as plain int constants so the common package can use them without the
 * app's R class. They cover the icons of the maker's apps, file-browser icons, and skin panels,
 * buttons and backgrounds.
 */
package com.fennero.common.customdialog;

public final class DrawableResources {
	/**
	 * Fixed drawable ids that must match the generated R values of the app.
	 */
	public static final int iconAppsLocker = 2130837508;
	/**
	 * App icons, one for each entry the app wall can list.
	 */
	public static final int iconAudioCutter = 2130837510;
	public static final int iconBlueLightFilter = 2130837522;
	public static final int iconCallBlocker = 2130837526;
	public static final int iconEasyVolumeControl = 2130837614;
	public static final int iconOneTouchLock = 2130837568;
	public static final int iconQrScanner = 2130837585;
	public static final int iconScreenshot = 2130837591;
	public static final int iconShakeFlashlight = 2130837603;
	public static final int iconTaskKiller = 2130837610;
	public static final int iconVoiceCallRecorder = 2130837527;
	public static final int iconVoiceChanger = 2130837612;
	public static final int iconVoiceRecorder = 2130837613;
	/**
	 * Icons for files, folders and storage roots in the file and folder pickers.
	 */
	public static final int fileIcon = 2130837597;
	public static final int imageFileIcon = 2130837599;
	public static final int folderIcon = 2130837598;
	public static final int internalStorageIcon = 2130837600;
	public static final int externalStorageIcon = 2130837601;
	/**
	 * Skin drawables: panel, button and background for each skin; movies has no background entry.
	 */
	public static final int panelDefault = 2130837521;
	public static final int panelCork = 2130837561;
	public static final int panelWood = 2130837624;
	public static final int panelMovies = 2130837557;
	public static final int buttonDefault = 2130837519;
	public static final int buttonCork = 2130837558;
	public static final int buttonWood = 2130837622;
	public static final int buttonMovies = 2130837555;
	public static final int backgroundDefault = 2130837520;
	public static final int backgroundCork = 2130837559;
	public static final int backgroundWood = 2130837623;
	/**
	 * Button backgrounds for focused light, focused dark and normal states.
	 */
	public static final int buttonFocusedLight = 2130837535;
	public static final int buttonFocusedDark = 2130837538;
	public static final int buttonNormal = 2130837541;
}
