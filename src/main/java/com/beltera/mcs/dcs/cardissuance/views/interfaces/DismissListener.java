/*
 * Single no-argument callback that JourneyTypeView's confirm and decline methods receive.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

public interface DismissListener {
    void onDismiss();
}
