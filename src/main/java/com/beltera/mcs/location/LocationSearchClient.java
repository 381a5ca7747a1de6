/*
 * Sends a branch search asynchronously. The request is built through BranchLocationRequestBuilder
 * and enqueued on one OkHttpClient held in a static field, and the outcome goes to the caller's
 * callback.
 */
package com.beltera.mcs.location;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

public class LocationSearchClient {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static OkHttpClient httpClient;

    private LocationSearchClient(OkHttpClient httpClient) {

        LocationSearchClient.httpClient = httpClient;
    }//private LocationSearchClient(OkHttpClient httpClient)

    public static LocationSearchClient getInstance() {

        if(httpClient == null)
            httpClient = new OkHttpClient();

        // Each call returns a new wrapper, but all wrappers share the same static client.
        return new LocationSearchClient(httpClient);
    }//public static LocationSearchClient getInstance()

    public void enqueueLocationSearch(Callback callback, OndotBranchLocationTaskRequest request, String strAppVersion, String strAppType, String strDeviceModel, String strSecretKey, String postURL, String strSearchString, String strATMSearch) {

        try {

            Request innerRequest = BranchLocationRequestBuilder.buildSearchRequest(request, strAppVersion, strAppType, strDeviceModel, strSecretKey, postURL, strSearchString, strATMSearch);
            // enqueue returns at once, and OkHttp reports the response or failure to the callback
            // later.
            httpClient.newCall(innerRequest).enqueue(callback);
        }
        catch(OkHttpRepository$ArrayOutOfBoundsException ex) {}
    }//public void enqueueLocationSearch()
}//public class LocationSearchClient
