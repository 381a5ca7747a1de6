/*
 * A page indicator that shows the position as text of the form "current/total" between a left and
 * a right arrow. Each arrow is hidden when there is no page in its direction. updateIndicators
 * reads the current page from the pager, while setCurrentItem uses the position it is given. The
 * text is cleared before the guards, so a missing pager, missing adapter or empty adapter leaves a
 * blank label and the arrows unchanged.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;

public class DetailsPageNumberIndicator extends CustomPageIndicator {

    TextView pageNumberText;

    public DetailsPageNumberIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // context must be set before initView, which uses it to get the inflater.
        this.context = context;
        initView();
    }

    public DetailsPageNumberIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    @Override
    void initView() {
        //inflate the view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(XorStringDecoder.decode("s!8-60\u001a/).%+?)?", 11 * 29));
        if (inflater != null) {
            inflater.inflate(LayoutRes.view_pager_number_indicator, this);
            rightArrow = findViewById(ViewIds.rightArrow);
            leftArrow = findViewById(ViewIds.leftArrow);
            pageNumberText = findViewById(ViewIds.pagerText);
        }
    }

    @Override
    public void updateIndicators() {
        pageNumberText.setText("");

        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        
        if(viewPager.getAdapter().getCount()<=0){
            return;
        }
        
        // Both arrows are first made visible and then hidden at the ends, so a one-page adapter
        // shows "1/1" with both arrows hidden.
        leftArrow.setVisibility(VISIBLE);
        rightArrow.setVisibility(VISIBLE);
        // The zero-based current item is shown one-based. For example, item 2 of 5 becomes "3/5"
        // with both arrows visible.
        pageNumberText.setText(new StringBuilder().append(viewPager.getCurrentItem() + 1).append("/").append(viewPager.getAdapter().getCount()).toString());
        if (viewPager.getCurrentItem() == 0) {
            // INVISIBLE keeps the arrow's space, so the text does not shift when an arrow is
            // hidden.
            leftArrow.setVisibility(INVISIBLE);
        }
        if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
            rightArrow.setVisibility(INVISIBLE);
        }
    }

    @Override
    void setCurrentItem(int position) {
        pageNumberText.setText("");

        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        
        if(viewPager.getAdapter().getCount()<=0){
            return;
        }

        leftArrow.setVisibility(VISIBLE);
        rightArrow.setVisibility(VISIBLE);

        StringBuilder text = new StringBuilder();
        // For example, position 4 with 5 pages gives "5/5", and the right arrow is then hidden
        // below.
        text.append(position + 1).append("/");
        text.append(viewPager.getAdapter().getCount());
        pageNumberText.setText(text.toString());

        if (position == 0) {
            leftArrow.setVisibility(INVISIBLE);
        }

        if (position == viewPager.getAdapter().getCount() - 1) {
            rightArrow.setVisibility(INVISIBLE);
        }

    }

}
