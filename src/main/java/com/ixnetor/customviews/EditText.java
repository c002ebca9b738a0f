package com.ixnetor.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixnetor.R;

/**
 * Edit text that sets a Lato typeface from the app assets. The one-argument constructor always
 * uses Regular. The attribute constructors choose the font from the TextView styleable.
 */
public class EditText extends AppCompatEditText {

	/**
	 * A Constructor related to activity reference.
	 *
	 * @param context
	 */
	public EditText(Context context) {
		super(context);
		Typeface font = Typeface.createFromAsset(getContext().getAssets(), "Lato-Regular.ttf");
		setTypeface(font);
	}

	/**
	 * A Constructor related to activity reference & view attribute sets.
	 *
	 * @param context
	 * @param attrs
	 */
	public EditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	/**
	 * A Constructor related to activity reference & view attribute sets.
	 *
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public EditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	/**
	 * Initialization of current attribute set of this view
	 *
	 * @param attrs
	 *        - AttributeSet of this view
	 */
	private void init(AttributeSet attrs) {
		// With no attribute set, no typeface is applied here and the inherited one stays.
		if (attrs != null) {
			TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TextView);
			// If fontName is unset, Regular is used. A value other than light, bold or medium (any
			// case) leaves the typeface unchanged.
			String fontName = ta.getString(R.styleable.TextView_fontName);
			if (fontName == null)
				setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Lato-Regular.ttf"));
			else if (fontName.equalsIgnoreCase("light"))
				setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Lato-Light.ttf"));
			else if (fontName.equalsIgnoreCase("bold"))
				setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Lato-Bold.ttf"));
			else if (fontName.equalsIgnoreCase("medium"))
				setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Lato-Medium.ttf"));
			// Recycling returns the array to the pool, so it must not be read after this line.
			ta.recycle();
		}
	}

}
