package com.beltera.mcs.location;

import com.squareup.okhttp.f;
import com.squareup.okhttp.s;
import com.squareup.okhttp.t;

public class LocationSearchClient {

    private static s httpClient;

    private LocationSearchClient(s httpClient) {

        LocationSearchClient.httpClient = httpClient;
    }//private LocationSearchClient(s httpClient)

    public static LocationSearchClient getInstance() {

        if(httpClient == null)
            httpClient = new s();

        return new LocationSearchClient(httpClient);
    }//public static LocationSearchClient getInstance()

    public void enqueueLocationSearch(f callback, OndotBranchLocationTaskRequest request, String strAppVersion, String strAppType, String strDeviceModel, String strSecretKey, String postURL, String strSearchString, String strATMSearch) {

        try {

            t innerRequest = BranchLocationRequestBuilder.buildSearchRequest(request, strAppVersion, strAppType, strDeviceModel, strSecretKey, postURL, strSearchString, strATMSearch);
            httpClient.A(innerRequest).d(callback);
        }
        catch(OkHttpRepository$ArrayOutOfBoundsException ex) {}
    }//public void enqueueLocationSearch()
}//public class LocationSearchClient
