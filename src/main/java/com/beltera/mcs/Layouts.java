package com.beltera.mcs;

/**
 * layout resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class Layouts {
    public static final int activity_paypal_provisioning = R.layout.activity_paypal_provisioning;
    public static final int layout_transaction_dispute = R.layout.layout_transaction_dispute;
}
