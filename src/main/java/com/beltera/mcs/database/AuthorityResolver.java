package com.beltera.mcs.database;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Reads a content provider's authority from the manifest, so that the authorities are declared in
 * one place only.
 */
public class AuthorityResolver {

    public static String resolve(Context context, Class<?> providerClass) {
        try {
            ProviderInfo info = context.getPackageManager()
                    .getProviderInfo(new ComponentName(context, providerClass), 0);
            return info.authority;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
