/*
 * Extends Checkable with two listener setters that both take the nested callback, which receives
 * the view and its new checked state.
 */
package com.beltera.mcs.widgets;

import android.view.View;
import android.widget.Checkable;

public interface CheckableView extends Checkable{
	public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener);
	public void setOnCheckedClickListener(OnCheckedChangeListener onCheckedChangeListener);

	interface OnCheckedChangeListener {
		abstract void onCheckedChanged(View view, boolean isChecked);
	}
}
