/*
 * View contract reporting a submission's success, or an error message to show.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

public interface DcsSubmitView extends DcsBaseView {
    void onSubmitSuccess();
    void showSubmitError(String message);
}
