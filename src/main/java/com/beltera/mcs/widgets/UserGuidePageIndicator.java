/*
 * Draws one dot per ViewPager page and highlights the current page's dot, using the pager,
 * container, view list and arrows held by CustomPageIndicator. updateIndicators rebuilds every dot
 * from the adapter's page count and then calls setCurrentItem. setCurrentItem only swaps the
 * images on the dots that already exist.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.DrawableResources;

public class UserGuidePageIndicator extends CustomPageIndicator {
	
	public UserGuidePageIndicator(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}
	
	public UserGuidePageIndicator(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	@Override
	public void updateIndicators() {
		if (viewPager != null && viewPager.getAdapter() != null) {
			indicatorContainer.removeAllViews();
			indicatorViews.clear();
			final int pageCount = viewPager.getAdapter().getCount();
			ImageView indicatorImageView;
			for (int i = 0; i < pageCount; i++) {
				indicatorImageView = new ImageView(context);
				indicatorImageView.setImageResource(DrawableResources.page_indicator_icon);
				// The tag records each dot's page index.
				indicatorImageView.setTag(i);
				indicatorViews.add(indicatorImageView);
				indicatorContainer.addView(indicatorImageView);
			}
			// This indicator shows no arrows, only dots.
			rightArrow.setVisibility(View.GONE);
			leftArrow.setVisibility(View.GONE);
			setCurrentItem(viewPager.getCurrentItem());
		}
	}
	
	@Override
	void setCurrentItem(final int position) {
		if (viewPager != null && viewPager.getAdapter() != null) {
			ImageView indicatorImageView;
			final int count = viewPager.getAdapter().getCount();
			for (int i = 0; i < count; i++) {
				indicatorImageView = indicatorViews.get(i);
				if (indicatorImageView != null) {
					if (position == i) {
						indicatorImageView.setImageResource(DrawableResources.page_indicator_selected_icon);
					} else {
						indicatorImageView.setImageResource(DrawableResources.page_indicator_icon);
					}
				}
			}
		}
	}
	
}
