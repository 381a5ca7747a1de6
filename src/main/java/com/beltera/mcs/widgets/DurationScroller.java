/*
 * Extends Scroller so that each startScroll call multiplies its requested duration by a settable
 * factor, 1.0 by default, before passing it on.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller{
	private double scaleFactor = 1.0;

	public DurationScroller(Context context, Interpolator interpolator){
		super(context, interpolator);
	}
	public void setDurationScale(double scale){
		scaleFactor = scale;
	}
	/**
	 * For example, with a scale of 2.0 a 250 ms request runs for 500 ms, and the product is
	 * truncated to int.
	 */
	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration){

		// Scroll duration is stretched by the configured factor
		super.startScroll(
				startX,
				startY,
				dx,
				dy,
				(int) (duration*scaleFactor)
		);

	}
}
