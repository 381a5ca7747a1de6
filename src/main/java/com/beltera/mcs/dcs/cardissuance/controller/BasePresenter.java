package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

/** Base of the journey presenters: the screen they report to. */
public class BasePresenter {
    protected Activity activity;

    public BasePresenter(Activity activity) {
        this.activity = activity;
    }
}
