package com.beltera.mcs.widgets;

import static org.junit.Assert.assertEquals;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.views.travelplan.TravelPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A travel plan's destination field: the suggestions are the destinations whose name starts with
 * the typed text (the adapter as the travel plan screen builds it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class TravelDestinationSuggestionsTest {

    @Test
    public void suggestionsFollowTheLatestTextEvenWhenNothingMatches() {
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(RuntimeEnvironment.getApplication(),
                LayoutRes.app_dropdown_text, ViewIds.text1, new ArrayList<>(Arrays.asList(
                        new TravelPlan("1", "France", "FR", ""), new TravelPlan("2", "Finland", "FI", ""),
                        new TravelPlan("3", "Spain", "ES", ""))), false);
        SuggestionFilter filter = (SuggestionFilter) adapter.getFilter();

        // the worker thread filters the next text while the previous results are being published
        var typedF = filter.performFiltering("f");
        var typedS = filter.performFiltering("s");
        filter.publishResults("f", typedF);
        assertEquals(2, adapter.getCount());
        assertEquals("Finland", adapter.getItem(1).getName());
        filter.publishResults("s", typedS);
        assertEquals("Spain", adapter.getItem(0).getName());

        filter.publishResults("x", filter.performFiltering("x"));
        assertEquals(0, adapter.getCount());
    }
}
