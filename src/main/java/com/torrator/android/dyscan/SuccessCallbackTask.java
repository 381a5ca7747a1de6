package com.torrator.android.dyscan;

public final class SuccessCallbackTask implements Runnable {
    public final DyScanView view;
    public final CreditCard card;

    public SuccessCallbackTask(DyScanView view, CreditCard card) {
        this.view = view;
        this.card = card;
    }

    @Override
    public final void run() {
        DyScanView scanView = this.view;
        // resultListener must be set before this runs, or a NullPointerException results.
        scanView.resultListener.onSuccess(this.card);
    }
}
