/*
 * Supplies one TransactionDetailFragment page per transaction in the TransactionRepository
 * singleton and passes each page its position in an arguments bundle. The page count is read from
 * the repository on every call, so it follows whichever list was set there last. Created fragments
 * are kept in a list until destroyItem drops them. findFragment searches that list for the page
 * whose transaction matches a given id.
 */
package com.beltera.mcs.views.transaction;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.beltera.mcs.IntKeyStringDecoder;

import java.util.ArrayList;
import java.util.List;

public class TransactionPagerAdapter extends FragmentStatePagerAdapter {
    /*
     * Helper class to show a TransactionDetailFragment for an OndotTransaction.
     */
    private List<TransactionDetailFragment> fragments = new ArrayList<>(0);
    /**
     * Set per adapter; it decides whether findFragment compares the transaction id or the
     * reference id.
     */
    private boolean useTransactionId = false;

    public TransactionPagerAdapter(final FragmentManager fragmentManager, final boolean useTransactionId) {
        // With this behaviour only the current page reaches the resumed state, and neighbouring
        // pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.useTransactionId = useTransactionId;
    }

    @Override
    public int getCount() {
        // Any runtime failure while reading the repository is reported as zero pages.
        try {
            return TransactionRepository.getInstance().getSize();
        } catch (final RuntimeException e) {
            return 0;
        }
    }

    @Override
    public Fragment getItem(final int index) {
        // Each call builds and appends a fresh fragment; destroyItem removes it from the list again.
        final Fragment fragment = new TransactionDetailFragment();
        final Bundle args = new Bundle();
        // The page position is stored in the arguments under a decoded key string.
        args.putInt(IntKeyStringDecoder.decode(5, "uita}cdb"), index);
        fragment.setArguments(args);
        fragments.add((TransactionDetailFragment) fragment);
        return fragment;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // Removing the fragment here means findFragment only searches pages the pager has not
        // destroyed.
        fragments.remove(object);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns the first kept fragment whose chosen id equals key, or null if none matches;
     * fragments with no transaction or a null id are skipped.
     */
    public TransactionDetailFragment findFragment(final String key) {
        try {
            for (final TransactionDetailFragment fragment : fragments) {
                if (this.useTransactionId) {
                    // match on the transaction id
                    if (fragment.getTransaction() != null && fragment.getTransaction().getTransactionId() != null && fragment.getTransaction().getTransactionId().equals(key)) {
                        return fragment;
                    }
                } else {
                    if (fragment.getTransaction() != null && fragment.getTransaction().getTransactionReferenceId() != null && fragment.getTransaction().getTransactionReferenceId().equals(key)) {
                        return fragment;
                    }
                }
            }
        } catch (final IndexOutOfBoundsException e) {
            return null;
        }
        return null;
    }
}
