package com.beltera.mcs.spendinsights.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.SummaryEntry;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdapter;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.utils.GooglePayTokenHelper;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.AccountDetailActivity;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.CardDetailActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class LandingScreenActivity extends BaseActivity
        implements View.OnClickListener,
        AppUpdateListener,
        ProgressCallback, ResultCallback,
        AdapterView.OnItemClickListener, MonthlyInsightCallback, CentroidRequestCallback, MerchantInsightCallback,
        CreditWellnessView, PendingApplicationsView, WorkflowCallback {

    private String resultExtraValue;
    private ArrayList<String> transactionList;
    private GooglePayTokenHelper googlePayTokenHelper;
    ArrayList<SummaryListAdapter.SummaryItem> summaryItems;
    private String defaultCardNameKey;
    private String defaultCardNameFallback;
    private long lastActionTime = 0L;

    private String cardNumber = "";

    protected boolean mDeferredLoad = false;

    private boolean mDeferredSelect = false;

    /** Orders cards by payment due date; cards without a due date compare as equal. */
    public class DueDateComparator implements Comparator {
        public int compareByDueDate(OndotCard ondotCard, OndotCard ondotCard2) {
            try {
                if (ondotCard.getPaymentDueDate() == null || ondotCard2.getPaymentDueDate() == null) {
                    return 0;
                }
                return ondotCard.getPaymentDueDate().compareTo(ondotCard2.getPaymentDueDate());
            } catch (ArrayOutOfBoundsException unused) {
                return 0;
            }
        }

        @Override 
        public int compare(Object obj, Object obj2) {
            try {
                return compareByDueDate((OndotCard) obj, (OndotCard) obj2);
            } catch (ArrayOutOfBoundsException unused) {
                return 0;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        OndotCard ondotCard = null;
        OndotAccount ondotAccount = null;
        String str = "";
        String str2 = "";
        if (view != null) {
            this.logger.log(IntKeyStringDecoder.decode(4, str), IntKeyStringDecoder.decode(413, str) + view.getTag());
        }
        if (view != null && view.getTag() != null && view.getTag().equals(getString(StringResourceIds2.PARAM_2))) {
            Intent intent = new Intent(this, TransactionDetailActivity.class);
            OndotTransaction ondotTransaction = null;
            if (Integer.parseInt(str) == 0) {
                ondotTransaction = (OndotTransaction) adapterView.getAdapter().getItem(i);
            }
            if (Integer.parseInt(str2) == 0) {
                intent.putExtra(IntKeyStringDecoder.decode(5, str), this.transactionList);
            }
            if (Integer.parseInt(str) == 0) {
                intent.putExtra(IntKeyStringDecoder.decode(89, str), ondotTransaction.getTransactionReferenceId());
            }
            if (Integer.parseInt(str) == 0) {
                intent.putExtra(IntKeyStringDecoder.decode(191, str), ondotTransaction.getTransDate());
            }
            intent.putExtra(IntKeyStringDecoder.decode(135, str), IntKeyStringDecoder.decode(1175, str));
            startActivity(intent);
        } else if (view != null && view.getTag() != null && view.getTag().toString().equals(getString(StringResourceIds2.PARAM_4))) {
            this.logger.log(IntKeyStringDecoder.decode(297, str), IntKeyStringDecoder.decode(5, str) + view.getTag());
            DigitalWalletModel digitalWalletModel = (DigitalWalletModel) adapterView.getAdapter().getItem(i);
            if (digitalWalletModel.isCardCanAddToPush()) {
                addCardToPush(digitalWalletModel);
            }
        } else {
            SummaryListAdapter.SummaryItem summaryItem = null;
            if (this.summaryItems != null) {
                summaryItem = (SummaryListAdapter.SummaryItem) adapterView.getAdapter().getItem(i);
            }
            if (summaryItem != null && !summaryItem.isHeader()) {
                if (summaryItem.isSelectable()) {
                    SummaryEntry summaryEntry2 = (SummaryEntry) summaryItem;
                    if (Integer.parseInt(str) == 0) {
                        ondotCard = summaryEntry2.getCard();
                    }
                    Intent intent2 = new Intent(getApplicationContext(), CardDetailActivity.class);
                    intent2.putExtra(IntKeyStringDecoder.decode(105, str), getCardIds());
                    if (Integer.parseInt(str) == 0) {
                        intent2.putExtra(IntKeyStringDecoder.decode(5, str), ondotCard.getcardId());
                    }
                    getStartActivityForResultWrapper().launch(intent2, 1001, this);
                    return;
                }
                SummaryEntry summaryEntry3 = (SummaryEntry) summaryItem;
                if (Integer.parseInt(str) == 0) {
                    ondotAccount = summaryEntry3.getAccount();
                }
                Intent intent3 = new Intent(getApplicationContext(), AccountDetailActivity.class);
                if (Integer.parseInt(str) == 0) {
                    intent3.putExtra(IntKeyStringDecoder.decode(1, str), ondotAccount.getAccountReferenceId());
                }
                intent3.putExtra(IntKeyStringDecoder.decode(5, str), getAccountReferenceIds());
                startActivity(intent3);
            }
        }
    }

    @Override 
    protected void onPause() {
        super.onPause();
        GooglePayTokenHelper googlePayTokenHelper = this.googlePayTokenHelper;
        if (googlePayTokenHelper != null) {
            googlePayTokenHelper.stop();
        }
        if (Integer.parseInt("0") == 0) {
            this.mDeferredLoad = false;
        }
        this.mDeferredSelect = false;
        handlePause();
    }

    @Override 
    protected void onPostResume() {
        super.onPostResume();
        Executors.newSingleThreadScheduledExecutor().schedule(Integer.parseInt("0") == 0 ? () -> focusTitleForAccessibility2() : null, 1000L, TimeUnit.MILLISECONDS);
    }

    @Override 
    public void onReceiveActivityResult(int i, int i2, Intent intent) {
        String stringExtra;
        super.onReceiveActivityResult(i, i2, intent);
        if (i == 200) {
            if (i2 == -1 && intent != null) {
                this.resultExtraValue = intent.getStringExtra(XorStringDecoder.decode("", 14));
                return;
            }
            return;
        }
        String str = null;
        if (i != 102) {
            if (OndotConstants.isLocationServiceRequested()) {
                OndotConstants.setLocationServiceRequested(false);
                startLocationService(true, true);
                return;
            }
            return;
        }
        if (i2 == -1) {
            if (Integer.parseInt("0") == 0) {
                str = AssetStore.resolveAlternate(getApplicationContext(), this.defaultCardNameKey, this.defaultCardNameFallback);
            }
            stringExtra = String.format(getResources().getString(StringResourceIds2.app_text_card__is_set_as_default), str, this.cardNumber.substring(this.cardNumber.length() - 4));
        } else {
            stringExtra = getResources().getString(StringResourceIds2.app_text_card__could_not_set_as_default);
        }
        OnDotDialogUtils.showAlertDialog(this, new DefaultCallbacks() {
            @Override
            public void onStart() {
                if (i2 == -1) {
                    AppRatingPromptHandler.getInstance(LandingScreenActivity.this).recordEvent(AppRatingPromptEvent.DEFAULT_CARD_SET, true);
                }
            }
        }, Integer.parseInt("0") == 0 ? getString(StringResourceIds2.app_appName_value) : null, stringExtra, getString(StringResourceIds2.app_global_ok_text), null, null);
    }

    @Override 
    public void onResponse(Map<String, Object> map) {
        String str2;
        String str3;
        dismissLoadingDialog();
        Map responseData = getResponseData(map);
        int statusCode = getStatusCode(responseData);
        String str5 = "";
        String str6 = Integer.parseInt(str5) == 0 ? "" : null;
        String opId = getOpId(map);
        if (opId.equalsIgnoreCase(XorStringDecoder.decode("", 52))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }
        if (!opId.equalsIgnoreCase(XorStringDecoder.decode("", 174)) && !opId.equalsIgnoreCase(XorStringDecoder.decode("", 85))) {
            if (responseData == null || statusCode == 0) {
                return;
            }
            try {
                if (responseData.containsKey(XorStringDecoder.decode("", 6)) && responseData.get(XorStringDecoder.decode("", 1591)) != null && responseData.get(XorStringDecoder.decode("", 3)).toString().length() > 0) {
                    str6 = responseData.get(XorStringDecoder.decode("", 6)).toString();
                } else if (responseData.containsKey(XorStringDecoder.decode("", 6)) && responseData.get(XorStringDecoder.decode("", -96)) != null) {
                    if (Integer.parseInt(str5) == 0) {
                        str3 = AssetStore.getInstance().getText(getApplicationContext(), responseData.get(XorStringDecoder.decode("", -52)).toString(), null);
                    } else {
                        str3 = null;
                    }
                    if (responseData.containsKey(XorStringDecoder.decode("", 1)) && str3.contains(XorStringDecoder.decode("", 64))) {
                        str3 = AssetStore.formatTemplate(str3, responseData.get(XorStringDecoder.decode("", -99)));
                    }
                    str6 = str3;
                }
            } catch (ClassCastException e) {
                AppLogger appLogger = this.logger;
                String decode = Integer.parseInt(str5) == 0 ? XorStringDecoder.decode("", 47 + 25) : null;
                StringBuilder sb = new StringBuilder();
                if (Integer.parseInt(str5) != 0) {
                    str2 = null;
                } else {
                    str2 = XorStringDecoder.decode("", 53 * 29);
                }
                sb.append(str2);
                sb.append(e);
                appLogger.log(decode, sb.toString());
            }
            if (str6.length() > 0) {
                showToast(str6, false);
            }
        }
    }
}
