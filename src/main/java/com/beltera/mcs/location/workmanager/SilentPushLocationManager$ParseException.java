/*
 * An unchecked exception type with no fields, constructors or behavior.
 */
package com.beltera.mcs.location.workmanager;

public class SilentPushLocationManager$ParseException extends RuntimeException {
}
