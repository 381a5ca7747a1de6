/*
 * Holds process-wide session values in static fields: three token strings plus a list of names, a
 * set of keys and a list of items. The static block creates the empty collections and sets each
 * token from XorStringDecoder before any accessor can run. The getters return the live
 * collections, so a caller that adds to them changes the shared state. The setters replace the
 * token strings or the items list outright, and names and keys have no setter.
 */
package com.beltera.mcs.constants;

import com.beltera.mcs.XorStringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SessionState
{
    private static String sessionToken;
    private static String secondaryToken;
    private static ArrayList<String> names;
    private static Set<String> keys;
    private static List<Object> items;
    private static String primaryToken;

    static
    {
        try {
            names = new ArrayList<>();
            keys = new HashSet<>();
            items = new ArrayList<>();
            primaryToken = XorStringDecoder.decode("", 6);
            secondaryToken = XorStringDecoder.decode("", 98);
            sessionToken = XorStringDecoder.decode("", 6);
        } catch (ViewConstants$Exception e) {}
    }

    public static String getSessionToken()
    {
        return sessionToken;
    }

    public static String getSecondaryToken()
    {
        return secondaryToken;
    }

    public static List<Object> getItems()
    {
        return items;
    }

    public static List<String> getNames() {
        return names;
    }

    public static Set<String> getKeys() {
        return keys;
    }

    public static String getPrimaryToken()
    {
        return primaryToken;
    }

    public static void setSessionToken(final String token)
    {
        sessionToken = token;
    }

    public static void setSecondaryToken(final String token)
    {
        secondaryToken = token;
    }

    /**
     * Only the reference is stored, so later getItems calls return this same list, and a null
     * argument makes getItems return null.
     */
    public static void setItems(final List<Object> data)
    {
        items = data;
    }

    public static void setPrimaryToken(final String token)
    {
        primaryToken = token;
    }
}
