package com.beltera.mcs.spendinsights.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.controller.BatchActionController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsCallback;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.BaseUserActivity;
import com.beltera.mcs.views.creditwellness.CreditWellnessCallback;
import com.beltera.mcs.views.creditwellness.viewcreditscore.ViewCreditScoreActivity;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingScreenActivity extends BaseUserActivity
        implements View.OnClickListener, AppUpdateListener, ProgressCallback,
            ResultCallback, AdapterView.OnItemClickListener,
        MonthlyInsightCallback, CentroidRequestCallback, MerchantInsightCallback,
        CreditWellnessCallback, PendingApplicationsCallback, WorkflowCallback {
    private String cardAccountNumber;

    private long lastRefreshTime = 0L;

    private boolean fromNotification = false;
    private boolean isFirstLaunch = false;

    private ListView cardListView, cardListView2;
    private ShimmerFrameLayout shimmerLayout;

    private boolean featureNoticePending = true;


    @Override
    public void requestData() {
        if(HttpHelper.getSessionId(this).equalsIgnoreCase("")){
            return;
        }
        if (controller == null) {
            controller = new BatchActionController(this, this);
        }

        // Request keys are decoded at runtime from integer keys.
        if (fromNotification) {
            loadAccountsFromServer();
            fromNotification = false;
        } else if (getIntent().getIntExtra(IntKeyStringDecoder.decode(5, ""), -1) == 1){
            return;
        } else {
            Map<String, Object> params = new HashMap<>();
            int[] deviceFeatureBitmap;
            if (PrefsListStore.getInstance(getApplicationContext())
                    .isFeatureSupported(IntKeyStringDecoder.decode(3843, ""))) {
                deviceFeatureBitmap = new int[]{0, 1, 2, 3, 5, 6, 4, 7};
            } else {
                deviceFeatureBitmap = new int[]{0, 1, 2, 3, 5, 6, 4};
            }
            params.put(IntKeyStringDecoder.decode(13, ""), DeviceInfoUtils.powerSum(deviceFeatureBitmap));
            controller.handleAction(IntKeyStringDecoder.decode(1421, ""), params);

            Map<String, Object> insightsRequestBody = new HashMap<>();
            int[] insightsFeatureBitmap = new int[4];
            insightsFeatureBitmap[0] = 0;
            insightsFeatureBitmap[1] = 2;
            insightsFeatureBitmap[2] = 1;
            insightsFeatureBitmap[3] = 3;
            int insightsFeatures = DeviceInfoUtils.powerSum(insightsFeatureBitmap);
            insightsRequestBody.put(IntKeyStringDecoder.decode(1677, ""), insightsFeatures);
            if (!getResources().getBoolean(BoolResourceIds.app_global_onlyCardsAndNoAccounts_enabled) &&
                    PrefsListStore.getInstance(this).isFeatureSupported(
                            IntKeyStringDecoder.decode(6, ""))) {
                controller.handleAction(IntKeyStringDecoder.decode(75, ""), insightsRequestBody);
            }
            if(isFirstLaunch){
                isFirstLaunch = false;
                if(PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(6, ""))
                        && !MCSUserModel.getSharedInstance(this).systemMessageAlreadyDisplayed()){

                    controller.handleAction(IntKeyStringDecoder.decode(4, ""), null);
                }else{
                    params = new HashMap<>();
                    int[] landingScreenFeatureBitmap = new int[3];
                    landingScreenFeatureBitmap[0] = 0;
                    landingScreenFeatureBitmap[1] = 1;
                    landingScreenFeatureBitmap[2] = 5;
                    int features = DeviceInfoUtils.powerSum(landingScreenFeatureBitmap);
                    params.put(IntKeyStringDecoder.decode(2867, ""), features);
                    controller.handleAction(IntKeyStringDecoder.decode(141, ""), params);
                }

                MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(this);
                sharedInstance.systemMessageAlreadyDisplayed(false);
                params = new HashMap<>();
                params.put(IntKeyStringDecoder.decode(68, ""), Boolean.TRUE);
                params.put(IntKeyStringDecoder.decode(77, ""), null);
                params.put(IntKeyStringDecoder.decode(6, ""), null);
                controller.handleAction(IntKeyStringDecoder.decode(8, ""), params);
            }
            showMonthlyInsightsPlaceholder();
            getPendingDcsApplications(this, this);
        }
    }

    // Orders cards by payment due date; cards without a due date compare as equal.
    public class DueDateComparator implements Comparator {

        public int compareByDueDate(OndotCard card, OndotCard otherCard) {
            try {
                if ((card.getPaymentDueDate() != null) && (otherCard.getPaymentDueDate() != null)) {
                    return card.getPaymentDueDate().compareTo(otherCard.getPaymentDueDate());
                }
            } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
            }
            return 0;
        }

        @Override
        public int compare(Object o1, Object o2) {
            try {
                return compareByDueDate((OndotCard) o1, (OndotCard) o2);
            } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
            }
            return 0;
        }
    }

    @Override
    public void showCreditScoreStatus(CreditScoreStatus status) {
        try {
            startActivity(ViewCreditScoreActivity.createLaunchIntent(this, status));
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    public void onSpendSelected(MySpendActivity.SpendChangeListener listener) {
    }

    @Override
    public void onMonthlyInsightHttps(boolean isLastInsight, MonthlyInsight monthlyInsight) {
        showMonthlyInsight(monthlyInsight);

        if (!isLastInsight) {
            return;
        }

        requestInsightTransactionDetails(monthlyInsight);
    }

    @Override
    public void onError(McsApiResponse<?> response) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(int alertCode, String errorMessage) {
        dismissLoadingDialog();
    }

    @Override
    public void onCentroidsReceived(boolean success, List<CentroidRequest> centroidRequests, int count) {
    }

    @Override
    public void onMerchantTypeInsight(MerchantTypeInsight merchantTypeInsight) {
    }

    @Override
    public void progressedToNextState() {
    }

    @Override
    public void onMonthlyInsightUpdated(boolean success, MonthlyInsight monthlyInsight) {
    }
}
