package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.DimenRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.views.transaction.controller.MapViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransactionDetailFragment extends Fragment implements MapController.MapReadyListener, View.OnClickListener, MapViewHelper.Callback, MapController.MapEventListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    private OndotTransaction transaction;
    private String currencySymbol;

    private Activity activity;

    private PopupWindow popupWindow;
    private LinearLayout anchorLayout;
    private LinearLayout popupAnchorLayout;

    MerchantHoursHelper formatter = new MerchantHoursHelper();

    private TextView moreDetailsView;

    private ImageView iconView;

    private TextView accountView;
    private TextView amountView;

    private TextView cardNumberView;
    private TextView accountNumberView;
    private TextView atmSurchargeTitle1View;
    private TextView atmSurchargeValue1View;
    private TextView atmSurchargeValue2View;

    private TextView emptyMemoView;

    private AppLogger logger;
    private TextView merchantCategoryView;
    private TextView merchantTypeView;

    private void showTagPopup() {

        // get all tags and remove the first one
        List<String> allTags = new ArrayList<String>(Arrays.asList(activity.getResources().getStringArray(ArrayResourceIds.array_item_tags)));
        allTags.remove(0);

        if (transaction.gettag() != null && !transaction.gettag().isEmpty() && Integer.parseInt(transaction.gettag()) > 0)
            allTags.add(activity.getResources().getString(StringResourceIds2.remove_tag));

        TagPopupAdapter adapter = new TagPopupAdapter(getActivity(), allTags, LayoutRes.layout_popup_window_tag);


        View popUpView = getLayoutInflater().inflate(LayoutRes.layout_popup_window_tag, null);

        ListView listView = popUpView.findViewById(ViewIds.popupWindowList);
        listView.setAdapter(adapter);

        popupWindow = new PopupWindow(
                popUpView,
                popupAnchorLayout.getWidth() / 2,
                getResources().getDimensionPixelSize(DimenRes.transaction_popup_row_height) * allTags.size()
        );

        popupWindow.setBackgroundDrawable(new ColorDrawable(-1));

        // Set an elevation value for popup window
        popupWindow.setElevation(25.0f);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        listView.setOnItemClickListener(this);
        popupWindow.showAsDropDown(anchorLayout, anchorLayout.getWidth(), 0);
    }


    private void updateCardNumber(boolean initialize) {
        if (transaction.getCrdNoMask() != null) {
            String cardNumber = transaction.getCrdNoMask().replace("X", "").trim();
            if (transaction.getCardType() != null) {
                cardNumberView.setText(transaction.getCardType() + getString(StringResourceIds2.app_card_number_prefix_text) + cardNumber);
                cardNumberView.setContentDescription(new StringBuilder().append(IntKeyStringDecoder.decode(132, "Gdtc(|ynh#.")).append(transaction.getCardType()).append(IntKeyStringDecoder.decode(41 + 29, "f\"&-#%+m'!p")).append(cardNumber).toString());
             } else {
                cardNumberView.setText(getString(StringResourceIds2.app_card_number_prefix_text) + cardNumber);
                cardNumberView.setContentDescription(new StringBuilder().append(IntKeyStringDecoder.decode(32 + 2173, "^\u007fmd!wpaa('mgnbbj.f~1")).append(cardNumber).toString());
            }
        }
    }

    private String getCurrency() {
        currencySymbol = getResources().getString(StringResourceIds2.default_currency);

        // Use the transaction's currency when present
        if( transaction.gettranCurrency() != null && transaction.gettranCurrency().length()> 0 ) {
            currencySymbol = transaction.gettranCurrency();
        }
        return currencySymbol;
    }

    private void updateAccountNumber(boolean initialize) {
        accountNumberView.setVisibility(View.GONE);
        if (transaction.getSecAccountNumberMask() != null && !transaction.getSecAccountNumberMask().equalsIgnoreCase("")) {
                accountNumberView.setVisibility(View.VISIBLE);
                accountNumberView.setText(getString(StringResourceIds2.title_txn_from_account) +
                        getString(StringResourceIds2.app_text_transactionAccountplaceholderEndingIn_text) +
                        transaction.getSecAccountNumberMask());
        }
    }

    private String getTransactionTypeLabel() {
        String displayLabel = "";
        if (transaction.gettranType() != null && transaction.gettranType().equalsIgnoreCase(XorStringDecoder.decode("\u0013\u0007\u0019", -14))) {
                if (transaction.getTransactionTypeDisplay() != null) {
                displayLabel = transaction.getTransactionTypeDisplay();
            }
            if (transaction.getTransactionSubTypeDisplay() != null && transaction.getTransactionSubTypeDisplay().trim().length() > 0) {
                if (displayLabel.trim().length() > 0)
                    displayLabel = new StringBuilder().append(displayLabel).append(" ").append(transaction.getTransactionSubTypeDisplay()).toString();
                else
                    displayLabel = transaction.getTransactionSubTypeDisplay();
            }
        } else {
            displayLabel = transaction.getTransactionAmountAttribute().getDisplayLabel();
        }
        return (TextUtils.isEmpty(displayLabel)) ? "" : displayLabel;
    }

    private void updateTransactionType(boolean initialize) {
        String displayLabel = "";
        if (!TextUtils.isEmpty(transaction.getTransactionTypeDisplay())) {
            displayLabel = transaction.getTransactionTypeDisplay();
            merchantCategoryView.setText(transaction.getTransactionTypeDisplay());
        }
        if (!TextUtils.isEmpty(transaction.getTransactionSubTypeDisplay())) {
            displayLabel = new StringBuilder().append(displayLabel).append(" ").append(transaction.getTransactionSubTypeDisplay()).toString();
        }
        merchantCategoryView.setText(displayLabel);
    }

    private void updateMerchantType(boolean initialize) {
        String merchantType = "";
        if (transaction.getMerchantDisplayableType()!=null){
            if(transaction.getMerchantDisplayableType().contains(" ")){
                merchantType = new StringBuilder()
                        .append(transaction.getMerchantDisplayableType()
                                .substring(0, 1).toUpperCase())
                        .append(transaction.getMerchantDisplayableType().substring(1)
                                .toLowerCase()).toString();
            }else{
                merchantType = toTitleCase(transaction.getMerchantDisplayableType());
            }
            merchantTypeView.setText(toTitleCase(merchantType));
        }
    }

    private String getTagsText(){
        List<Object> tags = AssetStore.getInstance().getList(activity, IntKeyStringDecoder.decode(120 + -12, "\u000b!!-1="),
                IntKeyStringDecoder.decode(108 + 14, ".)=3->cukljFii|{egXt~j"), transaction.getTransactionGroupId());

        try {
            String tagstxt = formatter.formatHours(tags,transaction.getalertGeneratedBitmap(), transaction.gettranType(),
                    transaction.getMerchantType(), transaction.getTransactionGroupId(), getContext());

            return (tagstxt.length() > 0 && tagstxt.lastIndexOf(tagstxt) != -1) ?
                    tagstxt.substring(0, tagstxt.lastIndexOf(',')) : tagstxt;
        } catch (NumberFormatException exception) {
            logger.logChunked(IntKeyStringDecoder.decode(5 * 51, "\u000br`lpefrnggNnxlgccW`rsx"), exception.toString());
        }

        return null;
    }
}
