/*
 * Shows a list of OndotAccount rows in a RecyclerView and opens AccountDetailActivity when a row
 * is tapped. The framework callbacks hand off to the public inflateViewHolder and bindViewHolder
 * methods, which read the list supplied through setAccounts. Binding stores the account on the row
 * view as its tag, and the shared click listener later reads that tag back. The click listener
 * also walks the same list to pass every account's reference ID to the detail screen, so the list
 * must still be set when a row is tapped.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.AccountDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and to format balance amounts in bind.
     */
    Context context;

    public AccountListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Held by reference and not copied, so changes the caller makes to the list show up on the
     * next bind; null until setAccounts is called.
     */
    private List<OndotAccount> accounts;

    @Override
    public int getItemCount() {
        int retval = 0;
        try {
            // A null list counts as empty, so the RecyclerView draws no rows before setAccounts
            // runs.
            retval = accounts == null ? 0 : accounts.size();
        } catch (AccountListAdapter$IOException e) {

        }
        return retval;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast works because onCreateViewHolder only creates AccountViewHolder instances.
            bindViewHolder((AccountViewHolder) holder, position);
        } catch (AccountListAdapter$IOException e) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder retval = null;
        try {
            retval = inflateViewHolder(parent, viewType);
        } catch (AccountListAdapter$IOException e) {

        }
        return retval;
    }

    public AccountViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        AccountViewHolder retval = null;
        try {
            // Passes attachToRoot false because RecyclerView attaches the row itself, while parent
            // still supplies the layout parameters.
            retval = new AccountViewHolder(LayoutInflater.from(context).inflate(LayoutRes.row_account_summary, parent, false));
        } catch (AccountListAdapter$IOException e) {

        }
        return retval;
    }

    public void bindViewHolder(AccountViewHolder holder, int position) {
        try {
            // position comes from the RecyclerView and is in range for the list it last counted
            // through getItemCount.
            holder.bind(accounts.get(position));
        } catch (AccountListAdapter$IOException e) {

        }
    }

    public void setAccounts(List<OndotAccount> accounts) {
        try {
            // Only stores the list; rows already on screen keep their old content until the
            // adapter is notified or rebinds them.
            this.accounts = accounts;
        } catch (AccountListAdapter$IOException e) {

        }
    }

    /**
     * One listener instance is shared by every row; the tapped row is identified only by the
     * OndotAccount that bind stored as its tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), AccountDetailActivity.class);
            // The tapped account's reference ID goes under the first extra key.
            intent.putExtra(XorStringDecoder.decode("gdkf\u007fex_kiucw}wp_s", 6), ((OndotAccount)v.getTag()).getAccountReferenceId());
            // The second extra carries the reference IDs of all accounts in list order, so the
            // detail screen receives the whole set along with the selected one.
            intent.putExtra(XorStringDecoder.decode("Nsr}fzaDr~P~h", 1935), collectAccountIds());
            v.getContext().startActivity(intent);
        }

        private ArrayList<String> collectAccountIds() {
            ArrayList<String> accountIds = null;
            try {
                accountIds = new ArrayList<String>();
                // Iterates the field of the outer adapter, so this reflects whatever list
                // setAccounts set most recently.
                for (OndotAccount account : accounts) {
                    accountIds.add(account.getAccountReferenceId());
                }
            } catch (AccountListAdapter$IOException e) {
                // On the caught exception the extra is sent as null rather than as a partial list.
                accountIds = null;
            }
            return accountIds;
        }
    };

    protected class AccountViewHolder extends RecyclerView.ViewHolder {
        private final TextView typeText;
        private final TextView numberText;
        private final TextView balanceText;
        private final ImageView iconView;
        private final ImageView lockIcon;

        /**
         * Looks up the row's child views once here so each bind call reuses them instead of
         * searching the layout again.
         */
        private AccountViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(ViewIds.txtAccountState);
            numberText = itemView.findViewById(ViewIds.txtAccountTypeNumber);
            balanceText = itemView.findViewById(ViewIds.txtActBalance);
            iconView = itemView.findViewById(ViewIds.account_icon);
            lockIcon = itemView.findViewById(ViewIds.imgCardLockUnlock);
        }

        /**
         * A null model leaves the row exactly as its previous bind left it, including the tag and
         * click listener.
         */
        public void bind(OndotAccount model) {
            if (model == null) {
                return;
            }
            // The lock icon is always made visible because views are recycled and this view may
            // have been hidden elsewhere.
            lockIcon.setVisibility(View.VISIBLE);
            if (model.getactType() != null) {
                typeText.setText(model.getactType());
            } else {
                typeText.setText(null);
            }
            if (model.getactNumber() != null) {
                // Mask every occurrence of the first character and drop spaces
                String access = model.getactNumber();
                // For example "1234 5671" has first character '1', so it becomes "*234 567*" and,
                // after the next line removes spaces, "*234567*".
                String number = access.replace(model.getactNumber().charAt(0),'*');
                number = number.replace(" " ,"");
                numberText.setText(number);
                // The spoken description drops the asterisks, so "*234567*" is read as the
                // localized masked-number prefix, then "234567", then a fixed suffix.
                numberText.setContentDescription(new StringBuilder().append(numberText.getContext().getString(StringResourceIds2.account_number_masked_accessibility))
                        .append(number.replace("*", ""))
                        .append(XorStringDecoder.decode("cn", -19)).toString());
            } else {
                numberText.setText(null);
                numberText.setContentDescription(null);
            }
            // The text style is reset on each bind so a recycled row starts with the same
            // appearance.
            balanceText.setTextAppearance(ResourceIds.text_large);
            if (model.getactBalance() != null && model.getcurrencySymbol() != null) {
                // The balance is turned into a Double, formatted with the context, prefixed with
                // the currency symbol and then styled by toAmountSpannable; the content
                // description is cleared so the visible text is what gets read out.
                balanceText.setText(CardIdParser.toAmountSpannable(new StringBuilder().append(model.getcurrencySymbol()).append(OnDotAppUtils.formatAmount(context, Double.valueOf(model.getactBalance()))).toString()));
                balanceText.setContentDescription(null);
            } else {
                // If either the balance or the currency symbol is missing, a localized "no amount"
                // text and its own description are shown instead.
                balanceText.setText(balanceText.getContext().getString(StringResourceIds2.app_noAmountAvailable_value));
                balanceText.setContentDescription(balanceText.getContext().getString(StringResourceIds2.app_noAmountAvailable_value_desc));
            }
            // Compares a fixed type name with the account type, ignoring case; a null type never
            // matches, so it falls through to the saving icon.
            if (XorStringDecoder.decode("2:67>?9?", -47).equalsIgnoreCase(model.getactType())) {
                iconView.setImageResource(DrawableResources.account_type_checking_icon);
            } else {
                iconView.setImageResource(DrawableResources.account_type_saving_icon);
            }
            // The tag must be set before a tap happens, because the click listener casts it back
            // to OndotAccount.
            itemView.setTag(model);
            itemView.setOnClickListener(clickListener);

        }
    }
}
