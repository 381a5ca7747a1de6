/*
 * View contract that receives either the product list response to display or a plain
 * BaseDcsResponse, along with the shared DcsBaseView callbacks.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;

/**
 * View interface for the product list.
 */
public interface ProductListView extends DcsBaseView {

    void showProductList(ProductListResponse productResponse);

    void showBaseResponse(BaseDcsResponse baseResponse);
}
