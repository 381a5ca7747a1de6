/*
 * Holds an operation id string decoded at construction through IntKeyStringDecoder, and offers a
 * lazily created shared instance.
 */
package com.beltera.mcs.model;

import com.beltera.mcs.IntKeyStringDecoder;

public class Help{
    private static Help help;
    private String opid = IntKeyStringDecoder.decode(5, "mijm");
    public static Help getSharedInstance()
    {
        if (help == null) {
            help = new Help();  // Instantiate only if not already instantiated
        }
        return help;
    }

    /**
     * Public, so separate instances can exist beside the shared one; setOpId on one leaves the
     * others unchanged.
     */
    public Help()
    {

    }

    public String getOpId() {
        return opid;
    }

    public void setOpId(String opid) {
        try {
            this.opid = opid;
        }
        catch (ArrayOutOfBoundsException ignored)
        {

        }
    }


}
