/*
 * Lets callers scale a ViewPager's page-scroll duration by putting a DurationScroller in place at
 * construction. Reflection reads a static interpolator field of ViewPager and replaces the pager's
 * private scroller field. Both fields are found by decoded names.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.IntKeyStringDecoder;

import java.lang.reflect.Field;

public class ViewPagerCustomDuration extends ViewPager {

	public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
		super(context, attrs);
		installCustomScroller();
	}
	
	private DurationScroller scroller = null; 
	
	// Replaces the pager's scroller through reflection so its duration can be scaled
	private void installCustomScroller() {
		// If any step throws, the exception is swallowed and the pager keeps its own scroller.
		try {
			Field scrollerField = ViewPager.class.getDeclaredField(IntKeyStringDecoder.decode(112, ""));
			scrollerField.setAccessible(true);
			Field interpolatorField = ViewPager.class.getDeclaredField(IntKeyStringDecoder.decode(40, ""));
			interpolatorField.setAccessible(true);
			
			// get(null) works here only because the interpolator field is static.
			scroller = new DurationScroller(getContext(), (Interpolator)interpolatorField.get(null));
			scrollerField.set(this, scroller);
		} catch (Exception ignored) { }
	}
	
	/**
	 * Set the factor by which the duration will change
	 */
	public void setScrollDurationFactor(double scrollFactor) {
		try {
			// The factor goes straight to the scroller, so it takes effect only once the
			// reflective swap has succeeded.
			scroller.setDurationScale(scrollFactor);
		} catch (ViewPagerCustomDuration$ParseException ignored) { }
	}
}
