/*
 * Declares an unchecked exception with no members of its own.
 */
package com.beltera.mcs.views.paymentpayoff.support;

public class PayoffConstants$Exception extends RuntimeException {
}
