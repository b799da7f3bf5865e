/*
 * Color resource ids kept as plain int constants in the common package. They come in title,
 * subtitle and text sets for the default, cork and wood skins, plus the colors for focused and
 * normal button text.
 */
package com.fennero.common.customdialog;

public final class ColorResources {
	/**
	 * Fixed color ids that must match the generated R values of the app.
	 */
	public static final int titleDefault = 2131361796;
	public static final int subtitleDefault = 2131361795;
	public static final int textDefault = 2131361794;
	public static final int titleCork = 2131361804;
	public static final int subtitleCork = 2131361803;
	public static final int textCork = 2131361802;
	public static final int titleWood = 2131361819;
	public static final int subtitleWood = 2131361818;
	public static final int textWood = 2131361817;
	public static final int buttonTextFocusedLight = 2131361797;
	public static final int buttonTextFocusedDark = 2131361798;
	public static final int buttonTextNormal = 2131361800;
}
