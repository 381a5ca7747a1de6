/*
 * Unchecked exception with no fields or message of its own.
 */
package com.beltera.mcs.location;

public class OkHttpRepositoryException extends RuntimeException {

}
