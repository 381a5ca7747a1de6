package com.beltera.mcs.dcs.cardissuance.views.constants;

/** Values the journey's screens share. */
public final class DcsUiConstants {

    private DcsUiConstants() {
    }

    /** How an instantly issued card reaches the applicant. */
    public enum CARD_ISSUANCE_POLICY {
        /** The card is issued at once. */
        INSTANT_ISSUANCE,
        /** The applicant accepts the card first. */
        USER_ACCEPTANCE
    }
}
