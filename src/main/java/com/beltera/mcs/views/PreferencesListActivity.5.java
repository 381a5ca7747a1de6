package com.beltera.mcs.views;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.beltera.mcs.controller.ApiRouteController2;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.PrefsListStore;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferencesListActivity extends BaseActivity {
    private RelativeLayout headerLayout;
    private String accountId;
    private LinearLayout alertListContainer;
    private LinearLayout alertParentRow;
    private boolean controlsShown = true;
    private boolean alertsShown = false;

    protected void submitPreferences() {
        // Create a new instance if it is null
        if (controller == null) {
            controller = new ApiRouteController2(this, this);
        }

        Map<String, Object> params = new HashMap<>();

        int[] prefs = new int[3];
        prefs[0] = 0;
        prefs[1] = 1;
        prefs[2] = 5;

        params.put(IntKeyStringDecoder.decode(9, ""), DeviceInfoUtils.powerSum(prefs));

        // send the request
        controller.handleRequest(IntKeyStringDecoder.decode(2135, ""), params);
    }

    protected void submitAlertSettings() {
        // Create a new instance if it is null
        if (controller == null) {
            controller = new ApiRouteController2(this, this);
        }

        Map<String, Object> params = new HashMap<>();

        PrefsListStore store = PrefsListStore.getInstance(getApplicationContext());

        int[] prefEnums;

        if (store.isFeatureSupported(XorStringDecoder.decode("", 4))) {
            // the supported feature adds an eighth preference
            prefEnums = new int[8];

            prefEnums[0] = 0;
            prefEnums[1] = 1;
            prefEnums[2] = 2;
            prefEnums[3] = 3;
            prefEnums[4] = 5;
            prefEnums[5] = 6;
            prefEnums[6] = 4;
            prefEnums[7] = 7;
        } else {
            prefEnums = new int[7];

            prefEnums[0] = 0;
            prefEnums[1] = 1;
            prefEnums[2] = 2;
            prefEnums[3] = 3;
            prefEnums[4] = 5;
            prefEnums[5] = 6;
            prefEnums[6] = 4;
        }

        params.put(XorStringDecoder.decode("", 203), DeviceInfoUtils.powerSum(prefEnums));

        List<BigInteger> accountIds = new ArrayList<>();
        accountIds.add(new BigInteger(accountId));
        params.put(XorStringDecoder.decode("", 6), accountIds);

        // send the request
        controller.handleRequest(XorStringDecoder.decode("", 47 * 23), params);

    }

    protected void refreshHeader() {
        alertsShown = true;
        alertListContainer.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.VISIBLE);
        ImageView chevronLoanBalance = (ImageView) alertParentRow.findViewById(ViewIds.chevron_icon);

        chevronLoanBalance.setImageResource(DrawableResources.dropdown_gray);

        StringBuilder alertParentDescription = new StringBuilder();
        alertParentDescription.append(getString(StringResourceIds2.app_cards_alertsPreference_text));
        alertParentDescription.append("");
        alertParentDescription.append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_collapse_description));

        setDescription(
                alertParentRow.findViewWithTag(12),
                alertParentDescription.toString()
        );
    }

    protected View createPreferenceRow(int iconRes, String title,
                                       String description, int type) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(XorStringDecoder.decode("", -2));
        View vi = inflater.inflate(LayoutRes.row_preference_list, null);
        ImageView icon = (ImageView) vi.findViewById(ViewIds.icon);
        icon.setImageResource(iconRes);
        // grey out the icon for matching descriptions
        if (description != null &&
                ((description.toLowerCase().contains(XorStringDecoder.decode("", -42 - 6))) || (description.equals("")))) {
            icon.setColorFilter(getColor(ColorRes.color_preference_disabled_icon),
                    PorterDuff.Mode.SRC_IN);

        }

        TextView rowTitle = (TextView) vi.findViewById(ViewIds.title);
        rowTitle.setText(title);

        // build the row's description text
        StringBuilder accessibleMessageBuilder = new StringBuilder();

        accessibleMessageBuilder.append(title)
                .append(XorStringDecoder.decode("", 3));

        TextView rowDescription = (TextView) vi
                .findViewById(ViewIds.description);

        if (description != null && description.length() > 0) {
            rowDescription.setVisibility(View.VISIBLE);
            rowDescription.setText(description);


        }
        if (type == 11 && controlsShown) {
            ImageView chevron = (ImageView) vi.findViewById(ViewIds.chevron_icon);
            chevron.setImageResource(DrawableResources.dropdown_gray);
            accessibleMessageBuilder = new StringBuilder();
            accessibleMessageBuilder.append(title)
                    .append(" ")
                    .append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_collapse_description));

        } else if (type == 11) {
            accessibleMessageBuilder = new StringBuilder();
            accessibleMessageBuilder.append(title)
                    .append(" ")
                    .append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_expand_description));


        }
        if (type == 12 && alertsShown) {
            ImageView chevron = (ImageView) vi.findViewById(ViewIds.chevron_icon);
            chevron.setImageResource(DrawableResources.dropdown_gray);
            accessibleMessageBuilder = new StringBuilder();
            accessibleMessageBuilder.append(title)
                    .append(" ")
                    .append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_collapse_description));

        } else if (type == 12) {
            accessibleMessageBuilder = new StringBuilder();
            accessibleMessageBuilder.append(title)
                    .append(" ")
                    .append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_expand_description));
        }
        setDescription(vi, accessibleMessageBuilder.toString());
        vi.setTag(type);

        vi.setOnClickListener(clickListener);

        return vi;
    }

    View.OnClickListener clickListener;


}
