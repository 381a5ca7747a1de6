/*
 * Draws a row of up to five page dots, plus optional previous and next arrows, for a ViewPager and
 * keeps them in step with it. setViewPager registers this view as a page-change listener.
 * onPageSelected then recolors the dots, updates the arrows and forwards the event to the optional
 * pageChangeListener, which also receives scroll callbacks. updateIndicators must run after the
 * pager and its adapter are set, because it fills indicatorViews, which setCurrentItem indexes
 * into. Tapping a dot or an arrow moves the pager.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class CustomPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    Context context;

    LinearLayout indicatorContainer;
    ViewPager viewPager;
    ViewPager.OnPageChangeListener pageChangeListener;

    ImageView leftArrow;
    ImageView rightArrow;

    /**
     * Filled by updateIndicators with one view per visible dot, even when the single-page case
     * keeps them out of the layout.
     */
    List<ImageView> indicatorViews;

    /**
     * While false, updateIndicators hides both arrows and updateArrows leaves them alone.
     */
    private boolean arrowVisible = false;
    /**
     * When true, dots are hidden from accessibility services instead of being given page
     * descriptions.
     */
    private boolean itemsDisabledForAda = false;

    int iconRes = DrawableResources.page_indicator_icon;
    int selectedIconRes = DrawableResources.page_indicator_selected_icon;

    public CustomPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CustomPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setArrowVisible(boolean arrowVisible) {
        try {
            this.arrowVisible = arrowVisible;
        } catch(Exception ignored) { }
    }

    public void setIsItemDisableForADA(boolean itemsDisabledForAda) {
        try {
            this.itemsDisabledForAda = itemsDisabledForAda;
        } catch(Exception ignored) { }
    }

    /**
     * Shows both arrows, then hides next on the last page and previous on the first. With 3 pages,
     * position 2 hides only the right arrow; with 1 page both are hidden. Needs a pager with an
     * adapter.
     */
    private void updateArrows(int position) {
        if(!arrowVisible) {
            return;
        }

        leftArrow.setVisibility(VISIBLE);
        rightArrow.setVisibility(VISIBLE);

        if(position >= viewPager.getAdapter().getCount() - 1) {
            rightArrow.setVisibility(INVISIBLE);
        }

        if(position <= 0) {
            leftArrow.setVisibility(INVISIBLE);
        }
    }

    private View.OnClickListener itemClickListener = view -> onItemClick(view);

    private void onItemClick(View view) {
        // The tag is the dot index set in updateIndicators, 0 to 4, so the modulo keeps it as is.
        int i = (int) view.getTag();
        // At most five indicators are shown
        viewPager.setCurrentItem(i % 5);
    }

    private void onPrevClick(View view) {
        try {
            int currentItem = getViewPager().getCurrentItem();
            // Steps back one page; on the first page it selects page 0 again, so the pager stays
            // put.
            if (currentItem > 0) {
                getViewPager().setCurrentItem(--currentItem);
            } else if(currentItem == 0) {
                getViewPager().setCurrentItem(currentItem);
            }
        } catch(Exception ignored) { }
    }

    private void onNextClick(View view) {
        // Asks for the next page; ViewPager clamps a request past the last page to the last one.
        int viewPagerCount = getViewPager().getCurrentItem() + 1;
        getViewPager().setCurrentItem(viewPagerCount);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // An exception in any step skips the remaining steps for this page, including the
        // forwarded callback.
        try {

            setCurrentItem(position);
            updateArrows(position);

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }

        } catch(Exception ignored) { }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    public void updateIndicators() {
        if(viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // Clearing first lets the method be called again without duplicating dots.
        indicatorContainer.removeAllViews();
        indicatorViews.clear();

        // Caps the dots at five: 3 pages give 3 dots, 12 pages give 5.
        int visibleItemCount = viewPager.getAdapter().getCount() <= 5 ? viewPager.getAdapter().getCount() : 5;
        for(int i = 0; i < visibleItemCount; i++) {
            ImageView imageView = new ImageView(context);
            // Spacing goes after every dot but the last.
            if (i < visibleItemCount - 1) {
                imageView.setPadding(0,0, 30, 0);
            }
            imageView.setImageResource(iconRes);
            imageView.setTag(i);

            imageView.setOnClickListener(itemClickListener);

            if(itemsDisabledForAda) {
                imageView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else {
                    // Builds the description from two string resources, the 1-based dot index and
                    // the dot count; for dot 2 of 4 it reads first string, 2, second string, 4.
                    imageView.setContentDescription(context.getString(StringResourceIds2.of_page_for_page_indicator) + " " + (i + 1) +
                            " " + getContext().getString(StringResourceIds2.of_for_page_indicator) +
                            " " + visibleItemCount);
            }
            indicatorViews.add(imageView);

            // With a single page the dot is created and tracked but not added, so no indicator
            // appears.
            if(viewPager.getAdapter().getCount() > 1) {
                indicatorContainer.addView(imageView);
            }
        }

        if(!arrowVisible) {
            leftArrow.setVisibility(INVISIBLE);
            rightArrow.setVisibility(INVISIBLE);
        }

        // Replaced on each call, so repeated rebuilds leave one listener per arrow.
        leftArrow.setOnClickListener(view -> onPrevClick(view));
        rightArrow.setOnClickListener(view -> onNextClick(view));

        // Brings the arrows and dot colors in line with the pager's current page straight after
        // rebuilding.
        updateArrows(viewPager.getCurrentItem());
        setCurrentItem(viewPager.getCurrentItem());
    }

    /**
     * For positions 0 to 4, the matching dot gets the selected icon and tint and every other
     * visible dot the normal ones; position 2 of 7 pages highlights the third of five dots. From
     * position 5 on, only the fifth dot's icon is switched to selected.
     */
    void setCurrentItem(int position) {
        if(viewPager == null || viewPager.getAdapter() == null ) {
            return;
        }

        if(position < 5) {
            int visibleItemCount = viewPager.getAdapter().getCount() <= 5 ? viewPager.getAdapter().getCount() : 5;

            for(int i = 0; i < visibleItemCount; i++) {
                // Relies on indicatorViews already holding visibleItemCount entries, as filled by
                // updateIndicators.
                ImageView imageView = indicatorViews.get(i);
                if (imageView != null) {
                    if(i == position) {
                        imageView.setImageResource(selectedIconRes);
                        imageView.setColorFilter(ContextCompat.getColor(context, ColorRes.color_app_icon_image), PorterDuff.Mode.SRC_IN);
                    } else {
                        imageView.setImageResource(iconRes);
                        imageView.setColorFilter(ContextCompat.getColor(context, ColorRes.color_tools_image), PorterDuff.Mode.SRC_IN);
                    }
                }
            }
        } else {
            ImageView imageView = indicatorViews.get(4);
            if (imageView != null) {
                imageView.setImageResource(selectedIconRes);
            }
        }
    }

    void initView() {
        // Looks up a system service by a name from IntKeyStringDecoder and casts it to
        // LayoutInflater; if the lookup returns null, the child views and indicatorViews stay
        // null.
        LayoutInflater layoutInflater =(LayoutInflater) context.getSystemService(IntKeyStringDecoder.decode(5, "ig~g|~Techcqewa"));
        if(layoutInflater != null) {
            // Inflates into this view, so the container and both arrows become its children.
            layoutInflater.inflate(LayoutRes.view_pager_indicator, this);
            indicatorContainer = findViewById(ViewIds.pager_indicator_container);
            rightArrow = findViewById(ViewIds.rightArrow);
            leftArrow = findViewById(ViewIds.leftArrow);

            indicatorViews =  new ArrayList<>();
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return pageChangeListener;
    }

    /**
     * Registering this view is what drives onPageSelected; a null pager is still stored, and the
     * exception from registering it is swallowed.
     */
    public void setViewPager(ViewPager viewPager) {
        try {
            this.viewPager = viewPager;
            viewPager.addOnPageChangeListener(this);
        } catch(Exception ignored){ }
    }

    /**
     * Receives each page event after this view's own handling.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener ) {
        try {
            this.pageChangeListener = pageChangeListener;
        } catch(Exception ignored) { }
    }

}
