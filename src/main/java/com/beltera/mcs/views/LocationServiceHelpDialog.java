/*
 * Shows a dialog with three illustrated step rows, filled from the location-service string
 * resources, and two buttons. onCreate inflates the layout, sizes the window, wires both buttons
 * to onClick and then fills the steps. The first button opens the app's settings screen through
 * the host activity. Either button reports its choice to an optional ToggleListener, and any click
 * dismisses the dialog. The constructor needs a BaseActivity as context, because settings are
 * launched through it and it may be finished.
 */
package com.beltera.mcs.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;

/**
 * The same instance handles clicks for both buttons and tells them apart by view id.
 */
public class LocationServiceHelpDialog extends Dialog implements android.view.View.OnClickListener {
    private BaseActivity activity;
    private ToggleListener listener;
    /**
     * When true, confirming also finishes the host activity after the settings launch has been
     * requested.
     */
    private boolean finishOnConfirm;


    /**
     * The cast throws ClassCastException for any context that is not a BaseActivity.
     */
    public LocationServiceHelpDialog(Context context, boolean finishOnConfirm) {
        super(context);
        this.activity = (BaseActivity)context;
        this.finishOnConfirm = finishOnConfirm;
    }

    /**
     * Each step row has the same icon, title and description children, so the three blocks differ
     * only in resource ids and bold offset. The method needs the content view to be set first.
     */
    private void showSteps() {
        LinearLayout llSteps1 = findViewById(ViewIds.ll_steps_1);
        LinearLayout llSteps2 = findViewById(ViewIds.ll_steps_2);
        LinearLayout llSteps3 = findViewById(ViewIds.ll_steps_3);


        ImageView ivStep = llSteps1.findViewById(ViewIds.icon);
        ivStep.setImageResource(DrawableResources.location_permission_lock_icon);

        TextView title = llSteps1.findViewById(ViewIds.title);
        title.setText(StringResourceIds2.app_text_location_service_step_1_title);

        TextView description = llSteps1.findViewById(ViewIds.description);
        final SpannableStringBuilder str = new SpannableStringBuilder(this.getContext().getString(StringResourceIds2.app_text_location_service_step_1_step));
        final StyleSpan span = new StyleSpan(Typeface.BOLD);
        // Bolds from character 4 to the end of the text, so a text shorter than 4 characters makes
        // setSpan throw.
        str.setSpan(span, 4, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        description.setText(str);

        ivStep = llSteps2.findViewById(ViewIds.icon);
        ivStep.setImageResource(DrawableResources.location_permission_precise_icon);

        title = llSteps2.findViewById(ViewIds.title);
        title.setText(StringResourceIds2.app_text_location_service_step_2_title);

        description = llSteps2.findViewById(ViewIds.description);
        final SpannableStringBuilder str2 = new SpannableStringBuilder(this.getContext().getString(StringResourceIds2.app_text_location_service_step_2_step));
        final StyleSpan span2 = new StyleSpan(Typeface.BOLD);
        str2.setSpan(span2, 4, str2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        description.setText(str2);

        ivStep = llSteps3.findViewById(ViewIds.icon);
        ivStep.setImageResource(DrawableResources.location_permission_checkmark_icon);

        title = llSteps3.findViewById(ViewIds.title);
        title.setText(StringResourceIds2.app_text_location_service_step_3_title);

        description = llSteps3.findViewById(ViewIds.description);
        final SpannableStringBuilder str3 = new SpannableStringBuilder(this.getContext().getString(StringResourceIds2.app_text_location_service_step_3_step));
        final StyleSpan span3 = new StyleSpan(Typeface.BOLD);
        // Here the bold part starts at offset 6 instead of 4.
        str3.setSpan(span3, 6, str3.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        description.setText(str3);

        // The third step only applies from Android 10 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // This works only because ivStep, title and description were last reassigned to the
            // third row's views, so reordering the blocks above would hide the wrong row.
            ivStep.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        }
    }

    protected void openAppSettings() {
        // The flag is set before the launch, so it is already true when control returns from
        // settings.
        OndotConstants.setOpenedAppSettings(true);
        // Builds the settings intent from decoded action and category strings, with a URI made of
        // a decoded prefix plus this app's package name.
        Intent intent = new Intent(XorStringDecoder.decode("1?6!;<2y+<./539,.@RSHLEF\\@EESIK[QX^@KFSCLPT\\O", -16),
                Uri.parse(XorStringDecoder.decode("ugdchmn6", 5) + activity.getPackageName()));
        intent.addCategory(XorStringDecoder.decode("&&-8$%)`&>%7= {56,<=4.$p\u001bEGCVHQ", -25));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Launches through the activity's result wrapper with request code 1009, so the outcome
        // comes back to that activity, not to this dialog.
        activity.getStartActivityForResultWrapper().launch(intent, 1009, activity);
    }

    /**
     * Optional: with no listener the buttons still act and dismiss, but nobody is notified.
     */
    public void setListener(ToggleListener listener){
        this.listener = listener;

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.button_option_1) {
            openAppSettings();
            if(listener != null) {
                listener.onToggled(true);
            }
            if(finishOnConfirm) {
                activity.finish();
            }
        } else if (view.getId() == ViewIds.button_option_2) {
            if(listener != null) {
                listener.onToggled(false);
            }
        }
        // Runs for every click, including clicks from any view other than the two buttons.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int layout = LayoutRes.layout_location_service_help_settings;
        setContentView(layout);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        BaseActivity activityRef = activity;
        DisplayMetrics displaymetrics = activityRef.getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen gives a dialog width of 1026 pixels, while the
        // height follows the content.
        int width = (int) (displaymetrics.widthPixels * 0.95);
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);


        Button option1 = findViewById(ViewIds.button_option_1);
        option1.setOnClickListener(this);

        Button option2 = findViewById(ViewIds.button_option_2);
        option2.setOnClickListener(this);

        // Comes last because it looks up views inside the layout set above.
        showSteps();
    }
}
