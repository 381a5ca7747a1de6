/*
 * LinearLayout that fills its background with the secondary anchor header colour in both
 * constructors. The colour is set after super has applied the XML attributes, so it replaces any
 * background given in layout XML.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;

public class OndotCustomLinearLayout extends LinearLayout
{
	public OndotCustomLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.color_secondary_anchor_header_background));
	}

	public OndotCustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.color_secondary_anchor_header_background));
	}
}
