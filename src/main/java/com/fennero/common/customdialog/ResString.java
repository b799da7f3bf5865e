/*
 * String resource ids kept as plain int constants for the common package. They hold the names and
 * descriptions of the maker's apps, storage labels, the file-name error, and the texts of the
 * share, feedback, rating and exit dialogs.
 */
package com.fennero.common.customdialog;

public final class ResString {
	/**
	 * Fixed string ids that must match the generated R values of the app.
	 */
	public static final int appsLockerName = 2131165185;
	public static final int appsLockerDesc = 2131165186;
	public static final int audioCutterName = 2131165187;
	public static final int audioCutterDesc = 2131165188;
	public static final int blueLightFilterName = 2131165190;
	public static final int blueLightFilterDesc = 2131165191;
	public static final int callBlockerName = 2131165192;
	public static final int callBlockerDesc = 2131165193;
	public static final int easyVolumeControlName = 2131165251;
	public static final int easyVolumeControlDesc = 2131165252;
	public static final int oneTouchLockName = 2131165221;
	public static final int oneTouchLockDesc = 2131165222;
	public static final int qrScannerName = 2131165225;
	public static final int qrScannerDesc = 2131165226;
	public static final int screenshotName = 2131165228;
	public static final int screenshotDesc = 2131165229;
	public static final int shakeFlashlightName = 2131165237;
	public static final int shakeFlashlightDesc = 2131165238;
	public static final int taskKillerName = 2131165244;
	public static final int taskKillerDesc = 2131165245;
	public static final int voiceCallRecorderName = 2131165194;
	public static final int voiceCallRecorderDesc = 2131165195;
	public static final int voiceChangerName = 2131165247;
	public static final int voiceChangerDesc = 2131165248;
	public static final int voiceRecorderName = 2131165249;
	public static final int voiceRecorderDesc = 2131165250;
	/**
	 * Labels and messages for the storage roots and file naming in the pickers.
	 */
	public static final int internalStorage = 2131165217;
	public static final int externalStorage = 2131165230;
	public static final int noExternalStorage = 2131165231;
	public static final int invalidFileName = 2131165236;
	/**
	 * Texts of the share chooser and of the dialogs that ShareHelper builds.
	 */
	public static final int shareTitle = 2131165215;
	public static final int shareText = 2131165216;
	public static final int feedbackPrompt = 2131165211;
	public static final int sendEmail = 2131165208;
	public static final int cancel = 2131165201;
	public static final int rateUs = 2131165207;
	public static final int later = 2131165204;
	public static final int exit = 2131165203;
}
