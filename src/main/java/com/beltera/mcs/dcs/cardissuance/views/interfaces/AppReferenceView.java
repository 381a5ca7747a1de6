/*
 * View contract for showing an application reference id response.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;

public interface AppReferenceView extends DcsBaseView {
    void showAppReference(AppReferenceIdResponse response);
}
