package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;

/** A channel (phone number or e-mail address) a one-time code can be sent to. */
public class TenureChannel implements Serializable {
    private String id;
    private String channel;

    public String getId() {
        return id;
    }

    public String getChannel() {
        return channel;
    }
}
