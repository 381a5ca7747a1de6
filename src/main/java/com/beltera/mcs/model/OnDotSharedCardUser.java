package com.beltera.mcs.model;

/**
 * A user a card is shared with (OndotCard keeps the list).
 */
public class OnDotSharedCardUser {
}
