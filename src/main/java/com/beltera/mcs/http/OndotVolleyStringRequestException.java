/*
 * Unchecked exception with no fields or message of its own.
 */
package com.beltera.mcs.http;

public class OndotVolleyStringRequestException extends RuntimeException {
}
