/*
 * Lists TravelPlan suggestions in a drop-down, showing each plan's name, optionally preceded by
 * its secondary text. The caller's list becomes ArrayAdapter's backing list, and allItems keeps a
 * separate copy. SuggestionFilter matches against that copy and refills the backing list through
 * clear and add. getView reads items, the backing list, so it sees the filtered plans.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.views.travelplan.TravelPlan;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionAdapter extends ArrayAdapter<TravelPlan> {
	
	private Context context;
	private List<TravelPlan> items; // this list is pointing at
										// the actual values
	List<TravelPlan> filteredItems; // this list is pointing at
										// the filtered values
	List<TravelPlan> allItems;
	boolean showSecondaryText = false;
	
	public SearchSuggestionAdapter(Context context, int resource, int
	textViewResourceId, List<TravelPlan> items, boolean showSecondaryText) {
		super(context, resource, textViewResourceId, items);
		this.context = context;
		this.items = items;
		// This is a copy, so clearing the shown list during filtering never loses plans that a
		// later, shorter prefix has to match again.
		this.allItems = new ArrayList<TravelPlan>(items);
		this.filteredItems = new ArrayList<TravelPlan>();
		this.showSecondaryText = showSecondaryText;
	}
	
	Filter filter = new SuggestionFilter(this);
	
	@Override
	public Filter getFilter() {
		return filter;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(IntKeyStringDecoder.decode(2501, ""));
			convertView = inflater.inflate(LayoutRes.app_dropdown_text, parent, false);
		}
		
		// Each bind installs a fresh delegate, which labels the row's click action with decoded
		// text for accessibility services.
		convertView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
			@Override
			public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
				super.onInitializeAccessibilityNodeInfo(host, info);
				info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.getId(), IntKeyStringDecoder.decode(1037, "")));
			}
		});
		
		String plan = items.get(position).getName();
		
		String displayText = items.get(position).getSecondaryText();
		
		if (plan != null) {
			TextView itemTextView = convertView.findViewById(ViewIds.text1);
			if (itemTextView != null) {
				// For example, a plan named "Paris" with secondary text "France" shows "France",
				// then the decoded separator, then "Paris".
				if (showSecondaryText) {
					itemTextView.setText(displayText + IntKeyStringDecoder.decode(575, "") + plan);
				} else {
					itemTextView.setText(plan);
				}
			}
		}
		return convertView;
	}
	
}
