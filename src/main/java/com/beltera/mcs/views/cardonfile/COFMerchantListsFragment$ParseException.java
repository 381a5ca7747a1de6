/*
 * An empty unchecked exception that adds nothing to RuntimeException beyond the default
 * constructor.
 */
package com.beltera.mcs.views.cardonfile;

public class COFMerchantListsFragment$ParseException extends RuntimeException {
}
