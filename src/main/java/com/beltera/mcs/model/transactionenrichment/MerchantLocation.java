/*
 * Holds a merchant's location as read by Gson, with accuracy kept as an untyped object and
 * latitude and longitude as strings. Each getter returns null instead of the stored value when
 * that value matches a decoded marker string, so callers see such markers as an absent value.
 * Setters store whatever they are given.
 */
package com.beltera.mcs.model.transactionenrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;

public class MerchantLocation {

    @SerializedName("accuracy")
    @Expose
    private Object accuracy;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * 
     * @return
     *     The accuracy
     */
    public Object getAccuracy() {
        // Uses equals, so the match is case-sensitive, and a non-string accuracy object only
        // matches if its own equals accepts the decoded string.
        if(null != accuracy && accuracy.equals(IntKeyStringDecoder.decode(4, ""))) {
            return null;
        }
        return accuracy;
    }

    /**
     * 
     * @param accuracy
     *     The accuracy
     */
    public void setAccuracy(Object accuracy) {
        try {
            this.accuracy = accuracy;
        }
        catch (NullPointerException ex) {
        }
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public String getLatitude() {
        // Latitude, like longitude below, is compared ignoring case, unlike accuracy.
        if(null != latitude && latitude.equalsIgnoreCase(XorStringDecoder.decode("", 72 + 71))) {
            return null;
        }
        return latitude;
    }

    /**
     * 
     * @param latitude
     *     The latitude
     */
    public void setLatitude(String latitude) {
        try {
            this.latitude = latitude;
        }
        catch (NullPointerException ex) {
        }
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public String getLongitude() {
        if(null != longitude && longitude.equalsIgnoreCase(IntKeyStringDecoder.decode(92, "2(23"))) {
            return null;
        }
        return longitude;
    }

    /**
     * 
     * @param longitude
     *     The longitude
     */
    public void setLongitude(String longitude) {
        try {
            this.longitude = longitude;
        }
        catch (NullPointerException ex) {
        }
    }

}
