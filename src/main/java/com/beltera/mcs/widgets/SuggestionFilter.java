/*
 * Filters SearchSuggestionAdapter's plans by name prefix and pushes the matches back into it.
 * performFiltering scans the adapter's full copy and stores the matches in its filteredItems.
 * publishResults then clears the adapter and adds each match back one by one.
 */
package com.beltera.mcs.widgets;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.beltera.mcs.views.travelplan.TravelPlan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class SuggestionFilter extends Filter {

	final SearchSuggestionAdapter adapter;

	SuggestionFilter(SearchSuggestionAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public CharSequence convertResultToString(Object resultValue) {
		try {
			return ((TravelPlan) resultValue).getName();
		} catch (CountrynameFilterAdapter$IOException ignored) {
			return null;
		}
	}

	@SuppressLint("DefaultLocale")
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		if (constraint != null) {
			this.adapter.filteredItems = new ArrayList<>();
			for (TravelPlan item : this.adapter.allItems) {
				if (item != null) {
					// This is a case-insensitive prefix match using English lowercasing: typing
					// "pe" keeps "Perth" but drops "Paris" and "Cape Town".
					if (item.getName().toLowerCase(Locale.ENGLISH).startsWith(constraint.toString().toLowerCase(Locale.ENGLISH))) {
						this.adapter.filteredItems.add(item);
					}
				}
			}

			FilterResults filterResults = new FilterResults();
			filterResults.values = this.adapter.filteredItems;
			filterResults.count = this.adapter.filteredItems.size();
			return filterResults;
		} else {
			// A null constraint gives empty results with count 0, so publishResults clears the
			// adapter and adds nothing.
			return new FilterResults();
		}
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		List<TravelPlan> localItems = (ArrayList<TravelPlan>) results.values;
		this.adapter.clear();
		if (results.count > 0) {
			for (TravelPlan item : localItems) {
				this.adapter.add(item);
				this.adapter.notifyDataSetChanged();
			}
		}
	}

}
