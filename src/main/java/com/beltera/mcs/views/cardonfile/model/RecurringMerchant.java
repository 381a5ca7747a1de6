package com.beltera.mcs.views.cardonfile.model;

/**
 * A recurring payment of a card-on-file merchant; the lists count them (a merchant with recurring
 * payments shows in the recurring list).
 */
public class RecurringMerchant {
}
