package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.ColorIds;
import com.beltera.mcs.DrawableIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class MySpendTransactionListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final boolean sortHeaders;
    private final boolean mapMode;
    private List<MySpendTransactionHeader> headers;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader;
    private boolean showShimmer = false;  // flag to control shimmer


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public MySpendTransactionListAdapter(Context context, Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader, boolean sortHeaders, boolean mapMode) {
        this.context = context;

        if (transactionsByHeader == null) {
            transactionsByHeader = new HashMap<>();
        }

        // Initialize headers list
        this.updateHeaders(transactionsByHeader);

        // Assign transactions
        this.transactionsByHeader = transactionsByHeader;

        this.sortHeaders = sortHeaders;
        this.mapMode = mapMode;
    }

    private static int compareHeaders(MySpendTransactionHeader h1, MySpendTransactionHeader h2) {
        try {
            if (h2.getYear() == h1.getYear()) {
                return Integer.compare(h2.getMonth(), h1.getMonth());
            } else {
                return Integer.compare(h2.getYear(), h1.getYear());
            }
        } catch (MySpendTransactionListAdaptor$ParseException ex) {
            return 0;
        }
    }

    private void bindTransactionView(View view, OndotTransaction ondotTransaction) {
        ShimmerFrameLayout shimmerFrameLayout = view.findViewById(ViewIds.shimmer_icon_container);
        ImageView imageView = view.findViewById(ViewIds.merchant_icon);

        // Category icon, also used as placeholder for the merchant logo
        Drawable placeholder = CardIdParser.getMerchantTypeIcon(context, ondotTransaction.getMerchantType());
        Picasso.get().cancelRequest(imageView);
        imageView.setImageDrawable(placeholder);

        // fetch category name text view and set text
        TextView txtTitle = view.findViewById(ViewIds.txtTitle);
        if(ondotTransaction.getEnrichmentData() != null && (ondotTransaction.getEnrichmentData().getMerchant()!= null) && (ondotTransaction.getEnrichmentData().getMerchant().getName() != null)) {
            txtTitle.setText(org.apache.commons.text.WordUtils.capitalizeFully(ondotTransaction.getEnrichmentData().getMerchant().getName()));
        } else if (ondotTransaction.getTransMerchant() != null ) {
            txtTitle.setText(org.apache.commons.text.WordUtils.capitalizeFully(ondotTransaction.getTransMerchant()));
        } else {
            txtTitle.setText("");
        }

        // fetch txn type
        TextView txtTxnType = view.findViewById(ViewIds.txtTxnType);
        String txnType = "";
        if (ondotTransaction.gettransStatus() != null) {
            txnType = CardIdParser.getTransactionStatusLabel(this.context, ondotTransaction.gettransStatus(), ondotTransaction.getTransactionGroupId());
        }
        if (!TextUtils.isEmpty(txnType)) {
            txtTxnType.setText(txnType);
            txtTxnType.setVisibility(View.VISIBLE);
        } else {
            txtTxnType.setVisibility(View.GONE);
        }

        // fetch transaction amount
        TextView txtAmount = view.findViewById(ViewIds.txtAmount);
        String transAmount = OnDotAppUtils.formatAmount(context, 0.0);
        String currency = context.getResources().getString(StringResourceIds2.default_currency);
        if (ondotTransaction.gettranCurrency() != null && ondotTransaction.gettranCurrency().length() > 0) {
            currency = ondotTransaction.gettranCurrency();
        }
        if (ondotTransaction.gettransAmount() != null && ondotTransaction.gettransAmount().length() > 0 &&
                (Double.parseDouble(ondotTransaction.gettransAmount()) == 0)) {
            transAmount = OnDotAppUtils.formatAmount(context, Double.parseDouble(ondotTransaction.gettransAmount()));
        } else if (ondotTransaction.gettransAmount() != null && ondotTransaction.gettransAmount().length() > 0 &&
                (Double.parseDouble(ondotTransaction.gettransAmount()) > 0)) {
            transAmount = OnDotAppUtils.formatAmount(context, Double.parseDouble(ondotTransaction.gettransAmount()));
        } else if (ondotTransaction.gettransAmount() != null && ondotTransaction.gettransAmount().length() > 0) {
            transAmount = OnDotAppUtils.formatAmount(context, Double.parseDouble(ondotTransaction.gettransAmount()) * -1.0);
        }

        if (currency != null && transAmount != null) {
            txtAmount.setText(CardIdParser.toAmountSpannable(currency + transAmount));
        }
        // Set content description
        view.setContentDescription(txtTitle.getText() + XorStringDecoder.decode("5<", 1947) + txnType + XorStringDecoder.decode("5<", 795)
                + txtAmount.getText() + context.getString(StringResourceIds2.transaction_list_item_action));
        //Setting object to view
        view.setTag(StringResourceIds2.PARAM_2, ondotTransaction);
        String imageUrl = null;
        if (ondotTransaction.getEnrichmentData() != null && ondotTransaction.getEnrichmentData().getMerchant() != null
                && ondotTransaction.getEnrichmentData().getMerchant().getLogoURL() != null) {
            imageUrl = ondotTransaction.getEnrichmentData().getMerchant().getLogoURL();
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            if (showShimmer) {
                shimmerFrameLayout.startShimmer();
            }
            RequestCreator requestCreator = Picasso.get().load(imageUrl);
            requestCreator.placeholder(placeholder);
            requestCreator.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerStarted()) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setBackgroundColor(Color.parseColor(IntKeyStringDecoder.decode(4, "'56789:;<")));
                    }
                }

                @Override
                public void onError(Exception error) {
                    if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerStarted()) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setBackgroundColor(Color.parseColor(IntKeyStringDecoder.decode(5, "&6789:;<=")));
                    }
                }
            });

        }
    }


    private void updateHeaders(Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader) {

        // Create headers
        if (transactionsByHeader != null) {
            headers = new ArrayList<>(transactionsByHeader.keySet());
        }
    }

    private Map<MySpendTransactionHeader, List<OndotTransaction>> sortByHeader
            (Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader) {
        try {

            Comparator<MySpendTransactionHeader> comparator = (h1, h2) -> compareHeaders(h1, h2);
            Map<MySpendTransactionHeader, List<OndotTransaction>> sorted;
            sorted = new TreeMap<>(comparator);
            sorted.putAll(transactionsByHeader);
            return sorted;
        } catch (MySpendTransactionListAdaptor$ParseException ex) {
            return null;
        }

    }

    SpannableString formatAmount(double amount) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(StringResourceIds2.dollar));
        sb.append(OnDotAppUtils.formatAmount(context, amount));
        return CardIdParser.toAmountSpannable(sb.toString());
    }

    /**
     * Creates an empty shimmer transaction to show while loading
     *
     * @return transaction instance enabling shimmer effect
     */
    public OndotTransaction createShimmerTransaction() {
        try {
            // Initialize a new shimmer transaction enabling shimmer
            OndotTransaction transaction = new OndotTransaction();
            transaction.setShimmerEnable(true);
            return transaction;
        } catch (MySpendTransactionListAdaptor$ParseException ex) {
            return null;
        }
    }

    public MySpendTransactionHeader getHeader(int position) {
        try {
            // Return null if not initialized
            if (headers == null || headers.isEmpty()) {
                return null;
            }

            // Get header
            return headers.get(position);
        } catch (MySpendTransactionListAdaptor$ParseException ex) {
            return null;
        }
    }

    public synchronized void addTransactions(Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader) {

        if (transactionsByHeader == null) {
            // Don't cause an exception
            transactionsByHeader = new HashMap<>();
        }
        // Merge new with existing
        this.transactionsByHeader.putAll(transactionsByHeader);

        // Sort with updated list
        if (this.sortHeaders) {
            this.transactionsByHeader = this.sortByHeader(this.transactionsByHeader);
        }

        // Update header
        this.updateHeaders(this.transactionsByHeader);

        // Update UI setting flag
        this.notifyDataSetChanged();
    }

    public void setTransactions(Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader, boolean shouldShowShimmer) {
        if (transactionsByHeader == null) {
            // Initialize to avoid exceptions
            transactionsByHeader = new HashMap<>();
        }
        this.showShimmer = shouldShowShimmer;

        // Sort list of transactions
        if (this.sortHeaders && !this.mapMode) {
            // Sort them spend screen
            transactionsByHeader = this.sortByHeader(transactionsByHeader);
        }

        // Update headers
        this.updateHeaders(transactionsByHeader);

        // Assign list
        this.transactionsByHeader = transactionsByHeader;

        //Notify ui about data update
        this.notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.transactionsByHeader.get(this.headers.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * This method gets the transaction associated w/the passed groupPosition/childPosition and returns the view that
     * represents the transaction forming the row in the ExpandableListView.
     *
     * @param groupPosition the position of the group that contains the child.
     * @param childPosition the position of the child (within its group) for which the View
     * will be returned.
     * @param isLastChild   indicates that this child is last in its group
     * @param convertView   contains any previous View that we could overwrite could be
     * null if there wasn't one.
     * @param parent        the parent ViewGroup that will contain the View the adapter returns.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        OndotTransaction ondotTransaction = (OndotTransaction) getChild(groupPosition, childPosition);
        MySpendTransactionHeader headerData = (MySpendTransactionHeader) this.getHeader(groupPosition);
        if (convertView == null) {
            String mInflater = IntKeyStringDecoder.decode(118, ":6!6//\u0003409l`vfv");
            LayoutInflater mLayoutInflater = (LayoutInflater) this.context.getSystemService(mInflater);
            convertView = Objects.requireNonNull(mLayoutInflater).inflate(LayoutIds.my_spend_transaction_list_item, null);
        }
        View category_indicator_view = convertView.findViewById(ViewIds.category_indicator);
        category_indicator_view.setBackgroundColor(CardIdParser.getMerchantTypeColor(this.context, ondotTransaction.getMerchantType()));

        ShimmerFrameLayout shimmerFrameLayout = convertView.findViewById(ViewIds.shimmer_view_transaction_sub_list);
        shimmerFrameLayout.setVisibility(View.GONE);

        TextView noTransactionLabel = convertView.findViewById(ViewIds.no_transaction_lb);
        noTransactionLabel.setVisibility(View.GONE);

        LinearLayout parent_view = convertView.findViewById(ViewIds.parent_view);
        parent_view.setVisibility(View.GONE);
        if (!this.sortHeaders) {
            shimmerFrameLayout.setVisibility(View.GONE);
            noTransactionLabel.setVisibility(View.GONE);
            parent_view.setVisibility(View.VISIBLE);
            this.bindTransactionView(convertView, ondotTransaction);
            //Shimmer Logic
        } else if (headerData == null || headerData.getTransactionIds().isEmpty() || ondotTransaction.isNoDataAvailable()) {
            noTransactionLabel.setVisibility(View.VISIBLE);
            parent_view.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.GONE);
        } else {
            if (ondotTransaction.getShimmerEnable()) {
                noTransactionLabel.setVisibility(View.GONE);
                parent_view.setVisibility(View.GONE);
                if (showShimmer) {
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.startShimmer();
                }
            } else {
                noTransactionLabel.setVisibility(View.GONE);
                parent_view.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.GONE);
                this.bindTransactionView(convertView, ondotTransaction);
                shimmerFrameLayout.stopShimmer();
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int childCount = 0;
        if (this.transactionsByHeader.get(this.headers.get(groupPosition)) != null) {
            childCount = this.transactionsByHeader.get(this.headers.get(groupPosition)).size();
        }
        return childCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        try {
            return getHeader(groupPosition);
        } catch (MySpendTransactionListAdaptor$ParseException ex) {
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        try {
            return this.headers.size();
        } catch (MySpendTransactionListAdaptor$ParseException ex) {
            return 0;
        }
    }

    /**
     * Sets the title row for the ListView.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MySpendTransactionHeader transactionTitle = (MySpendTransactionHeader) getHeader(groupPosition);

        if (transactionTitle == null || transactionTitle.isTitleHeader()) {
            String mInflater = IntKeyStringDecoder.decode(11, "gmtazdN{}rywc}k");
            LayoutInflater mLayoutInflater = (LayoutInflater) this.context.getSystemService(mInflater);
            convertView = Objects.requireNonNull(mLayoutInflater).inflate(LayoutIds.myspend_transaction_header_view, null);
            if (transactionTitle != null) {
                ((TextView) convertView).setText(transactionTitle.getTitleHeader());
            }
            convertView.setTag(transactionTitle);

        } else {
            if (convertView == null || convertView instanceof TextView) {
                String mInflater = IntKeyStringDecoder.decode(83, "?5,9\",\u000635:1?+%3");
                LayoutInflater mLayoutInflater = (LayoutInflater) this.context.getSystemService(mInflater);
                convertView = Objects.requireNonNull(mLayoutInflater).inflate(LayoutIds.my_spend_transaction_list_item, null);
            }
            ShimmerFrameLayout shimmerFrameLayout = convertView.findViewById(ViewIds.shimmer_view_transaction_sub_list);
            shimmerFrameLayout.setVisibility(View.GONE);
            TextView noTransactionLabel = convertView.findViewById(ViewIds.no_transaction_lb);
            noTransactionLabel.setVisibility(View.GONE);
            LinearLayout parent_view = convertView.findViewById(ViewIds.parent_view);
            parent_view.setVisibility(View.VISIBLE);

            convertView.setTag(transactionTitle);
            if (isExpanded) {
                convertView.findViewById(ViewIds.arrow_group_indicator).setBackgroundResource(DrawableIds.ic_expand_less);
            } else {
                convertView.findViewById(ViewIds.arrow_group_indicator).setBackgroundResource(DrawableIds.ic_expand_more);
            }

            convertView.findViewById(ViewIds.category_indicator).setVisibility(View.INVISIBLE);

            ImageView imgLogo = convertView.findViewById(ViewIds.merchant_icon);
            TextView txtLog = convertView.findViewById(ViewIds.transaction_count_logo);
            txtLog.setBackgroundColor(context.getColor(ColorIds.color_app_icon_image));
            TextView textTitle = convertView.findViewById(ViewIds.txtTitle);
            TextView textTxnType = convertView.findViewById(ViewIds.txtTxnType);
            textTxnType.setVisibility(View.VISIBLE);
            TextView textAmount = convertView.findViewById(ViewIds.txtAmount);
            double spend = transactionTitle.getTotalSpend();
            textAmount.setText(formatAmount(spend < 0 ? spend * -1.0 : spend));

            // Apply to map mode only if it is in map mode
            if (this.mapMode) {
                // Set related properties
                if (transactionTitle.isLocationCluster()) {
                    if (transactionTitle.isEmptyView()) {
                        noTransactionLabel.setText(context.getString(StringResourceIds2.no_transaction_available_on_map));
                        noTransactionLabel.setVisibility(View.VISIBLE);
                        parent_view.setVisibility(View.GONE);
                    } else {
                        noTransactionLabel.setVisibility(View.GONE);
                        parent_view.setVisibility(View.VISIBLE);
                    }
                    imgLogo.setVisibility(View.GONE);
                    txtLog.setVisibility(View.VISIBLE);
                    List<OndotTransaction> transactionList = this.transactionsByHeader.get(transactionTitle);
                    int totalSize;
                    if (transactionList != null) {
                        totalSize = transactionList.size();
                    } else {
                        totalSize = Integer.parseInt(transactionTitle.getNumberOfTransaction().split(" ")[0]);
                    }
                    txtLog.setText(String.valueOf(totalSize));
                } else {
                    imgLogo.setVisibility(View.VISIBLE);
                    txtLog.setVisibility(View.GONE);
                    imgLogo.setBackground(CardIdParser.getMonthIcon(this.context, transactionTitle.getMonth()));
                    imgLogo.getBackground().setTint(context.getColor(ColorIds.color_app_icon_image));

                }
                if (transactionTitle.isLocationCluster()) {
                    textTitle.setText(transactionTitle.getRegion());
                } else {
                    textTitle.setText(String.format(Locale.getDefault(), IntKeyStringDecoder.decode(-31, "d1ca!"),
                            transactionTitle.getMonthName(), transactionTitle.getYear()));
                }

                textTxnType.setText(transactionTitle.getNumberOfTransaction());
            } else {
                // Set related properties
                if (this.sortHeaders) {
                    textTitle.setText(String.format(Locale.getDefault(), IntKeyStringDecoder.decode(5, " u'-m"),
                            transactionTitle.getMonthName(), transactionTitle.getYear()));
                    imgLogo.setImageDrawable(CardIdParser.getMonthIcon(this.context, transactionTitle.getMonth()));
                    imgLogo.setColorFilter(context.getColor(ColorIds.color_app_icon_image), PorterDuff.Mode.SRC_IN);


                } else {
                    textTitle.setText(transactionTitle.getMerchantName());
                    imgLogo.setImageDrawable(CardIdParser.getMerchantTypeIcon(this.context, transactionTitle.getMerchantCode()));
                }
                textTxnType.setText(transactionTitle.getNumberOfTransaction());
            }

            // Set content description
            if (isExpanded) {
                convertView.setContentDescription(textTitle.getText() + IntKeyStringDecoder.decode(31, "1 ") + textTxnType.getText() + IntKeyStringDecoder.decode(245,
                        "{v") + textAmount.getText() + IntKeyStringDecoder.decode(23,
                        "98]un~q{?t`r#pj&Dgefj|~k!"));
            } else {
                convertView.setContentDescription(textTitle.getText() + IntKeyStringDecoder.decode(3, "-$") + textTxnType.getText() + IntKeyStringDecoder.decode(969,
                        "gj") + textAmount.getText() + IntKeyStringDecoder.decode(-84,
                        "\"-J`es~v4awg8mu;yen~.%l"));
            }
        }
        return convertView;
    }

    public Map<MySpendTransactionHeader, List<OndotTransaction>> getTransactions() {
        return transactionsByHeader;
    }

}
