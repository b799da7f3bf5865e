package com.fennero.common.widget;

/**
 * Wheel items taken from an array of strings.
 */
public class ArrayWheelAdapter {
	/**
	 * The array is kept as passed in, so later changes to it appear on the wheel.
	 */
	final String[] items;

	public ArrayWheelAdapter(String[] items) {
		this.items = items;
	}

	int getItemsCount() {
		return items.length;
	}

	String getItemText(int index) {
		// No range check; WheelView asks only for indexes from 0 to length minus 1.
		return items[index];
	}
}
