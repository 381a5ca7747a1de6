/*
 * Callback that the map overlays invoke with a boolean when they see a touch press or release.
 */
package com.beltera.mcs.views.transaction.custom;

public interface TouchStateListener {
    void onTouchStateChanged(final boolean b);
}
