/*
 * Feeds a three-page view pager with spending-insight fragments: a category fragment on page 0, a
 * when fragment on page 1 and a where fragment on page 2. When useAltTabs is set, pages 1 and 2
 * get plain placeholder fragments instead. getItem builds each real fragment once, keeps it in a
 * field and wires in the trend data, subtitle and callbacks given to the constructor.
 * instantiateItem and destroyItem keep fragmentCache in step with the fragments the base class
 * holds, and getCachedFragment reads it by position.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.view.SpendCategoryFragment;
import com.beltera.mcs.spendinsights.view.WhenSpendFragment;
import com.beltera.mcs.spendinsights.view.WhereSpendFragment;

public class SpendInsightsPagerAdapter extends FragmentStatePagerAdapter {

    private final TrendGraphData trendData;
    private final MonthlyInsightCallback listener;
    private final MerchantInsightCallback itemListener;
    private CentroidRequestCallback whereListener;
    /**
     * These fields are never cleared in this class, so a page that is re-created after destroyItem
     * gets the same fragment instance back from getItem.
     */
    private SpendCategoryFragment whatFragment = null;
    private WhenSpendFragment whenFragment = null;
    private WhereSpendFragment whereFragment = null;
    private Fragment placeholderFragment = null;
    private final boolean useAltTabs;
    private String subtitle;
    private FragmentActivity activity;
    /**
     * Maps each position to the fragment currently attached for it. Entries are added in
     * instantiateItem and removed in destroyItem, so a missing entry means that page is not
     * instantiated.
     */
    SparseArray<Fragment> fragmentCache = new SparseArray<Fragment>();

    public SpendInsightsPagerAdapter(FragmentActivity activity, TrendGraphData trendData, MonthlyInsightCallback listener,
                                     CentroidRequestCallback whereListener, MerchantInsightCallback itemListener,
                                     boolean useAltTabs, String subtitle) {

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page being shown is moved to the
        // resumed state, while the other pages stay started.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;

        this.trendData = trendData;
        this.listener = listener;
        this.itemListener = itemListener;
        this.whereListener = whereListener;
        this.useAltTabs = useAltTabs;
        this.subtitle = subtitle;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (Integer.parseInt("0") == 0) {
            // Removed before the base class destroys the fragment, so getCachedFragment returns
            // null for this position from here on.
            this.fragmentCache.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the what title, position 1 the when title and any other position the
        // where title.
        return position == 0 ? activity.getString(StringResourceIds2.tab_spend_what) : position == 1 ? activity.getString(StringResourceIds2.tab_spend_when) : activity.getString(StringResourceIds2.tab_spend_where);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment it already holds instead of calling getItem, so the
        // cache records whatever it returns.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        (Integer.parseInt("0") != 0 ? null : this).fragmentCache.put(position, fragment);
        return fragment;
    }

    public Fragment getCachedFragment(int position) {
        try {
            return fragmentCache.get(position);
        } catch (MySpendInsightsPagerAdapter$NullPointerException unused) {
            return null;
        }
    }

    /**
     * With useAltTabs, positions 1 and 2 return plain placeholder fragments instead of the when and
     * where fragments: position 1 the single placeholderFragment, position 2 a new one each time.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (this.whatFragment == null) {
                SpendCategoryFragment spendCategoryFragment = new SpendCategoryFragment();
                SpendInsightsPagerAdapter adapter = null;
                boolean altTabs;
                if (Integer.parseInt("0") != 0) {
                    altTabs = false;
                } else {
                    altTabs = this.useAltTabs;
                    adapter = this;
                }
                // Integer.parseInt("0") is 0, so altTabs takes useAltTabs and adapter is this. The
                // fragment is configured only once, when it is first built.
                spendCategoryFragment.configure(altTabs, adapter.subtitle, this.itemListener);
                this.whatFragment = spendCategoryFragment;
            }
            return this.whatFragment;
        } else if (position != 1) {
            if (this.useAltTabs) {
                return new Fragment();
            }
            if (this.whereFragment == null) {
                // The return value of setCallback is used as the fragment itself and stored as the
                // where fragment.
                Fragment fragment = (Fragment) new WhereSpendFragment().setCallback(this.whereListener);
                this.whereFragment = (WhereSpendFragment) fragment;
                return fragment;
            }
            return this.whereFragment;
        } else if (this.useAltTabs) {
            Fragment fragment2;
            if (this.placeholderFragment == null) {
                fragment2 = new Fragment();
                this.placeholderFragment = (Fragment) fragment2;
                return fragment2;
            }
            return this.placeholderFragment;
        } else if (this.whenFragment == null) {
            WhenSpendFragment whenSpendFragment = new WhenSpendFragment();
            TrendGraphData data = null;
            SpendInsightsPagerAdapter adapter;
            if (Integer.parseInt("0") != 0) {
                adapter = null;
            } else {
                data = this.trendData;
                adapter = this;
            }
            // Integer.parseInt("0") is 0, so data is trendData and adapter is this. The when
            // fragment receives the trend data, the monthly callback and the alt-tabs flag.
            whenSpendFragment.setData(data, adapter.listener, this.useAltTabs);
            this.whenFragment = whenSpendFragment;
            return this.whenFragment;
        } else {
            return this.whenFragment;
        }
    }

    @Override
    public int getCount() {
        // Fixed at three, which matches the three page kinds handled by getItem and getPageTitle.
        return 3;
    }
}
