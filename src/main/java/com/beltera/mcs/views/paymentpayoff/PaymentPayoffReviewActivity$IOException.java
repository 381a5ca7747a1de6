/*
 * An unchecked exception with no fields, constructors or overridden methods.
 */
package com.beltera.mcs.views.paymentpayoff;

public class PaymentPayoffReviewActivity$IOException extends RuntimeException {
}
