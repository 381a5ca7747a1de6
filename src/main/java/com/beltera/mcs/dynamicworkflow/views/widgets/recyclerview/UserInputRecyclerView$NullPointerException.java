/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview;

public class UserInputRecyclerView$NullPointerException extends RuntimeException {
}
