package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;

/** One agreement a signature covers: its id, the id of its terms, and its title text. */
public class SignatureItem implements Serializable {
    private int id;
    private int termsId;
    private String content;

    public int getId() {
        return id;
    }

    public int getTermsId() {
        return termsId;
    }

    public String getContent() {
        return content;
    }
}
