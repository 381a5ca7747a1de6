/*
 * Shows contact information as an info text and a clickable link, both built from one mixed
 * string. Text before the first '{' is plain info, and the rest is a JSON object whose link text
 * is read under a decoded key. Which text view shows which part depends on whether the string
 * starts with '{'. Clicks are passed to a LinkClickListener as a CONTACT_US link with no extra
 * data, but only once a listener has been set.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.AttrRes;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dynamicworkflow.common.constant.LinkType;
import com.beltera.mcs.dynamicworkflow.views.widgets.clickableviews.ClickableView;
import com.beltera.mcs.dynamicworkflow.views.widgets.listener.LinkClickListener;

import org.json.JSONObject;

public class ContactUsView extends LinearLayout implements ClickableView, View.OnClickListener {

    /**
     * The fixed link type reported to the listener on every click.
     */
    private LinkType linkType = LinkType.CONTACT_US;
    /**
     * Kept from construction for the color lookups in setValue and resolveHyperlinkColor.
     */
    private Context context;

    private TextView contactUsLink;
    private TextView infoText;
    private LinkClickListener linkClickListener;

    public ContactUsView(Context context) {
        super(context);
        inflateView(context);
    }

    public ContactUsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public ContactUsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * Resolves the given theme attribute, then returns the hyperlink text color resource for the
     * stored context. inflateView must already have stored that context.
     */
    private int resolveHyperlinkColor(int styledReference)
    {
        TypedValue tv = new TypedValue();
        Context context = null;

        if (Integer.parseInt("0") == 0) {
            context = this.context;
            context.getTheme().resolveAttribute(styledReference, tv, true);
        }

        return ContextCompat.getColor(context,ColorRes.color_hyperlinks_text);
    }

    private void inflateView(Context context) {
        this.context = context;
        View view = null;
        Context viewContext = null;
        ViewGroup rootView = null;

        if (Integer.parseInt("0") == 0) {
            viewContext = context;
            rootView = this;
            view = inflate(viewContext, LayoutRes.contact_us_view, rootView);
        }

        contactUsLink = view.findViewById(ViewIds.txt_contact_us);

        if (Integer.parseInt("0") == 0) {
            // The link view passes clicks on from construction onward. setValue can also make the
            // info view clickable.
            contactUsLink.setOnClickListener(this);
        }

        infoText = view.findViewById(ViewIds.txt_information);
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before a listener is set are ignored.
        if (linkClickListener != null) {
            LinkType linkType = this.linkType;
            LinkClickListener listener = linkClickListener;
            listener.handleLink(this,linkType,null);
        }
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public void setValue(Object value) {
        if (value == null) {
            return;
        }

        String stringValue = value.toString();
        boolean startsWithJson = false;

        if (Integer.parseInt("0") == 0) {
            startsWithJson = stringValue.startsWith("{");
        }

        // Text before the first '{' is the info text, the rest is a JSON object holding the link text
        String infoTextValue = null;
        String jsonText = null;

        // The value is split at the first '{'. For "Call us {...}" the info part is "Call us " and
        // the JSON text is "{...}". When the value starts with '{', the info part is empty.
        if (Integer.parseInt("0") == 0 && value.toString().contains("{")) {
            int indexOf = value.toString().indexOf("{");
            infoTextValue = value.toString().substring(0, indexOf);
            jsonText = value.toString().substring(value.toString().indexOf("{"));
        }

        try
        {
            // Any exception in this block, such as a JSON parse failure, is swallowed. The views
            // keep whatever had been set before that point.
            JSONObject jsonInfoObject = new JSONObject(jsonText);
            String linkText = null;

            if (Integer.parseInt("0") == 0) {
                // A missing key gives an empty link text rather than an exception.
                linkText = jsonInfoObject.optString(IntKeyStringDecoder.decode(705, "5';0"), "");
            }

            SpannableString hyperlink = new SpannableString(linkText);

            // When the string starts with '{', the link view shows the link text and the info view
            // shows the empty info part.
            if (startsWithJson) {
                contactUsLink.setText(hyperlink);
                infoText.setText(infoTextValue);

                contactUsLink.setOnClickListener(this);
            } else {
                // Otherwise the roles swap. The link view shows the info text in the info color,
                // and the info view shows the link text, colored as a hyperlink.
                TextView displayText = contactUsLink;

                if (Integer.parseInt("0") == 0) {
                    displayText.setText(infoTextValue);
                    displayText = contactUsLink;
                }

                if (Integer.parseInt("0") == 0) {
                    displayText.setTextColor(ContextCompat.getColor(context,ColorRes.contact_us_info));
                }

                int color = resolveHyperlinkColor(AttrRes.color_attr_app_hyperlink);

                // The span covers the whole link text, from 0 to its length.
                hyperlink.setSpan(new ForegroundColorSpan(color), 0, hyperlink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                infoText.setText(hyperlink);

                if (Integer.parseInt("0") == 0) {
                    infoText.setTextColor(ContextCompat.getColor(context,ColorRes.contact_us_info));
                }

                // The info view also passes clicks through onClick, so the listener gets the same
                // CONTACT_US link whichever view was tapped.
                infoText.setOnClickListener(this);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setLinkViewClickListener(LinkClickListener listener) {
        try {
            this.linkClickListener = listener;
        } catch (ContactUsView$Exception e) {

        }
    }
}
