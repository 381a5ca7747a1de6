package com.beltera.mcs.spendinsights.view;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.controller.BatchActionController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import java.util.Comparator;
import java.util.Map;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener, AppUpdateListener, ProgressCallback, ResultCallback, AdapterView.OnItemClickListener, MonthlyInsightCallback, CentroidRequestCallback, MerchantInsightCallback, CreditWellnessView, PendingApplicationsView, WorkflowCallback {
    private RelativeLayout contentLayout;
    private TabLayout tabLayout;
    private View carouselDivider;
    private MySpendViewPager spendViewPager;
    private TextView dateRangeText;
    private TextView dateText;
    private View emptyStateView;
    private TextView spendOnCardsText;

    public class DueDateComparator implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {
            try {
                return compareByDueDate((OndotCard) object1, (OndotCard) object2);
            } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
                //Do nothing
            }
            return 0;
        }

        public int compareByDueDate(OndotCard card1, OndotCard card2) {
            try {
                if (card1.getPaymentDueDate() != null && card2.getPaymentDueDate() != null) {
                    return card1.getPaymentDueDate().compareTo(card2.getPaymentDueDate());
                }
            } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
                //Do nothing
            }
            return 0;
        }
    }

    private void loadPrimaryDevice() {
        Map<String, Object> rawPostParam = getPrimaryDevicePostData();
        if (controller == null) {
            controller = new BatchActionController(this, this);
        }
        controller.executeAction(IntKeyStringDecoder.decode(399, "|ueg`qg\u007fy~v"), rawPostParam);
    }

    private void bindViews(){
        contentLayout = findViewById(ViewIds.spend_insight_what_when);
        emptyStateView = contentLayout.findViewById(ViewIds.bottom_divider_spend_link);
        carouselDivider = findViewById(ViewIds.bottom_divider_carousel);
        spendOnCardsText = contentLayout.findViewById(ViewIds.txt_spend_on_cards);
        spendViewPager = contentLayout.findViewById(ViewIds.myspend_viewpager);
        tabLayout = (TabLayout) contentLayout.findViewById(ViewIds.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(getColor(ColorRes.color_hyperlinks_text));
        tabLayout.setClickable(true);
        dateText = contentLayout.findViewById(ViewIds.txt_date);
        dateRangeText = contentLayout.findViewById(ViewIds.total_spend_lb);

        LinearLayout ll = contentLayout.findViewById(ViewIds.ll_allcards_container);
        ll.setOnClickListener(this::onOpenTransactionsTapped);

        showMonthlyInsight(null);
        setupSpendLink(false);
    }

    private boolean isFlagEnabled() {
        try {
            return PrefsListStore.getInstance(getApplicationContext())
                    .isFeatureSupported(IntKeyStringDecoder.decode(559, "F~PbcD`e\u007fHkumunwp.(,$"));
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
        }
        return false;
    }

    private void showPrimaryDeviceDialog() {
        DefaultCallbacks defaultCallbacks = new DefaultCallbacks() {
            @Override
            public void onStop() {
                SharedPreferences mSharedPref = getSharedPreferences(
                        IntKeyStringDecoder.decode(1121, "&.,&$*7:,,\u0014'(+?\u000f><?;29\","), MODE_PRIVATE);
                SharedPreferences.Editor editor = mSharedPref.edit();
                editor.putString(
                        IntKeyStringDecoder.decode(5, "nc~Wyxbal|vOuwe}vsH")
                                + mSharedPref.getString(IntKeyStringDecoder.decode(6, "stm{co"), ""),
                        "1").commit();
                editor = mSharedPref.edit();
                editor.putString(
                        IntKeyStringDecoder.decode(156, "wxg@psknew\u007fXll|bohQ}ubwg")
                                + mSharedPref.getString(IntKeyStringDecoder.decode(3, "vw`tnl"), ""),
                        IntKeyStringDecoder.decode(2173, "po")).commit();
                if (controller != null) {
                    controller.executeAction(IntKeyStringDecoder.decode(89, ":2>?620# 6*+++(& >$>$ ("), null);
                }
            }

            @Override
            public void onStart() {
                SharedPreferences mSharedPref = getSharedPreferences(
                        IntKeyStringDecoder.decode(1, "fnlfdjwzllTghk\u007fO~|\u007f{rybl"), MODE_PRIVATE);
                SharedPreferences.Editor editor = mSharedPref.edit();
                editor.putString(
                        IntKeyStringDecoder.decode(667, "pydAorhobv|Ycm\u007fchiR")
                                + mSharedPref.getString(IntKeyStringDecoder.decode(245, " %2*0>"), ""),
                        "0").commit();
                loadPrimaryDevice();
                if (controller != null) {
                    controller.executeAction(IntKeyStringDecoder.decode(102, "%/-*!'#./;9><>;;?#7+35;"), null);
                }
            }

            @Override
            public void onRefresh() {
                SharedPreferences mSharedPref = getSharedPreferences(
                        IntKeyStringDecoder.decode(111, "(<>028%$2>\u00061>9-\u00010nmmdkpr"), MODE_PRIVATE);
                SharedPreferences.Editor editor = mSharedPref.edit();
                editor.putString(
                        IntKeyStringDecoder.decode(5, "nc~Wyxbal|vOuwe}vsH")
                                + mSharedPref.getString(IntKeyStringDecoder.decode(-32, "52'1-!"), ""),
                        "2").apply();
                if (controller != null) {
                    controller.executeAction(IntKeyStringDecoder.decode(124, "?5;<kmm`eqohfdeeeya}y\u007fu"), null);
                }
            }

        };

        String desc = getString(StringResourceIds2.app_portfolio_primaryDeviceDesc_text);
        if (BaseActivity.appIsCompanionAppEnabled && !getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
            desc = getString(StringResourceIds2.app_portfolio_primaryDeviceDesc_companion_text);
        }

        showBlockingMessage(defaultCallbacks, getString(StringResourceIds2.app_appName_value), desc,
                getString(StringResourceIds2.app_global_yes_text),
                getString(StringResourceIds2.app_global_no_text),
                getString(StringResourceIds2.app_global_later_text));
    }
}
