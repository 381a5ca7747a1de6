/*
 * Shows two text labels filled from one JSON object carried in a state parameter. Each constructor
 * inflates the same layout and looks up both labels. setValue then parses the parameter's value as
 * JSON and writes one string field into each label. The widget only displays data, so getValue
 * returns null.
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
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;
import com.beltera.mcs.logger.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class DataLabelFields extends LinearLayout implements ValueView {

    TextView firstLabel;
    TextView secondLabel;

    public DataLabelFields(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates into this view itself, so the two labels found here are its children; setValue
     * relies on both lookups being non-null.
     */
    protected void initView(Context context) {
        View view = inflate(context, LayoutRes.custom_labels, this);
        firstLabel=view.findViewById(ViewIds.label1);
        secondLabel=view.findViewById(ViewIds.label2);
    }

    @Override
    public void setValue(Object obj) {
        if(obj!=null){
            // Any non-null value must be a StateParameterModel; another type throws a
            // ClassCastException that escapes, since only JSONException is caught.
            StateParameterModel param=(StateParameterModel)obj;
            if(param.getValue()!=null) {
                JSONObject labels = null;
                try {
                    labels = new JSONObject(param.getValue().toString());
                    // If the first key is present but the second is missing, the first label keeps
                    // its new text and the second keeps its old one, because getString throws and
                    // control jumps to the log call.
                    firstLabel.setText(labels.getString(XorStringDecoder.decode("", 75)));
                    secondLabel.setText(labels.getString(XorStringDecoder.decode("", 1457)));
                } catch (JSONException e) {
                    AppLogger appLogger = new AppLogger();
                    appLogger.logChunked(XorStringDecoder.decode("", -40), e.getMessage());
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

    public DataLabelFields(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DataLabelFields(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
