package com.beltera.mcs.dcs.cardissuance.views.interfaces;

/**
 * Interface for View of the PIN module (Contract)
 */
public interface DcsPinView extends DcsBaseView {

    //To Display Pin Error message
    void showPinError(String errorMessage);

    void onPinVerified();
}
