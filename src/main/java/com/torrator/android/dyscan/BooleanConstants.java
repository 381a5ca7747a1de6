/*
 * Holds boxed Boolean constants for true and false as shared static fields.
 */
package com.torrator.android.dyscan;

public final class BooleanConstants {
  public static final Boolean TRUE_VALUE = true;
  public static final Boolean FALSE_VALUE = false;
}
