package com.beltera.mcs.views.transaction;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.model.transactionenrichment.MerchantData;
import com.beltera.mcs.model.transactionenrichment.MerchantHour;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.NavigationDrawerActivity;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.views.transaction.controller.MapViewHelper;

public class TransactionDetailFragment extends Fragment implements MapController.MapReadyListener, View.OnClickListener, MapViewHelper.Callback, MapController.MapEventListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    private TextView dateView, categoryView, callView, emailView, websiteView, hoursView, moreDetailsView, amountLabel, amountValueView, atmSurchargeTitle1View, atmSurchargeValue1View, accountView, atmSurchargeValue2View;
    private NestedScrollView detailScroll;
    private EditText memoEditText;
    private LinearLayout detailsLayout, contactLayout;
    private ProgressBar progressBar;
    private ConstraintLayout additionalDetailsContainer;
    private LinearLayout anchorLayout;
    private OndotTransaction transaction;
    private LinearLayout feeLayout;
    private EnrichmentData enrichmentData;
    private LinearLayout amountLayout;
    private String currencySymbol;
    private RelativeLayout disputePanel, accuracyPanel;
    private MapViewHelper detailsController;
    private ConstraintLayout rootLayout;
    protected MapController mapController;
    private ImageView iconView2;
    private NestedScrollView scrollView;
    private boolean expanded = false;
    MerchantHoursHelper formatter = new MerchantHoursHelper();

    private AppLogger logger;

    // Opens an e-mail chooser addressed to the merchant.
    private void sendEmail() {
        EnrichmentData enrichmentData = this.enrichmentData;
        if (enrichmentData != null && enrichmentData.getMerchant() != null && this.enrichmentData.getMerchant().getEmail() != null) {
            EnrichmentData data = this.enrichmentData;
            String guard = "";
            int parseInt = Integer.parseInt("0");
            String guard2 = "";
            String guard3;
            int step;
            String email;
            if (parseInt != 0) {
                guard3 = "";
                step = 7;
                email = null;
            } else {
                email = data.getMerchant().getEmail();
                step = 12;
                guard3 = "";
            }
            Intent intent;
            int step2;
            if (step != 0) {
                intent = new Intent(XorStringDecoder.decode("", 60));
                guard3 = "";
                step2 = 0;
            } else {
                step2 = step + 7;
                intent = null;
            }
            if (Integer.parseInt(guard3) != 0) {
                step2 += 11;
                intent = null;
                guard2 = guard3;
            } else {
                intent.putExtra(XorStringDecoder.decode("", 120), new String[]{email});
                step2 += 10;
            }
            if (step2 != 0) {
                intent.putExtra(XorStringDecoder.decode("", 385), "");
                step2 = 0;
            } else {
                step2 += 8;
                guard = guard2;
            }
            if (Integer.parseInt(guard) != 0) {
                step2 += 6;
            } else {
                intent.putExtra(XorStringDecoder.decode("", -71), "");
                step2 += 3;
            }
            if (step2 != 0) {
                intent.setType(XorStringDecoder.decode("", 3));
            }
            Intent createChooser = Intent.createChooser(intent, null);
            try {
                if (getActivity() instanceof NavigationDrawerActivity) {
                    ((NavigationDrawerActivity) getActivity()).getStartActivityForResultWrapper().launch(createChooser, 0, (NavigationDrawerActivity) getActivity());
                }
            } catch (ActivityNotFoundException e) {
                OnDotAppUtils.showMessage(getString(StringResourceIds2.no_email_setup), getContext(), false);
            }
        }
    }

    private void showHours() {
        EnrichmentData enrichmentData = this.enrichmentData;
        if (enrichmentData != null && enrichmentData.getMerchant() != null && this.enrichmentData.getMerchant().getHours() != null) {
            EnrichmentData data = this.enrichmentData;
            int parseInt = Integer.parseInt("0");
            MerchantHoursHelper merchantHoursHelper = null;
            int step;
            MerchantHour hours;
            if (parseInt != 0) {
                step = 10;
                hours = null;
            } else {
                hours = data.getMerchant().getHours();
                step = 8;
            }
            Fragment fragment;
            if (step != 0) {
                merchantHoursHelper = formatter;
                fragment = this;
            } else {
                fragment = null;
            }
            merchantHoursHelper.showHoursDialog(fragment.getContext(), hours);
        }
    }

    private void openWebsite() {
        EnrichmentData enrichmentData = this.enrichmentData;
        if (enrichmentData != null && enrichmentData.getMerchant() != null && this.enrichmentData.getMerchant().getUrl() != null) {
            int step = 4;
            String tagText = null;
            try {
                Intent intent = new Intent(XorStringDecoder.decode("", 25));
                int step2;
                EnrichmentData data;
                if (Integer.parseInt("0") != 0) {
                    step2 = 4;
                    intent = null;
                    data = null;
                } else {
                    data = this.enrichmentData;
                    step2 = 3;
                }
                String url;
                if (step2 != 0) {
                    url = data.getMerchant().getUrl();
                } else {
                    url = null;
                }
                if (!url.contains(XorStringDecoder.decode("", 232))) {
                    StringBuilder builder = new StringBuilder();
                    int parseInt = Integer.parseInt("0");
                    int key = 0;
                    int step3;
                    String prefix;
                    int keyOffset;
                    if (parseInt != 0) {
                        step3 = 4;
                        prefix = null;
                        keyOffset = 0;
                    } else {
                        key = 96;
                        keyOffset = 31;
                        step3 = 10;
                        prefix = "";
                    }
                    url = builder.append(step3 != 0 ? XorStringDecoder.decode(prefix, key + keyOffset) : prefix).append(url).toString();
                }
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                int key;
                AppLogger appLogger;
                if (Integer.parseInt("0") != 0) {
                    key = 256;
                    appLogger = null;
                } else {
                    appLogger = logger;
                    key = 1612;
                    step = 7;
                    tagText = "";
                }
                appLogger.logChunked(step != 0 ? XorStringDecoder.decode(tagText, key / 241) : tagText, e.toString());
            }
        }
    }

    // Collapses the details section when shown, otherwise expands it.
    private void toggleMoreDetails() {
        if (this.detailsLayout.getVisibility() == 0) {
            LinearLayout detailsLayout = this.detailsLayout;
            String guard = "";
            int parseInt = Integer.parseInt("0");
            TransactionDetailFragment self = null;
            int step;
            String guard2;
            TransactionDetailFragment self2;
            if (parseInt != 0) {
                step = 5;
                guard2 = "";
                self2 = null;
            } else {
                detailsLayout.setVisibility(8);
                step = 3;
                guard2 = "";
                self2 = this;
            }
            TextView view;
            int textId;
            Fragment fragment;
            if (step != 0) {
                view = self2.moreDetailsView;
                textId = StringResourceIds2.app_text_more;
                fragment = this;
            } else {
                guard = guard2;
                fragment = null;
                textId = 1;
                view = null;
            }
            if (Integer.parseInt(guard) == 0) {
                view.setText(fragment.getString(textId));
                self = this;
            }
            self.moreDetailsView.setContentDescription(getString(StringResourceIds2.app_text_more_desc));
        } else {
            toggleMoreDetails2();
        }
    }

    private void refreshMap() {
        MapController mapController = this.mapController;
        if (mapController != null) {
            mapController.refresh();
        }
    }

    // Switches between map and street view; the thumbnail shows the mode not currently displayed.
    private void updateMapThumbnail() {
        TransactionDetailFragment self = null;
        switch (this.mapController.getMapViewType()) {
            case STREET_VIEW: {
                MapController mapController = this.mapController;
                if (Integer.parseInt("0") == 0) {
                    mapController.setMapViewType(MapController.MapViewType.MAP);
                    self = this;
                }
                self.iconView2.setImageResource(DrawableResources.streetview_thumb);
                break;
            }
            case MAP: {
                MapController mapController = this.mapController;
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                } else {
                    mapController.setMapViewType(MapController.MapViewType.STREET_VIEW);
                    step = 12;
                    self = this;
                }
                if (step != 0) {
                    self.iconView2.setImageResource(DrawableResources.img_holder_map);
                }
                updateMapState(false);
                break;
            }
            default:
                break;
        }
    }

    private boolean bindTransactionAmount() {
        DynamicAttribute transactionAmountAttribute = this.transaction.getTransactionAmountAttribute();
        boolean bound = false;
        if (transactionAmountAttribute != null) {
            String label = getTransactionTypeLabel();
            String guard = "";
            int parseInt = Integer.parseInt("0");
            String guard2 = "";
            TransactionDetailFragment self = null;
            String guard3;
            int step;
            TextView view;
            if (parseInt != 0) {
                guard3 = "";
                step = 5;
                label = null;
                view = null;
            } else {
                view = amountLabel;
                step = 11;
                guard3 = "";
            }
            String amount;
            if (step != 0) {
                view.setText(label);
                amount = "";
                guard3 = "";
            } else {
                amount = null;
            }
            TransactionDetailFragment self2;
            if (Integer.parseInt(guard3) != 0) {
                amount = null;
                self2 = null;
            } else {
                self2 = this;
            }
            if (self2.transaction.getTransactionAmountAttribute().getValue() != null
                    && this.transaction.getTransactionAmountAttribute().getValue().toString().length() > 0) {
                OndotTransaction transaction = this.transaction;
                amount = (Integer.parseInt("0") != 0 ? null : transaction.getTransactionAmountAttribute().getValue().toString())
                        .replace("", "");
            }
            TextView valueView = amountValueView;
            String guard4;
            StringBuilder builder;
            int step2;
            if (Integer.parseInt("0") != 0) {
                guard4 = "";
                builder = null;
                step2 = 7;
            } else {
                builder = new StringBuilder();
                guard4 = "";
                step2 = 6;
            }
            int step3;
            if (step2 != 0) {
                builder.append(currencySymbol);
                step3 = 0;
                guard4 = "";
            } else {
                step3 = step2 + 7;
            }
            int step4;
            double value;
            FragmentActivity activity;
            if (Integer.parseInt(guard4) != 0) {
                step4 = step3 + 5;
                guard2 = guard4;
                value = 1.0;
                activity = null;
            } else {
                activity = getActivity();
                value = Double.parseDouble(amount);
                step4 = step3 + 6;
            }
            int step5;
            if (step4 != 0) {
                builder.append(OnDotAppUtils.formatAmount(activity, Double.valueOf(value)));
                step5 = 0;
            } else {
                step5 = step4 + 5;
                guard = guard2;
            }
            if (Integer.parseInt(guard) != 0) {
                step5 += 10;
            } else {
                valueView.setText(builder.toString());
                step5 += 12;
                self = this;
            }
            if (step5 != 0) {
                self.amountLabel.setVisibility(0);
            }
            amountValueView.setVisibility(0);
            bound = true;
        }
        return bound;
    }

    private void bindFeeAndSurcharge() {
        bindTransactionAmount();
        DynamicAttribute feeAttribute = this.transaction.getFeeAttribute();
        String replaceTarget = "";
        int step = 6;
        String guard = "";
        String guard2 = "";
        if (feeAttribute != null && this.transaction.getFeeAttribute().getValue() != null
                && this.transaction.getFeeAttribute().getValue().toString().length() > 0) {
            OndotTransaction transaction = this.transaction;
            if (!(Integer.parseInt("0") != 0 ? null : transaction.getFeeAttribute().getValue().toString()).equalsIgnoreCase("")) {
                TextView view = atmSurchargeTitle1View;
                int feeStep;
                String feeGuard;
                DynamicAttribute attribute;
                if (Integer.parseInt("0") != 0) {
                    feeStep = 4;
                    feeGuard = "";
                    attribute = null;
                } else {
                    attribute = this.transaction.getFeeAttribute();
                    feeGuard = "";
                    feeStep = 5;
                }
                TransactionDetailFragment self;
                if (feeStep != 0) {
                    view.setText(attribute.getDisplayLabel());
                    self = this;
                    feeStep = 0;
                    feeGuard = "";
                } else {
                    feeStep += 7;
                    self = null;
                }
                TextView valueView;
                StringBuilder builder;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep += 5;
                    valueView = null;
                    builder = null;
                } else {
                    valueView = self.atmSurchargeValue1View;
                    builder = new StringBuilder();
                    feeStep += 12;
                    feeGuard = "";
                }
                if (feeStep != 0) {
                    builder.append(currencySymbol);
                    feeStep = 0;
                    feeGuard = "";
                } else {
                    feeStep += 11;
                }
                int feeStep2;
                TransactionDetailFragment self2;
                FragmentActivity activity;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep2 = feeStep + 5;
                    self2 = null;
                    activity = null;
                } else {
                    activity = getActivity();
                    feeStep2 = feeStep + 8;
                    self2 = this;
                    feeGuard = "";
                }
                Object value;
                int feeStep3;
                if (feeStep2 != 0) {
                    value = self2.transaction.getFeeAttribute().getValue();
                    feeStep3 = 0;
                    feeGuard = "";
                } else {
                    feeStep3 = feeStep2 + 4;
                    value = null;
                }
                String target;
                String amount;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep3 += 11;
                    target = null;
                    amount = null;
                } else {
                    amount = value.toString();
                    feeStep3 += 8;
                    target = "";
                    feeGuard = "";
                }
                if (feeStep3 != 0) {
                    amount = amount.replace(target, "");
                    feeStep3 = 0;
                    feeGuard = "";
                } else {
                    feeStep3 += 10;
                }
                int feeStep4;
                String formatted;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep4 = feeStep3 + 6;
                    formatted = null;
                } else {
                    formatted = OnDotAppUtils.formatAmount(activity, Double.parseDouble(amount));
                    feeStep4 = feeStep3 + 8;
                    feeGuard = "";
                }
                if (feeStep4 != 0) {
                    valueView.setText(builder.append(formatted).toString());
                    feeStep4 = 0;
                    feeGuard = "";
                } else {
                    feeStep4 += 11;
                }
                TextView shownView;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep4 += 12;
                    shownView = null;
                } else {
                    shownView = atmSurchargeTitle1View;
                    feeStep4 += 10;
                    feeGuard = "";
                }
                if (feeStep4 != 0) {
                    shownView.setVisibility(0);
                    shownView = atmSurchargeValue1View;
                    feeGuard = "";
                }
                if (Integer.parseInt(feeGuard) == 0) {
                    shownView.setVisibility(0);
                }
                // Without a surcharge row, the fee row's constraints are adjusted in the layout.
                if (this.transaction.getSurchangeAttribute() == null) {
                    ConstraintSet titleSet = new ConstraintSet();
                    String setGuard;
                    int setStep;
                    if (Integer.parseInt("0") != 0) {
                        setGuard = "";
                        titleSet = null;
                        setStep = 9;
                    } else {
                        titleSet.clone(additionalDetailsContainer);
                        setStep = 6;
                        setGuard = "";
                    }
                    if (setStep != 0) {
                        titleSet.setVerticalBias(ViewIds.tv_atm_surcharge_title_1, 0.0F);
                        setStep = 0;
                        setGuard = "";
                    } else {
                        setStep += 13;
                    }
                    if (Integer.parseInt(setGuard) != 0) {
                        setStep += 11;
                    } else {
                        titleSet.applyTo(additionalDetailsContainer);
                        setStep += 14;
                        setGuard = "";
                    }
                    ConstraintSet valueSet;
                    if (setStep != 0) {
                        valueSet = new ConstraintSet();
                        setGuard = "";
                    } else {
                        valueSet = null;
                    }
                    if (Integer.parseInt(setGuard) != 0) {
                        valueSet = null;
                    } else {
                        valueSet.clone(additionalDetailsContainer);
                    }
                    valueSet.setVerticalBias(ViewIds.tv_atm_surcharge_value_1, 0.0F);
                    valueSet.applyTo(additionalDetailsContainer);
                }
            }
        }
        if (this.transaction.getSurchangeAttribute() != null && this.transaction.getSurchangeAttribute().getValue() != null
                && this.transaction.getSurchangeAttribute().getValue().toString().length() > 0) {
            OndotTransaction transaction = this.transaction;
            if (!(Integer.parseInt("0") != 0 ? null : transaction.getSurchangeAttribute().getValue().toString())
                    .equalsIgnoreCase("")) {
                TextView view = accountView;
                DynamicAttribute attribute;
                String surchargeGuard;
                if (Integer.parseInt("0") != 0) {
                    step = 8;
                    surchargeGuard = "";
                    attribute = null;
                } else {
                    attribute = this.transaction.getSurchangeAttribute();
                    surchargeGuard = "";
                }
                TransactionDetailFragment self;
                if (step != 0) {
                    view.setText(attribute.getDisplayLabel());
                    self = this;
                    step = 0;
                    surchargeGuard = "";
                } else {
                    step += 11;
                    self = null;
                }
                TextView valueView;
                StringBuilder builder;
                if (Integer.parseInt(surchargeGuard) != 0) {
                    step += 4;
                    valueView = null;
                    builder = null;
                } else {
                    valueView = self.atmSurchargeValue2View;
                    builder = new StringBuilder();
                    step += 2;
                    surchargeGuard = "";
                }
                if (step != 0) {
                    builder.append(currencySymbol);
                    step = 0;
                    surchargeGuard = "";
                } else {
                    step += 12;
                }
                FragmentActivity activity;
                TransactionDetailFragment self2;
                if (Integer.parseInt(surchargeGuard) != 0) {
                    step += 11;
                    activity = null;
                    self2 = null;
                } else {
                    activity = getActivity();
                    step += 11;
                    self2 = this;
                    surchargeGuard = "";
                }
                Object value;
                if (step != 0) {
                    value = self2.transaction.getSurchangeAttribute().getValue();
                    step = 0;
                    surchargeGuard = "";
                } else {
                    step += 11;
                    value = null;
                }
                String amount;
                if (Integer.parseInt(surchargeGuard) != 0) {
                    step += 15;
                    replaceTarget = null;
                    amount = null;
                } else {
                    amount = value.toString();
                    step += 14;
                    surchargeGuard = "";
                }
                if (step != 0) {
                    amount = amount.replace(replaceTarget, "");
                    step = 0;
                    surchargeGuard = "";
                } else {
                    step += 12;
                }
                String formatted;
                if (Integer.parseInt(surchargeGuard) != 0) {
                    step += 13;
                    guard = surchargeGuard;
                    formatted = null;
                } else {
                    formatted = OnDotAppUtils.formatAmount(activity, Double.parseDouble(amount));
                    step += 9;
                }
                if (step != 0) {
                    valueView.setText(builder.append(formatted).toString());
                } else {
                    guard2 = guard;
                }
                (Integer.parseInt(guard2) != 0 ? null : accountView).setVisibility(0);
                atmSurchargeValue2View.setVisibility(0);
            }
        }
    }

    // Shows only the merchant contact options that have usable data.
    private void updateContactOptions() {
        TextView view = callView;
        int parseInt = Integer.parseInt("0");
        String guard = "";
        MerchantData merchant = null;
        int step;
        String guard2;
        TransactionDetailFragment self;
        if (parseInt != 0) {
            step = 4;
            guard2 = "";
            self = null;
        } else {
            view.setVisibility(8);
            self = this;
            guard2 = "";
            step = 10;
        }
        int step2;
        if (step != 0) {
            self.emailView.setVisibility(8);
            guard2 = "";
            step2 = 0;
        } else {
            step2 = step + 10;
        }
        TextView view2;
        int visibility;
        if (Integer.parseInt(guard2) != 0) {
            step2 += 15;
            view2 = null;
            guard = guard2;
            visibility = 0;
        } else {
            view2 = websiteView;
            step2 += 9;
            visibility = 8;
        }
        if (step2 != 0) {
            view2.setVisibility(visibility);
            view2 = hoursView;
            guard = "";
        }
        TransactionDetailFragment self2;
        if (Integer.parseInt(guard) != 0) {
            self2 = null;
        } else {
            view2.setVisibility(8);
            self2 = this;
        }
        self2.contactLayout.setVisibility(8);
        EnrichmentData enrichmentData = this.enrichmentData;
        if (enrichmentData != null && enrichmentData.getMerchant() != null) {
            if (OnDotAppUtils.isValidPhone(this.enrichmentData.getMerchant().getPhone())) {
                callView.setVisibility(0);
                contactLayout.setVisibility(0);
            }
            if (OnDotAppUtils.isValidEmail(this.enrichmentData.getMerchant().getEmail())) {
                emailView.setVisibility(0);
                contactLayout.setVisibility(0);
            }
            if (this.enrichmentData.getMerchant().getUrl() != null
                    && Patterns.WEB_URL.matcher(this.enrichmentData.getMerchant().getUrl()).matches()) {
                websiteView.setVisibility(0);
                contactLayout.setVisibility(0);
            }
            if (this.enrichmentData.getMerchant().getHours() != null && !MerchantHoursHelper.formatHours(getActivity(),
                    (Integer.parseInt("0") == 0 ? this.enrichmentData.getMerchant() : merchant).getHours()).isEmpty()) {
                hoursView.setVisibility(0);
                contactLayout.setVisibility(0);
            }
        }
    }

    private void hideExtraLayouts() {
        LinearLayout feeLayout = this.feeLayout;
        TransactionDetailFragment self;
        if (Integer.parseInt("0") != 0) {
            self = null;
        } else {
            feeLayout.setVisibility(8);
            self = this;
        }
        self.anchorLayout.setVisibility(8);
    }
}
