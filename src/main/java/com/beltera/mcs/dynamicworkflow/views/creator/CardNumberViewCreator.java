/*
 * Builds the card number input widget for a state parameter. The hint comes from the display label
 * and the model is attached as the view's tag. Min and max length set both the input filter and
 * formatter and a range validator, and the field is marked optional when the model says so. The
 * view fills the width, with horizontal margins taken from dimension resources.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltera.mcs.DimenRes;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CardNumberView;

public class CardNumberViewCreator extends ViewCreator<CardNumberView, StateParameterModel> {
    /**
     * Used both to build the view and to read dimension resources.
     */
    private Context context;

    CardNumberViewCreator(Context context) {
        this.context = context;
    }

    public CardNumberView createView(StateParameterModel dynamicViewModel) {
        CardNumberView cardNumberView = new CardNumberView(context);

        //Configure the text field
        if (Integer.parseInt("0") != 0) {
            cardNumberView = null;
        } else {
            cardNumberView.setHintText(dynamicViewModel.getDisplayLabel());
        }

        cardNumberView.setTag(dynamicViewModel);
        // The max length feeds both the filter and formatter and the upper bound of the range
        // validator, so the two limits always agree.
        cardNumberView.setFilterAndFormatter(dynamicViewModel.getMaxLength());
        cardNumberView.addRangeValidator(dynamicViewModel.getMinLength(),
                dynamicViewModel.getMaxLength());
        cardNumberView.setOptional(dynamicViewModel.isOptionalField());

        //Configure the layoutParams
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 16dp and 14dp dimensions are read in pixels and cast to int, which drops any
        // fraction; they are passed as the right and left margins, with top and bottom at zero.
        float endMargin = context.getResources().getDimension(DimenRes.dim_16dp);
        int startMargin = (int) context.getResources().getDimension(DimenRes.dim_14dp);
        layoutParams.setMargins(startMargin, 0, (int) endMargin, 0);

        cardNumberView.setLayoutParams(layoutParams);

        return cardNumberView;
    }
}
