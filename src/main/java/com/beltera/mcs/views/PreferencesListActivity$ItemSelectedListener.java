package com.beltera.mcs.views;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class PreferencesListActivity$ItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    final PreferencesListActivity activity;

    PreferencesListActivity$ItemSelectedListener(PreferencesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Child 0 is the spinner's shown row; it is null when none is laid out, which skips every
        // step below.
        TextView spinnerTextView = (TextView)parent.getChildAt(0);
        String value = (String) activity.options.get(pos);
        if (spinnerTextView != null) {
            activity.alertSpinner.setArrowDown(spinnerTextView);
            spinnerTextView.setText(value);
            // Without helpEnabled the text still changes but nothing is saved.
            if(activity.helpEnabled) {
                activity.savePreference(pos);
            }
            activity.setSelectedView(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
