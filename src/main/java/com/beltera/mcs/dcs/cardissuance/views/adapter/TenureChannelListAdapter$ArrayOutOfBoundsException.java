/*
 * An unchecked exception that adds no fields or behavior to RuntimeException.
 */
package com.beltera.mcs.dcs.cardissuance.views.adapter;

public class TenureChannelListAdapter$ArrayOutOfBoundsException extends RuntimeException {
}
