/*
 * Three user-action callbacks for card issuance: confirm, cancel and retry.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

public interface CardIssuanceCallbacks {
    void onConfirm();
    void onCancel();
    void onRetry();
}
