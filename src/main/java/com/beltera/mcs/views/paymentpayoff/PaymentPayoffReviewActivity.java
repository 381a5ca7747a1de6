package com.beltera.mcs.views.paymentpayoff;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.assets.CardDataSource;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.views.core.AbstractStateActivity;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.StateViewBuilder;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormPage;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.views.paymentpayoff.support.PaymentParameterFactory;
import com.beltera.mcs.views.paymentpayoff.support.PaymentPayoffRequest;
import com.beltera.mcs.views.paymentpayoff.support.PayoffCallback;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.interfaces.PairListener;
import com.beltera.mcs.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PaymentPayoffReviewActivity extends AbstractStateActivity implements PayoffCallback, View.OnClickListener, PairListener {
    private LinearLayout accountLayout;
    CardSummaryModel cardSummary;
    private LinearLayout cardLayout;
    private LinearLayout dateOfStartLayout;
    private LinearLayout frequencyLayout;
    private LinearLayout hyperlinkLayout;
    private LinearLayout iconLayout;
    private LinearLayout noteLayout;
    private LinearLayout payoffTypeLayout;
    private Button submitButton;
    private LinearLayout titleLayout;
    private FormPage widgetAdapter;

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.buttonCancel) {
            onCancel();
        } else if (v.getId() == ViewIds.buttonSubmit) {
            onSubmit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int parseInt = Integer.parseInt("0");
        PaymentPayoffReviewActivity activity = null;
        int i;
        PaymentPayoffReviewActivity activity1;
        if (parseInt != 0) {
            i = 12;
            activity1 = null;
        } else {
            initPresenters();
            i = 4;
            activity1 = this;
        }
        if (i != 0) {
            activity1.bindViews();
            activity = this;
            activity1 = activity;
        }
        activity1.bindStateModel(activity.stateModel);
        loadCardSummary2();
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            StateViewBuilder.clearValues(this.widgetAdapter);
        } catch (PaymentPayoffReviewActivity$IOException e) {
        }
    }

    private void initPresenters() {
        if (this.presenter == null) {
            this.presenter = new StateViewBuilder(this);
        }
        if (this.paymentRequest == null) {
            this.paymentRequest = new PaymentPayoffRequest(this, this);
        }
    }

    private void bindViews() {
        String str = "0";
        int parseInt = Integer.parseInt("0");
        String str2 = "6";
        LinearLayout fallback = null;
        String s;
        int i;
        LinearLayout layout1;
        if (parseInt != 0) {
            s = "0";
            i = 7;
            layout1 = null;
        } else {
            layout1 = (LinearLayout) findViewById(ViewIds.layout_payment_icon);
            i = 11;
            s = "6";
        }
        int i1 = 0;
        Activity activity;
        if (i != 0) {
            iconLayout = layout1;
            activity = this;
            s = "0";
            i = 0;
        } else {
            i += 4;
            activity = null;
        }
        LinearLayout layout2;
        if (Integer.parseInt(s) != 0) {
            i += 14;
            layout2 = null;
        } else {
            layout2 = (LinearLayout) activity.findViewById(ViewIds.layout_payment_title);
            i += 11;
            s = "6";
        }
        Activity activity1;
        if (i != 0) {
            titleLayout = layout2;
            activity1 = this;
            s = "0";
            i = 0;
        } else {
            i += 12;
            activity1 = null;
        }
        LinearLayout layout3;
        if (Integer.parseInt(s) != 0) {
            i += 5;
            layout3 = null;
        } else {
            layout3 = (LinearLayout) activity1.findViewById(ViewIds.layout_payment_card);
            i += 3;
            s = "6";
        }
        Activity activity2;
        if (i != 0) {
            cardLayout = layout3;
            activity2 = this;
            s = "0";
            i = 0;
        } else {
            i += 4;
            activity2 = null;
        }
        LinearLayout layout4;
        if (Integer.parseInt(s) != 0) {
            i += 4;
            layout4 = null;
        } else {
            layout4 = (LinearLayout) activity2.findViewById(ViewIds.layout_payment_account);
            i += 2;
            s = "6";
        }
        Activity activity3;
        if (i != 0) {
            accountLayout = layout4;
            activity3 = this;
            s = "0";
            i = 0;
        } else {
            i += 9;
            activity3 = null;
        }
        LinearLayout layout5;
        if (Integer.parseInt(s) != 0) {
            i += 7;
            layout5 = null;
        } else {
            layout5 = (LinearLayout) activity3.findViewById(ViewIds.layout_payment_payoff_type);
            i += 12;
            s = "6";
        }
        Activity activity4;
        int i2;
        if (i != 0) {
            payoffTypeLayout = layout5;
            activity4 = this;
            s = "0";
            i2 = 0;
        } else {
            i2 = i + 7;
            activity4 = null;
        }
        LinearLayout layout6;
        if (Integer.parseInt(s) != 0) {
            i2 += 9;
            layout6 = null;
        } else {
            layout6 = (LinearLayout) activity4.findViewById(ViewIds.layout_payment_frequency);
            i2 += 12;
            s = "6";
        }
        Activity activity5;
        if (i2 != 0) {
            frequencyLayout = layout6;
            activity5 = this;
            s = "0";
            i2 = 0;
        } else {
            i2 += 15;
            activity5 = null;
        }
        LinearLayout layout7;
        if (Integer.parseInt(s) != 0) {
            i2 += 12;
            layout7 = null;
        } else {
            layout7 = (LinearLayout) activity5.findViewById(ViewIds.layout_payment_date_of_start);
            i2 += 5;
            s = "6";
        }
        Activity activity6;
        if (i2 != 0) {
            dateOfStartLayout = layout7;
            activity6 = this;
            s = "0";
        } else {
            i1 = i2 + 9;
            activity6 = null;
        }
        LinearLayout layout8;
        if (Integer.parseInt(s) != 0) {
            i1 += 4;
            layout8 = null;
            str2 = s;
        } else {
            layout8 = (LinearLayout) activity6.findViewById(ViewIds.layout_payment_note);
            i1 += 13;
        }
        Activity activity7;
        if (i1 != 0) {
            noteLayout = layout8;
            activity7 = this;
        } else {
            str = str2;
            activity7 = null;
        }
        hyperlinkLayout = Integer.parseInt(str) == 0 ? (LinearLayout) activity7.findViewById(ViewIds.layout_payment_hyperlink) : fallback;
        setupButtons();
    }

    private void setupButtons() {
        try {
            String str = "0";
            int containerId = ViewIds.buttonContainer;
            int parseInt = Integer.parseInt("0");
            String str2 = "10";
            PaymentPayoffReviewActivity activity = null;
            int i;
            String s;
            LinearLayout container;
            if (parseInt != 0) {
                i = 12;
                s = "0";
                container = null;
            } else {
                container = (LinearLayout) findViewById(containerId);
                i = 11;
                s = "10";
            }
            if (i != 0) {
                container.setBackgroundColor(ContextCompat.getColor(this, ColorRes.Transparent));
                s = "0";
                i = 0;
            } else {
                i += 6;
            }
            View view;
            if (Integer.parseInt(s) != 0) {
                i += 5;
                view = null;
            } else {
                view = findViewById(ViewIds.buttonCancel);
                i += 13;
                s = "10";
            }
            Button cancelButton;
            if (i != 0) {
                cancelButton = (Button) view;
                cancelButton.setText(StringResourceIds2.app_global_cancel_text);
                s = "0";
                i = 0;
            } else {
                i += 15;
                cancelButton = null;
            }
            if (Integer.parseInt(s) != 0) {
                i += 9;
            } else {
                cancelButton.setAllCaps(false);
                i += 5;
                s = "10";
            }
            int i1;
            if (i != 0) {
                cancelButton.setOnClickListener(this);
                s = "0";
                i1 = 0;
            } else {
                i1 = i + 11;
            }
            int parseInt1 = Integer.parseInt(s);
            int textId = 1;
            PaymentPayoffReviewActivity activity1;
            Activity activity2;
            int submitId;
            if (parseInt1 != 0) {
                i1 += 5;
                activity1 = null;
                activity2 = null;
                submitId = 1;
            } else {
                submitId = ViewIds.buttonSubmit;
                i1 += 3;
                activity1 = this;
                activity2 = activity1;
                s = "10";
            }
            if (i1 != 0) {
                activity1.submitButton = (Button) activity2.findViewById(submitId);
                s = "0";
                i1 = 0;
            } else {
                i1 += 6;
            }
            Button button;
            if (Integer.parseInt(s) != 0) {
                i1 += 11;
                button = null;
                str2 = s;
            } else {
                button = submitButton;
                textId = StringResourceIds2.app_text_pay_button;
                i1 += 14;
            }
            if (i1 != 0) {
                button.setText(textId);
                button = submitButton;
            } else {
                str = str2;
            }
            if (Integer.parseInt(str) == 0) {
                button.setAllCaps(false);
                activity = this;
            }
            activity.submitButton.setOnClickListener(this);
            loadCardSummary2();
        } catch (PaymentPayoffReviewActivity$IOException e) {
        }
    }

    @Override
    public void buildUserInterface() {
        String str = "0";
        int i;
        int key;
        String encoded;
        if (Integer.parseInt("0") != 0) {
            i = 11;
            key = 1;
            encoded = null;
        } else {
            key = -50;
            i = 15;
            encoded = "\".)>''\u000b<8148.>.";
        }
        LayoutInflater inflater = (LayoutInflater) (i != 0 ? getSystemService(IntKeyStringDecoder.decode(key, encoded)) : null);
        if (inflater != null) {
            View view = inflater.inflate(LayoutRes.layout_payment_review_page, null);
            int parseInt = Integer.parseInt("0");
            String str2 = "11";
            int i2;
            String s;
            if (parseInt != 0) {
                i2 = 9;
                s = "0";
            } else {
                setMainContent(view);
                i2 = 14;
                s = "11";
            }
            int i3 = 0;
            BaseActivity baseActivity;
            int i4;
            if (i2 != 0) {
                baseActivity = this;
                s = "0";
                i4 = 0;
            } else {
                i4 = i2 + 11;
                baseActivity = null;
            }
            boolean titleOption;
            Activity activity;
            int titleId;
            if (Integer.parseInt(s) != 0) {
                i4 += 13;
                titleOption = true;
                activity = null;
                titleId = 1;
            } else {
                titleId = StringResourceIds2.app_text_autopay_title;
                i4 += 2;
                activity = this;
                s = "11";
                titleOption = false;
            }
            if (i4 != 0) {
                baseActivity.setTitleBar(true, titleOption, true, activity.getString(titleId));
                baseActivity = this;
                s = "0";
                i4 = 0;
            } else {
                i4 += 7;
            }
            if (Integer.parseInt(s) != 0) {
                i4 += 10;
            } else {
                baseActivity.mTitlebarText.setFocusable(true);
                i4 += 7;
                s = "11";
            }
            if (i4 != 0) {
                mTitlebarText.requestFocus();
                s = "0";
            } else {
                i3 = i4 + 11;
            }
            TextView textView;
            if (Integer.parseInt(s) != 0) {
                i3 += 5;
                textView = null;
                str2 = s;
            } else {
                textView = mTitlebarText;
                i3 += 5;
            }
            BaseActivity baseActivity1;
            if (i3 != 0) {
                textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                baseActivity1 = this;
            } else {
                baseActivity1 = null;
                str = str2;
            }
            if (Integer.parseInt(str) == 0) {
                baseActivity1.mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            mIconRight.setOnClickListener(null);
        }
    }

    public CardSummaryModel getCardSummary() {
        return this.cardSummary;
    }

    private void onCancel() {
        exitFlow();
    }

    private void onSubmit() {
        try {
            this.paymentRequest.submit(this.stateModel);
        } catch (PaymentPayoffReviewActivity$IOException e) {
        }
    }

    private void bindStateModel(StateModel model) {
        widgetAdapter = new FormPage();
        if (model != null) {
            String stateToken = model.getStateToken();
            int keyBase = 15;
            if (stateToken != null
                    && model.getStateToken().equalsIgnoreCase(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 4, "eprhxhsT~hxfuf"))) {
                Button button = this.submitButton;
                PaymentPayoffReviewActivity activity;
                int i1;
                String s;
                if (Integer.parseInt("0") != 0) {
                    i1 = 7;
                    s = "0";
                    activity = null;
                } else {
                    button.setText(StringResourceIds2.app_text_button_schedule);
                    activity = this;
                    s = "29";
                    i1 = 2;
                }
                StateViewBuilder builder;
                LinearLayout layout;
                if (i1 != 0) {
                    layout = activity.iconLayout;
                    builder = presenter;
                    s = "0";
                    i1 = 0;
                } else {
                    i1 += 14;
                    layout = null;
                    builder = null;
                }
                String iconType;
                StateParameterName iconName;
                if (Integer.parseInt(s) != 0) {
                    i1 += 6;
                    iconType = null;
                    iconName = null;
                } else {
                    iconType = StateParameterType.ICON.getType();
                    iconName = StateParameterName.PAYMENT_AUTO_PAY_ICON;
                    i1 += 13;
                    s = "29";
                }
                String iconNameValue;
                if (i1 != 0) {
                    iconNameValue = iconName.getName();
                    s = "0";
                    i1 = 0;
                } else {
                    i1 += 6;
                    iconNameValue = null;
                }
                View iconView;
                if (Integer.parseInt(s) != 0) {
                    i1 += 11;
                    iconView = null;
                } else {
                    iconView = builder.createWidget(PaymentParameterFactory.create(iconType, iconNameValue, null, null)).getView();
                    i1 += 10;
                    s = "29";
                }
                int i2;
                if (i1 != 0) {
                    layout.addView(iconView);
                    layout = titleLayout;
                    s = "0";
                    i2 = 0;
                } else {
                    i2 = i1 + 7;
                }
                int i3;
                StateViewBuilder titleBuilder;
                StateParameterType titleType;
                if (Integer.parseInt(s) != 0) {
                    i3 = i2 + 11;
                    titleBuilder = null;
                    titleType = null;
                } else {
                    titleBuilder = presenter;
                    titleType = StateParameterType.BOLD_LABEL;
                    i3 = i2 + 3;
                    s = "29";
                }
                String titleTypeValue;
                int i4;
                int i5;
                int i6;
                if (i3 != 0) {
                    titleTypeValue = titleType.getType();
                    i4 = 47;
                    s = "0";
                    i5 = 97;
                    i6 = 0;
                } else {
                    titleTypeValue = null;
                    i5 = 0;
                    i6 = i3 + 11;
                    i4 = 0;
                }
                String titleKey;
                if (Integer.parseInt(s) != 0) {
                    i6 += 15;
                    titleKey = null;
                } else {
                    titleKey = IntKeyStringDecoder.decode(i4 + i5, "qdf|dtoHj|lryj");
                    i6 += 7;
                    s = "29";
                }
                Activity activity1;
                int detailsTextId;
                if (i6 != 0) {
                    detailsTextId = StringResourceIds2.app_text_review_details;
                    activity1 = this;
                    i6 = 0;
                    s = "0";
                } else {
                    i6 += 15;
                    activity1 = null;
                    detailsTextId = 1;
                }
                StateParameterModel titleModel;
                if (Integer.parseInt(s) != 0) {
                    i6 += 9;
                    titleModel = null;
                } else {
                    titleModel = PaymentParameterFactory.create(titleTypeValue, titleKey,
                            activity1.getString(detailsTextId), null);
                    i6 += 7;
                    s = "29";
                }
                if (i6 != 0) {
                    layout.addView(titleBuilder.createWidget(titleModel).getView());
                    s = "0";
                    i6 = 0;
                } else {
                    i6 += 14;
                }
                LinearLayout cardRow;
                PaymentPayoffReviewActivity stateActivity;
                if (Integer.parseInt(s) != 0) {
                    i6 += 15;
                    cardRow = null;
                    stateActivity = null;
                } else {
                    cardRow = this.cardLayout;
                    i6 += 12;
                    stateActivity = this;
                    s = "29";
                }
                StateViewBuilder cardBuilder;
                String cardType;
                if (i6 != 0) {
                    cardBuilder = stateActivity.presenter;
                    cardType = StateParameterType.DATA_LABEL.getType();
                    s = "0";
                    i6 = 0;
                } else {
                    i6 += 11;
                    cardBuilder = null;
                    cardType = null;
                }
                int i7;
                if (Integer.parseInt(s) != 0) {
                    i6 += 9;
                    i7 = 1;
                } else {
                    i6 += 2;
                    s = "29";
                    i7 = 3;
                }
                String cardKey;
                if (i6 != 0) {
                    cardKey = IntKeyStringDecoder.decode(i7, "bqqiwipUyi{gjg");
                    s = "0";
                    i6 = 0;
                } else {
                    i6 += 14;
                    cardKey = null;
                }
                String cardLabel;
                if (Integer.parseInt(s) != 0) {
                    i6 += 15;
                    cardLabel = null;
                } else {
                    cardLabel = getString(StringResourceIds2.app_text_review_card_level);
                    i6 += 5;
                }
                cardRow.addView(cardBuilder.createWidget(PaymentParameterFactory.create(cardType, cardKey, cardLabel,
                        i6 != 0 ? getCardSummary().getCrdTypeWithNo1() : null)).getView());
            } else if (model.getStateToken() != null && model.getStateToken()
                    .equalsIgnoreCase(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 75, "$\"(:&=4\"2-839,\u0006(>*4;("))) {
                int i1;
                Activity activity;
                boolean titleOption;
                String s;
                if (Integer.parseInt("0") != 0) {
                    i1 = 9;
                    s = "0";
                    activity = null;
                    titleOption = true;
                } else {
                    activity = this;
                    i1 = 13;
                    s = "29";
                    titleOption = false;
                }
                int i2;
                if (i1 != 0) {
                    setTitleBar(true, titleOption, true,
                            activity.getString(StringResourceIds2.app_text_one_time_payment_only));
                    s = "0";
                    i2 = 0;
                } else {
                    i2 = i1 + 13;
                }
                int i3;
                Button button;
                if (Integer.parseInt(s) != 0) {
                    i2 += 9;
                    i3 = 1;
                    button = null;
                } else {
                    button = this.submitButton;
                    i3 = StringResourceIds2.app_text_pay_button;
                    i2 += 12;
                    s = "29";
                }
                LinearLayout layout;
                int i4;
                if (i2 != 0) {
                    button.setText(i3);
                    layout = this.iconLayout;
                    s = "0";
                    i4 = 0;
                } else {
                    i4 = i2 + 8;
                    layout = null;
                }
                StateViewBuilder builder;
                StateParameterType iconType;
                if (Integer.parseInt(s) != 0) {
                    i4 += 10;
                    builder = null;
                    iconType = null;
                } else {
                    builder = presenter;
                    iconType = StateParameterType.ICON;
                    i4 += 10;
                    s = "29";
                }
                String iconTypeValue;
                String iconName;
                if (i4 != 0) {
                    iconTypeValue = iconType.getType();
                    iconName = StateParameterName.PAYMENT_PAY_ICON.getName();
                    s = "0";
                    i4 = 0;
                } else {
                    i4 += 6;
                    iconName = null;
                    iconTypeValue = null;
                }
                int i5;
                StateParameterModel iconModel;
                if (Integer.parseInt(s) != 0) {
                    i5 = i4 + 11;
                    iconModel = null;
                } else {
                    iconModel = PaymentParameterFactory.create(iconTypeValue, iconName, null, null);
                    i5 = i4 + 15;
                    s = "29";
                }
                if (i5 != 0) {
                    layout.addView(builder.createWidget(iconModel).getView());
                    s = "0";
                    i5 = 0;
                } else {
                    i5 += 14;
                }
                int i6;
                LinearLayout titleRow;
                PaymentPayoffReviewActivity stateActivity;
                if (Integer.parseInt(s) != 0) {
                    i6 = i5 + 4;
                    titleRow = null;
                    stateActivity = null;
                } else {
                    titleRow = titleLayout;
                    i6 = i5 + 8;
                    stateActivity = this;
                    s = "29";
                }
                StateViewBuilder titleBuilder;
                String titleType;
                int i7;
                if (i6 != 0) {
                    titleBuilder = stateActivity.presenter;
                    titleType = StateParameterType.BOLD_LABEL.getType();
                    s = "0";
                    i7 = 0;
                } else {
                    i7 = i6 + 8;
                    titleBuilder = null;
                    titleType = null;
                }
                int i8;
                int i9;
                if (Integer.parseInt(s) != 0) {
                    i8 = i7 + 13;
                    i9 = 1;
                } else {
                    i9 = 28;
                    i8 = i7 + 8;
                    s = "29";
                }
                String titleKey;
                int i10;
                if (i8 != 0) {
                    titleKey = IntKeyStringDecoder.decode(i9, "ss{kilgse|kbf}Uyi{gjg");
                    s = "0";
                    i10 = 0;
                } else {
                    i10 = i8 + 8;
                    titleKey = null;
                }
                int i11;
                String details;
                if (Integer.parseInt(s) != 0) {
                    i11 = i10 + 8;
                    details = null;
                } else {
                    details = getString(StringResourceIds2.app_text_review_details);
                    i11 = i10 + 8;
                    s = "29";
                }
                FormWidget titleWidget;
                int i12;
                if (i11 != 0) {
                    titleWidget = titleBuilder.createWidget(PaymentParameterFactory.create(titleType, titleKey, details, null));
                    s = "0";
                    i12 = 0;
                } else {
                    i12 = i11 + 8;
                    titleWidget = null;
                }
                PaymentPayoffReviewActivity activity1;
                if (Integer.parseInt(s) != 0) {
                    i12 += 14;
                    activity1 = null;
                } else {
                    titleRow.addView(titleWidget.getView());
                    i12 += 11;
                    activity1 = this;
                    s = "29";
                }
                LinearLayout cardRow;
                StateViewBuilder cardBuilder;
                int i13;
                if (i12 != 0) {
                    cardRow = activity1.cardLayout;
                    cardBuilder = presenter;
                    s = "0";
                    i13 = 0;
                } else {
                    i13 = i12 + 11;
                    cardRow = null;
                    cardBuilder = null;
                }
                String cardType;
                int i14;
                if (Integer.parseInt(s) != 0) {
                    i14 = i13 + 13;
                    cardType = null;
                    keyBase = 0;
                } else {
                    cardType = StateParameterType.DATA_LABEL.getType();
                    i14 = i13 + 8;
                    s = "29";
                }
                int i15;
                String encodedKey;
                if (i14 != 0) {
                    i15 = keyBase + 38;
                    encodedKey = "zxrlpw~l|gr%/6\u001c6 0.->";
                    s = "0";
                    i14 = 0;
                } else {
                    i14 += 14;
                    encodedKey = null;
                    i15 = 1;
                }
                int i16;
                String cardKey;
                Activity activity2;
                if (Integer.parseInt(s) != 0) {
                    i16 = i14 + 7;
                    cardKey = null;
                    activity2 = null;
                } else {
                    cardKey = IntKeyStringDecoder.decode(i15, encodedKey);
                    i16 = i14 + 11;
                    activity2 = this;
                }
                String cardLabel;
                PaymentPayoffReviewActivity activity3;
                if (i16 != 0) {
                    cardLabel = activity2.getString(StringResourceIds2.app_text_review_card_level);
                    activity3 = this;
                } else {
                    cardLabel = null;
                    activity3 = null;
                }
                cardRow.addView(cardBuilder.createWidget(PaymentParameterFactory.create(cardType, cardKey, cardLabel,
                        activity3.getCardSummary().getCrdTypeWithNo1())).getView());
            }
            List<StateParameterModel> stateParameterList = model.getStateParameterList();
            List<FormWidget> widgets = new ArrayList<>();
            if (stateParameterList != null) {
                for (Object item : stateParameterList) {
                    String s;
                    StateParameterModel parameter;
                    PaymentPayoffReviewActivity activity;
                    int i1;
                    if (Integer.parseInt("0") != 0) {
                        i1 = 11;
                        s = "0";
                        parameter = null;
                        activity = null;
                    } else {
                        parameter = (StateParameterModel) item;
                        activity = this;
                        i1 = 8;
                        s = "29";
                    }
                    StateParameterModel prepared;
                    if (i1 != 0) {
                        prepared = PaymentParameterFactory.prepare(activity, parameter);
                        s = "0";
                        i1 = 0;
                    } else {
                        i1 += 14;
                        prepared = null;
                    }
                    FormWidget widget;
                    if (Integer.parseInt(s) != 0) {
                        i1 += 8;
                        widget = null;
                    } else {
                        widget = presenter.createWidget(prepared);
                        i1 += 7;
                    }
                    if (i1 != 0) {
                        addParameterView(widget, prepared);
                    } else {
                        widget = null;
                    }
                    widgets.add(widget);
                }
            }
            widgetAdapter.setFields(widgets);
        }
    }

    // Places each parameter widget into the section that matches its parameter name.
    private void addParameterView(FormWidget viewAdapter, StateParameterModel parameter) {
        try {
            StateParameterName name = StateParameterName.get(parameter.getStateParamKey());
            if (name == null) {
                return;
            }
            if (viewAdapter != null) {
                switch (name) {
                    case FUNDING_ACCOUNT_ID:
                        accountLayout.addView(viewAdapter.getView());
                        break;
                    case PAYMENT_AMOUNT_TYPE:
                    case OTPIONAL_AMOUNT:
                        payoffTypeLayout.addView(viewAdapter.getView());
                        break;
                    case PAYMENT_FREQUENCY:
                        frequencyLayout.addView(viewAdapter.getView());
                        break;
                    case AUTO_PAY_START_DATE:
                    case DATE_OF_MAKE_PAYMENT:
                        dateOfStartLayout.addView(viewAdapter.getView());
                        break;
                    case HYBRID_PAYMENT_DISCLOSURE:
                    case AUTO_PAY_DISCLOSURE:
                        hyperlinkLayout.addView(viewAdapter.getView());
                        break;
                    case PAYMENT_MEMO:
                        noteLayout.addView(viewAdapter.getView());
                        break;
                    default:
                        break;
                }
            }
        } catch (PaymentPayoffReviewActivity$IOException e) {
        }
    }

    @Override
    public void showLoading() {
        try {
            showLoadingDialog(this);
        } catch (PaymentPayoffReviewActivity$IOException e) {
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    void loadCardSummary2() {
        CardDataSource cardDataSource = new CardDataSource(this, AssetStore.getInstance());
        int parseInt = Integer.parseInt("0");
        PaymentPayoffReviewActivity activity = null;
        int i;
        Object summary;
        if (parseInt != 0) {
            i = 14;
            summary = null;
        } else {
            summary = cardDataSource.fetchValue(this.stateModel.getCardReferenceId(), this.stateModel.getGroupId());
            i = 3;
            activity = this;
        }
        if (i != 0) {
            activity.cardSummary = (CardSummaryModel) summary;
            activity = this;
        }
        activity.currencySymbol = cardSummary.getCurrencySymbol();
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onPairResult(Object result, Object id) {
    }
}
