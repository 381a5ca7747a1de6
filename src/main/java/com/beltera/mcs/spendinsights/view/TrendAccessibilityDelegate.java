/*
 * Builds the spoken text and selection state for a month radio button in the where-you-spend trend
 * graph. It works like the month delegate used in the category view, with two differences: the
 * checked branch for a non-matching month speaks only the prefix, the second number and a decoded
 * suffix, and no fragment label is read. The constructor accepts the fragment but keeps no
 * reference to it.
 */
package com.beltera.mcs.spendinsights.view;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RadioButton;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;

class TrendAccessibilityDelegate extends View.AccessibilityDelegate {
    private final RadioButton button;
    private final String prefix;
    private final MonthlyInsight insight;
    /**
     * Compared against the month number of the MonthlyInsight tagged on the button.
     */
    private final int month;
    private final int firstNumber;
    private final int secondNumber;
    private final TrendGraphData graphData;

    TrendAccessibilityDelegate(final WhereSpendFragment spendFragment, final RadioButton button, final int month, final String prefix, final TrendGraphData graphData, final MonthlyInsight insight, final int firstNumber, final int secondNumber) {
        super();
        this.button = button;
        this.month = month;
        this.prefix = prefix;
        this.graphData = graphData;
        this.insight = insight;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final View v, final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(v, info);

        String accessibilityText;
        if(button.isChecked()) {
            info.setSelected(true);

            // The button's tag must be a MonthlyInsight for this cast to succeed.
            if(month == ((MonthlyInsight) button.getTag()).getMonthNumber()) {
                final StringBuilder builder = new StringBuilder();
                // The position is indexOf plus one. A second insight reads as 2, and an insight
                // missing from the list reads as 0.
                builder.append(this.prefix).append(" ").append(graphData.getMonthlyInsights().indexOf(insight) + 1).append(IntKeyStringDecoder.decode(6, "&hn)")).append(firstNumber);
                accessibilityText = builder.toString();
            } else {
                final StringBuilder builder = new StringBuilder();
                // This branch reports secondNumber instead of the insight position, with no label
                // text after the suffix.
                builder.append(prefix).append(" ").append(secondNumber).append(IntKeyStringDecoder.decode(90, "z\u007f"));
                accessibilityText = builder.toString();
            }
        } else {
            final StringBuilder builder = new StringBuilder();
            builder.append(prefix);

            // Unlike the checked branches, no space is appended between the prefix and the
            // position.
            builder.append((graphData.getMonthlyInsights().indexOf(insight) + 1)).append(IntKeyStringDecoder.decode(-93, "#kc&")).append(firstNumber);

            accessibilityText = builder.toString();
        }

        info.setClickable(false);
        // The view's own selection state is used, and a checked button stays selected.
        info.setSelected(v.isSelected() || button.isChecked());
        info.setText(accessibilityText);
    }
}
