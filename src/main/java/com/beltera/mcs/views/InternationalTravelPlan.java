/*
 * Reads the subscriber id and an optional plan to edit from the intent, then fills a destination
 * autocomplete from loadTravelPlans and two date fields. Dates are held as epoch milliseconds in
 * startDate and endDate and change only through pickDate's dialogs. save resolves the typed
 * destination against the list and checks the dates. It then writes one SubscriberCountry row,
 * replacing the edited plan's row when there is one, and closes with RESULT_SAVED.
 */
package com.beltera.mcs.views;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.DateUtils2;
import com.beltera.mcs.views.travelplan.TravelPlan;
import com.beltera.mcs.views.travelplan.TravelPlanUtils;
import com.beltera.mcs.widgets.SearchSuggestionAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * Adds a travel plan to the international location controls, or edits one (location controls'
 * "add country" and a travel-plan row): the destination, picked from the asset's countries as the
 * user types, and the dates of departure and return. The plan is kept in the SubscriberCountry
 * table; the location controls then send the plans.
 */
public class InternationalTravelPlan extends BaseActivity {

    static final int RESULT_SAVED = 100;

    /**
     * Null for a new plan; an extra of any other type is also treated as a new plan.
     */
    private OndotSubscriberTravelPlan plan;
    private String subscriberId;
    private List<TravelPlan> destinations;
    /**
     * Set only when a suggestion is tapped; save checks it again because the user may have typed
     * over it since.
     */
    private TravelPlan destination;
    private AutoCompleteTextView destinationField;
    private long startDate;
    private long endDate;

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_travel_plan, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_travelplan_edit_screen_title));
        subscriberId = getIntent().getStringExtra(XorStringDecoder.decode("", 29));
        Object edited = getIntent().getSerializableExtra(XorStringDecoder.decode("", 39));
        plan = edited instanceof OndotSubscriberTravelPlan ? (OndotSubscriberTravelPlan) edited : null;
        destinations = TravelPlanUtils.loadTravelPlans(this, XorStringDecoder.decode("", 15), -1);
        destinationField = findViewById(ViewIds.travel_destination);
        destinationField.setAdapter(new SearchSuggestionAdapter(this, LayoutRes.app_dropdown_text, ViewIds.text1,
                destinations, false));
        destinationField.setOnItemClickListener((parent, view, position, id) ->
                destination = (TravelPlan) parent.getItemAtPosition(position));
        TextView startField = findViewById(ViewIds.travel_start_date);
        TextView endField = findViewById(ViewIds.travel_end_date);
        if (plan != null) {
            destinationField.setText(plan.getCountryName());
            // The stored dates are strings parsed as doubles and cast, so "12345.0" reads as 12345
            // and any fraction is dropped.
            startDate = (long) Double.parseDouble(plan.getStartDate());
            endDate = (long) Double.parseDouble(plan.getEndDate());
        } else {
            // A new plan starts with both dates at the current instant, so end equals start and
            // passes the check in save.
            startDate = System.currentTimeMillis();
            endDate = startDate;
        }
        showDate(startField, startDate);
        showDate(endField, endDate);
        startField.setOnClickListener(v -> pickDate(startField, true));
        endField.setOnClickListener(v -> pickDate(endField, false));
        findViewById(ViewIds.travel_save).setOnClickListener(v -> save());
    }

    @Override
    public void requestData() {
    }

    private void showDate(TextView field, long date) {
        field.setText(DateUtils2.formatLocalizedDate(this, date, "MMM dd, yyyy", false));
    }

    private void pickDate(TextView field, boolean start) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the date currently held for that field.
        calendar.setTimeInMillis(start ? startDate : endDate);
        new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Calendar.set changes only the date and keeps the time of day from getInstance.
            // DatePicker months are 0-based, as Calendar's are.
            picked.set(year, month, day);
            if (start) {
                startDate = picked.getTimeInMillis();
            } else {
                endDate = picked.getTimeInMillis();
            }
            showDate(field, picked.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Keeps the plan (a new one, or in place of the edited one) and returns to the location controls. */
    void save() {
        String typed = destinationField.getText().toString().trim();
        // The name is looked up again when nothing was picked or the text no longer matches the
        // pick (ignoring case). Example: after picking "France" and typing "Spain", Spain is
        // looked up; with no match, destination stays null.
        if (destination == null || !typed.equalsIgnoreCase(destination.getName())) {
            destination = null;
            for (TravelPlan candidate : destinations) {
                if (candidate != null && typed.equalsIgnoreCase(candidate.getName())) {
                    destination = candidate;
                    break;
                }
            }
        }
        // Text that matches no listed country is still saved as the name.
        String country = destination != null ? destination.getName() : typed;
        // One toast covers an empty name and an end before the start; equal dates are accepted.
        if (TextUtils.isEmpty(country) || endDate < startDate) {
            showToast(getString(StringResourceIds2.app_transactionSearch_enterStartEndDate_text), false);
            return;
        }
        // An edited plan keeps its id. A new id is the current millis modulo 1,000,000, so it lies
        // in 0 to 999999; for example 1700000123456 gives "123456".
        String planId = plan != null ? String.valueOf(plan.gettravelPlanId()) : String.valueOf(System.currentTimeMillis() % 1000000);
        ContentValues values = new ContentValues();
        // The subscriber id from the intent goes into the cardId column.
        values.put("cardId", subscriberId);
        values.put("countryName", country);
        // The matched country's id if there is one; otherwise the edited plan's old id when the
        // text still equals its old name; otherwise null.
        values.put("countryId", destination != null ? destination.getId() : plan != null && typed.equalsIgnoreCase(plan.getCountryName()) ? plan.getCountryId() : null);
        values.put("startDate", String.valueOf(startDate));
        values.put("endDate", String.valueOf(endDate));
        values.put("travelPlanId", planId);
        if (plan != null) {
            // The old row is deleted by id before the insert, so an edit replaces the row instead
            // of adding a second one.
            getContentResolver().delete(SubscriberCountryProvider.CONTENT_URI, "travelPlanId = ?", new String[]{planId});
        }
        getContentResolver().insert(SubscriberCountryProvider.CONTENT_URI, values);
        setResult(RESULT_SAVED);
        finish();
    }
}
