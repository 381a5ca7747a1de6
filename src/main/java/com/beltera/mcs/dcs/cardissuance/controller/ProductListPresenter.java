/*
 * Fetches card products through ProductInteractor, either by product type or by a query string
 * built from product ids. A loaded list goes to ProductListView.showProductList. Error and failure
 * callbacks both show the same error dialog. A base response is shown only when ResponseValidator
 * accepts it; otherwise any extracted user message is shown.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseMessages;
import com.beltera.mcs.dcs.api.ResponseValidator;
import com.beltera.mcs.dcs.cardissuance.data.interactor.ProductInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.ProductListCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.beltera.mcs.dcs.cardissuance.utils.QueryStringBuilder;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.ProductListView;

import java.util.ArrayList;
import java.util.List;

public class ProductListPresenter extends BasePresenter implements ProductListCallback {

    private ProductInteractor interactor;
    private ProductListView view;

    public ProductListPresenter(Activity activity, ProductListView view) {
        super(activity);
        this.view = view;
        this.interactor = new ProductInteractor();
    }

    public void loadProducts(String productType) {
        try {
            interactor.fetchDetails(activity, productType, this);
        } catch (CardSelectionViewController$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * productIds must actually be an ArrayList, since the cast throws ClassCastException for other
     * List implementations; QueryStringBuilder turns the ids into the query passed to
     * fetchProductList.
     */
    public void loadProductsByIds(List<Integer> productIds) {
        String query = QueryStringBuilder.buildQueryString(XorStringDecoder.decode("ma",4), (ArrayList<Integer>) productIds);
        interactor.fetchProductList(activity, query, this);
    }

    @Override
    public void onProductListLoaded(ProductListResponse productList) {
        try {
            view.showProductList(productList);
        } catch (CardSelectionViewController$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Handled the same way as onProductListFailure: both pass the type and message straight to the
     * view's error dialog without a dismiss flag.
     */
    @Override
    public void onProductListError(ErrorType errorType, String message) {
        try {
            view.showError(activity, errorType, message, false);
        } catch (CardSelectionViewController$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onProductListFailure(ErrorType errorType, String message) {
        try {
            view.showError(activity, errorType, message, false);
        } catch (CardSelectionViewController$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onBaseResponse(BaseDcsResponse productList) {
        try {
            // An invalid base response produces no error dialog; at most the extracted user
            // message is shown, and nothing at all when that message is null.
            if(ResponseValidator.isValid(productList) ) {
                view.showBaseResponse(productList);
            } else {
                String msg = ResponseMessages.extractUserMessage(productList);
                if ( msg != null ){
                    view.showMessage(msg);
                }
            }
        } catch (CardSelectionViewController$ArrayOutOfBoundsException e) {
        }
    }

}
