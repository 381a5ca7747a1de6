package com.beltera.mcs.model;

/**
 * The transaction a push message is about, handed to the instant-access screen on a click.
 */
public class OndotPushTransaction {
}
