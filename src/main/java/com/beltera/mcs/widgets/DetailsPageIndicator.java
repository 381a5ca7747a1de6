/*
 * A dot-style page indicator for a ViewPager: it inflates a container and adds one image per
 * adapter page, with the current page drawn with the selected icon. A tap on a dot moves the pager
 * to that page. setViewPager registers this view as the pager's page-change listener.
 * updateIndicators rebuilds the whole row, while setCurrentItem only swaps the icons on the dots
 * that already exist.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;

import java.util.ArrayList;

public class DetailsPageIndicator extends CustomPageIndicator {

    /**
     * A single listener is shared by every dot, and the target page is taken from the tapped
     * view's tag.
     */
    private final View.OnClickListener onPageClickListener = this::onItemClick;

    private void onItemClick(final View v) {
        // The tag is the Integer index stored in updateIndicators, unboxed here.
        int pageNumber = (int) v.getTag();
        viewPager.setCurrentItem(pageNumber);
    }

    @Override
    public void updateIndicators() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // Both the container and the list are cleared, so indicatorViews stays index-aligned with
        // the pager positions, which setCurrentItem depends on.
        indicatorContainer.removeAllViews();
        indicatorViews.clear();

        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            ImageView img = new ImageView(context);
            if (i == viewPager.getCurrentItem()) {
                img.setImageResource(DrawableResources.page_indicator_selected_icon);
            } else {
                img.setImageResource(DrawableResources.page_indicator_icon);
            }
            // For example, the third dot gets tag 2, and tapping it calls setCurrentItem(2) on the
            // pager.
            img.setTag(i);
            img.setOnClickListener(onPageClickListener);
            indicatorViews.add(img);
            indicatorContainer.addView(img);
        }
    }

    public DetailsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // context is stored before initView, because initView uses it to obtain the inflater.
        this.context = context;
        initView();
    }

    public DetailsPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    @Override
    void initView() {
        //inflate the view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(XorStringDecoder.decode("hd\u007fh}}Ubbkbndt`", 331/75));
        // When no inflater is returned, indicatorContainer and indicatorViews stay unassigned.
        if (inflater != null) {
            inflater.inflate(LayoutRes.view_pager_indicator, this);
            indicatorContainer = findViewById(ViewIds.pager_indicator_container);
            indicatorViews = new ArrayList<>();
        }
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    void setCurrentItem(int position) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int adapterCount = viewPager.getAdapter().getCount();
        // The loop reads indicatorViews by the same index as the adapter position, so the list
        // must already hold one dot per page, as built by updateIndicators.
        for (int i = 0; i < adapterCount; i++) {
            ImageView img = indicatorViews.get(i);

            //update the icon
            if (img != null) {
                if (i == position) {
                    img.setImageResource(DrawableResources.page_indicator_selected_icon);
                } else {
                    img.setImageResource(DrawableResources.page_indicator_icon);
                }
            }
        }

    }

    @Override
    public void setViewPager(ViewPager vpager) {
        try {
            // A null vpager leaves viewPager null, and the exception from registering the listener
            // is swallowed.
            viewPager = vpager;
            viewPager.addOnPageChangeListener(this);
        } catch (Exception e) {
            //ignored
        }
    }

}
