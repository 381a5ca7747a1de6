package com.beltera.mcs.spendinsights.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.Insights;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the spend screens: card ids and numbers, month names, amounts, merchant-type colours
 * and icons, and the month trends built from the insights.
 */
public final class CardIdParser {

    /** Months a trend shows at least, ending with the current month. */
    private static final int TREND_MONTHS = 6;

    /** The merchant categories (the start of a type code's name), with their colours and icons. */
    private static final String[] CATEGORIES = {"age", "dep", "entertain", "gas", "grocer", "house", "personal",
            "restaurant", "travel", "other"};
    private static final int[] COLORS = {ColorRes.color_merchant_age_restricted, ColorRes.color_merchant_dept_store,
            ColorRes.color_merchant_entertainment, ColorRes.color_merchant_gas_station, ColorRes.color_merchant_groceries,
            ColorRes.color_merchant_house_hold, ColorRes.color_merchant_personal_care, ColorRes.color_merchant_restaurant,
            ColorRes.color_merchant_travel, ColorRes.color_merchant_other};
    private static final int[] SECONDARY_COLORS = {ColorRes.secondary_color_merchant_age_restricted,
            ColorRes.secondary_color_merchant_dept_store, ColorRes.secondary_color_merchant_entertainment,
            ColorRes.secondary_color_merchant_gas_station, ColorRes.secondary_color_merchant_groceries,
            ColorRes.secondary_color_merchant_house_hold, ColorRes.secondary_color_merchant_personal_care,
            ColorRes.secondary_color_merchant_restaurant, ColorRes.secondary_color_merchant_travel,
            ColorRes.secondary_color_merchant_other};
    private static final int[] ICONS = {DrawableResources.ic_category_age_restricted,
            DrawableResources.ic_category_department_stores, DrawableResources.ic_category_entertainment,
            DrawableResources.ic_category_gas_station, DrawableResources.ic_category_grocery,
            DrawableResources.ic_category_household, DrawableResources.ic_category_personal_care,
            DrawableResources.ic_category_restaurants, DrawableResources.ic_category_travel,
            DrawableResources.ic_category_others};

    private CardIdParser() {
    }

    /** The numeric id of a card; 0 for an id that is no number. */
    public static int parseCardId(String cardId) {
        try {
            return Integer.parseInt(cardId.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The card number without spaces. */
    public static String normalizeCardNumber(String cardNumber) {
        return cardNumber == null ? "" : cardNumber.replaceAll("\\s", "");
    }

    /** The masked form of a card number: its last four digits behind a mask. */
    public static String formatCardNumber(String cardNumber) {
        String digits = normalizeCardNumber(cardNumber);
        return "**** " + (digits.length() > 4 ? digits.substring(digits.length() - 4) : digits);
    }

    public static int dpToPx(Context context, int dp) {
        return OnDotAppUtils.dpToPx(dp, context);
    }

    public static int getScreenWidth(FragmentActivity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** The short name of a month (1 to 12). */
    public static String getMonthName(int month) {
        return new DateFormatSymbols(Locale.getDefault()).getShortMonths()[(month + 11) % 12];
    }

    /** A month (1 to 12) written with a date pattern; its full name without one. */
    public static String formatMonth(int month, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        return new SimpleDateFormat(pattern == null || pattern.isEmpty() ? "MMMM" : pattern, Locale.getDefault())
                .format(calendar.getTime());
    }

    public static Drawable getMonthIcon(Context context, int month) {
        return OnDotAppUtils.getTextDrawable(getMonthName(month), context);
    }

    /** An amount text whose decimals are drawn smaller. */
    public static SpannableString toAmountSpannable(String amount) {
        SpannableString text = new SpannableString(amount == null ? "" : amount);
        int decimals = text.toString().lastIndexOf('.');
        if (decimals >= 0) {
            text.setSpan(new RelativeSizeSpan(0.6f), decimals, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public static String formatTransactionCount(int count, Context context) {
        return count + " " + context.getString(StringResourceIds2.transactions);
    }

    public static String getTransactionStatusLabel(Context context, String status, String groupId) {
        return OnDotAppUtils.getLocalizedStatus(context, status, "", "", groupId);
    }

    private static int category(String typeCode) {
        String name = typeCode == null ? "" : typeCode.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        for (int i = 0; i < CATEGORIES.length; i++) {
            if (name.startsWith(CATEGORIES[i])) {
                return i;
            }
        }
        return CATEGORIES.length - 1;
    }

    public static int getMerchantTypeColor(Context context, String typeCode) {
        return ContextCompat.getColor(context, COLORS[category(typeCode)]);
    }

    public static Drawable getMerchantTypeIcon(Context context, String typeCode) {
        return ContextCompat.getDrawable(context, ICONS[category(typeCode)]);
    }

    /** The merchant types of a month with their display names and colours. */
    public static List<MerchantTypeInsight> getMerchantTypeInsights(FragmentActivity activity, MonthlyInsight insight) {
        List<MerchantTypeInsight> types = new ArrayList<>();
        if (insight == null) {
            return types;
        }
        String groupId = activity.getString(StringResourceIds2.app_default_group_id);
        for (MerchantTypeInsight type : insight.getMerchantTypeInsights()) {
            type.setMerchantName(OnDotAppUtils.getMerchantTypeName(activity, type.getTypeCode(), "", "", groupId));
            type.setMerchantColor(getMerchantTypeColor(activity, type.getTypeCode()));
            type.setMerchantSecondaryColor(ContextCompat.getColor(activity, SECONDARY_COLORS[category(type.getTypeCode())]));
            types.add(type);
        }
        return types;
    }

    /** The trend of all cards together. */
    public static TrendGraphData getAggregatedTrendData(AggregatedInsights aggregated) {
        return buildTrend(aggregated == null ? null : aggregated.getMonthlyInsights());
    }

    /** The trend of one card. */
    public static TrendGraphData getCardTrendData(int cardId, List<PerCardInsight> perCardInsights) {
        if (perCardInsights != null) {
            for (PerCardInsight card : perCardInsights) {
                if (card != null && card.getCardReferenceId() == cardId) {
                    return buildTrend(card.getMonthlyInsights());
                }
            }
        }
        return buildTrend(null);
    }

    /**
     * The months from the earliest insight (at least the last six) to the current month; a month
     * without an insight gets a default one. Without any insight the trend is a default value.
     */
    private static TrendGraphData buildTrend(List<MonthlyInsight> insights) {
        TrendGraphData trend = new TrendGraphData();
        Calendar month = Calendar.getInstance();
        int current = month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH);
        int first = current - (TREND_MONTHS - 1);
        if (insights != null) {
            for (MonthlyInsight insight : insights) {
                first = Math.min(first, insight.getYear() * 12 + insight.getMonthNumber() - 1);
            }
        }
        for (int index = first; index <= current; index++) {
            MonthlyInsight found = null;
            if (insights != null) {
                for (MonthlyInsight insight : insights) {
                    if (insight.getYear() * 12 + insight.getMonthNumber() - 1 == index) {
                        found = insight;
                    }
                }
            }
            if (found == null) {
                found = new MonthlyInsight();
                found.setYear(index / 12);
                found.setMonthNumber(index % 12 + 1);
                found.setMonth(formatMonth(index % 12 + 1, null));
                found.setInsights(new Insights());
                found.setDefaultValue(true);
            }
            trend.addMonth(found, getMonthName(found.getMonthNumber()));
        }
        trend.setDefaultValue(insights == null || insights.isEmpty());
        return trend;
    }
}
