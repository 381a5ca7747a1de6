/*
 * An empty RuntimeException subclass that only gets the implicit no-argument constructor.
 */
package com.beltera.mcs.views.cardonfile;

public class RecentTransactionRecyclerAdapter$NullPointerException extends RuntimeException {
}
