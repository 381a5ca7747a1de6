/*
 * Creates a CardSummaryView and fills it from the state parameter only when the parameter's value
 * is a CardSummaryModel; otherwise the empty summary view is still returned, never null.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.header;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.CardSummaryView;

public class CardSummaryViewCreator extends ViewCreator<CardSummaryView, StateParameterModel> {
    private Context context;

    public CardSummaryViewCreator(Context context) {
        this.context = context;
    }

    @Override
    public CardSummaryView create(StateParameterModel model) {
        CardSummaryView summaryView = new CardSummaryView(context);
        // A value of any other type, including null, fails the instanceof check, so setValue is
        // skipped rather than handed an object the summary view cannot use.
        if (model.getValue() instanceof CardSummaryModel) summaryView.setValue(model.getValue());
        return summaryView;
    }
}
