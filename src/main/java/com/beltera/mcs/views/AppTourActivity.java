/*
 * Builds the app tour screen inside the navigation drawer shell. It inflates the tour layout as
 * the main content and paints the background. It fills the label with the welcome message
 * formatted with the app name, and wires the cancel button to close the activity.
 */
package com.beltera.mcs.views;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;

public class AppTourActivity extends NavigationDrawerActivity {
    /**
     * A single listener serves the cancel button, and onCancelClicked holds the id check in one
     * place.
     */
    View.OnClickListener cancelClickListener = view -> onCancelClicked(view);

    @Override
    public void buildUserInterface() {
        String str = "";
        Object systemService = Integer.parseInt(str) != 0 ? null
                : getSystemService(IntKeyStringDecoder.decode(22, str));
        // The service is cast to LayoutInflater, and the layout is inflated with no parent, so
        // layout parameters declared on its root are not applied.
        View content = Integer.parseInt(str) != 0 ? null
                : ((LayoutInflater) systemService).inflate(LayoutRes.layout_app_help_tour, null);
        setMainContent(content);

        int colorKey = Integer.parseInt(str) != 0 ? 256 / 256 : 1200 / 200;
        // The decoded text goes to Color.parseColor, which throws IllegalArgumentException for any
        // string not in a form it accepts, such as "#RRGGBB".
        String backgroundColor = IntKeyStringDecoder.decode(colorKey, "");
        if (Integer.parseInt(str) == 0) {
            setLayoutBackground(Color.parseColor(backgroundColor));
        }

        // welcome text is formatted with the app name
        Resources resources = getResources();
        String welcomeFormat = Integer.parseInt(str) != 0 ? null
                : resources.getString(StringResourceIds2.app_landingpage_userWelcomeMessage_text);
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.parseInt(str) != 0 ? null
                : getResources().getString(StringResourceIds2.app_appName_value);
        // Only one argument is supplied, so a format with more placeholders throws
        // MissingFormatArgumentException; for example "Welcome to %s" with app name "Cards" gives
        // "Welcome to Cards".
        String welcomeText = String.format(welcomeFormat, formatArgs);
        TextView label = (TextView) (Integer.parseInt(str) != 0 ? null : findViewById(ViewIds.label));
        label.setText(welcomeText);
        ((Button) (Integer.parseInt(str) == 0 ? findViewById(ViewIds.button_cancel) : null))
                .setOnClickListener(cancelClickListener);
    }

    private void onCancelClicked(View view) {
        // The id check makes the listener act only for the cancel button, and finish() closes just
        // this activity.
        if (view.getId() == ViewIds.button_cancel) {
            finish();
        }
    }

    @Override
    public void requestData() {

    }

}
