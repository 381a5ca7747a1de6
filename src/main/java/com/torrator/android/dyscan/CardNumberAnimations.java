/*
 * Converts card-number animation modes between names and the int codes 1 (horizontal), 2 (in
 * place) and 3 (none), and answers whether a code is horizontal or animated.
 */
package com.torrator.android.dyscan;

public final class CardNumberAnimations {

    /**
     * Matching is exact and case-sensitive on the upper-case names. Null throws
     * NullPointerException, and any other string, "horizontal" included, throws
     * IllegalArgumentException.
     */
    public static int parseCardNumberAnimation(String name) {

        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        else if(name.equals("HORIZONTAL")) {
            return 1;
        }
        else if(name.equals("IN_PLACE")) {
            return 2;
        }
        else if (name.equals("NONE")) {
            return 3;
        }
        else {
            throw new IllegalArgumentException("No enum constant com.torrator.android.dyscan.Config.CardNumberAnimation." + name);
        }
    }

    /**
     * Returns lower-case names. A code outside 1 to 3 reaches throw null, which raises
     * NullPointerException, as in the other converters below.
     */
    public static String toName(int animation) {
        if(animation == 1) {
            return "horizontal";
        }
        else if(animation == 2) {
            return "in_place";
        }
        else if(animation == 3) {
            return "none";
        }
        else {
            throw null;
        }
    }

    public static boolean isHorizontal(int animation) {
        if(animation == 1) {
            return true;
        }
        else if(animation == 2) {
            return false;
        }
        else if(animation == 3) {
            return false;
        }
        else {
            throw null;
        }
    }

    public static boolean isAnimated(int animation) {
        if(animation == 1) {
            return true;
        }
        else if(animation == 2) {
            return true;
        }
        else if(animation == 3) {
            return false;
        }
        else {
            throw null;
        }
    }

    /**
     * Inverse of parseCardNumberAnimation: for example, 2 gives IN_PLACE, which parses back to 2.
     */
    public static String toEnumName(int animation) {
        if(animation == 1) {
            return "HORIZONTAL";
        }
        else if(animation == 2) {
            return "IN_PLACE";
        }
        else if(animation == 3) {
            return "NONE";
        }
        else {
            throw null;
        }
    }
}
