/*
 * Stand-in for com.syleto.https.ResponseAtms of the ATM locator library (not served): the locator
 * server's answer (read with Gson), the ATM locations it found.
 */
package com.syleto.https;

import com.syleto.model.AtmLocation;

import java.util.ArrayList;

public class ResponseAtms {

    private ArrayList<AtmLocation> locations = new ArrayList<>();

    public ArrayList<AtmLocation> getLocations() {
        return locations;
    }
}
