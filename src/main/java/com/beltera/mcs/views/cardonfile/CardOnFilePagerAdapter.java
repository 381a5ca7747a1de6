/*
 * Shows card-on-file merchants on two pages, with one CofMerchantListFragment per page, and feeds
 * both pages from a single loader query. Once two fragments are registered, loader 0 queries
 * MyMerchantProvider using PROJECTION and a selection built from cardId, with this adapter acting
 * as the loader callback. When the cursor arrives, deliverMerchants rebuilds the shared merchants
 * list, copying filterKey into each merchant's notes, and hands that same list to every registered
 * fragment. Fragments are registered through getItem for new pages and through instantiateItem for
 * pages the fragment manager restores, so the query starts either way.
 */
package com.beltera.mcs.views.cardonfile;

import android.database.Cursor;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.MyMerchantProvider;
import com.beltera.mcs.views.cardonfile.model.CardOnFileMerchant;

import java.util.ArrayList;

public class CardOnFilePagerAdapter extends FragmentPagerAdapter implements LoaderManager.LoaderCallbacks {

    /**
     * Column list for the merchant query, filled in the static block and passed unchanged to the
     * CursorLoader.
     */
    static String[] PROJECTION;

    /**
     * The constructor always overwrites this initial value; the stored id is appended to the query
     * selection and passed to every new fragment.
     */
    private String cardId = IntKeyStringDecoder.decode(6, "");
    private final FragmentActivity activity;
    /**
     * Fragments that receive merchant updates. getItem adds a new fragment before
     * instantiateItem's contains check runs, so each page is added only once.
     */
    ArrayList<CofMerchantListFragment> fragments = new ArrayList<>();
    /**
     * A single list instance shared by all fragments; it is cleared and refilled in place on each
     * load instead of being replaced.
     */
    private ArrayList<CardOnFileMerchant> merchants = new ArrayList<>();
    private String filterKey;
    /**
     * Page titles indexed by pager position.
     */
    private static int[] PAYMENT_OPTION_TITLE_IDS;

    CardOnFilePagerAdapter(FragmentActivity activity, String cardId, String filterKey, FragmentManager fm) {
        // Only the visible page's fragment is resumed; the other stays at most in the started
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.cardId = cardId;
        fragments.clear();
        this.filterKey = filterKey;
    }

    static {
        try {
            CardOnFilePagerAdapter.PROJECTION =
                    new String[]{
                            XorStringDecoder.decode("", 3), XorStringDecoder.decode("", 2331),     // 1
                            XorStringDecoder.decode("", -52), XorStringDecoder.decode("", 117),           // 3

                            XorStringDecoder.decode("", -60), XorStringDecoder.decode("", 91),           // 5
                            XorStringDecoder.decode("", 159), XorStringDecoder.decode("", 16),            // 7

                            XorStringDecoder.decode("", 27), XorStringDecoder.decode("", 989),  // 9
                            XorStringDecoder.decode("", 1395)                                       // 10
                    };
            PAYMENT_OPTION_TITLE_IDS = new int[]{
                    // At the moment, this is setup for having exactly two fragments in this ViewPager.
                    // If more fragments are used with this ViewPager, then more payment
                    // options titles need to be added here.
                    StringResourceIds2.app_automatic_payment_option_text,
                    StringResourceIds2.app_other_payment_option_text
            };
        } catch (COFMerchantTypePagerAdapter$NullPointerException e) {

        }
    }

    private void updateFragments() {
        try {
            for (CofMerchantListFragment fragment : fragments) {
                fragment.setMerchants(merchants);
            }
        } catch (COFMerchantTypePagerAdapter$NullPointerException e) {

        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            // getCount keeps position at 0 or 1, which matches the two title ids.
            return activity.getResources().getString(PAYMENT_OPTION_TITLE_IDS[position]);
        } catch (COFMerchantTypePagerAdapter$NullPointerException e) {
            return null;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        switch (id) {
            case 0:
                try {
                    // The selection is the decoded prefix with cardId appended directly, and no
                    // selection arguments, sort order or other loader ids are used.
                    return new CursorLoader(activity, MyMerchantProvider.CONTENT_URI, PROJECTION, XorStringDecoder.decode("", -42) + cardId, null, null);
                } catch (COFMerchantTypePagerAdapter$NullPointerException e) {
                    return null;
                }
        }

        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        try {
            deliverMerchants(loader, (Cursor) data);
        } catch (COFMerchantTypePagerAdapter$NullPointerException e) {

        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Fragments get a 1-based index, so position 0 becomes 1 and position 1 becomes 2.
            CofMerchantListFragment fragment = CofMerchantListFragment.newInstance(position + 1, cardId);
            fragments.add(fragment);

            // Trigger a request for merchants if both (all) fragments have been created.
            if((position + 1) >= 2) {
                // Loading waits for position 1, so a single created page never triggers a query on
                // its own.
                loadMerchants();
            }

            return fragment;
        } catch (COFMerchantTypePagerAdapter$NullPointerException e) {
            return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // A re-created screen gets its fragments back from the fragment manager, without getItem.
        if (!fragments.contains(item)) {
            fragments.add((CofMerchantListFragment) item);
            if (fragments.size() >= 2) {
                loadMerchants();
            }
        }
        return item;
    }

    void loadMerchants() {
        try {
            // initLoader reuses loader 0 if it already exists, so calls from both getItem and
            // instantiateItem share one query; an existing result is delivered again to
            // onLoadFinished.
            LoaderManager.getInstance(activity).initLoader(0, null, this);
        } catch (COFMerchantTypePagerAdapter$NullPointerException e) {

        }
    }

    public void deliverMerchants(Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case 0: {
                if (data != null) {
                    merchants.clear();
                    if (!data.isClosed()) {
                        // A cursor delivered again may already be read to the end; moving to first
                        // and then to previous rewinds it to before the first row, so the loop
                        // reads every row again.
                        if (data.isAfterLast()) {
                            data.moveToFirst();
                            data.moveToPrevious();
                        }
                    }
                    while (data.moveToNext()) {
                        CardOnFileMerchant merchant = COFMerchantDetailsActivity.merchantFromCursor(data);
                        // Every merchant from this load gets the adapter's filterKey as its notes.
                        merchant.setNotes(filterKey);
                        merchants.add(merchant);
                    }
                }
                // Runs even for a null cursor, which pushes the current list to the fragments
                // again unchanged.
                updateFragments();
            }
            break;
            default:
                break;
        }
    }
}
