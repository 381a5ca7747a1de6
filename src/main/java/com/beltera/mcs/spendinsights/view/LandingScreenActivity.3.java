package com.beltera.mcs.spendinsights.view;

import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.adapter.AccountCardItem;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletAdapter;
import com.beltera.mcs.spendinsights.adapter.HeaderItem;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdapter;
import com.beltera.mcs.spendinsights.controller.CardController;
import com.beltera.mcs.spendinsights.controller.SpendController;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.utils.GooglePayTokenHelper;
import com.beltera.mcs.views.NavigationDrawerActivity;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LandingScreenActivity extends NavigationDrawerActivity implements View.OnClickListener, AppUpdateListener, ProgressCallback, ResultCallback, AdapterView.OnItemClickListener, MonthlyInsightCallback, CentroidRequestCallback, MerchantInsightCallback, CreditWellnessView, PendingApplicationsView, WorkflowCallback {

    private TextView dateText;
    private TextView dateRangeText;
    private CardView listContainer;

    private SpendController spendController;
    private CardController cardController;
    private DigitalWalletAdapter walletAdapter;
    private GooglePayTokenHelper dataLoader;
    private TextView headerText;
    private long lastRefreshTime = 0;

    private CardView cardSection;
    private CardView accountSection;
    private boolean isCardsExpanded = false;
    private boolean isSyncing = false;
    ArrayList<OndotCard> cards;
    ArrayList<SummaryListAdapter.SummaryItem> cardItems;
    ArrayList<OndotAccount> accounts;
    ArrayList<SummaryListAdapter.SummaryItem> accountItems;

    private void showMonthlyInsight(MonthlyInsight result) {

        if(result != null) {
            if (result.getInsights() != null) {
                String mySpend = getCurrencySymbol() + OnDotAppUtils.formatAmount(this,(double) result.getInsights().getTotalSpend());
                dateRangeText.setText(CardIdParser.formatAmountText(mySpend));
                if (result.getInsights().getTotalSpend() > 0) {
                    setMySpendLinkAlpha(1.0f);
                } else {
                    setMySpendLinkAlpha(0.3f);
                }
            }
            dateText.setText(new StringBuilder().append(result.getMonth()).append(" ").append(result.getYear()).toString());
        }
        else{
            Calendar cal = Calendar.getInstance();
            int currentMonth = cal.get(Calendar.MONTH)+1;
            String monthName = CardIdParser.getMonthName(
                    currentMonth
            );
            dateText.setText(new StringBuilder().append(monthName).append(" ").append(Calendar.getInstance().get(Calendar.YEAR)).toString());
            setMySpendLinkAlpha(0.3f);
        }
    }


    private void refreshLists(boolean refreshAccounts, boolean refreshCards) {
        if (isStopped) {
            return;
        }
        if (refreshAccounts || refreshCards) {
            isCardsExpanded = true;
        }


        if (refreshCards) {
            if (cardItems == null) cardItems = new java.util.ArrayList<>();
            cardItems.clear();


            if (cards != null && !cards.isEmpty()) {

                java.util.List<String> cardRefIdList = new java.util.ArrayList<>();

                for (OndotCard card : cards) {
                    cardRefIdList.add(card.getcardId());

                    AccountCardItem summaryitem = new AccountCardItem(this, true);
                    summaryitem.setCard(card);
                    cardItems.add(summaryitem);
                }

                Handler h = new Handler(getMainLooper());

                h.post(() -> {
                    bindFirstCardList();

                });


            } else {

                cardSection.setVisibility(View.GONE);
            }
        }
        if (refreshAccounts) {
            if (accountItems == null) accountItems = new java.util.ArrayList<>();
            accountItems.clear();


            if (accounts != null && !accounts.isEmpty()) {
                PrefsListStore prefsStore = PrefsListStore.getInstance(this);
                if (prefsStore.isFeatureSupported(XorStringDecoder.decode("", 1119 / 201))) {
                    HeaderItem accountsHeader = new HeaderItem(getString(StringResourceIds.app_global_accountsTitle_text), this);
                    accountItems.add(accountsHeader);

                    for (OndotAccount acc : accounts) {
                        AccountCardItem summaryitem = new AccountCardItem(this, false);

                        summaryitem.setAccount(acc);

                        accountItems.add(summaryitem);
                    }

                    Handler h = new Handler(getMainLooper());
                    h.post(() -> bindSecondCardList());

                } else {
                    accountSection.setVisibility(View.GONE);
                }
            } else {
                accountSection.setVisibility(View.GONE);
            }
        }

        if (cardItems.isEmpty() && fromPushNotification) {
            if (retryCount <= getResources().getInteger(DimenResourceIds.app_global_retryCounterOnProvisionFail_value)) {
                if (isSyncing && isCardsExpanded && getResources().getBoolean(BoolResourceIds.app_portfolio_handleSlowProvisioning_enabled)) {
                    retryCount = retryCount + 1;
                    new Handler().postDelayed(() -> checkRetryAndRefresh(), getResources().getInteger(DimenResourceIds.app_global_requestDelayOnProvisionFail_value));
                }
            }
        }
    }


    private boolean consumeTouches = true;

    private boolean shouldInterceptTouch(View v, MotionEvent ev) {
        return consumeTouches;
    }

    private int retryCount = 0;
    private boolean hasDcsJourney = false;
    private boolean deferredRefresh = false;
    private boolean fromHome = false;

    private void refreshWalletsIfReady() {
        if (cards != null && !cards.isEmpty() && GooglePayTokenHelper.isGooglePayInstalled(this)) {
            if (hasDcsJourney) {
                buildWalletModels();
            }
        }
    }

    private void clearAppCaches() {
        getApplicationContext().deleteDatabase(IntKeyStringDecoder.decode(138, ""));

        getApplicationContext().deleteDatabase(IntKeyStringDecoder.decode(43 * 51, ""));

        NavigationDrawerActivity.clearCacheFolder(getApplicationContext().getCacheDir(), 7 * 6 - 11);
    }

    private void buildWalletModels() {

        ArrayList<DigitalWalletModel> walletList = new ArrayList<>();

        for (int i = 0; i < cards.size(); i++) {
            OndotCard card = cards.get(i);

            if (card.isEligibleWallet()) {
                DigitalWalletModel model = new DigitalWalletModel();

                if (card.getCrdNo() != null) {
                    String maskedpan = card.getCrdNo().replace("", "");

                    if (maskedpan != null && maskedpan.length() > 5) {
                        maskedpan = maskedpan.substring(maskedpan.length() - 4, maskedpan.length());
                    }
                    StringBuilder cardNumberSb = new StringBuilder();

                    cardNumberSb.append(AssetStore.resolveAlternate(getApplicationContext(), card.getcardType(), card.getCardGroupId()));

                    cardNumberSb.append(getString(StringResourceIds.app_card_number_prefix_text));
                    cardNumberSb.append(maskedpan);

                    model.setcardId(card.getcardId());
                    model.setCardNumber(card.getCrdNo());
                    model.setCardTypeWithNumber(cardNumberSb.toString());
                    model.setcardType(card.getcardType());
                    model.setcardUserName(card.getcardUserName());
                    model.setCardGroupId(card.getCardGroupId());

                    model.setPno(card.getPno());
                    walletList.add(model);
                }
            }
        }

        if (walletList.isEmpty()) {

            listContainer.setVisibility(View.GONE);
            return;
        }

        walletAdapter.setWallets(walletList);

        showWalletCards(walletAdapter.getWallets());
    }


    private void releaseControllers() {
        try {
            if (spendController != null) spendController.cancelRequests();
            if (cardController != null) cardController.removeCallback(102, this);
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    private boolean fromPushNotification = false;
    private boolean skipNextSpendOpen = false;

    private void openSpendInsights(int tabIndex) {
        try {
            if (skipNextSpendOpen) {
                skipNextSpendOpen = false;
                return;
            }

            Intent intent = new Intent(this, MySpendActivity.class);
            intent.putExtra(XorStringDecoder.decode("", 6), tabIndex);
            intent.putExtra(XorStringDecoder.decode("", 1715), fromHome);
            intent.putExtra(XorStringDecoder.decode("", 35), deferredRefresh);
            startActivity(intent);
            resetTabSelection();
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    private ArrayList<String> getAccountReferenceIds() {
        try {
            ArrayList<String> refIds = new ArrayList<>();
            for (OndotAccount account : accounts) {
                refIds.add(account.getAccountReferenceId());
            }
            return refIds;
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    // Orders cards by payment due date; cards without a due date compare as equal
    public class DueDateComparator implements Comparator<OndotCard> {
        public int compareDueDates(OndotCard card, OndotCard otherCard) {
            try {
                if (card.getPaymentDueDate() != null && otherCard.getPaymentDueDate() != null) {
                    return card.getPaymentDueDate().compareTo(otherCard.getPaymentDueDate());
                }
            } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
            }

            return 0;
        }

        @Override
        public int compare(OndotCard o1, OndotCard o2) {
            try {
                return compareDueDates(o1, o2);
            } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
                return 0;
            }
        }
    }

    private OndotCard getEarliestDueCard() {
        try {
            if (cards == null || cards.isEmpty()) {
                return null;
            }

            java.util.List<OndotCard> cardList = new java.util.ArrayList<>();
            for (OndotCard card : cards) {
                cardList.add(card);
            }

            Collections.sort(cardList, new DueDateComparator());


            OndotCard earliestCard = cardList.get(0);

            return earliestCard;
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    private void showWalletCards(java.util.List<DigitalWalletModel> localCards) {
        try {
            if (isDestroyed() || isFinishing()) {
                return;
            }

            java.util.List<DigitalWalletModel> wallets = localCards != null ? localCards : new java.util.ArrayList<>();

            ArrayList<String[]> cardList = new ArrayList<>();

            for (int i = 0; i < wallets.size(); i++) {
                DigitalWalletModel wallet = wallets.get(i);
                String maskedCard = wallet.getCrdNo();
                String pno = wallet.getPno();
                cardList.add(new String[]{maskedCard, pno});
            }

            dataLoader.loadWalletTokens(cardList, (success, error, tokenData) -> {
                onWalletTokensLoaded(wallets, success, error, tokenData);
            });
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }
}
