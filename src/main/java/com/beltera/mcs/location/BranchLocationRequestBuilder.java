/*
 * Builds the OkHttp request for a branch or ATM search from a task request. It appends a
 * coordinate-based suffix or an address-based suffix to the base URL and substitutes values into
 * placeholder text. It then appends the search key only for a keyed search and attaches headers
 * for app version, app type and device model.
 */
package com.beltera.mcs.location;

import com.google.android.gms.maps.model.LatLng;
import com.beltera.mcs.XorStringDecoder;
import com.squareup.okhttp.Request;

public class BranchLocationRequestBuilder {

    public static Request buildSearchRequest(OndotBranchLocationTaskRequest request, String strAppVersion, String strAppType, String strDeviceModel, String strSecretKey, String postURL, String strSearchString, String strATMSearch) {

        String strSearchKey = request.getStrAtmSearchKey();
        LatLng mapLocation = request.getMapLocation();

        // Coordinates are used only when the request has a map location and is location-aware.
        // Otherwise the address fills the URL, and String.valueOf turns a null address into the
        // text "null".
        if (mapLocation != null && request.isLocationAware()) {

            StringBuilder strFinalURL = new StringBuilder();
            strFinalURL.append(postURL);
            strFinalURL.append(XorStringDecoder.decode("", 135));

            postURL = strFinalURL.toString();
            // Coordinates go in as Java's default double text, so a latitude of 12.5 becomes
            // "12.5".
            postURL = postURL.replace(XorStringDecoder.decode("", 5), String.valueOf(request.getMapLocation().latitude)).replace(XorStringDecoder.decode("", 48), String.valueOf(request.getMapLocation().longitude));
        } else {

            StringBuilder strFinalURL = new StringBuilder();
            strFinalURL.append(postURL);
            strFinalURL.append(XorStringDecoder.decode("", 5));

            postURL = strFinalURL.toString().replace(XorStringDecoder.decode("", 3087), String.valueOf(request.getAddress()));
        }//if(mapLocation != null && request.isLocationAware())

        // This replace runs after either branch on the whole string, so it covers both the base
        // URL and whichever suffix was appended.
        postURL = postURL.replace(XorStringDecoder.decode("", 5), strSecretKey);

        // getSearchType() must not be null here. The key is appended only when the type matches
        // strSearchString (ignoring case) and the key is non-null, non-empty and unlike one
        // decoded value. Any other case adds no key and overwrites the caller's request search
        // type with strATMSearch.
        if(request.getSearchType().equalsIgnoreCase(strSearchString) && strSearchKey != null && !strSearchKey.equalsIgnoreCase("") && !strSearchKey.equalsIgnoreCase(XorStringDecoder.decode("", 3135))) {

            StringBuilder strFinalURL = new StringBuilder();
            strFinalURL.append(postURL);
            strFinalURL.append(XorStringDecoder.decode("", -22));
            strFinalURL.append(strSearchKey);
            postURL = strFinalURL.toString();
        } else

            request.setSearchType(strATMSearch);

        // header() replaces any earlier value under the same name, so each name carries one value.
        Request.Builder rb = new Request.Builder().url(postURL)
                .header(XorStringDecoder.decode("", 34), strAppVersion);

        rb.header(XorStringDecoder.decode("", 4), strAppType);
        rb.header(XorStringDecoder.decode("", 2835), strDeviceModel);
        return rb.build();
    }//public static Request buildSearchRequest(OndotBranchLocationTaskRequest request, String strAppVersion, String strAppType, String strDeviceModel, String strSecretKey, String postURL, String strSearchString, String strATMSearch)
}//public class BranchLocationRequestBuilder
