package com.beltera.mcs.spendinsights.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.WalletToken;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletAdapter;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.SpendInsightsResponseDataList;
import com.beltera.mcs.utils.GooglePayTokenHelper;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.GooglePayActivity;
import com.beltera.mcs.views.UserRegistrationActivity;
import com.beltera.mcs.views.carousel.CarouselController;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import com.beltera.mcs.views.paymentpayoff.PaymentPortfolioActivity;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * The main Landing Screen activity with the card carousel.
 */
public class LandingScreenActivity extends BaseActivity implements View.OnClickListener,
        AppUpdateListener, ProgressCallback, ResultCallback, AdapterView.OnItemClickListener,
        MonthlyInsightCallback, CentroidRequestCallback, MerchantInsightCallback,
        CreditWellnessView, PendingApplicationsView, WorkflowCallback {

    private String pendingCardName;
    private TextView firstCardHeader;
    private CardView cardView;
    private CardView listContainer;
    private GooglePayTokenHelper dataLoader;
    ArrayList<OndotCard> cards;
    private List<PerCardInsight> perCardInsights;
    private DigitalWalletAdapter walletAdapter;
    private String selectedCardType;
    private ListView cardListView3;
    private String cardGroupId;
    private long timestamp = 0L;
    private boolean cardsLoaded = false;
    private String selectedCardNumber = "";
    private boolean insightsChecked = false;
    private final CarouselController cardCarousel = CarouselController.getInstance();

    /**
     * Orders cards by payment due date; cards without a due date compare as equal.
     */
    public class PaymentDueDateComparator implements Comparator {
        public int compareByDueDate(OndotCard card, OndotCard otherCard) {
            try {
                if (card.getPaymentDueDate() != null && otherCard.getPaymentDueDate() != null) {
                    return card.getPaymentDueDate().compareTo(otherCard.getPaymentDueDate());
                }
            } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {}
            return 0;
        }

        @Override
        public int compare(Object first, Object second) {
            try {
                return compareByDueDate((OndotCard) first, (OndotCard) second);
            } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
                return 0;
            }
        }
    }

    /**
     * Opens the Google Pay screen for the given wallet card and logs the launch.
     */
    private void launchGooglePay(DigitalWalletModel wallet) {
        selectedCardType = wallet.getcardType();
        cardGroupId = wallet.getCardGroupId();
        selectedCardNumber = wallet.getCrdNo();

        Intent savedTokenIntent = new Intent(LandingScreenActivity.this, GooglePayActivity.class);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", -95),
                UserRegistrationActivity.RegistrationState.VERIFY_USER);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 3), wallet.getcardId());
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 1829), selectedCardNumber);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 79), selectedCardType);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 75), wallet.getcardUserName());
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 28), cardGroupId);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 20), wallet.getPno());

        getStartActivityForResultWrapper().launch(savedTokenIntent, 200,
                LandingScreenActivity.this);

        logger.logChunked(XorStringDecoder.decode("", 31),
                new StringBuilder().append(XorStringDecoder.decode("", 39 * 53))
                        .append(wallet.getcardId())
                        .append("")
                        .append(wallet.getCrdNo())
                        .append("")
                        .append(wallet.getcardType())
                        .append("")
                        .append(wallet.getcardUserName())
                        .append(" ")
                        .append(wallet.getCardGroupId())
                        .toString());
    }

    /**
     * Collects the transaction ids of all merchant type insights and requests their details.
     */
    private void requestMonthlyInsightTransactions(MonthlyInsight insight) {
        if (insight != null && insight.getInsights() != null) {
            ArrayList<Long> transactionIds = new ArrayList<>();
            if (insight.getMerchantTypeInsights() != null && !insight.getMerchantTypeInsights().isEmpty()) {
                for (MerchantTypeInsight merchantInsight : insight.getMerchantTypeInsights()) {
                    if (merchantInsight != null && merchantInsight.getInsights() != null) {
                        transactionIds.addAll(merchantInsight.getInsights().getTransactionIds());
                    }
                }
            }
            requestTransactionDetail(insight, transactionIds);
        }
    }

    private void onPaymentProfileResponse(Object response) {
        HashMap map = (HashMap) response;
        PaymentProfileModel.getInstance().parseResponseDataList(map);
        openPaymentPortfolio();
    }

    private void onWalletTokensLoaded(List tokens,
                                      boolean successful,
                                      Exception exception,
                                      List wallets) {
        try {
            applyWalletTokens(successful, exception, wallets, tokens);
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    /**
     * Marks each wallet card as eligible for push provisioning based on its matching token
     * and refreshes the wallet list.
     */
    private void applyWalletTokens(boolean successful,
                                   Exception exception,
                                   List<WalletToken> tokens,
                                   List<DigitalWalletModel> wallets) {
        if (successful && tokens != null && wallets != null) {
            for (int tokenIndex = 0; tokenIndex < wallets.size(); tokenIndex++) {
                DigitalWalletModel wallet = wallets.get(tokenIndex);
                String cardNumber = wallet.getCrdNo();
                String lastFour = GooglePayTokenHelper.lastFourDigits(cardNumber);
                WalletToken matchingToken = GooglePayTokenHelper.takeTokenByLastFour(tokens, lastFour);
                // A card without a matching token can always be added
                boolean canAddCardToPush = matchingToken == null || matchingToken.getTokenState() == 1;
                if (!canAddCardToPush && matchingToken != null
                        && !matchingToken.isDefaultToken()
                        && TextUtils.equals(pendingCardName, matchingToken
                        .getIssuerTokenId())) {
                    dataLoader.launchTokenization(pendingCardName,
                            matchingToken.getTokenServiceProvider(),
                            LandingScreenActivity.this);
                    pendingCardName = null;
                }
                wallet.setCardCanAddToPush(canAddCardToPush);

                // Keep the carousel's push eligibility for this card in sync
                CarouselController.getInstance().updateCardProvisioning(canAddCardToPush, cardNumber);
            }

            walletAdapter.setWallets(wallets);
        }

        if (wallets == null || listContainer.getVisibility() != 0 || walletAdapter
                .getSelectedPosition() != wallets.size()) {
            (listContainer).setVisibility(0);
            updateListViewHeight(cardListView3, (firstCardHeader));

            if (wallets != null) {
                walletAdapter.setSelectedPosition(wallets.size());
            }
        } else {
            walletAdapter.notifyDataSetChanged();
        }
    }

    /* ----------------------------------------------------------------
     *  DCS / APPLY FOR NEW CARD BANNER
     * ---------------------------------------------------------------- */
    private void updateApplyCardBanner() {
        try {
            int titleResId;
            int subtitleResId;

            CheckPendingApplicationsResponse.PendingApplicationInfo pendingInfo =
                    DcsManager.getInstance().getPendingApplicationInfo();

            if (pendingInfo != null && pendingInfo.hasPendingApplication() && !com.beltera.mcs.dcs.cardissuance.views.utils.DcsDateUtils.isDateExpired()) {
                List<String> journeyResolutionSteps = pendingInfo.getJourneyStartMenuOptionList();
                if (journeyResolutionSteps != null
                        && journeyResolutionSteps.size() == 1
                        && journeyResolutionSteps.contains(IntKeyStringDecoder.decode(-13, ""))) {
                    titleResId = StringResourceIds2.dcs_finish_setting_up_title_text;
                    subtitleResId = StringResourceIds2.dcs_finish_setting_up_sub_title_text;
                } else {
                    titleResId = StringResourceIds2.dcs_complete_your_application_title_text;
                    subtitleResId = StringResourceIds2.dcs_complete_your_application_sub_title_text;
                }
            } else {
                titleResId = StringResourceIds2.dcs_apply_for_new_card_title_text;
                subtitleResId = StringResourceIds2.dcs_apply_for_new_card_sub_title_text;
            }

            cardCarousel.updateTile(
                    IntKeyStringDecoder.decode(615, ""),
                    0,
                    getString(titleResId),
                    getString(subtitleResId));
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    /**
     * Holds the latest aggregated insights from the spend insight response.
     */
    private AggregatedInsights aggregatedInsights;

    /* ================================================================
     *  DATA LOADING
     * ================================================================ */

    private void loadLandingData() {
        /* Cards were loaded but none are present although a card count exists */
        if (cardsLoaded && cards != null && cards.isEmpty() && getCardCount() > 0) {
            launchAccountManage();
            return;
        }

        if (!PrefsListStore.getInstance(this).isFeatureSupported(XorStringDecoder.decode("", 732 / 167)) && PrefsListStore.getInstance(this).isFeatureSupported(XorStringDecoder.decode("", 19 * 61))) {
            openCardDetail(false);
            insightsChecked = true;
            return;
        }

        if (cards != null && cards.isEmpty() && !insightsChecked) {
            openCardDetail(true);
        }
        insightsChecked = true;
    }

    private void openPaymentPortfolio() {
        Intent intent = new Intent(this, PaymentPortfolioActivity.class);

        OndotCard selectedCard = cardCarousel.getCurrentCard();
        intent.putExtra(XorStringDecoder.decode("", 30), selectedCard.getcardId());
        intent.putExtra(XorStringDecoder.decode("", 5), selectedCard.getCurrencySymbol());
        intent.putExtra(XorStringDecoder.decode("", 2), cardGroupId);

        getStartActivityForResultWrapper().launch(intent, 11, this);
    }

    /* ================================================================
     *  CALLBACK — SPEND INSIGHTS RESPONSE
     * ================================================================ */

    private void onInsightsResponse(int functionId, Object userData, int status, String errorMessage) {
        if (100 == functionId) {
            SpendInsightResponse response = (SpendInsightResponse) userData;

            if (response != null) {
                List<SpendInsightsResponseDataList> insightsDataList = response.getResponseDataList();

                if (insightsDataList != null && !insightsDataList.isEmpty()) {
                    perCardInsights = insightsDataList.get(0).getPerCardInsights();
                    aggregatedInsights = insightsDataList.get(0).getAggregatedInsights();
                }
            }

            if (!isDestroyed()) {
                updateInsightsViews();
            }
        }
    }

}
