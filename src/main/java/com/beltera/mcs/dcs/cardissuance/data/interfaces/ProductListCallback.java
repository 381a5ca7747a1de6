/*
 * Receives a product list or a plain base response; errors come through separate
 * onProductListError and onProductListFailure methods.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;

public interface ProductListCallback {
    void onProductListLoaded(ProductListResponse response);
    void onBaseResponse(BaseDcsResponse response);
    void onProductListError(ErrorType error, String message);
    void onProductListFailure(ErrorType error, String message);
}
