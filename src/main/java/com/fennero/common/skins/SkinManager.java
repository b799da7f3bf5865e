package com.fennero.common.skins;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.fennero.common.appwall.AppWallPrefs;
import com.fennero.common.customdialog.ColorResources;
import com.fennero.common.customdialog.DrawableResources;

/**
 * Global skin manager and pref holder for skins.
 */
public class SkinManager {

	/**
	 * Cached from the first context passed in and reused for every later call.
	 */
	private static SharedPreferences prefs = null;

	/**
	 * Returns the shared preferences holding the skin settings.
	 */
	static SharedPreferences getPrefs(Context context) {
		if (prefs == null) {
			// Skin settings share the preferences file named after AppWallPrefs, under the key
			// "current_skin".
			prefs = context.getSharedPreferences(AppWallPrefs.class.getName(),
					Activity.MODE_PRIVATE);
		}

		return prefs;
	}

	/**
	 * Returns the current skin id.
	 */
	public static int getCurrentSkin(Context context, int defaultId) {
		return getPrefs(context).getInt("current_skin", defaultId);
	}

	/**
	 * Sets the current skin id.
	 */
	public static void setCurrentSkin(Context context, int id) {
		// commit writes synchronously, so a getCurrentSkin right after sees the new id.
		getPrefs(context).edit().putInt("current_skin", id).commit();
	}

	/**
	 * Returns the title color for the given skin.
	 * 
	 * @param context
	 *            App context
	 * @param defaultSkinId
	 *            Skin id if none is set.
	 * @return Color value
	 */
	public static int getTitleColor(Context context, int defaultSkinId) {
		// Skin ids: 0 default, 1 cork, 2 wood. Unknown ids fall back to default colours.
		int titleColorRes = ColorResources.titleDefault;
		switch (getCurrentSkin(context, defaultSkinId)) {
		case 0:
			titleColorRes = ColorResources.titleDefault;
			break;
		case 1:
			titleColorRes = ColorResources.titleCork;
			break;
		case 2:
			titleColorRes = ColorResources.titleWood;
			break;

		default:
			titleColorRes = ColorResources.titleDefault;
			break;
		}

		return context.getResources().getColor(titleColorRes);
	}

	/**
	 * Returns the description color for the given skin.
	 * 
	 * @param context
	 *            App context
	 * @param defaultSkinId
	 *            Skin id if none is set.
	 * @return Color value
	 */
	public static int getSubtitleColor(Context context, int defaultSkinId) {
		int subtitleColorRes = ColorResources.subtitleDefault;
		switch (getCurrentSkin(context, defaultSkinId)) {
		case 0:
			subtitleColorRes = ColorResources.subtitleDefault;
			break;
		case 1:
			subtitleColorRes = ColorResources.subtitleCork;
			break;
		case 2:
			subtitleColorRes = ColorResources.subtitleWood;
			break;

		default:
			subtitleColorRes = ColorResources.subtitleDefault;
			break;
		}

		return context.getResources().getColor(subtitleColorRes);
	}

	/**
	 * Returns the background res id for the panel of the current set theme.
	 * 
	 * @param defaultSkinId
	 *            Skin id if none is set.
	 * @return Theme dependent drawable id.
	 */
	public static int getPanelBackgroundRes(Context context, int defaultSkinId) {
		int bgcontentRes = DrawableResources.panelDefault;

		switch (getCurrentSkin(context, defaultSkinId)) {
		case 0:
			bgcontentRes = DrawableResources.panelDefault;
			break;
		case 1:
			bgcontentRes = DrawableResources.panelCork;
			break;
		case 2:
			bgcontentRes = DrawableResources.panelWood;
			break;
		// Only panels and buttons have a skin 3; colours and backgrounds treat 3 as default.
		case 3:
			bgcontentRes = DrawableResources.panelMovies;
			break;

		default:
			bgcontentRes = DrawableResources.panelDefault;
			break;
		}

		return bgcontentRes;
	}

	/**
	 * Returns the background button id for the current set theme.
	 * 
	 * @param defaultSkinId
	 *            Skin id if none is set.
	 * @return Theme dependent drawable id.
	 */
	public static int getButtonBackgroundRes(Context context, int defaultSkinId) {
		int bgbuttonRes = DrawableResources.buttonDefault;

		switch (getCurrentSkin(context, defaultSkinId)) {
		case 0:
			bgbuttonRes = DrawableResources.buttonDefault;
			break;
		case 1:
			bgbuttonRes = DrawableResources.buttonCork;
			break;
		case 2:
			bgbuttonRes = DrawableResources.buttonWood;
			break;
		case 3:
			bgbuttonRes = DrawableResources.buttonMovies;
			break;

		default:
			bgbuttonRes = DrawableResources.buttonDefault;
			break;
		}

		return bgbuttonRes;
	}
	
	/**
	 * Returns the background res id for the current set theme.
	 * 
	 * @param defaultSkinId
	 *            Skin id if none is set.
	 * @return Theme dependent drawable id.
	 */
	public static int getBackgroundRes(Context context, int defaultSkinId) {
		int backgroundRes = DrawableResources.backgroundDefault;

		switch (getCurrentSkin(context, defaultSkinId)) {
		case 0:
			backgroundRes = DrawableResources.backgroundDefault;
			break;
		case 1:
			backgroundRes = DrawableResources.backgroundCork;
			break;
		case 2:
			backgroundRes = DrawableResources.backgroundWood;
			break;

		default:
			backgroundRes = DrawableResources.backgroundDefault;
			break;
		}

		return backgroundRes;
	}

	/**
	 * Applies the background of the current theme.
	 * 
	 * @param defaultSkinId
	 *            Skin id if none is set.
	 */
	public static void applyBackgroundRes(Activity activity,
			int viewContentId, int defaultSkinId) {
		// Throws if the activity has no view with this id.
		View content = activity.findViewById(viewContentId);
		content.setBackgroundResource(getBackgroundRes(activity,
				defaultSkinId));
	}
	
	/**
	 * Tiles the background on the view.
	 */
	public static void tileBackground(View view) {
		Drawable drawable = view.getBackground();
		if (drawable != null && drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			// mutate keeps the tiling change from affecting other users of the same drawable.
			bitmapDrawable.mutate(); // make sure that we aren't sharing state
										// anymore
			bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		}
	}

	/**
	 * Applies the panel and button background of the given view ids.
	 * 
	 * @param defaultSkinId
	 *            Skin id if none is set.
	 */
	public static void applyBackgrounds(Activity activity,
			int viewContentId, int viewButtonId, int defaultSkinId) {
		View content = activity.findViewById(viewContentId);
		content.setBackgroundResource(getPanelBackgroundRes(activity,
				defaultSkinId));

		View button = activity.findViewById(viewButtonId);
		button.setBackgroundResource(getButtonBackgroundRes(activity, defaultSkinId));
		// Only the cork skin tiles the button bitmap rather than stretching it.
		if (getCurrentSkin(activity, defaultSkinId) == 1) {
			tileBackground(button);
		}
	}

	/**
	 * Applies the primary text color of the given view id.
	 * 
	 * @param defaultSkinId
	 *            Skin id if none is set.
	 */
	public static void applyTextColor(Activity activity,
			int viewTextId, int defaultSkinId) {
		TextView content = (TextView) activity.findViewById(viewTextId);
		content.setTextColor(getPrimaryTextColor(activity, defaultSkinId));
	}

	public static void applyButtonBackground(Activity activity, int viewId, int defaultSkinId) {
		View button = activity.findViewById(viewId);
		
		button.setBackgroundResource(getButtonBackgroundRes(
		        activity, defaultSkinId));
		if (getCurrentSkin(activity, defaultSkinId) == 1) {
		    tileBackground(button);
		}
		
	}

	public static int getPrimaryTextColor(Context context, int defaultSkinId) {
		int textColorRes = ColorResources.textDefault;
		switch (getCurrentSkin(context, defaultSkinId)) {
		case 0:
			textColorRes = ColorResources.textDefault;
			break;
		case 1:
			textColorRes = ColorResources.textCork;
			break;
		case 2:
			textColorRes = ColorResources.textWood;
			break;

		default:
			textColorRes = ColorResources.textDefault;
			break;
		}

		return context.getResources().getColor(textColorRes);
	}
	
	public static void applySecondaryTextColor(Activity activity,
			int viewTextId, int defaultSkinId) {
		// Uses the subtitle colour, the same one getSubtitleColor returns.
		TextView content = (TextView) activity.findViewById(viewTextId);
		content.setTextColor(getSubtitleColor(activity, defaultSkinId));
	}

}
