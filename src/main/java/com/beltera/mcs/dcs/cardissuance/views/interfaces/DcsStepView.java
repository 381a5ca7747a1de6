/*
 * View contract for a numbered, titled step that reports completion or cancellation.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

/**
 * View interface for steps
 */
public interface DcsStepView extends DcsBaseView {

    void showStep(int stepNumber, String title);

    void onStepComplete();

    void onStepCancelled();
}
