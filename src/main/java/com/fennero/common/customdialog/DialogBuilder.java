/*
 * Collects a title or custom view, up to three buttons with listeners, and which button is
 * highlighted; create then builds a CustomDialog from an inflated layout. Buttons without text are
 * hidden, and shown buttons get click listeners that call back into this builder. create clears
 * the context and texts, so every setter that reads resources must run before it.
 */
package com.fennero.common.customdialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogBuilder {
	private Context 	context;

	private String 				title;
    private View 				customView;
    private String 				positiveText, neutralText, negativeText;
    /**
     * create does not clear these, because the click listeners read them from the builder when a
     * button is pressed.
     */
    DialogInterface.OnClickListener positiveListener, neutralListener, negativeListener;
    // highlighted button: 0 positive, 1 neutral, 2 negative, -1 none
    int  		focusedButton = -1;
    /**
     * In applyButtonStyle, true picks the light variant for the focused button and false picks the
     * dark one.
     */
    boolean 	lightButtons = true;

    public DialogBuilder(Context context) {
        this.context = context;
    }
    
	/**
	 * Builds the dialog in one pass: theme, content layout, buttons, title or custom view, then
	 * window settings. A second call fails because the first one sets context to null.
	 */
	@SuppressLint("InflateParams")public CustomDialog create(){
		LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		CustomDialog dialog = new CustomDialog(context, DialogStyleIds.dialogTheme);
		View contentView = li.inflate(LayoutResources.customDialog, null);
		dialog.addContentView(contentView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
		if (positiveText != null){
			Button btn = (Button) contentView.findViewById(ResId.positiveButton);
			btn.setText(positiveText);
			applyButtonStyle(focusedButton == 0, btn);
			btn.setOnClickListener(new PositiveClickListener(this, dialog));
		}
		else
			contentView.findViewById(ResId.positiveButton).setVisibility(View.GONE);
		
		if (neutralText != null){
			Button btn = (Button) contentView.findViewById(ResId.neutralButton);
			btn.setText(neutralText);
			applyButtonStyle(focusedButton == 1, btn);
			btn.setOnClickListener(new NeutralClickListener(this, dialog));
		}
		else
			contentView.findViewById(ResId.neutralButton).setVisibility(View.GONE);
		
		if (negativeText != null){
			Button btn = (Button) contentView.findViewById(ResId.negativeButton);
			btn.setText(negativeText);
			applyButtonStyle(focusedButton == 2, btn);
			btn.setOnClickListener(new NegativeClickListener(this, dialog));
		}
		else
			contentView.findViewById(ResId.negativeButton).setVisibility(View.GONE);
		
		// The title takes precedence: when both a title and a custom view are set, the custom view
		// is not added. A custom view replaces everything in the content container and fills it.
		if (title != null)
			((TextView) contentView.findViewById(ResId.titleText)).setText(title);
		else if (customView != null){
			((LinearLayout) contentView.findViewById(ResId.contentContainer)).removeAllViews();
			((LinearLayout) contentView.findViewById(ResId.contentContainer)).addView(customView,
					new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
		}

		dialog.setContentView(contentView);
		// With the window background removed, only the inflated layout draws the dialog.
		dialog.getWindow().setBackgroundDrawable(null);
		dialog.getWindow().setFormat(PixelFormat.RGBA_8888);

		// clean up resources
		context = null;
		// Listener fields and focusedButton survive this cleanup; only context, texts and the
		// custom view are dropped.
		title = null;
		positiveText = null;
		neutralText = null;
		negativeText = null;
		customView = null;
		return dialog;
	}
	
	// -----------------------------------------------------------------------
	// setters

	public DialogBuilder setTitle(int titleId)
	{
		// Reads through context, so it must be called before create.
		this.title = (String) context.getText(titleId);
		return this;
	}
	
	public DialogBuilder setTitle(String title){
		this.title = title;
		return this;
	}
	
	/**
	 * Reads colors through context, so it works only inside create, before the cleanup.
	 */
	void applyButtonStyle(boolean focused, Button btn){
		if (focused){
			if (lightButtons){
				btn.setBackgroundResource(DrawableResources.buttonFocusedLight);
				btn.setTextColor(context.getResources().getColor(ColorResources.buttonTextFocusedLight));
			}
			else{
				btn.setBackgroundResource(DrawableResources.buttonFocusedDark);
				btn.setTextColor(context.getResources().getColor(ColorResources.buttonTextFocusedDark));
			}
		}
		else{
			btn.setBackgroundResource(DrawableResources.buttonNormal);
			btn.setTextColor(context.getResources().getColor(ColorResources.buttonTextNormal));
		}
	}

	/**
	 * Any value other than 0, 1 or 2 leaves every button in the normal style.
	 */
	public DialogBuilder setFocusedButton(int which){
		focusedButton = which;
		return this;
	}

	/**
	 * A null listener still shows the button; a click on it then only dismisses the dialog.
	 */
	public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener){
		this.positiveText = (String) context.getText(textId);
		this.positiveListener = listener;
		return this;
	}

	public DialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener){
		this.neutralText = (String) context.getText(textId);
		this.neutralListener = listener;
		return this;
	}

	public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener){
		this.negativeText = (String) context.getText(textId);
		this.negativeListener = listener;
		return this;
	}

	// custom view section
	public DialogBuilder setCustomView(View customView)
	{
		this.customView = customView;
		return this;
	}
}
