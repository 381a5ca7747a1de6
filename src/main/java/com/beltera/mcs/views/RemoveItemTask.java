/*
 * Removes one entry from a list shared with the landing page and saves the remaining names through
 * a preferences-backed store. If the removed entry was at position 0, it also updates the page
 * layout and marks the system message as already shown. The list is changed in place, so the page
 * sees the removal.
 */
package com.beltera.mcs.views;

import android.app.Activity;

import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.PrefsListStore;

import java.util.List;

class RemoveItemTask extends DefaultCallbacks {

    final LandingPageActivity landingPage;
    final List items;
    /**
     * Index into items; it must be in range, or remove throws.
     */
    final int position;

    RemoveItemTask(LandingPageActivity landingPage, List items, int position) {
        this.landingPage = landingPage;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onStart() {
        List names = items;
        int i;
        String s;
        // parseInt of "0" is 0, so the entry is removed and s becomes "6"; then i = 7 resets s to
        // "0", so the store is fetched and written.
        if (Integer.parseInt("0") != 0) {
            i = 4;
            s = "0";
        } else {
            names.remove(position);
            i = 7;
            s = "6";
        }
        RemoveItemTask task = null;
        Activity activity;
        if (i != 0) {
            activity = landingPage;
            s = "0";
        } else {
            activity = null;
        }
        PrefsListStore store;
        RemoveItemTask self;
        if (Integer.parseInt(s) != 0) {
            store = null;
            self = null;
        } else {
            store = PrefsListStore.getInstance(activity.getApplicationContext());
            self = this;
        }
        // Saves after removal, so the stored names match the list in memory.
        store.setNames(self.items);
        /**If the first item is being removed, set systemMessageAlreadyDisplayed flag on MCSUserModel to true**/
        if (position == 0) {
            LandingPageActivity page = landingPage;
            // parseInt of "0" is 0, so the layout is updated and task is set before it is used on
            // the next line.
            if (Integer.parseInt("0") == 0) {
                page.updateLayout(false);
                task = this;
            }
            MCSUserModel.getSharedInstance(task.landingPage).systemMessageAlreadyDisplayed(true);
        }
    }
}
