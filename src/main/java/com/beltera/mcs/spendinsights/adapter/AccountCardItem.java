/*
 * Builds a summary row from either a card or an account. The caller sets the matching model and
 * then asks for the expanded view (card) or the collapsed view (account). Both paths pass title,
 * due date, currency and balance to createView, which inflates the row layout. The due line is
 * hidden when there is no due date. The amount is blank when there is no balance.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.text.DateFormat;
import java.util.Date;

/**
 * A row of the home's card or account summary: name, payment due date and balance. Card rows are
 * selectable (they open the card) and use the expanded view; account rows the collapsed one.
 */
public class AccountCardItem implements SummaryListAdapter.SummaryItem {

    private final Context context;
    private final boolean isCard;
    private OndotCard card;
    private OndotAccount account;

    public AccountCardItem(Context context, boolean isCard) {
        this.context = context;
        this.isCard = isCard;
    }

    public void setCard(OndotCard card) {
        this.card = card;
    }

    public OndotCard getCard() {
        return card;
    }

    public void setAccount(OndotAccount account) {
        this.account = account;
    }

    public OndotAccount getAccount() {
        return account;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return isCard;
    }

    @Override
    public boolean isSeparator() {
        return false;
    }

    /**
     * Needs setCard first, because card is dereferenced at once. The title is the resolved display
     * name, then the prefix text, then the last four digits of the card number.
     */
    public View createExpandedView() {
        // Spaces are removed before the digits are cut. For example, "4111 1111 1111 1234" becomes
        // "4111111111111234", which is shown as "1234". A number of four characters or fewer is
        // shown whole, and a null number shows as blank.
        String number = card.getCrdNo() == null ? "" : card.getCrdNo().replace(" ", "");
        String name = OnDotAppUtils.resolveDisplayName(context, card.getcardType(), card.getCardGroupId());
        return createView((name == null ? "" : name) + context.getString(StringResourceIds2.app_card_number_prefix_text)
                        + (number.length() > 4 ? number.substring(number.length() - 4) : number),
                card.getPaymentDueDate(), card.getCurrencySymbol(), card.getcurrentBalance());
    }

    /**
     * Needs setAccount first. The account's name, next due date, currency and balance go straight
     * to createView.
     */
    public View createCollapsedView() {
        return createView(account.getactName(), account.getnextPaymentDueDate(), account.getcurrencySymbol(),
                account.getcurrentBalance());
    }

    private View createView(String title, String dueDate, String currency, String balance) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_summary_item, null);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
        TextView due = view.findViewById(R.id.txtTxnType);
        // A due date that is not empty must be milliseconds since the epoch, written as decimal
        // text. Any other text makes Long.parseLong throw.
        if (TextUtils.isEmpty(dueDate)) {
            due.setVisibility(View.GONE);
        } else {
            // The date uses the device locale's medium format, after the localized "payment due"
            // label.
            due.setText(context.getString(StringResourceIds2.app_text_payment_due) + " "
                    + DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(Long.parseLong(dueDate))));
        }
        ((TextView) view.findViewById(R.id.txtAmount)).setText(TextUtils.isEmpty(balance) ? ""
                : (currency == null ? "" : currency) + OnDotAppUtils.formatAmount(context, Double.parseDouble(balance)));
        return view;
    }
}
