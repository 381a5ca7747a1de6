/*
 * Assembles request strings for a family of remote calls and hands each one to DcsApiManager, with
 * the outcome delivered asynchronously through a ResultCallback typed to the matching response
 * model. Each public method concatenates the value from DcsPreference.getBaseUrl, a path piece
 * produced by XorStringDecoder or IntKeyStringDecoder, any caller-supplied values, often the
 * DcsManager query value, and last the credential string from buildSignedParams. The method then
 * resets the DcsApiManager, configures a body type (FORM with a name and parameter map, NONE, JSON
 * serialized by Gson, or MULTIPART) and calls execute as the final step. The only state kept here
 * is the singleton and the application Context; credentials are read fresh on every call, and no
 * method returns a value.
 */
package com.beltera.mcs.dcs.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.AddCardResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditDecisioningResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CustomerInfoPayload;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DuplicateCardCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.GetCardRefIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningSendResultRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RiskAssessmentResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsUpdateResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentificationResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentitySubmitResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ValidateLocationRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.VerificationMethodTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerifyUserResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.model.ApplicationForm;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.utils.DeviceInfoUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from the Context, so every request is built from scratch each time a method
 * runs.
 */
public class DcsCardIssuanceApi {
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static DcsCardIssuanceApi instance;
    /**
     * Always an application Context, never the Context the caller passed in directly.
     */
    private Context appContext;

    private DcsCardIssuanceApi(Context context) {
        // Keeping the application Context rather than the caller's Context stops the long-lived
        // singleton from holding on to a shorter-lived component such as an Activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances.
     * The context argument only matters on the first call; later calls ignore it and return the
     * existing object.
     */
    public static synchronized DcsCardIssuanceApi getInstance(Context context) {
        if (instance == null) {
            instance = new DcsCardIssuanceApi(context);
        }
        return instance;
    }

    // Appends the URL-encoded user credentials to the prefix; empty when any of them is missing.
    private String buildSignedParams(String prefix) {
        // All five values are read on every call instead of being cached, so a token refreshed
        // between two requests is picked up by the next one.
        String httpUserId = HttpHelper.getUserId(appContext);
        String ondotToken = SdkContext.getInstance().getSession().getToken();
        String idpToken = MCSUserModel.getSharedInstance(appContext).getFiToken();
        String credentials = MCSUserModel.getSharedInstance(appContext).getUniqueSubscriberCredentials();
        String deviceId = DeviceInfoUtils.getDeviceIdentifier(appContext);

        // TextUtils.isEmpty counts null as empty, so a null or blank value for any of the five
        // leads to the early return. Callers do not check for that case; their request is still
        // sent, just without the credential part.
        if (TextUtils.isEmpty(httpUserId) || TextUtils.isEmpty(ondotToken) ||
                TextUtils.isEmpty(idpToken) || TextUtils.isEmpty(credentials) ||
                TextUtils.isEmpty(deviceId)) {
            return "";
        }

        // Values are written in a fixed order: user id, session token, FI token, subscriber
        // credentials, then device id. Each value passes through urlEncode and is preceded by a
        // separator string from XorStringDecoder. The server side depends on this order, so keep
        // it when adding or moving fields.
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(XorStringDecoder.decode("", 5));
        sb.append("");
        sb.append(urlEncode(httpUserId));
        sb.append(XorStringDecoder.decode("", -96));
        sb.append(urlEncode(ondotToken));
        sb.append("");
        sb.append(XorStringDecoder.decode("", 3));
        sb.append(urlEncode(idpToken));
        sb.append(XorStringDecoder.decode("", -20));
        sb.append(urlEncode(credentials));
        sb.append("");
        sb.append(XorStringDecoder.decode("", 595));
        sb.append("");
        sb.append(urlEncode(deviceId));

        return sb.toString();
    }

    /**
     * Applies form encoding with URLEncoder, so a space becomes '+' and reserved characters become
     * percent escapes. Any encoded value therefore cannot break the separators around it.
     */
    private String urlEncode(String value) {
        try {
            // The charset name comes from IntKeyStringDecoder; if the platform rejects that name,
            // the checked exception is caught below.
            return URLEncoder.encode(value, IntKeyStringDecoder.decode(-14, ""));
        } catch (UnsupportedEncodingException e) {
            // On an unsupported charset the value turns into an empty string rather than throwing.
            // The request goes ahead with that field blank instead of being aborted.
            return "";
        }
    }

    /**
     * This is the FORM pattern shared by most methods that take a dynamicParams map. It builds
     * base value, path piece and credential string into one string, then sends dynamicParams as
     * the form fields under a decoded request name.
     */
    public void requestUserIdentification(
            Map<String, String> dynamicParams,
            ResultCallback<UserIdentificationResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 25));
        // Despite its name, body holds the assembled request string rather than the form content.
        // The form content is dynamicParams, attached through params below.
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        // resetRequest comes before any builder or config call in every method of this class.
        // Configuration made here therefore starts from a reset manager rather than from the
        // previous request's settings.
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(XorStringDecoder.decode("", 345))
                .params(dynamicParams);

        // The response class matches the callback's type parameter. The integer argument is 1
        // here; it is 0, 1 or 2 across the class, so copy the exact value when cloning a method.
        requestBuilder.execute(UserIdentificationResponse.class, 1, body, callback);
    }

    /**
     * Same FORM pattern as requestUserIdentification, with its own path piece and request name,
     * and 1 as the integer argument.
     */
    public void requestVerificationMethodType(
            Map<String, String> dynamicParams,
            ResultCallback<VerificationMethodTypeResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 62));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(XorStringDecoder.decode("", 224))
                .params(dynamicParams);

        requestBuilder.execute(VerificationMethodTypeResponse.class, 1, body, callback);
    }

    /**
     * FORM request returning InstantCardInfoResponse with 1 as the integer argument.
     * fetchInstantCardInfo returns the same type, but with a different path piece, a different
     * name and 2 as the integer.
     */
    public void requestInstantCardInfo(
            Map<String, String> dynamicParams,
            ResultCallback<InstantCardInfoResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(4, ""));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(IntKeyStringDecoder.decode(193, ""))
                .params(dynamicParams);

        requestBuilder.execute(InstantCardInfoResponse.class, 1, body, callback);
    }

    /**
     * The only FORM method that also touches the RequestConfig. It calls reset and then apply on
     * it without setting a name, and only afterwards configures the builder.
     */
    public void requestAppReferenceId(
            Map<String, String> dynamicParams,
            ResultCallback<AppReferenceIdResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(3, ""));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        // The config is taken after resetRequest, so reset and apply act on the manager's freshly
        // reset state before the builder chain runs.
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.reset();
        dataBuilder.apply();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(IntKeyStringDecoder.decode(72, ""))
                .params(dynamicParams);

        requestBuilder.execute(AppReferenceIdResponse.class, 1, body, callback);
    }

    /**
     * FORM request with its own path piece and name, 1 as the integer argument, and the outcome
     * delivered as a ResendOtpResponse.
     */
    public void resendOtp(
            Map<String, String> dynamicParams,
            ResultCallback<ResendOtpResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 33));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(XorStringDecoder.decode("", 1375))
                .params(dynamicParams);

        requestBuilder.execute(ResendOtpResponse.class, 1, body, callback);
    }

    /**
     * Generic FORM submission whose outcome is parsed as BaseDcsResponse, the same type used by
     * submitParams, uploadDocuments and others.
     */
    public void submitForm(
            Map<String, String> dynamicParams,
            ResultCallback<BaseDcsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 40));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(XorStringDecoder.decode("", 4))
                .params(dynamicParams);

        requestBuilder.execute(BaseDcsResponse.class, 1, body, callback);
    }

    /**
     * FORM request like the others, but passes 2 as the integer argument instead of 1.
     */
    public void submitUserIdentity(
            Map<String, String> dynamicParams,
            ResultCallback<UserIdentitySubmitResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", -19));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(XorStringDecoder.decode("", -17))
                .params(dynamicParams);

        requestBuilder.execute(UserIdentitySubmitResponse.class, 2, body, callback);
    }

    /**
     * FORM request built with IntKeyStringDecoder pieces for both the path and the name, with 2 as
     * the integer argument.
     */
    public void updateChannel(
            Map<String, String> dynamicParams,
            ResultCallback<UpdateChannelResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(15, ""));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(IntKeyStringDecoder.decode(2695, ""))
                .params(dynamicParams);

        requestBuilder.execute(UpdateChannelResponse.class, 2, body, callback);
    }

    /**
     * FORM request with 2 as the integer argument and the outcome typed as VerifyUserResponse.
     */
    public void verifyUser(
            Map<String, String> dynamicParams,
            ResultCallback<VerifyUserResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 4));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(XorStringDecoder.decode("", 25))
                .params(dynamicParams);

        requestBuilder.execute(VerifyUserResponse.class, 2, body, callback);
    }

    /**
     * Assembly runs in two stages. First a query part is built (decoded prefix, DcsManager query
     * value, credentials). Then the final string is base value, path piece, pageType and that
     * query part, so pageType sits between the path and the query.
     */
    public void getClosingPage(
            int pageType,
            ResultCallback<ClosingPageResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(IntKeyStringDecoder.decode(-29, ""));
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(buildSignedParams(""));

        StringBuilder payloadBuilder = new StringBuilder();
        payloadBuilder.append(DcsPreference.getBaseUrl(appContext));
        payloadBuilder.append(IntKeyStringDecoder.decode(4, ""));
        // StringBuilder.append(int) writes the decimal digits, so pageType 3 adds "3" and pageType
        // -1 adds "-1" with its sign; no range is checked here.
        payloadBuilder.append(pageType);
        payloadBuilder.append(sb.toString());

        String payload = payloadBuilder.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        // NONE-type requests carry no parameter map, so the request name is set on the
        // RequestConfig instead of through the builder's name method.
        dataBuilder.setName(IntKeyStringDecoder.decode(5, ""));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        // The body type is NONE, so everything the call needs is carried in payload.
        requestBuilder.execute(ClosingPageResponse.class, 0, payload, callback);
    }

    /**
     * Takes no caller input; the string is built only from the base value, decoded pieces, the
     * DcsManager query value and credentials.
     */
    public void requestCreditCheck(ResultCallback<CreditCheckResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(XorStringDecoder.decode("", 30));
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(buildSignedParams(""));

        StringBuilder payloadBuilder = new StringBuilder();
        payloadBuilder.append(DcsPreference.getBaseUrl(appContext));
        payloadBuilder.append(XorStringDecoder.decode("", -54));
        payloadBuilder.append(sb.toString());

        String payload = payloadBuilder.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(XorStringDecoder.decode("", 195));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(CreditCheckResponse.class, 1, payload, callback);
    }

    /**
     * The query part is built first and appended after the path, as in getClosingPage. The request
     * object itself travels separately as a JSON body.
     */
    public void sendPushProvisioningResult(
            PushProvisioningSendResultRequest requestPayload,
            ResultCallback<DcsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(XorStringDecoder.decode("", 69));
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(buildSignedParams(""));

        StringBuilder payloadBuilder = new StringBuilder();
        payloadBuilder.append(DcsPreference.getBaseUrl(appContext));
        payloadBuilder.append(XorStringDecoder.decode("", 30));
        payloadBuilder.append(sb.toString());

        String payload = payloadBuilder.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(XorStringDecoder.decode("", 57));

        // A new Gson instance serializes requestPayload on each call with default settings, so
        // field names in the JSON follow the Java field names of
        // PushProvisioningSendResultRequest.
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.JSON)
                .body(new Gson().toJson(requestPayload));

        requestBuilder.execute(DcsResponse.class, 2, payload, callback);
    }

    /**
     * JSON request whose string has no DcsManager query value, only base value, path piece and
     * credentials.
     */
    public void validateLocation(
            ValidateLocationRequest locationRequest,
            ResultCallback<DcsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(75, ""));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(IntKeyStringDecoder.decode(6, ""));

        // The only method that calls commit on the RequestConfig after setName, and it does so
        // before the builder is configured.
        dataBuilder.commit();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.JSON)
                .body(new Gson().toJson(locationRequest));

        requestBuilder.execute(DcsResponse.class, 1, body, callback);
    }

    /**
     * The timestamp is appended as given, with no urlEncode, directly between the path piece and
     * the credential string.
     */
    public void checkPendingApplications(
            String timestamp,
            ResultCallback<CheckPendingApplicationsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 14));
        sb.append(timestamp);
        String payload = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        // No request name is set for this call, unlike most NONE-type methods; getTenureChannel is
        // the other one that sets none.
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(CheckPendingApplicationsResponse.class, 0, payload, callback);
    }

    /**
     * Builds a multipart upload. The string carries the form data, the fileBytes string, an
     * optional file name and credentials, while the actual parts come from multipartParts.
     */
    public void uploadDocuments(
            String encodedFormData,
            String fileBytes,
            String fileName,
            List<Map<String, DcsMultipartRequest.MultipartPart>> multipartParts,
            ResultCallback<BaseDcsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(XorStringDecoder.decode("", 169));
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append("");
        sb.append(XorStringDecoder.decode("", -31));
        // fileBytes is a String and is appended as is into the query part, after the DcsManager
        // query value and a decoded separator.
        sb.append(fileBytes);

        // The credential string is added before the file name, so when a file name is present it
        // ends up after the credentials.
        String signedParams = sb.append(buildSignedParams("")).toString();

        // isEmpty also covers null, so a null or empty fileName skips this block and the string
        // has no file-name segment.
        if (!TextUtils.isEmpty(fileName)) {
            // trim removes leading and trailing characters up to and including space; then each
            // remaining space is replaced by a decoded string. For example, " scan 1.pdf " becomes
            // "scan" + replacement + "1.pdf". Tabs inside the name are left alone.
            String encodedFileName = fileName.trim().replace(" ", XorStringDecoder.decode("", 19));
            StringBuilder temp = new StringBuilder();
            temp.append(signedParams);
            temp.append(XorStringDecoder.decode("", 3));
            temp.append("");
            temp.append(encodedFileName);
            signedParams = temp.toString();
        }

        // Final order: base value, path piece, encodedFormData as given by the caller, then the
        // combined query, credential and file-name string.
        StringBuilder dataBuilder = new StringBuilder();
        dataBuilder.append(DcsPreference.getBaseUrl(appContext));
        dataBuilder.append(XorStringDecoder.decode("", 83));
        dataBuilder.append("");
        dataBuilder.append(encodedFormData);
        dataBuilder.append(signedParams);
        String payload = dataBuilder.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        // The second argument to multipart is passed as null; only the list of part maps is
        // supplied.
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.MULTIPART)
                .multipart(multipartParts, null);

        requestBuilder.execute(BaseDcsResponse.class, 2, payload, callback);
    }

    /**
     * JSON request. The list of ApplicationForm pages is wrapped in a CustomerInfoPayload and
     * serialized, while the string holds only the base value, path, query value and credentials.
     */
    public void submitCustomerInfo(List<ApplicationForm> pageInfoList, ResultCallback<BaseDcsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(4, ""));
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(buildSignedParams(""));

        String body = sb.toString();

        // The list is set by reference into the payload, and Gson reads it when toJson runs a few
        // lines later, so changes to the list before that point would show in the JSON.
        CustomerInfoPayload payload = new CustomerInfoPayload();
        payload.setPageInfo(pageInfoList);

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(IntKeyStringDecoder.decode(5, ""));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.JSON)
                .body(new Gson().toJson(payload));

        requestBuilder.execute(BaseDcsResponse.class, 1, body, callback);
    }

    /**
     * FORM request sharing its response type with requestInstantCardInfo but sent with its own
     * path piece, its own name and 2 as the integer argument.
     */
    public void fetchInstantCardInfo(Map<String, String> dynamicParams, ResultCallback<InstantCardInfoResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(89, ""));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(IntKeyStringDecoder.decode(-103, ""))
                .params(dynamicParams);

        requestBuilder.execute(InstantCardInfoResponse.class, 2, body, callback);
    }

    /**
     * Same two-stage build as getClosingPage: the query part first, then base value, path piece,
     * pageType and that query part.
     */
    public void getSignature(int pageType, ResultCallback<SignatureResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(IntKeyStringDecoder.decode(1159, ""));
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(buildSignedParams(""));

        StringBuilder payloadBuilder = new StringBuilder();
        payloadBuilder.append(DcsPreference.getBaseUrl(appContext));
        payloadBuilder.append(IntKeyStringDecoder.decode(217, ""));
        payloadBuilder.append(pageType);
        payloadBuilder.append(sb.toString());

        String payload = payloadBuilder.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(IntKeyStringDecoder.decode(-11, ""));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(SignatureResponse.class, 1, payload, callback);
    }

    /**
     * Built in one pass: base value, two consecutive decoded pieces, the DcsManager query value,
     * then credentials. It takes no caller input.
     */
    public void requestCreditDecisioning(ResultCallback<CreditDecisioningResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(-4, ""));
        sb.append(IntKeyStringDecoder.decode(-87, ""));
        sb.append("");
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(buildSignedParams(""));

        String payload = sb.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(IntKeyStringDecoder.decode(2397, ""));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(CreditDecisioningResponse.class, 1, payload, callback);
    }

    /**
     * formTypeId is appended raw right after the DcsManager query value, with no separator added
     * in between by this method.
     */
    public void getDynamicForm(String formTypeId, ResultCallback<DynamicFormResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 325));
        sb.append("");
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(formTypeId);
        sb.append(buildSignedParams(""));

        String payload = sb.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(XorStringDecoder.decode("", 5));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(DynamicFormResponse.class, 0, payload, callback);
    }

    /**
     * FORM request with IntKeyStringDecoder pieces, 2 as the integer argument, and the outcome
     * typed as AddCardResponse.
     */
    public void addCard(Map<String, String> dynamicParams, ResultCallback<AddCardResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(114, ""));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(IntKeyStringDecoder.decode(345, ""))
                .params(dynamicParams);

        requestBuilder.execute(AddCardResponse.class, 2, body, callback);
    }

    /**
     * Same two-stage build as getClosingPage and getSignature, with its own decoded pieces, and 0
     * as the integer argument.
     */
    public void getTerms(int pageType, ResultCallback<TermsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(IntKeyStringDecoder.decode(142, ""));
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(buildSignedParams(""));

        StringBuilder payloadBuilder = new StringBuilder();
        payloadBuilder.append(DcsPreference.getBaseUrl(appContext));
        payloadBuilder.append(IntKeyStringDecoder.decode(56, ""));
        payloadBuilder.append(pageType);
        payloadBuilder.append(sb.toString());

        String payload = payloadBuilder.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(IntKeyStringDecoder.decode(15, ""));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(TermsResponse.class, 0, payload, callback);
    }

    /**
     * tenureChannelId is appended raw after the path piece and before the credentials; this string
     * contains no DcsManager query value.
     */
    public void getCardRefId(String tenureChannelId, ResultCallback<GetCardRefIdResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(92, ""));
        sb.append("");
        sb.append(tenureChannelId);
        sb.append(buildSignedParams(""));

        String payload = sb.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(IntKeyStringDecoder.decode(765, ""));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(GetCardRefIdResponse.class, 0, payload, callback);
    }

    /**
     * Same FORM pattern as the others, with the whole build and dispatch placed inside the try
     * block.
     */
    public void requestRiskAssessment(Map<String, String> dynamicParams, ResultCallback<RiskAssessmentResponse> callback) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(DcsPreference.getBaseUrl(appContext));
            sb.append(IntKeyStringDecoder.decode(4, ""));
            String body = sb.append(buildSignedParams("")).toString();

            DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
            apiManager.resetRequest();
            DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                    .bodyType(DcsApiManager.RequestBodyType.FORM)
                    .name(IntKeyStringDecoder.decode(194, ""))
                    .params(dynamicParams);

            // If execute completes normally, the callback receives the outcome as for any other
            // FORM request.
            requestBuilder.execute(RiskAssessmentResponse.class, 1, body, callback);
        } catch (DcsApi$NullPointerException e) {
            // The request is dropped silently.
        }
    }

    /**
     * Unlike getTerms, pageType is placed inside the query part after the DcsManager query value
     * and a decoded separator, not between the path and the query.
     */
    public void updateTerms(int pageType, ResultCallback<TermsUpdateResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(IntKeyStringDecoder.decode(88, ""));
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(IntKeyStringDecoder.decode(3, ""));
        sb.append(pageType);
        sb.append(buildSignedParams(""));

        StringBuilder payloadBuilder = new StringBuilder();
        payloadBuilder.append(DcsPreference.getBaseUrl(appContext));
        payloadBuilder.append(IntKeyStringDecoder.decode(759, ""));
        payloadBuilder.append("");
        payloadBuilder.append(sb.toString());

        String payload = payloadBuilder.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(IntKeyStringDecoder.decode(663, ""));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(TermsUpdateResponse.class, 2, payload, callback);
    }

    /**
     * The string is base value, two decoded pieces, journeyTypeId, another decoded piece, the
     * DcsManager query value, then credentials; journeyTypeId is not encoded.
     */
    public void getJourneyType(String journeyTypeId, ResultCallback<JourneyTypeResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(6, ""));
        sb.append(IntKeyStringDecoder.decode(1815, ""));
        sb.append("");
        sb.append(journeyTypeId);
        sb.append(IntKeyStringDecoder.decode(65, ""));
        sb.append("");
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(buildSignedParams(""));

        String payload = sb.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(IntKeyStringDecoder.decode(51, ""));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(JourneyTypeResponse.class, 0, payload, callback);
    }

    /**
     * FORM request typed as BaseDcsResponse with 1 as the integer argument, separate from
     * submitForm through its own path piece and name.
     */
    public void submitParams(Map<String, String> dynamicParams, ResultCallback<BaseDcsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 177));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(XorStringDecoder.decode("", 55))
                .params(dynamicParams);

        requestBuilder.execute(BaseDcsResponse.class, 1, body, callback);
    }

    /**
     * customerType is inserted raw between two decoded pieces, ahead of the DcsManager query value
     * and credentials.
     */
    public void getProductList(String customerType, ResultCallback<ProductListResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 92));
        sb.append("");
        sb.append(customerType);
        sb.append(XorStringDecoder.decode("", 39));
        sb.append("");
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append(buildSignedParams(""));

        String payload = sb.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(XorStringDecoder.decode("", 67));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(ProductListResponse.class, 0, payload, callback);
    }

    /**
     * FORM request with IntKeyStringDecoder pieces and 1 as the integer argument.
     */
    public void checkDuplicateCard(Map<String, String> dynamicParams, ResultCallback<DuplicateCardCheckResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(195, ""));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(IntKeyStringDecoder.decode(95, ""))
                .params(dynamicParams);

        requestBuilder.execute(DuplicateCardCheckResponse.class, 1, body, callback);
    }

    /**
     * tenureId is appended as given, not passed through urlEncode, and no request name is set on
     * the config for this call.
     */
    public void getTenureChannel(String tenureId, ResultCallback<TenureChannelResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(XorStringDecoder.decode("", 118));
        sb.append(tenureId);
        sb.append(buildSignedParams(""));

        String payload = sb.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(TenureChannelResponse.class, 0, payload, callback);
    }

    /**
     * FORM request with IntKeyStringDecoder pieces, typed as ProductDetailsResponse, with 1 as the
     * integer argument.
     */
    public void getProductDetails(Map<String, String> dynamicParams, ResultCallback<ProductDetailsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(DcsPreference.getBaseUrl(appContext));
        sb.append(IntKeyStringDecoder.decode(117, ""));
        String body = sb.append(buildSignedParams("")).toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.FORM)
                .name(IntKeyStringDecoder.decode(5, ""))
                .params(dynamicParams);

        requestBuilder.execute(ProductDetailsResponse.class, 1, body, callback);
    }

    /**
     * Builds the query part from the DcsManager query value, a decoded separator, the id kept in
     * DcsPreference and credentials, then places the caller's payload between the path piece and
     * that query part.
     */
    public void submitWithStoredId(String payload, ResultCallback<BaseDcsResponse> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(IntKeyStringDecoder.decode(705, ""));
        sb.append(DcsManager.getInstance().getQueryValue(appContext));
        sb.append("");
        sb.append(IntKeyStringDecoder.decode(531, ""));
        // The stored id is read from DcsPreference at call time, so it reflects whatever was saved
        // most recently before this call.
        sb.append(DcsPreference.getStoredId(appContext));
        sb.append(buildSignedParams(""));

        String body = sb.toString();

        // Final order: base value, path piece, caller payload, then the query part built above.
        // payload is appended unmodified, with no encoding.
        StringBuilder decodeBuilder = new StringBuilder();
        decodeBuilder.append(DcsPreference.getBaseUrl(appContext));
        decodeBuilder.append(IntKeyStringDecoder.decode(55, ""));
        decodeBuilder.append(payload);
        decodeBuilder.append("");
        decodeBuilder.append(body);
        String finalBody = decodeBuilder.toString();

        DcsApiManager apiManager = DcsApiManager.getInstance(appContext);
        apiManager.resetRequest();
        DcsApiManager.RequestConfig dataBuilder = apiManager.getRequestConfig();
        dataBuilder.setName(IntKeyStringDecoder.decode(5, ""));

        DcsApiManager.RequestBuilder requestBuilder = apiManager.getRequestBuilder()
                .bodyType(DcsApiManager.RequestBodyType.NONE);

        requestBuilder.execute(BaseDcsResponse.class, 1, finalBody, callback);
    }
}
