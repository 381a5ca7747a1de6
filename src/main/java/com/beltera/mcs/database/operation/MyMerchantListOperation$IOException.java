/*
 * Declares an unchecked exception with no members of its own.
 */
package com.beltera.mcs.database.operation;

public class MyMerchantListOperation$IOException extends RuntimeException {
}
