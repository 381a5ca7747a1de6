package com.beltera.mcs.model.paymentpayoff;

import java.io.Serializable;

/** The one-time payment a card has scheduled. */
public class OneTimePaymentDetails implements Serializable {
}
