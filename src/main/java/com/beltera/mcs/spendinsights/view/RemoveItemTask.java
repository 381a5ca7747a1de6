/*
 * Removes the entry at a fixed position from a shared list when the callback starts, saves the
 * remaining names through PrefsListStore, and shows the feature notice once the list is empty.
 */
package com.beltera.mcs.spendinsights.view;

import android.app.Activity;

import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.utils.PrefsListStore;

import java.util.List;

class RemoveItemTask extends DefaultCallbacks {
    private final LandingScreenActivity landingScreen;
    private final String featureName;
    private final List items;
    private final int index;

    RemoveItemTask(final LandingScreenActivity landingScreen, final List items, final int index, final String featureName) {
        super();

        this.landingScreen = landingScreen;
        this.items = items;
        this.index = index;
        this.featureName = featureName;
    }

    @Override
    public void onStart() {
        // The list is changed in place, so the caller's list shrinks too. An out-of-range index
        // throws before anything is saved.
        items.remove(index);
        final Activity activity = landingScreen;
        PrefsListStore.getInstance(activity.getApplicationContext()).setNames(items);

        if(items.isEmpty()) {
            landingScreen.showFeatureNotice(featureName);
        }
    }
}
