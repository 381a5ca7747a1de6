/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.http;

public class OndotVolleyHttpHandler$IOException extends RuntimeException {
}
