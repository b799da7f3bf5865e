/*
 * TextView that draws its text twice to get an outlined look. The first pass uses fillColor with
 * stroke width 5, fill-and-stroke style and fake bold. The second pass draws strokeColor with
 * stroke width 0 and no fake bold on top. Colors come either from constructor arguments or from
 * the StrokeTextView styled attributes.
 */
package com.fennero.callblocker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

public class StrokeTextView extends TextView {
	TextPaint paint;

	int fillColor;
	int strokeColor;
	private boolean strokeEnabled = true;
	public StrokeTextView(Context context, int fillColorP,
			int strokeColorP) {
		super(context);
		paint = getPaint();
		fillColor = fillColorP;
		strokeColor = strokeColorP;
	}

	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
		// The default 0xffffff has zero alpha, so a missing attribute draws fully transparent.
		fillColor = a.getColor(R.styleable.StrokeTextView_outerColor, 0xffffff);
		strokeColor = a.getColor(R.styleable.StrokeTextView_innner_Color, 0xffffff);
		a.recycle();
		paint = getPaint();
	}

	public StrokeTextView(Context context, AttributeSet attrs, int defStyle, int fillColorP, int strokeColorP) {
        super(context, attrs, defStyle);
        paint = getPaint();
        fillColor = fillColorP;
        strokeColor = strokeColorP;
    }

	/**
	 * Sets TextView's private mCurTextColor by reflection as well as the paint color, because
	 * TextView resets the paint color from that field when drawing. If the field is missing, the
	 * error is printed and only the paint color changes.
	 */
	private void applyTextColor(int textColor) {
		try {
			Field field = TextView.class.getDeclaredField("mCurTextColor");
			field.setAccessible(true);
			field.set(this, textColor);
			field.setAccessible(false);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		paint.setColor(textColor);
	}

	protected void onDraw(Canvas canvas) {
		if (strokeEnabled) {
			applyTextColor(fillColor);
			paint.setStrokeWidth(5);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setFakeBoldText(true);

			paint.setShadowLayer(1, 0, 0, 0);

			super.onDraw(canvas);

			applyTextColor(strokeColor);

			paint.setStrokeWidth(0);

			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setFakeBoldText(false);
			paint.setShadowLayer(0, 0, 0, 0);
		}
		// With stroke enabled, this draws the thin strokeColor pass over the thick one. Otherwise
		// it is the only pass.
		super.onDraw(canvas);
	}
}
