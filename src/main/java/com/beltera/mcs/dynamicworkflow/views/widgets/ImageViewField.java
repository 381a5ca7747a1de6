/*
 * Image widget that picks a drawable from the key of a state parameter. setValue maps the key to a
 * StateParameterName and shows one of two payment receipt icons, or a fallback resource for any
 * other known name. It only displays, so getValue returns null.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;

public class ImageViewField extends AppCompatImageView implements ValueView {

    public ImageViewField(Context context) {
        super(context);
    }

    public ImageViewField(Context context, AttributeSet set) {
        super(context, set);
    }

    public ImageViewField(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }

    @Override
    public void setValue(Object value) {
        if (value != null) {
            try {
                // Any non-null value must be a StateParameterModel; other types throw
                // ClassCastException, since only NullPointerException is caught here.
                String key = ((StateParameterModel) value).getStateParamKey();
                StateParameterName stateParameterName = StateParameterName.get(key);
                // A key with no matching name returns early and leaves whatever image was shown
                // before.
                if (stateParameterName == null)
                    return;

                switch (stateParameterName) {
                    case PAYMENT_PAY_ICON:
                        setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableResources.payment_payoff_onetime_receipt_icon));
                        break;

                    case PAYMENT_AUTO_PAY_ICON:
                        setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableResources.payment_payoff_autopay_receipt_icon));
                        break;
                    default:
                        // Known names other than the two icon names switch to this selector
                        // resource instead of keeping the previous image.
                        setImageResource(DrawableResources.null_selector);
                        break;
                }
            } catch (NullPointerException ignored) {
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
}
