/*
 * Holds two fixed arrays of four decoded labels each, built once in the static initializer. If
 * that initializer throws PayoffConstants$Exception, both fields stay null. The getters return the
 * same array objects on each call, so a caller that writes into one changes it for every other
 * caller.
 */
package com.beltera.mcs.views.paymentpayoff.support;

import com.beltera.mcs.XorStringDecoder;

public class PayoffLabels {
    private static String[] primaryLabels;
    private static String[] secondaryLabels;

    static {
        try {
            primaryLabels = new String[]{XorStringDecoder.decode("", 131), XorStringDecoder.decode("", 3), XorStringDecoder.decode("", 47), XorStringDecoder.decode("", 224)};
            secondaryLabels = new String[]{XorStringDecoder.decode("", 6), XorStringDecoder.decode("", 4), XorStringDecoder.decode("", -31), XorStringDecoder.decode("", 84)};
        } catch (PayoffConstants$Exception e) {}
    }

    public static String[] getSecondaryLabels(){
        return secondaryLabels;
    }

    public static String[] getPrimaryLabels() {
        return primaryLabels;
    }

}
