/*
 * Responds to selections in a CustomSpinnerView. It hides the view's error label, writes the
 * chosen item's display label into the spinner's visible row, and passes the label and key to the
 * hosting context when that context is a PairListener.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beltera.mcs.interfaces.PairListener;

class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final CustomSpinnerView customSpinnerView;

    ItemSelectedListener(CustomSpinnerView customSpinnerView) {
        this.customSpinnerView = customSpinnerView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        customSpinnerView.errorLabel.setVisibility(View.GONE);

        // The spinner's first child is the row currently shown; before layout it can be null, and
        // then only the text update is skipped.
        TextView textView = (TextView) parent.getChildAt(0);
        String displayLabel = customSpinnerView.items.get(position).getDisplayLabel();

        if (textView != null) {
            customSpinnerView.spinner.setArrowDown(textView);
            textView.setText(displayLabel);

        }

        if (customSpinnerView.context instanceof PairListener) {
            ((PairListener) customSpinnerView.context).onPairResult(displayLabel, customSpinnerView.items.get(position).getKey());
        }

        // With zero or one item there is nothing else to pick, so the spinner is disabled after
        // the selection.
        if (customSpinnerView.items.size() <= 1) {
            customSpinnerView.spinner.setEnabled(false);
        } else {
            customSpinnerView.spinner.setEnabled(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
