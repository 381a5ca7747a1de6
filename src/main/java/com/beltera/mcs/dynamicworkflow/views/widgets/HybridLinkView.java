/*
 * Shows a string with an embedded JSON link descriptor as a plain part plus an underlined,
 * clickable part. setValue splits the string at its first brace, parses the JSON tail for a link
 * type and link text, and places the two parts into the two text views by which came first. A
 * click on the underlined view reaches onClick, which forwards this view and the stored link type
 * to the registered LinkClickListener.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.common.constant.LinkType;
import com.beltera.mcs.dynamicworkflow.views.widgets.clickableviews.ClickableView;
import com.beltera.mcs.dynamicworkflow.views.widgets.listener.LinkClickListener;

import org.json.JSONObject;

public class HybridLinkView extends LinearLayout implements ClickableView, View.OnClickListener {

    private TextView titleView;
    private TextView infoView;

    private LinkClickListener clickListener;
    /**
     * Set from the JSON in setValue and read on click; stays null until a value with a parsable
     * object arrives.
     */
    private LinkType linkType;

    public HybridLinkView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, LayoutRes.hybrid_link_view, this);
        titleView = view.findViewById(ViewIds.txt_hybrid_view);
        infoView = view.findViewById(ViewIds.txt_information);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Clicks do nothing until a listener is registered; the third argument passed here is
            // always null.
            clickListener.handleLink(this, linkType, null);
        }
    }

    @Override
    public void setLinkViewClickListener(LinkClickListener clickListener) {
        try {
            this.clickListener = clickListener;
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void setValue(Object value) {
        if (value instanceof String) {
            String linkViewText = (String) value;
            // Strings without a brace, and values that are not strings, leave both views
            // unchanged.
            if (linkViewText.contains("{")) {
                boolean fronthandView = linkViewText.startsWith("{");
                String firstView = "";
                if (!fronthandView)
                    firstView = linkViewText.substring(0, linkViewText.indexOf("{"));

                linkViewText = linkViewText.substring(linkViewText.indexOf("{"));

                // A parse failure is swallowed, leaving both views and the link type as they were.
                try {
                    JSONObject root = new JSONObject(linkViewText);
                    linkType = LinkType.get(root.optString(XorStringDecoder.decode("", 255), ""));
                    linkViewText = root.optString(XorStringDecoder.decode("\"2 -", -10), "");
                    SpannableString ss = new SpannableString(linkViewText);

                    ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
                    // With a prefix, the title shows the prefix and the info view carries the
                    // clickable link; with a leading brace, the title carries the link and the
                    // info view gets the empty prefix.
                    if (!fronthandView) {
                        titleView.setText(firstView);
                        infoView.setText(ss);
                        infoView.setOnClickListener(this);
                    } else {
                        titleView.setText(ss);
                        infoView.setText(firstView);
                        titleView.setOnClickListener(this);
                    }
                } catch (Exception e) {
                }
            }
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

    public HybridLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HybridLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
