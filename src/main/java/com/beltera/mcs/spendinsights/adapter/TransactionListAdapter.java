/*
 * Turns a list of transactions into list rows. getView inflates a new row for each position and
 * fills it in a fixed order: title, time and card label, status, amount, and then an asynchronous
 * merchant logo load. Dates in the current month become relative labels such as today, yesterday,
 * this week, last week or this month, and older dates are formatted with a pattern. The only
 * shared state is the transaction list, which setTransactions replaces before it notifies the
 * attached view.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.utils.CommaJoiner;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Calendar;
import java.util.List;

/**
 * Counts and items come straight from the held list. Every row reports item id 0, and getView
 * never reuses convertView.
 */
public class TransactionListAdapter extends BaseAdapter{

    /**
     * getCount, getItem and getView all read this list, and setTransactions swaps it for another
     * one.
     */
    private List<OndotTransaction> transactions;
    private LayoutInflater inflater;
    private Context context;

    public TransactionListAdapter(Context context, List<OndotTransaction> transactions){
        this.context = context;
        this.transactions = transactions;
        // The service name comes from IntKeyStringDecoder, and the result is cast to
        // LayoutInflater, so whatever service that name returns must be a LayoutInflater.
        this.inflater = (LayoutInflater) this.context.getSystemService(IntKeyStringDecoder.decode(6, ""));
    }

    /**
     * Compares WEEK_OF_YEAR only; formatDate calls this only after it has checked that the year
     * and month match. For example, if the current week is 20, week 20 gives "this week", week 19
     * gives "last week" and week 17 gives "this month". Week boundaries follow the Calendar's
     * first day of week.
     */
    private String weekLabel(Calendar nowCal, Calendar txnCal) {
        int nowWeek = nowCal.get(Calendar.WEEK_OF_YEAR);
        int txnWeek;
        // Integer.parseInt("0") is 0, so the else branch always runs.
        if (Integer.parseInt("0") != 0) {
            txnWeek = nowWeek;
            nowWeek = 1;
        } else {
            txnWeek = txnCal.get(Calendar.WEEK_OF_YEAR);
        }
        if (nowWeek == txnWeek)
            return context.getString(StringResourceIds2.app_transaction_list_adaptor_this_week);
        if (nowWeek - txnWeek == 1)
            return context.getString(StringResourceIds2.app_transaction_list_adaptor_last_week);
        return context.getString(StringResourceIds2.app_transaction_list_adaptor_this_month);
    }

    /**
     * Starts from the default currency resource and a formatted zero. A non-empty transaction
     * currency replaces the default, and a non-empty amount string replaces the zero. The currency
     * code is joined directly in front of the formatted amount.
     */
    private void bindAmount(OndotTransaction transaction, View rowView) {
        TextView txtAmount = (TextView) rowView.findViewById(ViewIds.txtAmount);
        String formatedAmt = OnDotAppUtils.formatAmount(context, 0.0);
        String currencyCode = context.getResources().getString(StringResourceIds2.default_currency);
        if (transaction.gettranCurrency() != null && transaction.gettranCurrency().length() > 0) {
            if (transaction.gettranCurrency() != null) {
                currencyCode = transaction.gettranCurrency();
            }
        }
        // Zero and positive amounts are passed through unchanged, and negative ones are multiplied
        // by -1, so only the size is shown. For example, "-12.5" is formatted as 12.5. An amount
        // string that is not numeric makes Double.parseDouble throw NumberFormatException.
        if (transaction.gettransAmount() != null && transaction.gettransAmount().length() > 0) {
            if (Double.parseDouble(transaction.gettransAmount()) == 0) {
                formatedAmt = OnDotAppUtils.formatAmount(context, Integer.parseInt("0")!= 0?1:Double.parseDouble(transaction.gettransAmount()));
            } else if (Double.parseDouble(transaction.gettransAmount()) > 0) {
                formatedAmt = OnDotAppUtils.formatAmount(context, Integer.parseInt("0")!=0?1:Double.parseDouble(transaction.gettransAmount()));
            } else {
                formatedAmt = OnDotAppUtils.formatAmount(context, (Integer.parseInt("0")!=0?1:Double.parseDouble(transaction.gettransAmount())) * -1);
            }
        }

        if (currencyCode != null && formatedAmt != null) {
            // The content description is the displayed text plus a decoded suffix.
            txtAmount.setText(CardIdParser.toAmountSpannable(currencyCode + formatedAmt));
            txtAmount.setContentDescription(txtAmount.getText() +XorStringDecoder.decode("", 5));
        }
    }

    /**
     * Reads the logo URL through the enrichment data and its merchant, checking each step for
     * null. Either way, the shimmer that getView started is stopped once the outcome is known.
     */
    private void loadLogo(OndotTransaction transaction, final ShimmerFrameLayout container, ImageView imageView, Drawable fallbackDrawable) {
        String logoURL = null;
        if (transaction.getEnrichmentData() != null
                && transaction.getEnrichmentData().getMerchant() != null
                && transaction.getEnrichmentData().getMerchant().getLogoURL() != null) {
            logoURL = transaction.getEnrichmentData().getMerchant().getLogoURL();
        }

        // With no URL there is nothing to load, so the fallback icon that getView already set
        // stays visible.
        if (logoURL == null) {
            container.stopShimmer();
        } else {
            // Picasso shows the fallback drawable as the placeholder while the request is pending,
            // then reports the result through the callback.
            RequestCreator picassoCreator = Picasso.get().load(logoURL);
            picassoCreator.placeholder(fallbackDrawable);
            picassoCreator.into(imageView,
                    new Callback() {
                        @Override
                        public void onSuccess() {
                            // Stops the shimmer only if it is still running, because the callback
                            // may arrive after the shimmer has already been stopped.
                            if (container.isShimmerStarted()) {
                                container.stopShimmer();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            container.stopShimmer();
                            // After a failed load, the container also gets a background color
                            // taken from a decoded string.
                            container.setBackgroundColor(Color.parseColor(XorStringDecoder.decode("'56789:;<", 950/225)));
                        }
                    });
        }
    }

    private void bindStatus(OndotTransaction transaction, View rowView) {
        String amt = "";
        String status = Integer.parseInt("0")!=0?null:"";
        TextView txtAmountStatus = null;
        if (Integer.parseInt(amt)==0){
                txtAmountStatus = (TextView) rowView.findViewById(ViewIds.txtAmountStatus);
        }

        // A null status leaves the text empty, which hides the status view below.
        if (transaction.gettransStatus() != null) {
            status = translateStatus(transaction.gettransStatus(),
                    transaction.getTransactionGroupId());
        }
        // Any non-empty text that translateStatus returns is shown. Statuses it maps to "" hide
        // the view with GONE, so they take up no space in the row.
        if (!(TextUtils.isEmpty(status))) {
            txtAmountStatus.setText(status);
            txtAmountStatus.setVisibility(View.VISIBLE);
        } else {
            txtAmountStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the time label through formatDate and the card type label. It then builds an
     * accessibility description by splitting the label at its first '*' (character 42).
     */
    private void bindCardInfo(OndotTransaction transaction, View rowView) {
        String amt = "";
        TextView txtTransaction =null;
        if (Integer.parseInt(amt)==0) {
            txtTransaction = (TextView) rowView.findViewById(ViewIds.txtTxnTime);
            txtTransaction.setText(formatDate(transaction.getTransDate()));
        }
        txtTransaction.setVisibility(View.VISIBLE);
        TextView txtTransactionType = null;
        if (Integer.parseInt(amt)==0) {
           txtTransactionType = (TextView) rowView.findViewById(ViewIds.txtTxnType);
        }
        if (Integer.parseInt(amt)==0) {
            txtTransactionType.setVisibility(View.VISIBLE);
        }
        if (Integer.parseInt(amt)==0) {
            txtTransactionType.setText(transaction.getCardTypeLabel());
        }
        // Accessibility text: the label up to and including '*', then the part after it
        String card_type = transaction.getCardTypeLabel().substring(Integer.parseInt(amt)!=0?1:0, transaction.getCardTypeLabel().indexOf(42)+1);
        // For the label "Visa *1234", card_type is "Visa *" and card_1 is "1234". Without a '*',
        // indexOf gives -1, so card_type is "" and card_1 is the whole label.
        String card_1 = transaction.getCardTypeLabel().substring(Integer.parseInt(amt)==0?transaction.getCardTypeLabel().indexOf(42)+1:1, transaction.getCardTypeLabel().length());
        card_type = card_type.replace("", context.getString(StringResourceIds2.card_number_masked_accessibility));
        // The part after the '*' is appended after passing through CommaJoiner.toCommaSeparated.
        card_type += CommaJoiner.toCommaSeparated(card_1);
        card_type += IntKeyStringDecoder.decode(1813, "");
        txtTransactionType.setContentDescription(card_type);
    }

    /**
     * Prefers the enrichment merchant name and falls back to the raw merchant name. If both are
     * null, the title keeps its layout default. capitalizeFully lowercases each word and then
     * capitalizes its first letter, so "CORNER SHOP" becomes "Corner Shop".
     */
    private void bindTitle(OndotTransaction transaction, View rowView) {
        try {
            TextView txtTitle = (TextView) rowView.findViewById(ViewIds.txtTitle);
            if (transaction.getEnrichmentData() != null
                    && transaction.getEnrichmentData().getMerchant() != null
                    && transaction.getEnrichmentData().getMerchant().getName() != null) {
                txtTitle.setText(org.apache.commons.text.WordUtils.capitalizeFully(transaction.getEnrichmentData().getMerchant().getName()));
            } else if (transaction.getTransMerchant() != null) {
                txtTitle.setText(org.apache.commons.text.WordUtils.capitalizeFully(transaction.getTransMerchant()));
            }
        } catch (TransactionListAdapter$NullPointerException ne) {
        }
    }

    /**
     * Checks run from the most specific to the least. For the same day of the same month it
     * returns today; one day earlier in the same month gives yesterday; any other day of the same
     * month goes to weekLabel; another month of the same year uses one pattern; and another year
     * uses a second pattern. For example, if today is day 15, day 14 gives yesterday and day 3
     * goes to weekLabel.
     */
    public String formatDate(long dateInMs) {
        Calendar txnCalendar = Calendar.getInstance();
        txnCalendar.setTimeInMillis(dateInMs);
        Calendar nowCalendar = Integer.parseInt("0")!=0?null:Calendar.getInstance();
        XorStringDecoder.decode("", 1953);
        boolean sameMonth = nowCalendar.get(Calendar.YEAR) == txnCalendar.get(Calendar.YEAR)
                && nowCalendar.get(Calendar.MONTH) == txnCalendar.get(Calendar.MONTH);

        int todayDate = Integer.parseInt("0")!=0?1:nowCalendar.get(Calendar.DATE);
        if (sameMonth && todayDate == txnCalendar.get(Calendar.DATE))
            return context.getString(StringResourceIds2.app_transaction_list_adaptor_today);

        // This is a day-of-month difference, so it only counts together with sameMonth. The last
        // day of the previous month is therefore not labeled yesterday. A later day in the same
        // month gives a negative diff and goes to weekLabel.
        int diff = nowCalendar.get(Calendar.DATE) - txnCalendar.get(Calendar.DATE);
        if (sameMonth && diff == 1)
            return context.getString(StringResourceIds2.app_transaction_list_adaptor_yesterday);

        if (sameMonth)
            return weekLabel(nowCalendar, txnCalendar);

        if (nowCalendar.get(Calendar.YEAR) == txnCalendar.get(Calendar.YEAR)) {
            // Both patterns come from XorStringDecoder, and DateFormat applies them to the
            // transaction's calendar.
            return (String) DateFormat.format(Integer.parseInt("0")!=0?"":XorStringDecoder.decode("", 46), txnCalendar).toString();
        } else {
            return (String) DateFormat.format(Integer.parseInt("0")!=0?"":XorStringDecoder.decode("", 60), txnCalendar).toString();
        }
    }

    /**
     * Returns "" for a null or empty status and for three of the four decoded status values, all
     * compared ignoring case. The fourth value is rewritten to another decoded status before the
     * lookup. Every remaining status goes to getLocalizedStatus with two decoded arguments and the
     * group id. An empty lookup result also gives "".
     */
    public String translateStatus(String transactionStatus,
                                  String groupId) {
        String result = "";

        if (TextUtils.isEmpty(transactionStatus)) {
            return "";
        }

        if (transactionStatus.equalsIgnoreCase(IntKeyStringDecoder.decode(178, ""))) {
            return "";
        } else if (transactionStatus.equalsIgnoreCase(IntKeyStringDecoder.decode(171, ""))) {

            transactionStatus = IntKeyStringDecoder.decode(31, "");
        } else if (transactionStatus.equalsIgnoreCase(IntKeyStringDecoder.decode(301, ""))) {
            return "";
        } else if (transactionStatus.equalsIgnoreCase(IntKeyStringDecoder.decode(1155, ""))) {
            return "";
        }

        // The condition is always false, so the localized lookup always runs.
        String key = Integer.parseInt("0")!= 0?null:OnDotAppUtils.getLocalizedStatus(
                context,
                transactionStatus,
                IntKeyStringDecoder.decode(-44, ""),
                IntKeyStringDecoder.decode(1431, ""),
                groupId);

        if (!(TextUtils.isEmpty(key))) {
            result = key;
        }
        return result;
    }

    /**
     * notifyDataSetChanged makes the attached list call getCount and getView again against the new
     * list.
     */
    public void setTransactions(List<OndotTransaction> transactions) {
        try {
            this.transactions = transactions;
            notifyDataSetChanged();
        } catch (TransactionListAdapter$NullPointerException ne) {
        }
    }

    @Override
    public int getCount() {
        try {
            // getCount is the list size, so getView and getItem expect positions from 0 to size
            // minus 1.
            return transactions.size();
        } catch (TransactionListAdapter$NullPointerException ne) {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        try {
            return transactions.get(position);
        } catch (TransactionListAdapter$NullPointerException ne) {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Inflates a new row on every call with no parent, so convertView is never reused. The
     * fallback icon, chosen by merchant type and transaction type, is set before the shimmer
     * starts. loadLogo has to run after startShimmer, because both of its paths may stop the
     * shimmer.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OndotTransaction transaction = Integer.parseInt("0")!=0?null:transactions.get(position);
        View rowView =  Integer.parseInt("0")!=0?null:inflater.inflate(LayoutRes.row_transaction_only_list, null);
        // Tags each row with the same string resource.
        rowView.setTag(context.getString(StringResourceIds2.PARAM_2));

        final ShimmerFrameLayout container = (ShimmerFrameLayout) rowView.findViewById(ViewIds.shimmer_icon_container);
        ImageView imageView = (ImageView) rowView.findViewById(ViewIds.merchant_icon);
        Drawable fallBackDrawable = Integer.parseInt("0")!=0?null:OnDotAppUtils.getMerchantIcon(context,
                transaction.getMerchantType(),
                transaction.gettranType());
        imageView.setImageDrawable(fallBackDrawable);
        container.startShimmer();

        bindTitle(transaction, rowView);
        bindCardInfo(transaction, rowView);
        bindStatus(transaction, rowView);
        bindAmount(transaction, rowView);
        loadLogo(transaction, container, imageView, fallBackDrawable);

        return rowView;
    }

}
