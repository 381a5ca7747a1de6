/*
 * Picks a concrete header view by resolving the model's state parameter key. Only the card summary
 * key produces a view, which is delegated to a new CardSummaryViewCreator that shares this
 * context.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.header;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.FieldView;

public class HeaderViewCreator  extends ViewCreator<FieldView, StateParameterModel> {
    private Context context;

    public HeaderViewCreator(Context context) {
        this.context = context;
    }

    @Override
    public FieldView create(StateParameterModel model) {
        try {
            // Any key that does not resolve to CARD_SUMMARY falls through to the null return
            // below.
            StateParameterName stateParam = StateParameterName.get(model.getStateParamKey());
            if (stateParam == StateParameterName.CARD_SUMMARY)
                return new CardSummaryViewCreator(context).create(model);
        }catch (HeaderViewCreator$NullPointerException npee){
             return null;
        }
        // Null means no header view exists for this parameter, so callers must check the result
        // before adding it.
        return null;
    }
}
