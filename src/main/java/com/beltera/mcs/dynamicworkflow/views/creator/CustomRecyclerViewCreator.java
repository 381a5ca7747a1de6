/*
 * Builds a vertical list of selectable values from a parameter's valid possible values. It makes
 * sure one value is selected, gives the header bold text for card re-issuance reasons, and turns
 * off vertical scrolling. When there are no values it returns null, and DynamicViewCreator passes
 * that null on as the widget.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.adapters.PossibleValuesRecyclerAdapter;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview.UserInputRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CustomRecyclerViewCreator extends ViewCreator<UserInputRecyclerView, StateParameterModel> {

    private Context context;

    public CustomRecyclerViewCreator(Context context) {
        this.context = context;
    }

    public UserInputRecyclerView createView(StateParameterModel parameterModel) {
        UserInputRecyclerView recyclerView = new UserInputRecyclerView(context);
        List<ValueItem> possibleValues = null;

        //Attach the model to the view
        if (Integer.parseInt("0") != 0) {
            recyclerView = null;
        } else {
            recyclerView.setTag(parameterModel);
            possibleValues = new ArrayList<>();
        }

        // When the model has no valid possible values, the empty list from above stays in place
        // and the method returns null below.
        if (parameterModel.getValidPossibleValues() != null) {
            possibleValues = (List<ValueItem>) parameterModel.getValidPossibleValues();
        }

        if (possibleValues == null || possibleValues.isEmpty()) {
            return null;
        }

        boolean selectedParameter = false;

        //Check if we have a selected value
        for (ValueItem item : possibleValues) {
            if (item.isSelected()) {
                selectedParameter = true;
            }
        }

        //Check if we need to set a valid selection
        if (!selectedParameter) {
            // For example, with three items and none selected, the first item becomes selected, so
            // the list starts with exactly one choice.
            possibleValues.get(0).setSelected(true);
        }

        PossibleValuesRecyclerAdapter adapter = new PossibleValuesRecyclerAdapter(context, possibleValues);
        // The display label is trimmed before use, so it must not be null.
        adapter.setFilterText(parameterModel.getDisplayLabel().trim());

        // The null key is checked first so that StateParameterName.get is only called with a key.
        if (parameterModel.getStateParamKey() != null
                && StateParameterName.CARD_RE_ISSUANCE_REASONS
                == StateParameterName.get(parameterModel.getStateParamKey())) {
            adapter.setBoldHeader(true);
        }

        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        return recyclerView;
    }

    /**
     * Reports that it cannot scroll vertically, so this RecyclerView does not scroll vertically on
     * its own.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}
