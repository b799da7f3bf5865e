/*
 * Forwards wheel changes to the skins screen so that each new position is stored as the skin.
 */
package com.fennero.common.skins;

import com.fennero.common.widget.OnWheelChangedListener;
import com.fennero.common.widget.WheelView;

class SkinWheelListener implements OnWheelChangedListener {

	final SkinsActivity activity;
	
    SkinWheelListener(SkinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        // Only the new position matters; oldValue is ignored.
        activity.onSkinSelected(newValue);
    }

}
