package com.beltera.mcs.spendinsights.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.CardIssuanceListener;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.interfaces.ScreenListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.adapter.SpendPagerAdapter;
import com.beltera.mcs.spendinsights.database.SpendInsightsTask;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightListener;
import com.beltera.mcs.spendinsights.interfaces.SpendCategoryListener;
import com.beltera.mcs.spendinsights.interfaces.SpendInsightsListener;
import com.beltera.mcs.spendinsights.interfaces.SpendMerchantListener;
import com.beltera.mcs.spendinsights.interfaces.SpendTrendListener;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.CardDetailActivity;
import com.beltera.mcs.views.carousel.CarouselController;
import com.beltera.mcs.views.creditwellness.CreditWellnessCallback;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * LandingScreenActivity - Spend Insights Dashboard
 */
public class LandingScreenActivity extends BaseActivity implements
        View.OnClickListener,
        ScreenListener,
        SpendInsightsListener,
        SpendCategoryListener,
        AdapterView.OnItemClickListener,
        MonthlyInsightListener,
        SpendMerchantListener,
        SpendTrendListener,
        CreditWellnessCallback,
        CardIssuanceListener,
        WorkflowCallback {

    // ========== CONSTANTS ==========
    private static final long TAB_REFRESH_COOLDOWN_MS = 1000L;
    private long lastRefreshTime = 0L;

    private List<OndotCard> cardList;
    private MySpendViewPager spendViewPager;
    private TabLayout tabLayout;


    // ========== STATE ==========
    private boolean graphLoaded = false;
    private SpendPagerAdapter cardAdapter;
    ArrayList<OndotCard> cards;
    private TextView dateRangeText;
    private View carouselDivider;
    private View emptyStateView;
    private ListView cardListView2;
    private RelativeLayout contentLayout;

    private String pendingCardName;
    private final CarouselController cardCarousel = CarouselController.getInstance();

    /** Orders cards by their payment due date. */
    public class DueDateComparator implements Comparator {
        public int compareByDueDate(OndotCard obj1, OndotCard obj2) {
            try {
                if (obj1.getPaymentDueDate() == null || obj2.getPaymentDueDate() == null) return 0;
                return obj1.getPaymentDueDate().compareTo(obj2.getPaymentDueDate());
            } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
                return 0;
            }
        }

        @Override
        public int compare(Object o1, Object o2) {
            try {
                return compareByDueDate((OndotCard) o1, (OndotCard) o2);
            } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
                return 0;
            }
        }
    }

    // ==================== HELPER METHODS ====================
    /** Counts the rows the cards provider returns. */
    private int getCardCount() {
        int key = 1;
        String[] projection = new String[1];
        String str = "0";
        int parseInt = Integer.parseInt("0");
        String str2 = "35";
        int count = 0;
        Cursor cursor = null;
        int step;
        int index;
        String state;
        String encodedColumn;
        String[] columns;
        if (parseInt != 0) {
            step = 6;
            index = 1;
            state = "0";
            encodedColumn = null;
            columns = null;
        } else {
            columns = projection;
            encodedColumn = "fgulVxnjh|j~rwL}q";
            step = 10;
            state = "35";
            index = 0;
        }
        int offset;
        if (step != 0) {
            state = "0";
            offset = 0;
            key = 5;
        } else {
            offset = step + 10;
        }
        if (Integer.parseInt(state) != 0) {
            offset += 4;
        } else {
            columns[index] = XorStringDecoder.decode(encodedColumn, key);
            offset += 13;
            state = "35";
        }
        StringBuilder uri;
        if (offset != 0) {
            uri = new StringBuilder();
            state = "0";
            offset = 0;
        } else {
            offset += 8;
            uri = null;
            projection = null;
        }
        String separator;
        if (Integer.parseInt(state) != 0) {
            offset += 13;
            separator = null;
            str2 = state;
        } else {
            uri.append(CardsProvider.BASE_URI);
            offset += 3;
            separator = "/";
        }
        String uriString;
        if (offset != 0) {
            uriString = uri.append(separator).toString();
            offset = 0;
        } else {
            offset += 11;
            str = str2;
            uriString = null;
        }
        Activity from;
        Uri cardUri;
        if (Integer.parseInt(str) != 0) {
            offset += 15;
            from = null;
            cardUri = null;
        } else {
            cardUri = Uri.parse(uriString);
            offset += 5;
            from = this;
        }
        if (offset != 0) {
            cursor = from.getContentResolver().query(cardUri, projection, null, null, null);
        }
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    private void openCardDetail(boolean isDebitCard) {
        Intent cardDetail = new Intent(this, CardDetailActivity.class);
        String str2 = "0";
        int i;
        String str;
        if (Integer.parseInt("0") != 0) {
            i = 11;
            cardDetail = null;
            str = "0";
        } else {
            cardDetail.putExtra(XorStringDecoder.decode("3$855;58408arpf`ltbk}", 117), isDebitCard);
            str = "16";
            i = 10;
        }
        if (i != 0) {
            cardDetail.putExtra(XorStringDecoder.decode("fcN}g|pdHj|k", 399), isDebitCard);
        } else {
            str2 = str;
        }
        if (Integer.parseInt(str2) == 0) {
            cardDetail.putExtra(XorStringDecoder.decode("~kF|ispAsofkm", 1815),
                    getIntent().getBooleanExtra(XorStringDecoder.decode("8!\f2'9:\u000755<53", 81), false));
        }
        startActivity(cardDetail);
        finish();
    }

    private ArrayList<String> getCardIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (OndotCard card2 : cards) {
            ids.add(card2.getcardId());
        }
        return ids;
    }

    // ==================== TAB SETUP ====================
    private void setupTabs() {
        SpendPagerAdapter cardAdapter2 = new SpendPagerAdapter(
                this,
                null,
                this,
                this,
                this,
                true,
                null
        );
        String str = "0";
        int parseInt = Integer.parseInt("0");
        String str2 = "41";
        LandingScreenActivity owner = null;
        ViewPager viewPager;
        int step;
        String state;
        if (parseInt != 0) {
            state = "0";
            step = 11;
            viewPager = null;
        } else {
            cardAdapter = cardAdapter2;
            viewPager = spendViewPager;
            step = 9;
            state = "41";
        }
        int offset = 0;
        if (step != 0) {
            viewPager.setAdapter(cardAdapter);
            state = "0";
            step = 0;
        } else {
            step += 5;
        }
        TabLayout tabs;
        LandingScreenActivity source;
        if (Integer.parseInt(state) != 0) {
            step += 8;
            tabs = null;
            source = null;
        } else {
            tabs = tabLayout;
            step += 2;
            source = this;
            state = "41";
        }
        TabLayout.Tab spendTab;
        Activity labelSource;
        if (step != 0) {
            spendTab = source.tabLayout.newTab();
            labelSource = this;
            state = "0";
            step = 0;
        } else {
            step += 4;
            labelSource = null;
            spendTab = null;
        }
        if (Integer.parseInt(state) != 0) {
            step += 12;
        } else {
            spendTab.setText(labelSource.getString(StringResourceIds2.tab_spend_what));
            step += 8;
            state = "41";
        }
        if (step != 0) {
            tabs.addTab(spendTab);
            tabs = tabLayout;
            state = "0";
            step = 0;
        } else {
            step += 4;
        }
        TabLayout.Tab whenTab;
        if (Integer.parseInt(state) != 0) {
            step += 5;
            whenTab = null;
        } else {
            whenTab = tabLayout.newTab();
            step += 15;
            state = "41";
        }
        String whenLabel;
        int step2;
        if (step != 0) {
            whenLabel = getString(StringResourceIds2.tab_spend_when);
            state = "0";
            step2 = 0;
        } else {
            step2 = step + 9;
            whenLabel = null;
        }
        LandingScreenActivity source2;
        if (Integer.parseInt(state) != 0) {
            step2 += 9;
            source2 = null;
        } else {
            whenTab.setText(whenLabel);
            tabs.addTab(whenTab);
            step2 += 6;
            source2 = this;
            state = "41";
        }
        TabLayout targetTabs;
        TabLayout newTabSource;
        if (step2 != 0) {
            targetTabs = source2.tabLayout;
            newTabSource = tabLayout;
            state = "0";
        } else {
            offset = step2 + 14;
            targetTabs = null;
            newTabSource = null;
        }
        int whereLabelId;
        TabLayout.Tab whereTab;
        Activity whereSource;
        if (Integer.parseInt(state) != 0) {
            offset += 13;
            whereLabelId = 1;
            whereTab = null;
            whereSource = null;
            str2 = state;
        } else {
            whereTab = newTabSource.newTab();
            whereLabelId = StringResourceIds2.tab_spend_where;
            offset += 11;
            whereSource = this;
        }
        if (offset != 0) {
            whereTab.setText(whereSource.getString(whereLabelId));
            targetTabs.addTab(whereTab);
        } else {
            str = str2;
        }
        if (Integer.parseInt(str) == 0) {
            setTabContentDescriptions();
            owner = this;
        }
        owner.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A second selection within the cooldown is handled separately
                if (SystemClock.elapsedRealtime() - LandingScreenActivity.this.lastRefreshTime < TAB_REFRESH_COOLDOWN_MS) {
                    LandingScreenActivity.this.onRapidTabSelection();
                    return;
                }
                LandingScreenActivity landingScreenActivity = LandingScreenActivity.this;
                if (Integer.parseInt("0") == 0) {
                    landingScreenActivity.lastRefreshTime = SystemClock.elapsedRealtime();
                }
                LandingScreenActivity.this.onTabPositionSelected(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                try {
                    LandingScreenActivity.this.onTabPositionSelected(tab.getPosition());
                } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    // ==================== UTILITY ====================
    private String getCurrencySymbol2() {
        String symbol = this.getString(StringResourceIds2.default_currency);
        List<OndotCard> cardList = this.cardList;
        return cardList != null && !cardList.isEmpty() ? this.cardList.get(0).getCurrencySymbol() : symbol;
    }

    // ==================== DATA LOADING ====================
    private void loadCards() {
        LandingScreenActivity landingScreenActivity = this;
        AsyncTask<Context, Integer, Object> task = new SpendInsightsTask(100,
                (requestCode, response, statusCode, message) ->
                        landingScreenActivity.onInsightsResponse(requestCode, response, statusCode, message));
        int parseInt = Integer.parseInt("0");
        Context[] contexts = null;
        if (parseInt == 0) {
            contexts = new Context[1];
        }
        contexts[0] = this;
        task.execute(contexts);
    }

    private OndotCard findCardById(int cardId) {
        ArrayList<OndotCard> cards = this.cards;
        if (cards != null) {
            for (Object c : cards) {
                OndotCard card2;
                String str;
                if (Integer.parseInt("0") != 0) {
                    card2 = null;
                    str = null;
                } else {
                    card2 = (OndotCard) c;
                    str = card2.getcardId();
                }
                if (str.equalsIgnoreCase(String.valueOf(cardId))) {
                    return card2;
                }
            }
        }
        return null;
    }

    // ==================== TAB STYLE ====================
    /** Applies the bold text style to the label of the first tab. */
    private void applyBoldTabFont() {
        HorizontalScrollView tabs = tabLayout;
        String str = "0";
        int parseInt = Integer.parseInt("0");
        View noView = null;
        int step;
        String state;
        ViewGroup strip;
        if (parseInt != 0) {
            step = 15;
            state = "0";
            strip = null;
        } else {
            strip = (ViewGroup) tabs.getChildAt(0);
            state = "21";
            step = 12;
        }
        LinearLayout rootLayout;
        if (step != 0) {
            rootLayout = (LinearLayout) strip.getChildAt(0);
        } else {
            rootLayout = null;
            str = state;
        }
        androidx.core.widget.TextViewCompat.setTextAppearance((TextView) (Integer.parseInt(str) == 0 ? rootLayout.getChildAt(1) : noView),
                ResourceIds.text_my_spend_medium_bold);
    }

    /**
     * Configure the spend link / graph section.
     */
    private void setupSpendLink(boolean isDebitCard) {
        RelativeLayout content = contentLayout;
        int parseInt = Integer.parseInt("0");
        LandingScreenActivity anonymousClass = null;
        int step;
        View spendLink;
        if (parseInt != 0) {
            step = 7;
            spendLink = null;
        } else {
            spendLink = content.findViewById(ViewIds.clickable_spend_link);
            step = 4;
        }
        boolean hasData;
        if (step != 0) {
            hasData = hasStoredFlag();
            anonymousClass = this;
        } else {
            hasData = false;
        }
        anonymousClass.graphLoaded = hasData;
        if (cardCarousel.isCarouselVisible()) {
            emptyStateView.setVisibility(View.GONE);
            carouselDivider.setVisibility(View.VISIBLE);
        }
        if (!graphLoaded) {
            contentLayout.setVisibility(View.GONE);
            return;
        }
        if (isDebitCard) {
            contentLayout.setVisibility(View.VISIBLE);
            return;
        }
        LandingScreenActivity landingScreenActivity = this;
        spendLink.setOnClickListener(view -> landingScreenActivity.onInsightsTabClicked(view));
        setupTabs();
        applyBoldTabFont();
    }
}
