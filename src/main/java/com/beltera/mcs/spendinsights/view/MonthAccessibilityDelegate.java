/*
 * Builds the spoken text and selection state for a month radio button in a spend trend graph. When
 * the node info is built, the text is put together from the prefix, a decoded separator, and a
 * number or label chosen by two things: whether the button is checked, and whether the
 * MonthlyInsight tagged on the button matches this delegate's month. The insight's position is
 * counted from one within the graph data's monthly insights list.
 */
package com.beltera.mcs.spendinsights.view;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RadioButton;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;

class MonthAccessibilityDelegate extends View.AccessibilityDelegate {
    private final SpendCategoryFragment spendFragment;
    private final RadioButton button;
    private final String prefix;
    private final MonthlyInsight insight;
    /**
     * Compared against the month number of the MonthlyInsight stored as the button's tag, not
     * against the insight field.
     */
    private final int month;
    private final int firstNumber;
    private final int secondNumber;
    private final TrendGraphData graphData;

    MonthAccessibilityDelegate(final SpendCategoryFragment spendFragment, final RadioButton button, final int month, final String prefix, final TrendGraphData graphData, final MonthlyInsight insight, final int firstNumber, final int secondNumber) {
        super();
        this.spendFragment = spendFragment;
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

            // The button's tag must be a MonthlyInsight. Any other tag type fails the cast when
            // accessibility services query the node.
            if(month == ((MonthlyInsight) button.getTag()).getMonthNumber()) {
                final StringBuilder builder = new StringBuilder();
                // indexOf is zero-based and returns -1 when the insight is absent, so adding one
                // gives a position counted from one. For example, the third insight reads as 3,
                // and an absent insight reads as 0.
                builder.append(prefix).append(" ").append(graphData.getMonthlyInsights().indexOf(insight) + 1).append(XorStringDecoder.decode("!me$", 33));
                builder.append(firstNumber);
                accessibilityText = builder.toString();
            } else {
                final StringBuilder builder = new StringBuilder();
                builder.append(prefix).append(" ").append(secondNumber).append(XorStringDecoder.decode("ur", 1525));

                // The label text is read each time node info is built, so it follows the
                // fragment's current total rather than a value captured at construction.
                builder.append(spendFragment.totalSpendLabel.getText());
                accessibilityText = builder.toString();
            }
        } else {
            final StringBuilder builder = new StringBuilder();
            builder.append(prefix);

            builder.append((graphData.getMonthlyInsights().indexOf(insight) + 1)).append(XorStringDecoder.decode("&hn)", 6)).append(firstNumber);
            accessibilityText = builder.toString();
        }

        info.setClickable(false);
        // The view's own selection state is used, and a checked button stays selected.
        info.setSelected(v.isSelected() || button.isChecked());
        info.setText(accessibilityText);
    }
}
