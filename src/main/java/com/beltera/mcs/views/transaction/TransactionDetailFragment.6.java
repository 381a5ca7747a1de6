package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.model.transactionenrichment.MerchantAddress;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.views.transaction.controller.MapViewHelper;
import com.squareup.picasso.Picasso;
import java.util.LinkedHashMap;
import java.util.Map;

public class TransactionDetailFragment extends Fragment implements MapController.MapReadyListener, View.OnClickListener, MapViewHelper.Callback, MapController.MapEventListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {
    ShimmerFrameLayout shimmerLayout;
    private OndotTransaction transaction;
    /**
     * Insertion order matters here: the first entry becomes the styled heading in the expanded
     * details.
     */
    LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
    boolean contentVisible;
    private boolean isMapReady = false;
    protected MapController mapController;
    private Activity activity;
    private AppLogger logger;

    private TextView addressView;
    private TextView dateLabelView;
    private TextView amountView;
    private TextView memoTextView;
    private ImageView iconView;
    private ImageView iconView2;
    private TextView merchantCategoryView;
    private TextView merchantTypeView;
    private TextView isoMerchantNameView;
    private TextView cardNumberView;
    private TextView merchantAddressView;
    private TextView accountNumberView;
    private TextView headerDetailTextView;
    private TextView moreDetailsView;
    private NestedScrollView detailScroll;
    private LinearLayout detailsLayout;
    private LinearLayout detailsContainer;
    private boolean expanded = false;
    private ConstraintLayout rootLayout;

    private void loadMerchantLogo() {
        Drawable placeholder = OnDotAppUtils.getTransactionIcon(getActivity(), transaction.getMerchantType(), transaction.gettranType());
        // The category icon goes in first, so there is still an icon when there is no logo URL or
        // the load fails.
        iconView.setImageDrawable(placeholder);
        String url = null;
        if (transaction.getEnrichmentData() != null && transaction.getEnrichmentData().getMerchant() != null && transaction.getEnrichmentData().getMerchant().getLogoURL() != null)
            url = transaction.getEnrichmentData().getMerchant().getLogoURL();

        // isEmpty covers both null and an empty logo URL, and the shimmer and network load start
        // only when there is a URL.
        if (!TextUtils.isEmpty(url)) {
            shimmerLayout.startShimmer();
            Picasso picassoInstance = Picasso.get();

            picassoInstance
                    .load(url)
                    .placeholder(placeholder)
                    .into(iconView,new BackgroundColorCallback(this));
        }

    }

    private void updateContentDescription() {
        StringBuilder stringBuilder = new StringBuilder();
        // The header texts are joined in a fixed order into one description on the root layout, so
        // a screen reader announces the header as a single item.
        stringBuilder.append(merchantCategoryView.getText().toString()+" ");
        stringBuilder.append(merchantTypeView.getText().toString()+IntKeyStringDecoder.decode(-58,"f3:($8-.:&??r2 u"));
        stringBuilder.append(addressView.getText().toString()+IntKeyStringDecoder.decode(57,"9|tn="));
        stringBuilder.append(headerDetailTextView.getText().toString());
        rootLayout.setContentDescription(stringBuilder.toString());
    }

    private void bindMerchantName() {
        // Both views are hidden first, so they stay gone when neither the enriched name nor the
        // transaction merchant is present.
        addressView.setVisibility(View.GONE);
        dateLabelView.setVisibility(View.GONE);
        EnrichmentData enrichmentData = transaction.getEnrichmentData();
        // The enriched merchant name takes priority over the raw transaction merchant.
        if (enrichmentData != null && enrichmentData.getMerchant() != null && enrichmentData.getMerchant().getName() != null) {
            addressView.setText(org.apache.commons.text.WordUtils.capitalizeFully(enrichmentData.getMerchant().getName()));
            addressView.setVisibility(View.VISIBLE);
            dateLabelView.setText(org.apache.commons.text.WordUtils.capitalizeFully(enrichmentData.getMerchant().getName()));
            dateLabelView.setVisibility(View.VISIBLE);
        } else {
            if (transaction.getTransMerchant() != null && !transaction.getTransMerchant().equalsIgnoreCase("")) {
                addressView.setText(org.apache.commons.text.WordUtils.capitalizeFully(transaction.getTransMerchant()));
                addressView.setVisibility(View.VISIBLE);
                dateLabelView.setText(org.apache.commons.text.WordUtils.capitalizeFully(transaction.getTransMerchant()));
                dateLabelView.setVisibility(View.VISIBLE);
            }
        }
        // This view always shows the raw transaction merchant, even when an enriched name is shown
        // above. A blank value leaves its earlier text unchanged.
        if (transaction.getTransMerchant() != null && !transaction.getTransMerchant().equalsIgnoreCase("")) {
            isoMerchantNameView.setText(org.apache.commons.text.WordUtils.capitalizeFully(transaction.getTransMerchant()));
        }
    }


    private void bindMerchantAddress() {
        merchantAddressView.setVisibility(View.GONE);
        String address = "";
        if (transaction.getEnrichmentData() != null && transaction.getEnrichmentData().getMerchant() != null && transaction.getEnrichmentData().getMerchant().getAddress() != null) {
            MerchantAddress addressObj = transaction.getEnrichmentData().getMerchant().getAddress();
            if (addressObj != null) {
                if (!TextUtils.isEmpty(addressObj.getStreetAddress())) {
                    StringBuilder stb = new StringBuilder();
                    stb.append(addressObj.getStreetAddress());
                    stb.append("\n");
                    address = stb.toString();
                }
                String state = "", zipcode = "";
                if (addressObj.getState() != null)
                    state = addressObj.getState();
                if (addressObj.getPostalCode() != null)
                    zipcode = addressObj.getPostalCode();
                // The parts are joined as street plus newline, then city, then state and zip, then
                // country. For example, state "IL" and zip "62701" give "IL 62701". With both
                // missing, a single space is still passed to appendColon.
                StringBuilder tb = new StringBuilder();
                tb.append(address);
                tb.append(appendColon(addressObj.getCity()));
                StringBuilder sb = new StringBuilder();
                sb.append(state);
                sb.append(" ");
                sb.append(zipcode);
                tb.append(appendColon(sb.toString()));
                address = tb.toString();
                if (addressObj.getCountry() != null)
                    address += addressObj.getCountry();
            }
        }
        if (!TextUtils.isEmpty(address)) {
            merchantAddressView.setText(org.apache.commons.text.WordUtils.capitalizeFully(address));
            merchantAddressView.setVisibility(View.VISIBLE);
        } else {
            // The transaction's own address is used only when the enriched address produced an
            // empty string.
            address = buildAddress();
            if (!TextUtils.isEmpty(address)) {
                merchantAddressView.setText(org.apache.commons.text.WordUtils.capitalizeFully(address));
                merchantAddressView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void toggleMoreDetails2() {
        // Once expanded, this branch only shows the layout and sets the label to "less". It never
        // hides or rebuilds the rows.
        if(expanded) {
            detailsLayout.setVisibility(View.VISIBLE);
            moreDetailsView.setText(getString(StringResourceIds2.app_text_less));
            moreDetailsView.setContentDescription(getString(StringResourceIds2.app_text_less_desc));
        } else {
            buildDetailsMap();
            // An empty map logs and returns with expanded still false, so the next call tries to
            // build the rows again.
            if (detailsMap == null || detailsMap.isEmpty()) {
                Log.e(TransactionDetailFragment.class.getSimpleName(), IntKeyStringDecoder.decode(116,"\u001a:v39-;{=+?6l``oa"));
                return;
            }
            // the first entry is styled as a heading and followed by a separator
            boolean dash = false;
            for (Map.Entry<String, String> entry : detailsMap.entrySet()) {
                View more_details_1 = LayoutInflater.from(activity).inflate(LayoutRes.item_more_details, detailsContainer, false);
                // Entries whose key contains this decoded marker become a blank 8dp spacer instead
                // of a title and value row, so the map can carry gaps between groups.
                if(!entry.getKey().contains(IntKeyStringDecoder.decode(43*37,"dhxyrrz"))) {
                    ((TextView)more_details_1.findViewById(ViewIds.tvMoreItemTitle)).setText(entry.getKey());
                    if(!dash) {
                        TextViewCompat.setTextAppearance((TextView)more_details_1.findViewById(ViewIds.tvMoreItemTitle), ResourceIds.text_tiny);
                        ((TextView)more_details_1.findViewById(ViewIds.tvMoreItemTitle)).setTextColor(ContextCompat.getColor(getActivity(),ColorRes.color_section_heading_text));
                        (((Guideline)(more_details_1.findViewById(ViewIds.guideline6)))).setGuidelinePercent(1.0f);
                    }

                    ((TextView)more_details_1.findViewById(ViewIds.tvMoreItemValue)).setText(entry.getValue());
                    more_details_1.setContentDescription(entry.getKey()+IntKeyStringDecoder.decode(152,"69")+entry.getValue());
                } else {
                    more_details_1 = new View(getActivity());
                    more_details_1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, OnDotAppUtils.dpToPx(8,getActivity())));
                }
                detailsLayout.addView(more_details_1);
                // Only one separator is ever added, right after the first entry, and only when
                // more rows follow. Since the flag is set here, the heading style above also
                // applies to the first entry only, even when that entry is a spacer.
                if(!dash && detailsMap.size()>1) {
                    View seperator_1 = LayoutInflater.from(activity).inflate(LayoutRes.separator_list_views, detailsContainer, false);
                    detailsLayout.addView(seperator_1);
                    dash = true;
                }
            }
            // The flag is set only after the rows are added, so the rows are built once and later
            // calls just show the existing layout.
            expanded = true;
            detailsLayout.setVisibility(View.VISIBLE);
            moreDetailsView.setText(getString(StringResourceIds2.app_text_less));
            moreDetailsView.setContentDescription(getString(StringResourceIds2.app_text_less_desc));
        }
    }
}
