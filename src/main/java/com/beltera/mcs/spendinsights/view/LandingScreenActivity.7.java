package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletAdapter;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdapter;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.spendinsights.interfaces.ToggleCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.utils.FeatureListStore;
import com.beltera.mcs.utils.JsonUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PaymentDueUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.TransactionActivity;
import com.beltera.mcs.views.carousel.CarouselController;
import com.beltera.mcs.views.creditwellness.CreditWellnessHelper;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener, AppUpdateListener, ProgressCallback, ResultCallback, AdapterView.OnItemClickListener, MonthlyInsightCallback, CentroidRequestCallback, MerchantInsightCallback, CreditWellnessView, PendingApplicationsView, WorkflowCallback {

    private long lastRefreshTime = 0L;
    private ToggleCallback dataListener;
    private boolean dataLoaded = false;
    private MySpendActivity.SpendChangeListener mySpendCallback;
    private MySpendActivity.SpendChangeListener mySpendListener;
    private boolean isDataLoaded;
    private boolean isCardsLoaded;
    protected boolean deferredLoad = false;
    private boolean isCardsExpanded = false;
    private boolean isSyncing = false;
    private boolean fromPushNotification = false;
    private boolean dataLoaded2 = true;
    private int retryCount = 0;
    private boolean featureNoticePending = true;
    private String emptyMessage = "";
    private boolean graphLoaded = false;
    private final CarouselController cardCarousel = CarouselController.getInstance();
    ArrayList<OndotAccount> accounts;
    ArrayList<OndotCard> cards;
    private ListView cardListView;
    private TextView cardsEmptyLabel;
    private TextView firstCardHeader;
    private ArrayList<String> messages;
    private ShimmerFrameLayout shimmerLayout;
    private boolean insightsSupported = false;
    private List<PerCardInsight> perCardInsights;
    private AggregatedInsights aggregatedInsights;
    private ListView accountListView;
    ArrayList<SummaryListAdapter.SummaryItem> cardItems;
    ArrayList<SummaryListAdapter.SummaryItem> accountItems;
    private FrameLayout headerLayout;
    private TextView headerText;
    private TextView spendTitle;
    CreditWellnessHelper creditWellness;
    private View emptyStateView;
    private List<OndotCard> cardList;
    ListAdapter cardAdapter2;
    ListAdapter accountAdapter;
    private CardView cardSection;
    private CardView accountSection;
    private TextView accountSectionTitle;
    private ArrayList<OndotTransaction> transactions;
    private ListView cardListView2;
    private TransactionListAdapter transactionAdapter;
    private DigitalWalletAdapter walletAdapter;

    // Orders cards by payment due date; cards without a due date compare as equal.
    public class DueDateComparator implements Comparator {

        public int compareByDueDate(OndotCard card1, OndotCard card2) {
            try {
                if (card1.getPaymentDueDate() == null || card2.getPaymentDueDate() == null) {
                    return 0;
                }
                return card1.getPaymentDueDate().compareTo(card2.getPaymentDueDate());
            } catch (ArrayOutOfBoundsException unused) {
                return 0;
            }
        }

        @Override
        public int compare(Object obj1, Object obj2) {
            try {
                return compareByDueDate((OndotCard) obj1, (OndotCard) obj2);
            } catch (ArrayOutOfBoundsException unused) {
                return 0;
            }
        }
    }

    private boolean hasStoredFlag() {
        Context applicationContext = getApplicationContext();
        int keySeed = Integer.parseInt("0") != 0 ? 256 : 448;
        return PrefsListStore.getInstance(applicationContext).isFeatureSupported(XorStringDecoder.decode("", keySeed / 101));
    }

    private void retryRequestIfConfigured() {
        if (getResources().getInteger(DimenResourceIds.app_global_retryRequestTimePasscodeUnlock_value) != 0) {
            requestData();
            this.isCardsLoaded = true;
        }
    }

    private void onOpenTransactionsClicked(View v) {
        openTransactionActivity();
    }

    private void bindTransactionList() {
        Iterator<OndotTransaction> it = transactions.iterator();
        while (it.hasNext()) {
            OndotTransaction transaction = it.next();
            if (Integer.parseInt("0") == 0) {
                setTransactionCardLabel(transaction);
            }
            this.messages.add(transaction.getTransactionId());
        }
        if (Integer.parseInt("0") == 0) {
            this.transactionAdapter.setTransactions(this.transactions);
        }
        if (Integer.parseInt("0") == 0) {
            this.cardListView2.setOnItemClickListener(this);
        }
        updateListViewHeight(this.cardListView2, this.headerText);
    }

    private void finishLoadingView() {
        if (Integer.parseInt("0") == 0) {
            this.shimmerLayout.setVisibility(View.VISIBLE);
        }
        this.shimmerLayout.startShimmer();
        if (Integer.parseInt("0") == 0) {
            this.dataLoaded2 = true;
        }
        this.headerLayout.scrollTo(0, 0);
    }

    private void focusTitleForAccessibility2() {
        if (OnDotAppUtils.isAccessibilityEnabled(getApplicationContext())) {
            this.mTitlebarText.requestFocus();
            this.mTitlebarText.sendAccessibilityEvent(8);
        }
    }

    private void bindFirstCardList() {
        if (Integer.parseInt("0") == 0) {
            cardSection.setVisibility(View.VISIBLE);
        }
        if (Integer.parseInt("0") == 0) {
            ((SummaryListAdapter) this.cardAdapter2).setItems(this.cardItems);
        }
        ((SummaryListAdapter) this.cardAdapter2).notifyDataSetChanged();
        if (Integer.parseInt("0") == 0) {
            updateListViewHeight(this.cardListView, this.cardsEmptyLabel);
        }
    }

    private void onCreditWellnessClicked(View v) {
        try {
            creditWellness.load();
        } catch (ArrayOutOfBoundsException unused) {
        }
    }

    private void bindSecondCardList() {
        if (Integer.parseInt("0") == 0) {
            accountSection.setVisibility(View.VISIBLE);
        }
        if (Integer.parseInt("0") == 0) {
            ((SummaryListAdapter) this.accountAdapter).setItems(this.accountItems);
        }
        ((SummaryListAdapter) this.accountAdapter).notifyDataSetChanged();
        if (Integer.parseInt("0") == 0) {
            updateListViewHeight(this.accountListView, this.accountSectionTitle);
        }
    }

    private void openTransactionActivity() {
        try {
            startActivity(new Intent(this, TransactionActivity.class));
        } catch (ArrayOutOfBoundsException unused) {
        }
    }

    private void checkRetryAndRefresh() {
        if (this.retryCount >= getResources().getInteger(DimenResourceIds.app_global_retryCounterOnProvisionFail_value)) {
            this.fromPushNotification = false;
        }
        if (Integer.parseInt("0") == 0) {
            this.isSyncing = false;
        }
        this.isCardsExpanded = false;
        if (this.cardItems.isEmpty()) {
            requestData();
        }
    }

    private void onOpenTransactionsTapped(View v) {
        openTransactionActivity();
    }

    private void updateInsightsViews() {
        if (this.isDataLoaded && this.isCardsLoaded) {
            if (Integer.parseInt("0") == 0) {
                this.isDataLoaded = false;
            }
            this.isCardsLoaded = false;
            ToggleCallback toggleCallback = this.dataListener;
            if (toggleCallback != null) {
                toggleCallback.onToggle(false);
            }
        } else {
            ToggleCallback toggleCallback = this.dataListener;
            if (toggleCallback != null) {
                toggleCallback.onToggle(this.deferredLoad);
            }
        }
        if (this.perCardInsights != null && !this.perCardInsights.isEmpty() && this.perCardInsights.size() <= 1) {
            PerCardInsight insight = Integer.parseInt("0") != 0 ? null : this.perCardInsights.get(0);
            OndotCard ondotCard = findCardById(insight.getCardReferenceId());
            if (ondotCard == null) {
                ondotCard = new OndotCard();
                ondotCard.setcardId(String.valueOf(insight.getCardReferenceId()));
            }
            if (this.mySpendCallback != null) {
                this.mySpendCallback.refresh(false, ondotCard, this.cardList, this.perCardInsights, this.aggregatedInsights);
            }
            if (this.mySpendListener != null) {
                this.mySpendListener.refresh(false, ondotCard, this.cardList, this.perCardInsights, this.aggregatedInsights);
            }
        } else {
            if (this.mySpendCallback != null) {
                this.mySpendCallback.refresh(true, null, Integer.parseInt("0") != 0 ? null : this.cardList, this.perCardInsights, this.aggregatedInsights);
            }
            if (this.mySpendListener != null) {
                MySpendActivity.SpendChangeListener spendChangeListener = this.mySpendListener;
                List<OndotCard> selectedCards = Integer.parseInt("0") != 0 ? null : this.cardList;
                List<PerCardInsight> insights = this.perCardInsights;
                spendChangeListener.refresh(true, null, selectedCards, insights, this.aggregatedInsights);
            }
        }
        if (Integer.parseInt("0") == 0) {
            this.shimmerLayout.stopShimmer();
        }
        this.shimmerLayout.setVisibility(View.GONE);
        this.deferredLoad = false;
        this.dataLoaded2 = false;
    }

    @Override
    public void onResult(int type, Object data) {
        if (isStopped) {
            return;
        }
        if (type == 1) {
            ArrayList cardData = (ArrayList) data;
            if (Integer.parseInt("0") == 0) {
                this.cards = cardData;
            }
            DcsManager.getInstance().setCards(this.cards);
            OndotCard earliestCard = Integer.parseInt("0") != 0 ? null : getEarliestDueCard();
            this.cardCarousel.addCard(earliestCard);
            if (earliestCard != null && earliestCard.getSupportedFeature() != null) {
                Map<String, Object> featureMap = null;
                try {
                    featureMap = JsonUtils.parseJson(earliestCard.getSupportedFeature());
                } catch (IOException e) {
                    // an unparsable feature list is passed on as a null map
                }
                List<Object> features = FeatureListStore.listFromMap(featureMap);
                FeatureListStore.getInstance(this).save(features);
            }
            if (Integer.parseInt("0") == 0) {
                this.cardCarousel.loadCards(this, this.cards);
            }
            if (Integer.parseInt("0") == 0) {
                refreshLists(false, true);
            }
            refreshWalletsIfReady();
            if (FeatureListStore.getInstance(this).isStored(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 5, ""))) {
                String[] paymentDueMessages = Integer.parseInt("0") != 0 ? null : PaymentDueUtils.getPaymentDueMessages(this, this.cardCarousel.getCurrentCard());
                int mapNumber = DrawableResources.tile_payment_payoff;

                if (paymentDueMessages != null) {
                    String title = paymentDueMessages.length > 0 ? paymentDueMessages[0] : null;
                    String subtitle = paymentDueMessages.length > 1 ? paymentDueMessages[1] : null;
                    if (paymentDueMessages.length > 2 && !TextUtils.isEmpty(paymentDueMessages[2])) {
                        mapNumber = DrawableResources.tile_payment_past_due;
                    }
                    this.cardCarousel.updateTile(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 481, ""), mapNumber, title, subtitle);
                }
            }
            ArrayList<Integer> listIds = new ArrayList<>();
            if (Integer.parseInt("0") == 0) {
                this.cardList = new ArrayList<>();
            }
            for (OndotCard next : this.cards) {
                if (Integer.parseInt("0") == 0) {
                    listIds.add(Integer.valueOf(CardIdParser.parseCardId(next.getcardId())));
                }
                this.cardList.add(next);
            }
            if (listIds.isEmpty()) {
                if (this.cards != null && !this.cards.isEmpty() && !isDestroyed()) {
                    updateInsightsViews();
                }
            } else if (this.insightsSupported && this.graphLoaded) {
                requestInsightData(listIds);
            } else {
                loadCards();
            }
            if (this.featureNoticePending && !this.emptyMessage.isEmpty()
                    && PrefsListStore.getInstance(this).isFeatureSupported(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 6, ""))) {
                showFeatureNotice(this.emptyMessage);
            }
        } else if (type == 0) {
            this.accounts = (ArrayList) data;
            refreshLists(true, false);
        }
        if (this.cards != null && this.cards.size() <= 1) {
            this.spendTitle.setText(StringResourceIds2.spend_on_card);
        } else {
            this.spendTitle.setText(StringResourceIds2.spend_on_cards);
        }
    }

    public void showFeatureNotice(String key) {
        if (!isFinishing() && this.cards != null && !this.cards.isEmpty()) {
            if (Integer.parseInt("0") == 0) {
                this.featureNoticePending = false;
            }
            String prefsName = "";
            if (Integer.parseInt("0") == 0) {
                prefsName = XorStringDecoder.decode(prefsName, 211);
            }
            SharedPreferences preferences = getSharedPreferences(prefsName, 0);
            String string = preferences.getString(XorStringDecoder.decode("", 4) + preferences.getString(XorStringDecoder.decode("", 57), ""), "");
            if (isCurrentUserId(key) || string.equalsIgnoreCase(XorStringDecoder.decode("", 3))) {
                RequestController controller = this.controller;
                if (controller != null) {
                    int requestKey = Integer.parseInt("0") != 0 ? 0 : 49 * 21;
                    controller.sendRequest(XorStringDecoder.decode("", requestKey), null);
                }
                return;
            }
            showPrimaryDeviceDialog();
        }
    }

    @Override
    public void onMonthlyInsight3(boolean success, MonthlyInsight monthlyInsight) {
        try {
            showMonthlyInsight(monthlyInsight);
        } catch (ArrayOutOfBoundsException unused) {
        }
    }

    public void setInsightsListener(ToggleCallback listener) {
        try {
            this.dataListener = listener;
        } catch (ArrayOutOfBoundsException unused) {
        }
    }

    public void setSecondaryListener(MySpendActivity.SpendChangeListener listener) {
        try {
            this.mySpendListener = listener;
        } catch (ArrayOutOfBoundsException unused) {
        }
    }
}
