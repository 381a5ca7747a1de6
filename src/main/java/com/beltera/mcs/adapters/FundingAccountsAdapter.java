package com.beltera.mcs.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.interfaces.PairListener;
import com.beltera.mcs.model.paymentpayoff.FundingAccountModel;

import java.util.List;

public class FundingAccountsAdapter extends RecyclerView.Adapter {
    Context context;
    PairListener listener;

    public FundingAccountsAdapter(Context context, PairListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private List<FundingAccountModel> accounts;

    @Override
    public int getItemCount() {
        int retval = 0;
        try {
            retval = accounts == null ? 0 : accounts.size();
        } catch (FundingAccountsAdapter$ParseException e) {

        }
        return retval;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            bindViewHolder((FundingAccountViewHolder) holder, position);
        } catch (FundingAccountsAdapter$ParseException e) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder retval = null;
        try {
            retval = inflateViewHolder(parent, viewType);
        } catch (FundingAccountsAdapter$ParseException e) {

        }
        return retval;
    }

    public FundingAccountViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        FundingAccountViewHolder retval = null;
        try {
            retval = new FundingAccountViewHolder(LayoutInflater.from(context).inflate(LayoutRes.row_account_summary, parent, false));
        } catch (FundingAccountsAdapter$ParseException e) {

        }
        return retval;
    }

    public void bindViewHolder(FundingAccountViewHolder holder, int position) {
        try {
            holder.bind(accounts.get(position));
        } catch (FundingAccountsAdapter$ParseException e) {

        }
    }

    public void setAccounts(List<FundingAccountModel> accounts) {
        try {
            this.accounts = accounts;
        } catch (FundingAccountsAdapter$ParseException e) {

        }
    }

    private final View.OnClickListener clickListener = v -> {
        handleClick(v);
    };

    private void handleClick(View v) {
        try {
            listener.onPairResult(v, v.getTag());
        } catch (FundingAccountsAdapter$ParseException e) {

        }
    }

    protected class FundingAccountViewHolder extends RecyclerView.ViewHolder {
        private final TextView typeText;
        private final TextView numberText;
        private final TextView balanceText;
        private final ImageView iconView;
        private final ImageView lockIcon;

        private FundingAccountViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(ViewIds.txtAccountState);
            numberText = itemView.findViewById(ViewIds.txtAccountTypeNumber);
            balanceText = itemView.findViewById(ViewIds.txtActBalance);
            iconView = itemView.findViewById(ViewIds.account_icon);
            lockIcon = itemView.findViewById(ViewIds.imgCardLockUnlock);
        }

        public void bind(FundingAccountModel model) {
            if (model == null) {
                return;
            }

            lockIcon.setVisibility(View.VISIBLE);
            typeText.setText(model.getAccountNickName());
            if (!TextUtils.isEmpty(model.getAccountFIName())) {
                numberText.setText(model.getAccountFIName());
                numberText.setVisibility(View.VISIBLE);
            } else {
                numberText.setVisibility(View.GONE);
            }
            balanceText.setVisibility(View.GONE);
            if (model.getFundingAccountType() != null && model.getFundingAccountType().equalsIgnoreCase(IntKeyStringDecoder.decode(229,
                    "\u0006.\"+\"#%+"))) {
                iconView.setImageResource(DrawableResources.account_type_checking_icon);
            } else {
                iconView.setImageResource(DrawableResources.account_type_saving_icon);
            }
            itemView.setTag(model);
            itemView.setOnClickListener(clickListener);
        }
    }
}
