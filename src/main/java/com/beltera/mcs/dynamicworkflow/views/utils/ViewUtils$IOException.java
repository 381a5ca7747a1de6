/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.utils;

public class ViewUtils$IOException extends RuntimeException {
}
