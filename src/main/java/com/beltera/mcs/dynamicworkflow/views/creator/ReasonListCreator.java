/*
 * Builds a vertical list of selectable reasons from a StateParameterModel. Each valid possible
 * value becomes a ReasonItem, and the first one is pre-selected. The items feed a ReasonAdapter
 * whose header is the model's display label, made bold only for the card re-issuance reasons
 * parameter. Local flag and step values steer which branch performs each step.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview.CustomRecyclerView;
import com.beltera.mcs.views.reportloststolen.reportlostreason.ReasonAdapter;
import com.beltera.mcs.views.reportloststolen.reportlostreason.ReasonItem;

import java.util.ArrayList;
import java.util.List;

public class ReasonListCreator extends ViewCreator<CustomRecyclerView, StateParameterModel> {

    private Context context;

    public ReasonListCreator(Context context) {
        this.context = context;
    }

    @Override
    public CustomRecyclerView create(StateParameterModel parameterModel) {

        CustomRecyclerView recyclerView = new CustomRecyclerView(context);
        int step;
        String flag;
        // parseInt gives 0, so accessibility is turned off for the list container and step becomes
        // 8. Because step is non-zero, the next block tags the view with the model and resets flag
        // to "0" and step to 0.
        if (Integer.parseInt("0") != 0) {
            step = 4;
            flag = "0";
            recyclerView = null;
        } else {
            recyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            flag = "14";
            step = 8;
        }
        if (step != 0) {
            recyclerView.setTag(parameterModel);
            flag = "0";
            step = 0;
        } else {
            step += 6;
        }
        List<ReasonItem> reasonItems;
        // With flag back at "0", the else branch creates the list that collects the ReasonItems,
        // and step becomes 15.
        if (Integer.parseInt(flag) != 0) {
            step += 10;
            reasonItems = null;
        } else {
            reasonItems = new ArrayList<>();
            step += 15;
        }
        List<ReasonItem> data;
        List<ValueItem> valueItems = null;
        // Step 15 is non-zero, so valueItems starts as an empty list and data points at the same
        // list as reasonItems. If the model has no valid values, the loop runs zero times and the
        // adapter gets an empty list.
        if (step != 0) {
            valueItems = new ArrayList<>();
            data = reasonItems;
        } else {
            data = null;
        }
        // The cast to List<ValueItem> is unchecked. A list holding another element type fails only
        // when an element is read inside the loop.
        if (parameterModel.getValidPossibleValues() != null) {
            valueItems = (List<ValueItem>) parameterModel.getValidPossibleValues();
        }
        // For each ValueItem, the key becomes the label, the display label becomes the extra text
        // and the display order becomes the index. Source order is kept, so the item at position 0
        // is the selected one whatever its display order.
        for (int index = 0; index < valueItems.size(); index++) {
            ReasonItem reasonItem = new ReasonItem();
            int itemStep;
            if (Integer.parseInt("0") != 0) {
                itemStep = 11;
                reasonItem = null;
            } else {
                reasonItem.setLabel(valueItems.get(index).getKey());
                itemStep = 5;
            }
            if (itemStep != 0) {
                reasonItem.setExtra(valueItems.get(index).getDisplayLabel());
            }
            reasonItem.setIndex(valueItems.get(index).getDisplayOrder());
            // the first reason starts out selected
            reasonItem.setSelected(index == 0);
            data.add(reasonItem);
        }
        // The adapter receives the same list instance that was filled above. The header text has
        // its surrounding whitespace trimmed.
        ReasonAdapter adapter = new ReasonAdapter(context, data);
        adapter.setHeaderText(parameterModel.getDisplayLabel().trim());
        // StateParameterName.get is only called with a non-null key. A match on
        // CARD_RE_ISSUANCE_REASONS is the only way to get a bold header.
        if ((parameterModel.getStateParamKey() != null) && (StateParameterName.CARD_RE_ISSUANCE_REASONS == StateParameterName.get(parameterModel.getStateParamKey()))) {
            adapter.setBoldHeader(true);
        }
        // Items are laid out top to bottom in normal order, since reverseLayout is false.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        if (Integer.parseInt("0") == 0) {
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setAdapter(adapter);

        return recyclerView;
    }


}
