/*
 * Builds its list once in buildUserInterface: the country names, in the same order as the plans
 * from loadTravelPlans, so a tapped position indexes straight into countries. choose writes the
 * chosen country's id and closes with RESULT_OK. requestData does nothing.
 */
package com.beltera.mcs.views;

import android.content.ContentValues;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.views.travelplan.TravelPlan;
import com.beltera.mcs.views.travelplan.TravelPlanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes the home country of the cards (the location controls' home-country link): a tapped
 * country of the asset's list becomes the home country of every card, and the location controls
 * then send the change.
 */
public class HomeCountryEditActivity extends BaseActivity {

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_transaction_list, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_cards_editHomeCountryTitle_text));
        List<TravelPlan> countries = TravelPlanUtils.loadTravelPlans(this, XorStringDecoder.decode("", 15), -1);
        List<String> names = new ArrayList<>();
        for (TravelPlan country : countries) {
            names.add(country.getName());
        }
        ListView list = findViewById(ViewIds.transaction_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // countries is the same list the names were built from, so positions line up one to one.
        list.setOnItemClickListener((parent, view, position, id) -> choose(countries.get(position)));
    }

    @Override
    public void requestData() {
    }

    void choose(TravelPlan country) {
        ContentValues values = new ContentValues();
        values.put("homeCountryId", country.getId());
        // The null selection updates every row of the provider, with no card filter.
        getContentResolver().update(CardsProvider.CONTENT_URI, values, null, null);
        setResult(RESULT_OK);
        finish();
    }
}
