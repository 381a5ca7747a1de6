/*
 * Unchecked exception with no members of its own beyond RuntimeException's.
 */
package com.beltera.mcs.push.utils;

public class PicassoImageGetter$NullPointerException extends RuntimeException {
}
