/*
 * Renders one line of payment text holding up to two inline links, each described by a JSON object
 * embedded in the value string. setValue splits the string into leading text, a primary link
 * object, optional middle text and a secondary link object, and stores their text and URL fields.
 * buildLinkText then assembles a spannable string with colored, non-underlined clickable spans.
 * Tapping a span calls openLink, which starts a web page for a non-empty URL or the contact screen
 * otherwise, using the context kept in initView.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.WebViewActivity;

import org.json.JSONObject;

public class PaymentHybridLinkView extends LinearLayout implements ValueView {

    private TextView linkTextView;
    /**
     * Filled by setValue and read by buildLinkText and openLink; the middle and secondary fields
     * start empty so a line with only one link still builds.
     */
    String leadingText;
    String middleText = "";
    String primaryLinkText;
    String primaryLinkUrl;
    String secondaryLinkText = "";
    String secondaryLinkUrl = "";

    private Context context;

    /**
     * Both spans turn off underlining so only the color span marks them; any exception while
     * opening a link is swallowed.
     */
    ClickableSpan primaryLinkSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            try {
                openLink(true);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            try {
                ds.setUnderlineText(false);
            } catch (Exception ignored) {
            }
        }
    };
    ClickableSpan secondaryLinkSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            try {
                openLink(false);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            try {
                ds.setUnderlineText(false);
            } catch (Exception ignored) {
            }
        }
    };

    public PaymentHybridLinkView(Context context, StateParameterModel param) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        View view = inflate(context, LayoutRes.hybrid_link_view, this);
        linkTextView = view.findViewById(ViewIds.txt_hybrid_view);

        TextViewCompat.setTextAppearance(linkTextView, ResourceIds.text_small_alpha58);

        // Wrap-content params with centered gravity center the text view within this layout and
        // the text inside it; the info view from the shared layout is hidden below.
        LinearLayout.LayoutParams txtTitleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linkTextView.setGravity(Gravity.CENTER);
        txtTitleParam.gravity = Gravity.CENTER;
        linkTextView.setLayoutParams(txtTitleParam);

        TextView txtInfo = view.findViewById(ViewIds.txt_information);
        txtInfo.setVisibility(GONE);
    }

    private void openWebPage(String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Passes the title, the URL and an integer 0 as three extras to WebViewActivity.
        intent.putExtra(IntKeyStringDecoder.decode(767, ""), title);
        intent.putExtra(IntKeyStringDecoder.decode(102, ""), url);
        intent.putExtra(IntKeyStringDecoder.decode(6, ""), 0);
        context.startActivity(intent);
    }

    private void buildLinkText() {
        int colorInt = ContextCompat.getColor(context, ColorRes.color_hyperlinks_text);

        // Span offsets come from string lengths. With leading text "Pay " and primary text
        // "online", the primary span covers 4 to 10. The secondary span covers the last
        // secondaryLinkText.length() characters after the middle text is appended, so an empty
        // secondary text gives a zero-length span.
        SpannableStringBuilder builder = new SpannableStringBuilder(leadingText);

        // An empty primary text is not appended, and its span then has zero length at the end of
        // the leading text.
        if (!TextUtils.isEmpty(primaryLinkText))
            builder.append(primaryLinkText);

        builder.setSpan(primaryLinkSpan, leadingText.length(), leadingText.length() + primaryLinkText.length(), 0);
        builder.setSpan(new ForegroundColorSpan(colorInt), leadingText.length(), leadingText.length() + primaryLinkText.length(), 0);

        builder.append(middleText);
        builder.append(secondaryLinkText);
        builder.setSpan(secondaryLinkSpan, builder.length() - secondaryLinkText.length(), builder.length(), 0);
        builder.setSpan(new ForegroundColorSpan(colorInt), builder.length() - secondaryLinkText.length(), builder.length(), 0);

        linkTextView.setText(builder, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the ClickableSpans would not respond to taps.
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openContactUs() {
        try {
            Intent intent = new Intent(context, ContactUs.class);
            // Any failure starting the contact screen is ignored.
            intent.putExtra(XorStringDecoder.decode("", 69), 1);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public void openLink(boolean readmore) {
        // True selects the primary link and false the secondary one; an empty URL for the chosen
        // link falls back to the contact screen whatever its text.
        if (TextUtils.isEmpty(readmore ? primaryLinkUrl : secondaryLinkUrl)) {
            openContactUs();
        } else if (readmore) {
            openWebPage(primaryLinkText, primaryLinkUrl);
        } else {
            openWebPage(secondaryLinkText, secondaryLinkUrl);
        }
    }

    @Override
    public void setValue(Object value) {
        // The value is split at the first occurrence of a marker: text before it becomes the
        // leading text, and the rest, starting at the marker, must parse as the primary JSON
        // object.
        if (value != null && value.toString().contains("")) {
            try {
                leadingText = value.toString().substring(0, value.toString().indexOf(""));
                String payMethodString = value.toString().substring(value.toString().indexOf("")),
                        notUsuingMethodString = value.toString().substring(value.toString().indexOf("") + 1);

                JSONObject payableObject = new JSONObject(payMethodString);
                primaryLinkText = payableObject.optString(IntKeyStringDecoder.decode(171, ""), "");
                primaryLinkUrl = payableObject.optString(IntKeyStringDecoder.decode(-48, ""), "");

                // When the remainder holds another marker, the part before it becomes middle text
                // and the part from it on is parsed as the secondary link object. Otherwise the
                // middle and secondary fields keep whatever they held before this call.
                if (notUsuingMethodString.contains("")) {
                    middleText = notUsuingMethodString.substring(0, notUsuingMethodString.indexOf(""));
                    JSONObject notsendPaymentObject = new JSONObject(notUsuingMethodString.substring(notUsuingMethodString.indexOf("")));
                    secondaryLinkText = notsendPaymentObject.optString(IntKeyStringDecoder.decode(232, ""), "");
                    secondaryLinkUrl = notsendPaymentObject.optString(IntKeyStringDecoder.decode(-46, ""), "");
                }

                buildLinkText();
            } catch (Exception e) {
                AppLogger appLogger = new AppLogger();
                appLogger.logChunked(IntKeyStringDecoder.decode(6, ""), e.getMessage());
            }
        } else if (value != null) {
            // A non-null value without the marker is shown as plain text with no links.
            linkTextView.setText(value.toString());
        }
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    public PaymentHybridLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PaymentHybridLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
