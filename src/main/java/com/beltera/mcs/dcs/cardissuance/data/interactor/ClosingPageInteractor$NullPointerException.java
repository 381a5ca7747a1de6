/*
 * An unchecked exception type that adds no fields or behaviour.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

public class ClosingPageInteractor$NullPointerException extends RuntimeException {
}
