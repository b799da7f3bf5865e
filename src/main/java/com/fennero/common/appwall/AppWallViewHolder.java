package com.fennero.common.appwall;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holding views of item in app wall.
 */
class AppWallViewHolder{
	/**
	 * Holds the view references for one recycled row, tagged onto the row's view.
	 */
	final AppWallAdapter adapter;
	public ImageView	icon;
	public TextView title;
	public TextView summary;

	AppWallViewHolder(AppWallAdapter adapter){
		this.adapter = adapter;
	}
}
