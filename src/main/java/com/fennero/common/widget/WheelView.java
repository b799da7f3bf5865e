/*
 * Draws the strings of an ArrayWheelAdapter as visibleItems rows of equal height, highlighting the
 * middle row, which shows currentItem. Drags become whole-row steps and taps become a row offset.
 * Both go through setCurrentItem, which clamps the index and notifies the registered
 * OnWheelChangedListeners.
 */
package com.fennero.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items with the current one in the middle row. A vertical drag turns it one
 * item per row height, and a tap on a row makes that item current.
 */
public class WheelView extends View {
	private ArrayWheelAdapter adapter;
	/**
	 * Row count. The highlighted row is visibleItems / 2, so an even count puts it below center;
	 * with 4 rows, row 2 is highlighted.
	 */
	private int visibleItems = 3;
	private int currentItem;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Y position at the last whole-row step of a drag. It moves only by whole rows, so leftover
	 * movement carries into the next step.
	 */
	private float lastY;
	/**
	 * Set once a drag has moved at least one row, so the following ACTION_UP is not taken as a
	 * tap.
	 */
	private boolean dragged;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		invalidate();
	}

	public void setViewAdapter(ArrayWheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Moves to the item, kept within the adapter's range, and tells the listeners of a change.
	 */
	public void setCurrentItem(int index) {
		// With no adapter or no items it returns early and leaves currentItem unchanged.
		if (adapter == null || adapter.getItemsCount() == 0)
			return;
		// Clamps to the item range; with 5 items, 7 becomes 4 and -2 becomes 0.
		index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		// Listeners fire only on a real change, so clamping onto the current item stays silent.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			invalidate();
			for (OnWheelChangedListener listener : changingListeners)
				listener.onWheelChanged(this, old, index);
		}
	}

	private float getItemHeight() {
		// A height of 300 with 3 rows gives rows 100 high.
		return (float) getHeight() / visibleItems;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter == null)
			return;
		float itemHeight = getItemHeight();
		int middle = visibleItems / 2;
		paint.setColor(Color.LTGRAY);
		// The highlight band: with 3 rows of 100 it spans y 100 to 200.
		canvas.drawRect(0, middle * itemHeight, getWidth(), (middle + 1) * itemHeight, paint);
		paint.setColor(Color.BLACK);
		// Text is half a row high, with its baseline two thirds of the way down each row.
		paint.setTextSize(itemHeight / 2);
		for (int row = 0; row < visibleItems; row++) {
			// Row r shows item currentItem - middle + r. With currentItem 0 and 3 rows, row 0
			// would be index -1 and is left empty.
			int index = currentItem - middle + row;
			if (index >= 0 && index < adapter.getItemsCount())
				canvas.drawText(adapter.getItemText(index), getWidth() / 2f,
						row * itemHeight + itemHeight * 2 / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float itemHeight = getItemHeight();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			dragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Dragging up (Y falling) gives positive steps toward later items, and the cast drops
			// partial rows. Example: rows of 100, lastY 500, Y 270 gives 2.3, so 2 steps, and
			// lastY becomes 300.
			int steps = (int) ((lastY - event.getY()) / itemHeight);
			if (steps != 0) {
				dragged = true;
				lastY -= steps * itemHeight;
				setCurrentItem(currentItem + steps);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!dragged && itemHeight > 0)
				setCurrentItem(currentItem - visibleItems / 2 + (int) (event.getY() / itemHeight));
			break;
		}
		// Consumes every event, so the view keeps receiving the MOVE and UP events of a gesture
		// that began on it.
		return true;
	}
}
