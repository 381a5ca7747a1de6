/*
 * Runs app-wide setup when the provider is created, which Android does before the Application's
 * onCreate. MCSApplicationInstance is initialized before AppInitializer, and both receive the
 * application context rather than the provider's own context.
 */
package com.beltera.mcs.providers;

import android.net.Uri;

import com.beltera.mcs.AppInitializer;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.database.DatabaseProvider;

/**
 * A ContentProvider used for Early Initialization
 */

public class CardAppInitProvider extends DatabaseProvider {

    @Override
    public boolean onCreate() {

        // Without a context neither initializer runs, and the provider still returns normally.
        if (getContext() != null) {
            MCSApplicationInstance.init(getContext().getApplicationContext());

            AppInitializer.getInstance().init(getContext().getApplicationContext());
        }

        return false;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
