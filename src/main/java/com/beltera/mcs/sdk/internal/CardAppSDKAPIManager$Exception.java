/*
 * Unchecked exception with no members of its own beyond RuntimeException's.
 */
package com.beltera.mcs.sdk.internal;

public class CardAppSDKAPIManager$Exception extends RuntimeException {
}
