package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.DateFormatter;
import com.beltera.mcs.utils.ObjectHolder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import java.util.ArrayList;

public class LocationAlertActivity extends NavigationDrawerActivity implements View.OnClickListener, ToggleListener {

    protected ImageView iconView;

    protected TextView linkView;

    private boolean isEditing = false;

    private boolean myLocationRowsVisible = false;

    private boolean myRegionRowsVisible = false;

    private boolean countrySelected = false;

    private boolean myLocationEnabled = false;

    private boolean myRegionEnabled = false;

    private boolean internationalEnabled = false;

    private int alertType = -1;

    private String languageCode;

    private ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<>();

    private int alertIndex = -1;
    private String selectedKey = null;

    @SuppressLint("ClickableViewAccessibility")
    protected View getRowView(final String type, String text, final int index) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(IntKeyStringDecoder.decode(-77, ""));
        View rowVal = inflater.inflate(R.layout.row_location_preference_list, null);

        if (text == null)
            text = "";

        final TextView title = (TextView) rowVal.findViewById(R.id.txtTitle);

        final TextView subtitle = (TextView) rowVal.findViewById(R.id.txt_subtitle);
        subtitle.setClickable(false);
        subtitle.setOnClickListener(null);
        subtitle.setOnLongClickListener(null);
        subtitle.setLongClickable(false);
        //Set Accessibility to false.
        androidx.core.view.ViewCompat.setAccessibilityDelegate(subtitle, new androidx.core.view.AccessibilityDelegateCompat() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                try {
                    host.setClickable(false);
                    host.setLongClickable(false);
                } catch (RuntimeException e) {
                }
            }
        });

        linkView = (TextView) rowVal.findViewById(R.id.txt_country_of_residence);

        final TextView descriptionView = (TextView) rowVal.findViewById(R.id.txt_description);

        final ToggleButton onOffSwitch = (ToggleButton) rowVal.findViewById(R.id.checkbox);

        iconView = (ImageView) rowVal.findViewById(R.id.right_arrow);

        final ImageView editIcon = (ImageView) rowVal.findViewById(R.id.edit_icon);

        final View shadowView = rowVal.findViewById(R.id.row_shadow_view);

        final LinearLayout rowLayout = (LinearLayout) rowVal.findViewById(R.id.parent_layout_location_row);

        final FrameLayout checkboxLayout  = (FrameLayout) rowVal.findViewById(R.id.checkbox_accessibility);

        title.setText(text);

        if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(16, ""))) {
            onOffSwitch.setVisibility(View.VISIBLE);
            checkboxLayout.setVisibility(View.VISIBLE);
            onOffSwitch.setTag(index);
            onOffSwitch.setOnTouchListener(this.touchListener);
            onOffSwitch.setOnCheckedChangeListener(this.checkChangeListener);
            subtitle.setTag(index);
            if (index == 0 || index == 3) {
                onOffSwitch.setEnabled(myLocationEnabled);
                onOffSwitch.setAlpha(myLocationEnabled ? 1.0f : 0.6f);
                title.setAlpha(myLocationEnabled ? 1.0f : 0.6f);
                if (index != 3) {
                    if (alertType == 5) {
                        subtitle.setText(resources.getString(R.string.alert_my_location_description));
                    } else {
                        subtitle.setText(resources.getString(R.string.control_my_location_description));
                    }
                } else {
                    subtitle.setVisibility(View.GONE);
                }
                rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
                if (hasCredentialsChanged() && index == 0) {
                    rowVal.findViewById(R.id.seprator).setVisibility(View.GONE);
                }
                if (index == 3) {
                    rowLayout.setPadding(getResources().getDimensionPixelOffset(R.dimen.dim_16dp), getResources().getDimensionPixelOffset(R.dimen.dim_10dp), 0 , 0);
                    onOffSwitch.setVisibility(View.GONE);
                    checkboxLayout.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                    SpannableStringBuilder str = new SpannableStringBuilder(text);
                    int startIndex = text.indexOf(getString(R.string.different_user_text_change_to_bold));
                    str.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex+ getString(R.string.different_user_text_change_to_bold).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subtitle.setText(str);
                    subtitle.setVisibility(View.VISIBLE);
                    TextViewCompat.setTextAppearance(subtitle, R.style.text_small_alpha58);
                }
            }

            if (index == 2) {
                onOffSwitch.setEnabled(myRegionEnabled);
                onOffSwitch.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
                if (alertType == 5) {
                    subtitle.setText(resources.getString(R.string.alert_my_region_description));
                } else {
                    subtitle.setText(resources.getString(R.string.control_my_region_description));
                }
                title.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            }

            if (index == 1) {
                onOffSwitch.setEnabled(internationalEnabled);
                onOffSwitch.setAlpha(internationalEnabled ? 1.0f : 0.6f);
                if (alertType == 5) {
                    subtitle.setText(resources.getString(R.string.alert_international_description));
                } else {
                    subtitle.setText(resources.getString(R.string.control_international_description));
                }
                title.setAlpha(internationalEnabled ? 1.0f : 0.6f);
                linkView.setOnClickListener(regionClickListener);
                linkView.setVisibility(View.VISIBLE);

                String value = OnDotAppUtils.getCountryName(this, String.valueOf(alertIndex), languageCode);
                String msg = String.format(getString(R.string.title_add_home_country), value);
                SpannableString ss = new SpannableString(msg);
                ss.setSpan(new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink)), msg.length() - value.length(), msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(null, msg.length() - value.length(), msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                linkView.setMovementMethod(LinkMovementMethod.getInstance());
                linkView.setText(ss);
                linkView.setAlpha(1.0f);

            }

            if (index != 0 && index != 3) {
                if (index == 1) {
                    rowVal.setVisibility(countrySelected ? View.VISIBLE : View.GONE);
                } else {
                    rowVal.setVisibility(myRegionRowsVisible ? View.VISIBLE : View.GONE);
                }
            } else {
                rowVal.setVisibility(myLocationRowsVisible ? View.VISIBLE : View.GONE);
            }

        } else if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(132, ""))) {

            rowVal.setBackgroundResource(R.color.DarkerWhite);
            iconView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.INVISIBLE);

            iconView.setImageResource(R.drawable.add_row);
            iconView.setColorFilter(ContextCompat.getColor(this, R.color.color_app_icon_image), PorterDuff.Mode.SRC_IN);
            iconView.setContentDescription(title.getText());
            rowVal.setTag(index);
            iconView.setTag(index);
            if (myRegionEnabled) {
                iconView.setOnClickListener(iconClickListener);
            }
            title.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            subtitle.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            iconView.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            title.setVisibility(View.GONE);
            subtitle.setText(text);
            TextViewCompat.setTextAppearance(subtitle, R.style.text_list_title);
            rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            rowVal.setVisibility(myRegionRowsVisible ? View.VISIBLE : View.GONE);
        } else if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(4, ""))) {

            iconView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.INVISIBLE);

            rowVal.setBackgroundResource(R.color.DarkerWhite);
            iconView.setImageResource(R.drawable.add_row);
            iconView.setColorFilter(ContextCompat.getColor(this, R.color.color_app_icon_image), PorterDuff.Mode.SRC_IN);
            iconView.setContentDescription(title.getText());
            rowVal.setTag(index);
            iconView.setTag(index);
            if (internationalEnabled) {
                iconView.setOnClickListener(internationalClickListener);
            }
            title.setAlpha(internationalEnabled ? 1.0f : 0.6f);
            title.setVisibility(View.GONE);
            subtitle.setText(text);
            TextViewCompat.setTextAppearance(subtitle, R.style.text_list_title);
            subtitle.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            iconView.setAlpha(internationalEnabled ? 1.0f : 0.6f);

            rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            rowVal.setVisibility(countrySelected ? View.VISIBLE : View.GONE);
        } else if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(741, ""))) {
            iconView.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.VISIBLE);
            rowVal.setBackgroundResource(R.color.DarkerWhite);
            iconView.setImageResource(R.drawable.delete_row);
            iconView.setColorFilter(ContextCompat.getColor(this, R.color.color_app_icon_image), PorterDuff.Mode.SRC_IN);
            iconView.setContentDescription(new StringBuilder().append(getString(R.string.remove)).append(" ").append(title.getText()).toString());
            rowVal.setTag(index);
            editIcon.setTag(index);
            title.setTag(index);
            iconView.setTag(index);

            if (myRegionEnabled) {
                editIcon.setOnClickListener(iconClickListener);
                title.setOnClickListener(iconClickListener);
                iconView.setOnClickListener(regionRemoveClickListener);
            }

            title.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            iconView.setAlpha(myRegionEnabled ? 1.0f : 0.6f);

            rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            rowVal.setVisibility(myRegionRowsVisible ? View.VISIBLE : View.GONE);
            subtitle.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(5, ""))) {

            subtitle.setVisibility(View.GONE);
            editIcon.setVisibility(View.VISIBLE);
            rowVal.setBackgroundResource(R.color.DarkerWhite);

            if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(61, ""))) {

                TextView startDate = (TextView) rowVal.findViewById(R.id.travel_date);
                OndotSubscriberTravelPlan plan = travelPlans.get(index);
                String startDateString = null;
                if (plan.getStartDate() != null) {
                    long startTimependingIntent = (long)Double.parseDouble(plan.getStartDate());
                    startDateString = DateFormatter.formatDateInZone(startTimependingIntent, IntKeyStringDecoder.decode(161, ""), selectedKey);
                }

                String endDateString = null;
                if (plan.getEndDate() != null) {
                    long endDate = (long)Double.parseDouble(plan.getEndDate());
                    endDateString = DateFormatter.formatDateInZone(endDate, IntKeyStringDecoder.decode(-12, ""), selectedKey);
                }

                if (startDateString != null && endDateString != null) {
                    startDate.setText(getString(R.string.app_global_fromTime_text) + IntKeyStringDecoder.decode(57, "")
                            + startDateString + "\n"
                            + getString(R.string.app_global_toTime_text) + IntKeyStringDecoder.decode(273, "")
                            + endDateString);
                    startDate.setVisibility(View.VISIBLE);
                }

                if (plan.getStatus() != null && plan.getStatus().length() > 0 && getResources().getBoolean(R.bool.app_travelPlanStatusShouldShow_enabled)) {
                    subtitle.setText(plan.getStatus());
                    subtitle.setVisibility(View.VISIBLE);
                }

                if (plan.getStatus() != null && plan.getStatus().equalsIgnoreCase(IntKeyStringDecoder.decode(124, "")) && plan.getMessageCode() != null && plan.getMessageCode().length() > 0) {
                    String specialMsg = AssetStore.getInstance().getText(getApplicationContext(), plan.getMessageCode(), languageCode);
                    if (specialMsg != null) {
                        descriptionView.setText(AssetStore.formatTemplate(specialMsg, ObjectHolder.getInstance().getValue()).trim());
                        descriptionView.setVisibility(View.VISIBLE);
                    }
                }
            }

            rowVal.setTag(index);
            editIcon.setTag(index);
            title.setTag(index);
            iconView.setTag(index);

            if (internationalEnabled) {
                iconView.setOnClickListener(addClickListener);
                editIcon.setOnClickListener(internationalClickListener);
                title.setOnClickListener(internationalClickListener);
            }

            title.setAlpha(internationalEnabled ? 1.0f : 0.6f);
            iconView.setEnabled(internationalEnabled);
            iconView.setContentDescription(new StringBuilder().append(getString(R.string.remove)).append(" ").append(title.getText()).toString());

            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.delete_row);
            iconView.setColorFilter(ContextCompat.getColor( this, R.color.color_app_icon_image), PorterDuff.Mode.SRC_IN);
            iconView.setAlpha(internationalEnabled ? 1.0f : 0.6f);

            rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            rowVal.setVisibility(countrySelected ? View.VISIBLE : View.GONE);
        }

        editIcon.setFocusable(true);
        editIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        final String on_off = getString(onOffSwitch.isChecked() ? R.string.switch_on : R.string.switch_off);
        checkboxLayout.setContentDescription(title.getText() + " " + on_off + " " + getString(R.string.accessibility_double_tap_to_toggle));
        return rowVal;
    }

    View.OnClickListener regionClickListener;

    @SuppressLint("ClickableViewAccessibility")
    View.OnTouchListener touchListener;

    private CompoundButton.OnCheckedChangeListener checkChangeListener;

    @SuppressLint("StringFormatMatches")
    View.OnClickListener iconClickListener;

    View.OnClickListener internationalClickListener;

    View.OnClickListener addClickListener;

    View.OnClickListener regionRemoveClickListener;
}
