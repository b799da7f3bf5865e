package com.fennero.common.widget;

/**
 * Told whenever the current item of a wheel changes.
 */
public interface OnWheelChangedListener {
	/**
	 * Called after the wheel's current item already equals newValue.
	 */
	void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
