/*
 * RelativeLayout that fills its background with the title background colour in both constructors.
 * The colour is set after super has read the XML attributes, so it replaces any background
 * declared in layout XML.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;

public class OndotCustomRelativeLayout extends RelativeLayout
{
	public OndotCustomRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.color_title_background));
	}

	public OndotCustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.color_title_background));
	}
}
