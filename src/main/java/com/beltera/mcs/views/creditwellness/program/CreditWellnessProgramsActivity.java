/*
 * Screen presenting credit wellness programs as a two-page image slider with an enroll button.
 * onCreate creates a CreditWellnessHelper as the controller. buildUserInterface inflates the
 * layout, configures the title bar and its accessibility focus, wires the enroll button to this
 * activity, then fills the pager and page indicator. A tap on the enroll button passes stateModel
 * to the helper's enroll method.
 */
package com.beltera.mcs.views.creditwellness.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.core.AbstractStateActivity;
import com.beltera.mcs.utils.TitleBarUtils;
import com.beltera.mcs.views.creditwellness.CreditWellnessHelper;
import com.beltera.mcs.views.creditwellness.program.model.ProgramItem;
import com.beltera.mcs.widgets.CustomPageIndicator;

import java.util.ArrayList;

public class CreditWellnessProgramsActivity extends AbstractStateActivity {

    private ViewPager viewPager;
    private CustomPageIndicator pageIndicator;

    private ArrayList<ProgramItem> programs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A NullPointerException thrown here is caught and not rethrown, so creation carries on
        // past it.
        try {
            super.onCreate(savedInstanceState);
            createController();
        } catch (NullPointerException e) {
            // ignored
        }
    }

    private void init() {
        viewPager = (ViewPager) findViewById(ViewIds.viewPagerCenterIcon);
        pageIndicator = (CustomPageIndicator) findViewById(ViewIds.page_indicator);

        // A fresh list each time, so running setup again does not append duplicate slides.
        programs = new ArrayList<>();

        setupProgramPager();
    }

    private void setupProgramPager() {

        ProgramItem itm1 = new ProgramItem(DrawableResources.ic_credit_score_programs_slider_1, getString(StringResourceIds2.app_credit_scrore_programs_slider_1_text));
        ProgramItem itm2 = new ProgramItem(DrawableResources.ic_credit_score_programs_slider_2, getString(StringResourceIds2.app_credit_scrore_programs_slider_2_text));

        programs.add(itm1);
        programs.add(itm2);

        // setAdapter comes before setViewPager so the indicator is linked to a pager that already
        // holds both pages; updateIndicators then refreshes it.
        ProgramPagerAdapter statementPagerAdapter = new ProgramPagerAdapter(this, programs);

        viewPager.setAdapter(statementPagerAdapter);
        pageIndicator.setViewPager(viewPager);
        pageIndicator.updateIndicators();
    }

    private void createController() {
        try {
            // controller is the field that enrollProgram later casts back to CreditWellnessHelper.
            controller = new CreditWellnessHelper(this, this);
        } catch (NullPointerException e) {
            // ignored
        }
    }

    private void setupViews() {
        init();
    }

    private void enrollProgram() {
        // The cast relies on createController having stored a CreditWellnessHelper in controller.
        try {
            ((CreditWellnessHelper)controller).enroll(stateModel);
        } catch (NullPointerException e) {
            // ignored
        }
    }

    @Override
    public void buildUserInterface() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(XorStringDecoder.decode("", 116));
        if (inflater != null) {
            View rootView = inflater.inflate(LayoutRes.activity_credit_wellness_programs, null);
            setMainContent(rootView);
            setTitleBar(true,true,true,"");

            //Title
            TitleBarUtils.setTitleWithSuffix(mTitlebarText,getString(StringResourceIds2.app_credit_scrore_title_text),getString(StringResourceIds2.app_credit_scrore_fico_score_registered));

            // Focusing the title and sending TYPE_VIEW_FOCUSED makes accessibility services start
            // reading from the title when the screen opens.
            mTitlebarText.setFocusable(true);
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // Clearing the listener means taps on the right title-bar icon do nothing on this
            // screen.
            mIconRight.setOnClickListener(null);

            Button enrollButton = (Button) findViewById(ViewIds.buttonEnroll);
            // The activity itself is the listener, so onClick below receives enroll taps.
            enrollButton.setOnClickListener(this);
        }
        // setupViews runs after setMainContent because init looks up the pager and indicator by id
        // in the layout just inflated.
        setupViews();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any view other than the enroll button are ignored.
        if(view.getId() == ViewIds.buttonEnroll){
            enrollProgram();
        }
    }
}
