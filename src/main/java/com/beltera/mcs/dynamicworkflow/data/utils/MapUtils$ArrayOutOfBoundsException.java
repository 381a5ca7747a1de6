/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.data.utils;

public class MapUtils$ArrayOutOfBoundsException extends RuntimeException {
}
