/*
 * Shows an educational screen with a continue button inside the navigation drawer shell. Pressing
 * that button writes false under a boolean key in a private SharedPreferences file. onData calls
 * callRequiredApisOnAppResumeFromBackground(false) when the incoming view name matches a fixed
 * name. All keys and names come from IntKeyStringDecoder.
 */
package com.beltera.mcs.views.carousel;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.views.NavigationDrawerActivity;

import java.util.Map;

public class EducationalActivity extends NavigationDrawerActivity implements View.OnClickListener {

    protected View continueButton;

    @Override
    public void buildUserInterface() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(IntKeyStringDecoder.decode(615, ""));

        View view = inflater.inflate(LayoutRes.layout_educational, null);


        continueButton = view.findViewById(ViewIds.button_educational_continue);


        // The activity is its own click listener, so onClick must check the view id before acting.
        continueButton.setOnClickListener(this);

        setMainContent(view);

        setTitleBar(true, true, false, getString(StringResourceIds2.app_global_link_your_card_text));
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == ViewIds.button_educational_continue) {
            SharedPreferences.Editor editor = getSharedPreferences(IntKeyStringDecoder.decode(64, ""), MODE_PRIVATE).edit();

            editor.putBoolean(IntKeyStringDecoder.decode(-23, ""), false);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the click handler does not block.
            editor.apply();
        }
    }

    @Override
    public void onData(Map<String, Object> data) {

        // Stays empty when data is null or lacks the checked key.
        String viewName = "";

        if (data != null && data.containsKey(IntKeyStringDecoder.decode(-15, "")))
            viewName = (data.get(IntKeyStringDecoder.decode(34, ""))).toString();

        if (viewName.equalsIgnoreCase(IntKeyStringDecoder.decode(84, ""))) {
            callRequiredApisOnAppResumeFromBackground(false);
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onPostResume() {
        try {
            super.onPostResume();
            super.requestTitleBarFocus(500L);

        } catch (NullPointerException ex) {

        }

    }
}
