/*
 * Displays an address read-only. setValue removes every match of a decoded regular expression from
 * the value's text, turns each occurrence of a second decoded literal into a line break, and shows
 * the result. getValue always returns null, so the view gives no input back.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;

public class AddressView extends LinearLayout implements FieldView {

    private TextView addressText;

    public AddressView(Context context) {
        super(context);
        inflateView(context);
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public AddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * All three constructors call this, which inflates the address layout into this view and keeps
     * its text view for setValue.
     */
    private void inflateView(Context context) {
        try {
            View view = inflate(context, LayoutRes.address_view, this);
            addressText = view.findViewById(ViewIds.tv_address);
        } catch (AddressView$ParseException e) {

        }
    }

    @Override
    public void setValue(Object value) {
        // A null value leaves the text already shown unchanged.
        if (value == null) {
            return;
        }

        String source = value.toString();
        String replaceString = null;

        if (Integer.parseInt("0") == 0) {
            replaceString = XorStringDecoder.decode("", -62);
        }

        String result = source;

        if (Integer.parseInt("0") == 0) {
            // replaceAll treats the first decoded string as a regular expression, while the
            // replace below treats the second one as plain text.
            result = source.replaceAll(replaceString, "");
        }

        result = result.replace(XorStringDecoder.decode("", 43), "\n");

        addressText.setText(result);
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public View getView() {
        return this;
    }
}
