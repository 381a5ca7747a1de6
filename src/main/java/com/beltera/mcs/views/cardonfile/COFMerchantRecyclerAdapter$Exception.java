/*
 * A RuntimeException subclass with no fields, constructors or methods of its own.
 */
package com.beltera.mcs.views.cardonfile;

public class COFMerchantRecyclerAdapter$Exception extends RuntimeException {
}
