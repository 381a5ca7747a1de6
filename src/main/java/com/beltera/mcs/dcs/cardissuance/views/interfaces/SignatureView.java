/*
 * Signature view contract: report an error message, hand over the SignatureItem list with max and
 * min strings, and note that signatures were cleared.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.SignatureItem;

import java.util.ArrayList;

public interface SignatureView extends DcsBaseView {
    void showSignatureError(String message);
    void submitSignatures(String max, String min, ArrayList<SignatureItem> items);
    void onSignatureCleared();
}
