/*
 * Builds and shows a list of companion apps that the user does not have yet. loadItems checks
 * thirteen hard-coded package names. It keeps, in a fixed order, each one that is neither the
 * running app nor reported installed by ShareHelper, and stores the package name with a display
 * name and description read from string resources. getView turns each stored entry into a row with
 * an icon chosen by package name, text colored by SkinManager, and views reused through
 * AppWallViewHolder. countMissingApps gives the same count without building rows, setLimited caps
 * the visible rows at three, and release drops the context and empties the list.
 */
package com.fennero.common.appwall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennero.common.customdialog.DrawableResources;
import com.fennero.common.customdialog.LayoutResources;
import com.fennero.common.customdialog.ResId;
import com.fennero.common.customdialog.ResString;
import com.fennero.common.share.ShareHelper;
import com.fennero.common.skins.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the apps list
 */
public class AppWallAdapter extends BaseAdapter{

	/**
	 * loadItems dereferences this, so loadItems must not be called once release has set it to
	 * null.
	 */
	Context	context;
	PackageManager	packageManager;
	/**
	 * Inflates a new row in getView only when no recycled view is offered.
	 */
	LayoutInflater	inflater;
	
	/**
	 * When true, getCount reports at most three rows, while the list itself still keeps every
	 * entry.
	 */
	private boolean	limited = false;
	
	/** pairs of package name and a pair of display name and description */
	List	items = new ArrayList();
	
	/**
	 * Builds the list at once, so rows exist as soon as the adapter is constructed, at the cost of
	 * one install check per candidate package.
	 */
	public AppWallAdapter(Context context){
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		packageManager = this.context.getPackageManager();
		loadItems();
	}
	
	/**
	 * Counts the candidate apps that are neither this app nor installed, without touching
	 * resources or views. It tests the same thirteen package names as loadItems, so while install
	 * state does not change it equals the number of rows loadItems would build. Example: if this
	 * app is one of the thirteen and four others are installed, the result is 13 - 1 - 4 = 8.
	 */
	public static int countMissingApps(Context context){
		int count = 0;
		// Comparing each name with the running app's own package keeps the app from counting
		// itself as missing.
		String pkgName = context.getPackageName();
		
		if (!pkgName.equals("com.fennero.qrscanner") &&
				!ShareHelper.isAppInstalled(context, "com.fennero.qrscanner"))
			count++;

		if (!pkgName.equals("com.fennero.callblocker") &&
				!ShareHelper.isAppInstalled(context, "com.fennero.callblocker"))
			count++;
		
		if (!pkgName.equals("com.fennero.bluelightfilter") &&
				!ShareHelper.isAppInstalled(context, "com.fennero.bluelightfilter"))
			count++;
			
		if (!pkgName.equals("com.fennero.shakeflashlight") &&
				!ShareHelper.isAppInstalled(context, "com.fennero.shakeflashlight"))
			count++;
			
		if (!pkgName.equals("com.fennero.taskkiller") &&
				!ShareHelper.isAppInstalled(context, "com.fennero.taskkiller"))
			count++;
			
		if (!pkgName.equals("com.enlightment.voicecallrecorder") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.voicecallrecorder"))
			count++;

		if (!pkgName.equals("com.enlightment.easyvolumecontrol") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.easyvolumecontrol"))
			count++;
		
		if (!pkgName.equals("com.enlightment.onetouchlocknew") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.onetouchlocknew"))
			count++;
		
		if (!pkgName.equals("com.enlightment.screenshot") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.screenshot"))
			count++;
			
		if (!pkgName.equals("com.enlightment.appslocker") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.appslocker"))
			count++;
		
		if (!pkgName.equals("com.enlightment.voicerecorder") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.voicerecorder"))
			count++;
		
		if (!pkgName.equals("com.fennero.voicechanger") &&
			!ShareHelper.isAppInstalled(context, "com.fennero.voicechanger"))
		count++;
		
		if (!pkgName.equals("com.fennero.audiocutter") &&
				!ShareHelper.isAppInstalled(context, "com.fennero.audiocutter"))
			count++;
		
		return count;
	}
	
	/**
	 * Maps a package name to its row icon through a chain of string comparisons. A name matching
	 * none of the thirteen tests keeps the initial QR scanner drawable.
	 */
	private int getIconForPackage(String pkg){
		int ret = DrawableResources.iconQrScanner;
		
		if (pkg.equalsIgnoreCase("com.fennero.audiocutter"))
			ret = DrawableResources.iconAudioCutter;
		else if (pkg.equalsIgnoreCase("com.fennero.voicechanger"))
			ret = DrawableResources.iconVoiceChanger;
		else if (pkg.equals("com.fennero.bluelightfilter"))
			ret = DrawableResources.iconBlueLightFilter;
		else if (pkg.equals("com.fennero.qrscanner"))
			ret = DrawableResources.iconQrScanner;
		else if (pkg.equals("com.fennero.callblocker"))
			ret = DrawableResources.iconCallBlocker;
		else if (pkg.equals("com.fennero.shakeflashlight"))
			ret = DrawableResources.iconShakeFlashlight;
		else if (pkg.equals("com.fennero.taskkiller"))
			ret = DrawableResources.iconTaskKiller;
		else if (pkg.equalsIgnoreCase("com.enlightment.voicecallrecorder"))
			ret = DrawableResources.iconVoiceCallRecorder;
		else if (pkg.equalsIgnoreCase("com.enlightment.easyvolumecontrol"))
			ret = DrawableResources.iconEasyVolumeControl;
		else if (pkg.equalsIgnoreCase("com.enlightment.onetouchlocknew"))
			ret = DrawableResources.iconOneTouchLock;
		else if (pkg.equalsIgnoreCase("com.enlightment.screenshot"))
			ret = DrawableResources.iconScreenshot;
		else if (pkg.equalsIgnoreCase("com.enlightment.appslocker"))
			ret = DrawableResources.iconAppsLocker;
		else if (pkg.equalsIgnoreCase("com.enlightment.voicerecorder"))
			ret = DrawableResources.iconVoiceRecorder;
		
		return ret;
	}
	
	/**
	 * Returns the package name of the entry at index, or null when index is negative or past the
	 * end. The bound is the full list, not the three-row cap that getCount applies.
	 */
	public String getPackageNameAt(int index){
		String ret = null;
		if (index >= 0 && index < items.size())
			ret = (String) ((Pair) items.get(index)).first;
		return ret;
	}
	
	/**
	 * Rebuilds the list from scratch; clearing first means repeated calls never duplicate entries.
	 * Each entry is a Pair of the package name and a Pair of name and description strings. The
	 * insertion order here is the display order, and it differs from the order used in
	 * countMissingApps and getIconForPackage.
	 */
	public void loadItems(){
		items.clear();
		String pkgName = context.getPackageName();
		
		if (!pkgName.equals("com.enlightment.voicecallrecorder") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.voicecallrecorder")){
			String name = context.getResources().getString(ResString.voiceCallRecorderName);
			String desc = context.getResources().getString(ResString.voiceCallRecorderDesc);
			items.add(new Pair("com.enlightment.voicecallrecorder", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.enlightment.voicerecorder") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.voicerecorder")){
			String name = context.getResources().getString(ResString.voiceRecorderName);
			String desc = context.getResources().getString(ResString.voiceRecorderDesc);
			items.add(new Pair("com.enlightment.voicerecorder", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.enlightment.appslocker") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.appslocker")){
			String name = context.getResources().getString(ResString.appsLockerName);
			String desc = context.getResources().getString(ResString.appsLockerDesc);
			items.add(new Pair("com.enlightment.appslocker", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.enlightment.screenshot") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.screenshot")){
			String name = context.getResources().getString(ResString.screenshotName);
			String desc = context.getResources().getString(ResString.screenshotDesc);
			items.add(new Pair("com.enlightment.screenshot", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.fennero.audiocutter") &&
				!ShareHelper.isAppInstalled(context, "com.fennero.audiocutter")){
			String name = context.getResources().getString(ResString.audioCutterName);
			String desc = context.getResources().getString(ResString.audioCutterDesc);
			items.add(new Pair("com.fennero.audiocutter", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.fennero.voicechanger") &&
			!ShareHelper.isAppInstalled(context, "com.fennero.voicechanger")){
		String name = context.getResources().getString(ResString.voiceChangerName);
		String desc = context.getResources().getString(ResString.voiceChangerDesc);
		items.add(new Pair("com.fennero.voicechanger", new Pair(name, desc)));
	}
		
		if (!pkgName.equals("com.fennero.qrscanner") &&
				!ShareHelper.isAppInstalled(context, "com.fennero.qrscanner")){
			String name = context.getResources().getString(ResString.qrScannerName);
			String desc = context.getResources().getString(ResString.qrScannerDesc);
			items.add(new Pair("com.fennero.qrscanner", new Pair(name, desc)));
		}

		if (!pkgName.equals("com.fennero.callblocker") && 
				!ShareHelper.isAppInstalled(context, "com.fennero.callblocker")){
			String name = context.getResources().getString(ResString.callBlockerName);
			String desc = context.getResources().getString(ResString.callBlockerDesc);
			items.add(new Pair("com.fennero.callblocker", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.fennero.bluelightfilter") &&
				!ShareHelper.isAppInstalled(context, "com.fennero.bluelightfilter")){
			String name = context.getResources().getString(ResString.blueLightFilterName);
			String desc = context.getResources().getString(ResString.blueLightFilterDesc);
			items.add(new Pair("com.fennero.bluelightfilter", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.enlightment.easyvolumecontrol") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.easyvolumecontrol")){
			String name = context.getResources().getString(ResString.easyVolumeControlName);
			String desc = context.getResources().getString(ResString.easyVolumeControlDesc);
			items.add(new Pair("com.enlightment.easyvolumecontrol", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.enlightment.onetouchlocknew") &&
				!ShareHelper.isAppInstalled(context, "com.enlightment.onetouchlocknew")){
			String name = context.getResources().getString(ResString.oneTouchLockName);
			String desc = context.getResources().getString(ResString.oneTouchLockDesc);
			items.add(new Pair("com.enlightment.onetouchlocknew", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.fennero.shakeflashlight") && 
				!ShareHelper.isAppInstalled(context, "com.fennero.shakeflashlight")){
			String name = context.getResources().getString(ResString.shakeFlashlightName);
			String desc = context.getResources().getString(ResString.shakeFlashlightDesc);
			items.add(new Pair("com.fennero.shakeflashlight", new Pair(name, desc)));
		}
		
		if (!pkgName.equals("com.fennero.taskkiller") && 
				!ShareHelper.isAppInstalled(context, "com.fennero.taskkiller")){
			String name = context.getResources().getString(ResString.taskKillerName);
			String desc = context.getResources().getString(ResString.taskKillerDesc);
			items.add(new Pair("com.fennero.taskkiller", new Pair(name, desc)));
		}
	}
	
	/**
	 * It does not notify observers, so a list already on screen keeps its row count until it asks
	 * getCount again.
	 */
	public void setLimited(boolean limited){
		this.limited = limited;
	}
	
	/**
	 * Afterwards getCount is zero and getView returns null for every position. loadItems would
	 * fail here because context is null.
	 */
	public void release(){
		context = null;
		packageManager = null;
		inflater = null;
		items.clear();
	}
	
	@Override
	public int getCount(){
		int count;
		if (limited){
			if (items.size() > 3)
				count = 3;
			else
				count = items.size();
		}
		else
			count = items.size();
		return count;
	}

	@Override
	public Object getItem(int position){
		Object ret = null;
		if (position >= 0 && position < items.size())
			ret = items.get(position);
		return ret;
	}

	@Override
	public long getItemId(int position){
		return position;
	}

	@SuppressLint("InflateParams")@Override
	public View getView(int position, View convertView, ViewGroup parent){
		View ret = null;
		if (position >= 0 && position < items.size()){
			Pair item = (Pair) items.get(position);
			AppWallViewHolder holder;
			
			if (convertView == null){
				holder = new AppWallViewHolder(this);
				// Inflating with a null parent means the layout params of the item's root are not
				// applied; the matching lint warning is suppressed above.
				ret = inflater.inflate(LayoutResources.appWallItem, null);
				holder.icon = (ImageView) ret.findViewById(ResId.appWallIcon);
				holder.title = (TextView) ret.findViewById(ResId.appWallTitle);
				holder.summary = (TextView) ret.findViewById(ResId.appWallSummary);
				
				ret.setTag(holder);
			}
			else{
				ret = convertView;
				holder = (AppWallViewHolder) ret.getTag();
			}
			
			// Icon and both texts are set on every call, because a recycled row still shows the
			// previous entry until they are overwritten.
			int icon = getIconForPackage((String) item.first);
			holder.icon.setImageResource(icon);
			holder.title.setText((CharSequence) ((Pair) item.second).first);
			holder.summary.setText((CharSequence) ((Pair) item.second).second);
			
			// Title and summary get the same SkinManager color with the same argument, so both
			// follow the current skin together.
			holder.title.setTextColor(SkinManager.getTitleColor(context, 1));
			holder.summary.setTextColor(SkinManager.getTitleColor(context, 1));
		}
		return ret;
	}
}
