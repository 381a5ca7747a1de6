package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.R;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.utils.DateUtils2;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.views.transaction.controller.TransactionDetailsController;
import java.util.Arrays;
import java.util.List;

public class TransactionDetailFragment extends Fragment implements MapController.MapReadyListener, View.OnClickListener,
        TransactionDetailsController.Callback, MapController.MapEventListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener {
    private TextView amountView;
    private TextView dateView;
    private TextView dateDetailView;
    private TextView dateLabelView;
    private TextView mapCallView;
    private TextView categoryView;
    private TextView hoursText;
    private TextView hoursLabel;
    private TextView moreDetailsView;
    ShimmerFrameLayout shimmerLayout;
    private NestedScrollView scrollView;
    private EditText memoEditText;
    private ConstraintLayout headerPanel;
    private RelativeLayout mapLayout;
    private FloatingActionButton actionButton;
    private LinearLayout detailsLayout;
    private LinearLayout accurateContainer;
    private LinearLayout accurateYesNoContainer;
    private ProgressBar progressBar;
    private LinearLayout anchorLayout;
    private OndotTransaction transaction;
    private LinearLayout feeLayout;
    private EnrichmentData enrichmentData;
    private String currencySymbol;
    private RelativeLayout disputePanel;
    private Activity activity;
    private RelativeLayout accuracyPanel;
    private TransactionDetailsController detailsController;
    protected MapController mapController;
    private ImageView iconView;
    private NestedScrollView detailScroll;
    TransactionTextFormatter formatter = new TransactionTextFormatter();

    private void setAmountText(boolean refresh) {
        String zeroText = "";
        int guard = Integer.parseInt("0");
        double amountValue = 1.0;
        Activity hostActivity = null;
        double amount;
        String amountText;
        if (guard != 0) {
            amount = 1.0;
            amountText = null;
        } else {
            amountText = "";
            amount = 0.0;
        }
        if (this.transaction.gettransAmount() != null && this.transaction.gettransAmount().length() > 0) {
            OndotTransaction currentTransaction = this.transaction;
            int amountStep;
            if (Integer.parseInt("0") != 0) {
                amount = 1.0;
                amountStep = 6;
            } else {
                amount = Double.parseDouble(currentTransaction.gettransAmount());
                amountStep = 8;
            }
            amountText = (amountStep != 0 ? this.transaction.gettransAmount() : null).replace("", "");
        }
        int step = 10;
        if (amount > 0.0) {
            TextView targetView = amountView;
            int colorGuard = Integer.parseInt("0");
            String fallbackText = "";
            String flagText;
            int colorRes;
            int stage;
            Context context;
            if (colorGuard != 0) {
                flagText = "";
                colorRes = 1;
                stage = 11;
                context = null;
            } else {
                context = getContext();
                colorRes = R.color.transaction_detail_positive_amount_color;
                stage = 14;
                flagText = "";
            }
            int offset = 0;
            TransactionDetailFragment owner;
            int colorStage;
            if (stage != 0) {
                targetView.setTextColor(ContextCompat.getColor(context, colorRes));
                owner = this;
                flagText = "";
                colorStage = 0;
            } else {
                colorStage = stage + 11;
                owner = null;
            }
            int textStage;
            TextView textView;
            StringBuilder builder;
            if (Integer.parseInt(flagText) != 0) {
                textStage = colorStage + 6;
                textView = null;
                builder = null;
            } else {
                textView = owner.amountView;
                builder = new StringBuilder();
                textStage = colorStage + 6;
                flagText = "";
            }
            if (textStage != 0) {
                builder.append("");
                flagText = "";
            } else {
                offset = textStage + 10;
            }
            String symbol;
            TransactionDetailFragment symbolOwner;
            if (Integer.parseInt(flagText) != 0) {
                offset += 9;
                symbol = null;
                symbolOwner = null;
                fallbackText = flagText;
            } else {
                symbol = currencySymbol;
                offset += 7;
                symbolOwner = this;
            }
            if (offset != 0) {
                hostActivity = symbolOwner.activity;
                amountValue = Double.parseDouble(amountText);
            } else {
                zeroText = fallbackText;
            }
            textView.setText(builder.append(Integer.parseInt(zeroText) == 0
                    ? symbol.concat(OnDotAppUtils.formatAmount(hostActivity, Double.valueOf(amountValue))) : symbol).toString());
        } else {
            TextView targetView = amountView;
            String symbol;
            TransactionDetailFragment owner;
            if (Integer.parseInt("0") != 0) {
                symbol = null;
                owner = null;
            } else {
                symbol = currencySymbol;
                step = 7;
                owner = this;
            }
            if (step != 0) {
                hostActivity = owner.activity;
                amountValue = Double.parseDouble(amountText);
            }
            targetView.setText(symbol.concat(OnDotAppUtils.formatAmount(hostActivity, Double.valueOf(amountValue))));
        }
    }

    private String getRejectionText() {
        String status = this.transaction.gettransStatus();
        String rejectionText = null;
        if (status != null) {
            OndotTransaction currentTransaction = this.transaction;
            String zeroText = "";
            String transStatus;
            String keyText;
            int key;
            if (Integer.parseInt("0") != 0) {
                transStatus = null;
                keyText = null;
                key = 0;
            } else {
                transStatus = currentTransaction.gettransStatus();
                key = 112;
                keyText = "";
            }
            key += 34;
            if (transStatus.equalsIgnoreCase(XorStringDecoder.decode(keyText, key))) {
                TransactionTextFormatter textFormatter = this.formatter;
                int guard = Integer.parseInt("0");
                String fallbackText = "";
                String rejectionReason;
                int step;
                String flagText;
                if (guard != 0) {
                    rejectionReason = null;
                    flagText = "";
                    step = 7;
                } else {
                    rejectionReason = this.transaction.getRejectionReason();
                    step = 4;
                    flagText = "";
                }
                String tranType;
                if (step != 0) {
                    tranType = this.transaction.gettranType();
                    flagText = "";
                    step = 0;
                } else {
                    step += 14;
                    tranType = null;
                }
                String merchantType;
                if (Integer.parseInt(flagText) != 0) {
                    step += 8;
                    fallbackText = flagText;
                    merchantType = null;
                } else {
                    merchantType = this.transaction.getMerchantType();
                    step += 7;
                }
                String transactionGroupId;
                if (step != 0) {
                    transactionGroupId = this.transaction.getTransactionGroupId();
                } else {
                    transactionGroupId = null;
                    zeroText = fallbackText;
                }
                if (Integer.parseInt(zeroText) == 0) {
                    rejectionText = textFormatter.buildRejectionText(rejectionReason, tranType, merchantType,
                            transactionGroupId, activity);
                }
                // drop the trailing separator (44 is ',')
                if (rejectionText.length() > 0) {
                    rejectionText = rejectionText.substring(0, rejectionText.lastIndexOf(44));
                }
            }
        }
        return rejectionText;
    }

    private void bindDate(boolean refresh) {
        if (transaction.getTransDateString() != null) {
            TextView dateTextView = dateView;
            String zeroText = "";
            int guard = Integer.parseInt("0");
            String fallbackText = "";
            int step;
            Activity hostActivity;
            TransactionDetailFragment owner;
            String flagText;
            if (guard != 0) {
                flagText = "";
                step = 12;
                hostActivity = null;
                owner = null;
            } else {
                hostActivity = activity;
                owner = this;
                step = 15;
                flagText = "";
            }
            String pattern;
            long transDate;
            if (step != 0) {
                transDate = owner.transaction.getTransDate();
                flagText = "";
                pattern = "";
                step = 0;
            } else {
                step += 10;
                transDate = 0L;
                pattern = null;
            }
            int patternKey;
            if (Integer.parseInt(flagText) != 0) {
                step += 7;
                patternKey = 1;
            } else {
                step += 4;
                flagText = "";
                patternKey = 3;
            }
            boolean localized;
            if (step != 0) {
                pattern = XorStringDecoder.decode(pattern, patternKey);
                flagText = "";
                localized = true;
                step = 0;
            } else {
                step += 10;
                localized = false;
            }
            TransactionDetailFragment textOwner;
            if (Integer.parseInt(flagText) != 0) {
                step += 5;
                textOwner = null;
            } else {
                dateTextView.setText(DateUtils2.formatLocalizedDate(hostActivity, transDate, pattern, localized));
                step += 10;
                textOwner = this;
                flagText = "";
            }
            TextView descriptionView;
            StringBuilder builder;
            if (step != 0) {
                descriptionView = textOwner.dateView;
                builder = new StringBuilder();
                flagText = "";
                step = 0;
            } else {
                step += 4;
                descriptionView = null;
                builder = null;
            }
            int prefixGuard = Integer.parseInt(flagText);
            int keyBase = -3;
            int keyOffset;
            String prefix;
            int prefixKey;
            if (prefixGuard != 0) {
                step += 4;
                keyOffset = 0;
                prefix = null;
                prefixKey = 0;
            } else {
                keyOffset = 14;
                step += 12;
                prefix = "";
                flagText = "";
                prefixKey = -3;
            }
            if (step != 0) {
                prefix = XorStringDecoder.decode(prefix, prefixKey - keyOffset);
                flagText = "";
                step = 0;
            } else {
                step += 6;
            }
            Activity descriptionActivity;
            if (Integer.parseInt(flagText) != 0) {
                step += 10;
                descriptionActivity = null;
            } else {
                builder.append(prefix);
                descriptionActivity = activity;
                step += 6;
                flagText = "";
            }
            long descriptionDate;
            if (step != 0) {
                descriptionDate = transaction.getTransDate();
                flagText = "";
                step = 0;
            } else {
                step += 9;
                descriptionDate = 0L;
            }
            String descriptionPattern;
            int descriptionKey;
            if (Integer.parseInt(flagText) != 0) {
                step += 10;
                keyBase = 0;
                descriptionPattern = null;
                descriptionKey = 0;
            } else {
                descriptionKey = 11;
                step += 5;
                descriptionPattern = "";
                flagText = "";
            }
            if (step != 0) {
                descriptionPattern = XorStringDecoder.decode(descriptionPattern, descriptionKey + keyBase);
                flagText = "";
                step = 0;
            } else {
                step += 10;
            }
            if (Integer.parseInt(flagText) != 0) {
                step += 4;
            } else {
                builder.append(DateUtils2.formatLocalizedDate(descriptionActivity, descriptionDate, descriptionPattern, true));
                step += 3;
                flagText = "";
            }
            TransactionDetailFragment detailOwner;
            if (step != 0) {
                descriptionView.setContentDescription(builder.toString());
                detailOwner = this;
                flagText = "";
                step = 0;
            } else {
                step += 5;
                detailOwner = null;
            }
            int detailStep;
            TextView detailView;
            Activity detailActivity;
            if (Integer.parseInt(flagText) != 0) {
                detailStep = step + 15;
                detailView = null;
                detailActivity = null;
            } else {
                detailView = detailOwner.dateDetailView;
                detailActivity = activity;
                detailStep = step + 15;
                flagText = "";
            }
            long detailDate;
            int detailOffset;
            if (detailStep != 0) {
                detailDate = transaction.getTransDate();
                flagText = "";
                detailOffset = 0;
            } else {
                detailOffset = detailStep + 12;
                detailDate = 0L;
            }
            String detailPattern;
            int detailKey;
            int detailKeyOffset;
            if (Integer.parseInt(flagText) != 0) {
                detailOffset += 13;
                fallbackText = flagText;
                detailPattern = null;
                detailKey = 0;
                detailKeyOffset = 0;
            } else {
                detailKey = -39;
                detailOffset += 6;
                detailPattern = "";
                detailKeyOffset = 42;
            }
            if (detailOffset != 0) {
                detailPattern = XorStringDecoder.decode(detailPattern, detailKey - detailKeyOffset);
            } else {
                zeroText = fallbackText;
            }
            if (Integer.parseInt(zeroText) == 0) {
                detailView.setText(DateUtils2.formatLocalizedDate(detailActivity, detailDate, detailPattern, true));
            }
            dateLabelView.setAccessibilityTraversalAfter(ViewIds.tvTransactionDate);
        }
    }

    private void fetchEnrichment(boolean refresh) {
        TransactionDetailsController controller = new TransactionDetailsController(transaction, this);
        int guard = Integer.parseInt("0");
        Context[] contexts = null;
        int step;
        if (guard != 0) {
            step = 5;
            controller = null;
        } else {
            detailsController = controller;
            step = 11;
        }
        int key;
        int keyOffset;
        String optionText;
        if (step != 0) {
            key = 24;
            keyOffset = -37;
            optionText = "";
        } else {
            optionText = null;
            key = 0;
            keyOffset = 0;
        }
        TransactionDetailsController configured = controller.withOption(XorStringDecoder.decode(optionText, key - keyOffset));
        int modeKey;
        String modeText;
        if (refresh) {
            modeKey = 6;
            modeText = "";
        } else {
            modeKey = -57;
            modeText = "";
        }
        AsyncTask task = configured.buildTask(XorStringDecoder.decode(modeText, modeKey));
        if (Integer.parseInt("0") == 0) {
            contexts = new Context[1];
        }
        contexts[0] = getContext();
        task.execute(contexts);
    }

    private void setupClickListeners() {
        ImageView icon = this.iconView;
        String zeroText = "";
        int guard = Integer.parseInt("0");
        int step = 12;
        String fallbackText = "";
        TransactionDetailActivity noActivity = null;
        String flagText;
        int stage;
        TransactionDetailFragment owner;
        if (guard != 0) {
            flagText = "";
            stage = 12;
            owner = null;
        } else {
            icon.setOnClickListener(this);
            owner = this;
            stage = 14;
            flagText = "";
        }
        int offset = 0;
        if (stage != 0) {
            owner.mapCallView.setOnClickListener(this);
            flagText = "";
            stage = 0;
        } else {
            stage += 10;
        }
        TextView textView;
        TransactionDetailFragment listener;
        if (Integer.parseInt(flagText) != 0) {
            stage += 4;
            textView = null;
            listener = null;
        } else {
            textView = categoryView;
            stage += 4;
            listener = this;
            flagText = "";
        }
        int listenerStage;
        if (stage != 0) {
            textView.setOnClickListener(listener);
            textView = hoursLabel;
            flagText = "";
            listenerStage = 0;
        } else {
            listenerStage = stage + 12;
        }
        TransactionDetailFragment hoursOwner;
        if (Integer.parseInt(flagText) != 0) {
            listenerStage += 12;
            hoursOwner = null;
        } else {
            textView.setOnClickListener(this);
            listenerStage += 2;
            hoursOwner = this;
            flagText = "";
        }
        if (listenerStage != 0) {
            hoursOwner.hoursText.setOnClickListener(this);
            flagText = "";
            listenerStage = 0;
        } else {
            listenerStage += 9;
        }
        TextView detailsView;
        TransactionDetailFragment detailsListener;
        if (Integer.parseInt(flagText) != 0) {
            listenerStage += 10;
            detailsView = null;
            detailsListener = null;
        } else {
            detailsView = moreDetailsView;
            listenerStage += 3;
            detailsListener = this;
            flagText = "";
        }
        ImageButton button;
        if (listenerStage != 0) {
            detailsView.setOnClickListener(detailsListener);
            button = this.actionButton;
            flagText = "";
            listenerStage = 0;
        } else {
            listenerStage += 15;
            button = null;
        }
        Fragment fragment;
        if (Integer.parseInt(flagText) != 0) {
            listenerStage += 14;
            fragment = null;
        } else {
            button.setOnClickListener(this);
            listenerStage += 9;
            fragment = this;
            flagText = "";
        }
        View yesView;
        if (listenerStage != 0) {
            yesView = fragment.getView().findViewById(ViewIds.tvAccurateYes);
            flagText = "";
            listenerStage = 0;
        } else {
            listenerStage += 7;
            yesView = null;
        }
        Fragment noFragment;
        if (Integer.parseInt(flagText) != 0) {
            listenerStage += 8;
            noFragment = null;
        } else {
            yesView.setOnClickListener(this);
            listenerStage += 3;
            noFragment = this;
        }
        (listenerStage != 0 ? noFragment.getView().findViewById(ViewIds.tvAccurateNo) : null)
                .setOnClickListener(this);
        if (activity instanceof TransactionDetailActivity) {
            RelativeLayout dispute = this.disputePanel;
            String panelFlag;
            TransactionDetailActivity detailActivity;
            if (Integer.parseInt("0") != 0) {
                step = 13;
                panelFlag = "";
                detailActivity = null;
            } else {
                detailActivity = (TransactionDetailActivity) activity;
                panelFlag = "";
            }
            TransactionDetailFragment panelOwner;
            if (step != 0) {
                dispute.setOnClickListener(detailActivity.getActionClickListener());
                panelOwner = this;
                panelFlag = "";
                step = 0;
            } else {
                step += 8;
                panelOwner = null;
            }
            LinearLayout anchor;
            Activity hostActivity;
            if (Integer.parseInt(panelFlag) != 0) {
                step += 14;
                anchor = null;
                hostActivity = null;
            } else {
                anchor = panelOwner.anchorLayout;
                hostActivity = activity;
                step += 6;
                panelFlag = "";
            }
            if (step != 0) {
                anchor.setOnClickListener(((TransactionDetailActivity) hostActivity).getActionClickListener());
                panelFlag = "";
            } else {
                offset = step + 14;
            }
            LinearLayout anchorAgain;
            TransactionDetailFragment anchorListener;
            if (Integer.parseInt(panelFlag) != 0) {
                offset += 8;
                anchorAgain = null;
                anchorListener = null;
                fallbackText = panelFlag;
            } else {
                anchorAgain = anchorLayout;
                offset += 10;
                anchorListener = this;
            }
            RelativeLayout accuracy;
            if (offset != 0) {
                anchorAgain.setOnClickListener(anchorListener);
                accuracy = this.accuracyPanel;
            } else {
                zeroText = fallbackText;
                accuracy = null;
            }
            accuracy.setOnClickListener((Integer.parseInt(zeroText) == 0
                    ? (TransactionDetailActivity) activity : noActivity).getActionClickListener());
            feeLayout.setOnClickListener(this);
        }
        memoEditText.setOnEditorActionListener(this);
    }

    /**
     * Shows the accuracy buttons and hides the progress bar when {@code loaded} is true, the reverse otherwise.
     */
    private void setProgressVisible(boolean loaded) {
        try {
            LinearLayout container = this.accurateYesNoContainer;
            int visibleValue = 0;
            if (container != null) {
                this.accurateYesNoContainer.setVisibility(loaded ? View.VISIBLE : View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(loaded ? View.GONE : visibleValue);
            }
        } catch (NullPointerException ignored) {
        }
    }

    private void setupMap() {
        String[] mapTypes = new String[3];
        String zeroText = "";
        int guard = Integer.parseInt("0");
        String fallbackText = "";
        int offset = 0;
        int thirdKey = 1;
        TransactionDetailFragment owner = null;
        int step;
        int firstIndex;
        String firstText;
        String[] firstTarget;
        String flagText;
        if (guard != 0) {
            flagText = "";
            step = 9;
            firstIndex = 1;
            firstText = null;
            firstTarget = null;
        } else {
            step = 11;
            firstText = "";
            firstTarget = mapTypes;
            flagText = "";
            firstIndex = 0;
        }
        int firstKey;
        int stage;
        if (step != 0) {
            firstKey = 3;
            flagText = "";
            stage = 0;
        } else {
            stage = step + 9;
            firstKey = 1;
        }
        int firstGuard = Integer.parseInt(flagText);
        int mapStep = 8;
        if (firstGuard != 0) {
            stage += 8;
        } else {
            firstTarget[firstIndex] = XorStringDecoder.decode(firstText, firstKey);
            stage += 4;
            flagText = "";
        }
        String[] secondTarget;
        String secondText;
        if (stage != 0) {
            secondTarget = mapTypes;
            flagText = "";
            secondText = "";
            stage = 0;
        } else {
            stage += 13;
            secondText = null;
            secondTarget = null;
        }
        int secondKey;
        if (Integer.parseInt(flagText) != 0) {
            stage += 7;
            secondKey = 1;
        } else {
            secondKey = 19;
            stage += 14;
            flagText = "";
        }
        if (stage != 0) {
            secondTarget[1] = XorStringDecoder.decode(secondText, secondKey);
            flagText = "";
            stage = 0;
        } else {
            stage += 12;
        }
        int thirdIndex;
        String thirdText;
        String[] thirdTarget;
        if (Integer.parseInt(flagText) != 0) {
            stage += 10;
            thirdIndex = 1;
            thirdText = null;
            thirdTarget = null;
        } else {
            thirdIndex = 2;
            stage += 15;
            thirdText = "";
            thirdTarget = mapTypes;
            flagText = "";
        }
        if (stage != 0) {
            flagText = "";
            thirdKey = 4;
        } else {
            offset = stage + 12;
        }
        int finalStage;
        if (Integer.parseInt(flagText) != 0) {
            finalStage = offset + 9;
        } else {
            thirdTarget[thirdIndex] = XorStringDecoder.decode(thirdText, thirdKey);
            finalStage = offset + 3;
        }
        List typeList;
        TransactionDetailFragment typeOwner;
        if (finalStage != 0) {
            typeList = Arrays.asList(mapTypes);
            typeOwner = this;
        } else {
            typeList = null;
            typeOwner = null;
        }
        if (!TextUtils.isEmpty(typeOwner.transaction.gettranType())
                && typeList.contains(transaction.gettranType().toLowerCase()) && mapController == null) {
            MapController controller = new MapController(mapLayout, headerPanel, getContext(), getChildFragmentManager());
            if (Integer.parseInt("0") != 0) {
                fallbackText = "";
                controller = null;
            } else {
                mapController = controller;
                mapStep = 6;
            }
            if (mapStep != 0) {
                controller.setMapReadyListener(this);
                owner = this;
            } else {
                zeroText = fallbackText;
            }
            if (Integer.parseInt(zeroText) == 0) {
                owner.mapController.setMapEventListener(this);
            }
            mapController.showTransaction(transaction);
        }
    }

    /**
     * Launches an intent for the merchant's phone number.
     */
    private void launchMerchantPhoneIntent() {
        EnrichmentData data = this.enrichmentData;
        if (data != null && data.getMerchant() != null && this.enrichmentData.getMerchant().getPhone() != null) {
            EnrichmentData currentData = this.enrichmentData;
            String phone;
            if (Integer.parseInt("0") != 0) {
                phone = null;
            } else {
                phone = currentData.getMerchant().getPhone().trim();
            }
            if (phone.length() > 0) {
                String number = phone.contains(XorStringDecoder.decode("", 72))
                        ? phone.substring(0, phone.indexOf(XorStringDecoder.decode("", 28))) : phone;
                Intent intent = new Intent(XorStringDecoder.decode("", 67),
                        Uri.parse(XorStringDecoder.decode("", 693) + number));
                OnDotAppUtils.startActivitySafely(getContext(), intent);
            }
        }
    }
}
