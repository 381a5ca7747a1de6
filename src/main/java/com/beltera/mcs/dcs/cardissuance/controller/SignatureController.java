/*
 * Both requests go through SignatureAndTermsInteractor with this class as the callback. submitId
 * loads the signature content, and onSignatureLoaded passes either that content or an error
 * message to the view. submitSignatureData wraps the image bytes as one multipart part and joins
 * the agreement ids into a comma list. A valid base answer clears the signature. Every callback
 * starts with onSessionExpired, and each error path shows the error in the same way.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.text.TextUtils;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseMessages;
import com.beltera.mcs.dcs.api.ResponseValidator;
import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.cardissuance.data.interactor.SignatureAndTermsInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.TermsSignatureCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;
import com.beltera.mcs.dcs.cardissuance.views.activity.signature.SignatureActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.SignatureView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Signature step of the journey: loads what the applicant signs, and uploads the drawn signature
 * with the ids of the agreements it covers, after which the journey goes on.
 */
public class SignatureController extends BasePresenter implements TermsSignatureCallback {
    /** Name of the multipart part that carries the signature image. */
    static final String SIGNATURE_PART = "signature";

    private final SignatureView view;
    private final SignatureAndTermsInteractor interactor = new SignatureAndTermsInteractor();

    public SignatureController(SignatureActivity activity, SignatureView view) {
        super(activity);
        this.view = view;
    }

    /**
     * Loading is shown, and the answer comes back through onSignatureLoaded.
     */
    public void submitId(Integer signatureId) {
        view.showLoading(activity);
        interactor.getSignature(activity, signatureId, this);
    }

    /**
     * @param itemIds ids of the agreements the signature covers
     * @param signatureMethod how the applicant signed
     * @param signedName the name the applicant signed with
     * @param signature the signature image (PNG)
     */
    public void submitSignatureData(ArrayList<Integer> itemIds, String signatureMethod, String signedName,
                                    byte[] signature) {
        view.showLoading(activity);
        // A single part keyed and named by SIGNATURE_PART carries the bytes under the file name
        // "signature.png".
        Map<String, DcsMultipartRequest.MultipartPart> part = new HashMap<>();
        part.put(SIGNATURE_PART, new DcsMultipartRequest.MultipartPart(SIGNATURE_PART, signature,
                SIGNATURE_PART + ".png"));
        // singletonList gives a fixed one-element list, so the upload always holds exactly one
        // part.
        List<Map<String, DcsMultipartRequest.MultipartPart>> parts = Collections.singletonList(part);
        // The ids become one comma-separated field: [3, 5] gives "3,5", and an empty list gives an
        // empty string.
        interactor.submitSignature(activity, TextUtils.join(",", itemIds), signatureMethod, signedName,
                parts, this);
    }

    @Override
    public void onSignatureLoaded(SignatureResponse response) {
        view.onSessionExpired();
        // Only a valid answer with at least one entry counts, and only its first entry is used.
        if (ResponseValidator.isValid(response) && response.getResponseDataList() != null
                && !response.getResponseDataList().isEmpty()) {
            SignatureResponse.Content content = response.getResponseDataList().get(0);
            view.submitSignatures(null, content.getSignatureDescription(), content.getSignatureItemList());
        } else {
            // The message can be null here, and it reaches the view with a null description and a
            // null item list.
            view.submitSignatures(ResponseMessages.extractUserMessage(response), null, null);
        }
    }

    @Override
    public void onTermsBaseResponse(BaseDcsResponse response) {
        view.onSessionExpired();
        // A valid answer clears the drawn signature. An invalid one shows the user message, if
        // there is one.
        if (ResponseValidator.isValid(response)) {
            view.onSignatureCleared();
        } else {
            String message = ResponseMessages.extractUserMessage(response);
            if (message != null) {
                view.showMessage(message);
            }
        }
    }

    @Override
    public void onSignatureError(ErrorType errorType, String message) {
        view.onSessionExpired();
        // The error and failure callbacks all show the error the same way, with false as the last
        // argument.
        view.showError(activity, errorType, message, false);
    }

    @Override
    public void onTermsFailure(ErrorType errorType, String message) {
        view.onSessionExpired();
        view.showError(activity, errorType, message, false);
    }

    @Override
    public void onTermsLoaded(TermsResponse response) {
        // A loaded terms answer here only triggers onSessionExpired and shows nothing.
        view.onSessionExpired();
    }

    @Override
    public void onTermsError(ErrorType errorType, String message) {
        view.onSessionExpired();
        view.showError(activity, errorType, message, false);
    }
}
