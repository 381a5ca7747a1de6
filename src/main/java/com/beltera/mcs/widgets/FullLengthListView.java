package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FullLengthListView extends ListView {
	boolean expanded = true;

	public FullLengthListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FullLengthListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Called to determine the size requirements for this view and all of its
	 * children.
	 * When isExpanded is set to true the view is extended to cover the full height of
	 * the child items, so it behaves like a normal linear layout. When set to
	 * false it behaves like a normal ListView.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			if (isExpanded()) {
				int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
				super.onMeasure(widthMeasureSpec, expandSpec);
				getLayoutParams().height = getMeasuredHeight();
			} else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}

		} catch (FullLengthListView$ParseException e) {
		}
	}

	/**
	 * Call to set this list view to be fully expanded and non-scrolling or to
	 * be a normal ListView
	 * 
	 * @param expanded
	 *            true to set it to the full height of its children, false to
	 *            set it like a regular ListView
	 */
	public void setExpanded(boolean expanded) {
		try {

			this.expanded = expanded;
		} catch (FullLengthListView$ParseException e) {
		}
	}
}
