/*
 * Fetches the list of card products for a user and submits a stored card id, both through the
 * DcsCardIssuanceApi singleton and both reporting to one ProductListCallback. fetchProductList
 * delivers a ProductListResponse to onProductListLoaded, or an error to onProductListError.
 * fetchDetails uses the separate onBaseResponse and onProductListFailure pair. A caller sharing
 * one callback between the two requests therefore tells them apart by which methods fire.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.ProductListCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;

public class ProductInteractor {

    /**
     * userId passes to getProductList unchanged. The class holds no fields, so repeated calls
     * share nothing here.
     */
    public void fetchProductList(final Context context, String userId, final ProductListCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).getProductList(userId, new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The cast expects getProductList to deliver a ProductListResponse.
                        // Another object type fails before onProductListLoaded is reached.
                        onProductListReceived((ProductListResponse) obj);
                    }catch (CardSelectionInteractor$ParseException ignore){}
                }
                public void onProductListReceived(ProductListResponse response) {
                    try {
                        callback.onProductListLoaded(response);
                    }catch (CardSelectionInteractor$ParseException ignore){}
                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try {
                        callback.onProductListError(errorType, message);
                    }catch (CardSelectionInteractor$ParseException ignore){}
                }
            });
        }catch (CardSelectionInteractor$ParseException ignore){}
    }

    /**
     * cachedCardId is sent through submitWithStoredId. A success is delivered as a BaseDcsResponse
     * to onBaseResponse, and a failure goes to onProductListFailure.
     */
    public void fetchDetails(final Context context, String cachedCardId, final ProductListCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).submitWithStoredId(cachedCardId, new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The cast expects submitWithStoredId to deliver a BaseDcsResponse or a
                        // subtype.
                        onBaseResponseReceived((BaseDcsResponse) obj);
                    }catch (CardSelectionInteractor$ParseException ignore){}
                }

                public void onBaseResponseReceived(BaseDcsResponse response) {
                    try {
                        callback.onBaseResponse(response);
                    }catch (CardSelectionInteractor$ParseException ignore){}
                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try {
                        // This failure method belongs to fetchDetails only. Errors from
                        // fetchProductList go to onProductListError instead.
                        callback.onProductListFailure(errorType, message);
                    }catch (CardSelectionInteractor$ParseException ignore){}
                }
            });
        }catch (CardSelectionInteractor$ParseException ignore){}
    }
}
