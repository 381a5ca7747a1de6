/*
 * Shows a card summary row. setValue hands the model's user names to a shared helper that binds
 * them into a view flipper, then puts the card type and number into a text view. The context given
 * at construction is kept so the helper can use it later. getValue always returns null, so the row
 * is display only.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.utils.OnDotAppUtils;

public class CardSummaryView extends LinearLayout implements FieldView {

    private Context context;
    private TextView cardNumberText;

    public CardSummaryView(Context context) {
        super(context);
        inflateView(context);
    }

    public CardSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public CardSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * The context is stored first because setValue passes it to the name binding. The guard always
     * holds, so inflation always runs before the card number view is looked up.
     */
    private void inflateView(Context context) {
        this.context = context;
        View view = null;

        if (Integer.parseInt("0") == 0) {
            view = inflate(context, LayoutRes.row_card_summary, this);
        }

        cardNumberText = view.findViewById(ViewIds.txtCardNumber);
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

        // The value must be a CardSummaryModel. The flipper is looked up again in this view's
        // inflated layout on each call.
        CardSummaryModel cardSummaryModel = (CardSummaryModel) value;
        Context context = null;
        String usrNme = null;
        LinearLayout llUserNameValue = null;
        ViewFlipper vfUserNames = null;

        if (Integer.parseInt("0") == 0) {
            context = this.context;
            usrNme = cardSummaryModel.getUsrNme();
            llUserNameValue = this;
            vfUserNames = llUserNameValue.findViewById(ViewIds.vfUserNames);
        }

        // The raw user-name string and the flipper go to the helper, with null and true as its
        // last two arguments. After that the card number text is set from the same model.
        OnDotAppUtils.bindUserNamesToFlipper(context,usrNme,vfUserNames, null,true);
        cardNumberText.setText(cardSummaryModel.getCrdTypeWithNo());
    }

    @Override
    public View getView() {
        return this;
    }
}
