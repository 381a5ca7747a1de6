/*
 * Feeds a ViewPager one page per program item, inflating a layout and filling its image and text.
 * Pages are added to the container when created and removed when destroyed. The page view itself
 * serves as the page key.
 */
package com.beltera.mcs.views.creditwellness.program;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.views.creditwellness.program.model.ProgramItem;

import java.util.ArrayList;

/** The slides of the credit-wellness programs page. */
public class ProgramPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * The list is held as passed, so getCount follows its current size, and it must not be null.
     */
    private final ArrayList<ProgramItem> programs;

    public ProgramPagerAdapter(Context context, ArrayList<ProgramItem> programs) {
        this.context = context;
        this.programs = programs;
    }

    @Override
    public int getCount() {
        return programs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(LayoutRes.item_credit_wellness_program, container, false);
        ProgramItem item = programs.get(position);
        ((ImageView) page.findViewById(ViewIds.program_image)).setImageResource(item.getImageResource());
        ((TextView) page.findViewById(ViewIds.program_text)).setText(item.getText());
        // Attaching here is required, because the pager shows only the views the adapter added to
        // the container.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
