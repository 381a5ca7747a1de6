/*
 * An unchecked exception that adds no fields or behavior to RuntimeException.
 */
package com.beltera.mcs.dcs.cardissuance.views.fragment.pushprovisioning;

public class AddSamsungPayFragment$ArrayOutOfBoundsException extends RuntimeException {
}
