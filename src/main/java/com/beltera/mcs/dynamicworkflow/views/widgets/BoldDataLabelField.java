/*
 * Shows one label for a state parameter model, using the model's value as the text and falling
 * back to its display label. When the parameter type is BOLD_LABEL the label gets the medium bold
 * text appearance. When the model's key equals any of nine keys, ignoring case, the label is
 * centered. Each constructor decodes its own set of nine keys before inflating the layout, so
 * which keys center the label depends on the constructor used.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;

public class BoldDataLabelField extends LinearLayout implements ValueView {

    /**
     * Keys whose parameters are shown centered. They are assigned only in the constructors and
     * compared in setValue without regard to case.
     */
    private String stateParamKey1;
    private String stateParamKey2;
    private String stateParamKey3;
    private String stateParamKey4;
    private String stateParamKey5;
    private String stateParamKey6;
    private String stateParamKey7;
    private String stateParamKey8;
    private String stateParamKey9;

    /**
     * Text view from the inflated layout. inflateView sets it and setValue writes its text,
     * appearance and gravity.
     */
    TextView label;

    public BoldDataLabelField(Context context) {
        super(context);
        stateParamKey1 = XorStringDecoder.decode("", 6);
        stateParamKey2 = XorStringDecoder.decode("", -65);
        stateParamKey3 = XorStringDecoder.decode("", 140);
        stateParamKey4 = XorStringDecoder.decode("", 191);
        stateParamKey5 = XorStringDecoder.decode("", 47);
        stateParamKey6 = XorStringDecoder.decode("", -73);
        stateParamKey7 = XorStringDecoder.decode("", 148);
        stateParamKey8 = XorStringDecoder.decode("", 3);
        stateParamKey9 = XorStringDecoder.decode("", 48);
        // The keys are decoded before inflation. setValue compares against all nine, so every
        // constructor has to assign each of them.
        inflateView(context);
    }

    public BoldDataLabelField(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateParamKey1 = IntKeyStringDecoder.decode(172,"");
        stateParamKey2 = IntKeyStringDecoder.decode(-55,"");
        stateParamKey3 = IntKeyStringDecoder.decode(6,"");
        stateParamKey4 = IntKeyStringDecoder.decode(4,"");
        stateParamKey5 = IntKeyStringDecoder.decode(4,"");
        stateParamKey6 = IntKeyStringDecoder.decode(6,"");
        stateParamKey7 = IntKeyStringDecoder.decode(164,"");
        stateParamKey8 = IntKeyStringDecoder.decode(64,"");
        stateParamKey9 = IntKeyStringDecoder.decode(-37,"");
        inflateView(context);
    }

    public BoldDataLabelField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stateParamKey1 = IntKeyStringDecoder.decode(163,"");
        stateParamKey2 = IntKeyStringDecoder.decode(118,"");
        stateParamKey3 = IntKeyStringDecoder.decode(-23,"");
        stateParamKey4 = IntKeyStringDecoder.decode(146,"");
        stateParamKey5 = IntKeyStringDecoder.decode(689,"");
        stateParamKey6 = IntKeyStringDecoder.decode(1617,"");
        stateParamKey7 = IntKeyStringDecoder.decode(170,"");
        stateParamKey8 = IntKeyStringDecoder.decode(-60,"");
        stateParamKey9 = IntKeyStringDecoder.decode(2,"");
        inflateView(context);
    }

    /**
     * Inflates the bold label layout into this view and keeps its first label. A subclass that
     * overrides this must still set label, because setValue writes to it.
     */
    protected void inflateView(Context context) {
        try {
            View view = inflate(context, LayoutRes.custom_bold_labels, this);
            label = view.findViewById(ViewIds.label1);
        } catch (BoldDataLabelField$Exception e) {

        }
    }

    @Override
    public Object getValue() {
        // The field is display only, so no value is read back.
        return null;
    }

    @Override
    public void setValue(Object value) {
        if (value == null) {
            return;
        }

        // The value must be a StateParameterModel; any other type throws ClassCastException.
        StateParameterModel model = (StateParameterModel) value;

        // The model's value wins over its display label. For example, a value of 42 with the label
        // "Total" shows "42". If both are null, the previous text stays.
        if (model.getValue() != null) {
            label.setText(model.getValue().toString());
        } else if (model.getDisplayLabel() != null) {
            label.setText(model.getDisplayLabel());
        }

        // The raw parameter type is mapped to the enum. Only BOLD_LABEL changes the text
        // appearance; other types keep the layout's style.
        StateParameterType paramType = StateParameterType.get(model.getParamType());

        if (paramType == StateParameterType.BOLD_LABEL) {
            TextViewCompat.setTextAppearance(label, ResourceIds.text_medium_bold);
        }

        // The model's state parameter key must be non-null here, since equalsIgnoreCase is called
        // on it. A match with any one of the nine keys centers the label.
        if (model.getStateParamKey().equalsIgnoreCase(stateParamKey1)
            || model.getStateParamKey().equalsIgnoreCase(stateParamKey2)
            || model.getStateParamKey().equalsIgnoreCase(stateParamKey3)
            || model.getStateParamKey().equalsIgnoreCase(stateParamKey4)
            || model.getStateParamKey().equalsIgnoreCase(stateParamKey5)
            || model.getStateParamKey().equalsIgnoreCase(stateParamKey6)
            || model.getStateParamKey().equalsIgnoreCase(stateParamKey7)
            || model.getStateParamKey().equalsIgnoreCase(stateParamKey8)
            || model.getStateParamKey().equalsIgnoreCase(stateParamKey9)
        ) {
            label.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
