/*
 * An unchecked exception type with no fields, constructors or methods beyond what RuntimeException
 * provides.
 */
package com.beltera.mcs.views;

public class OnboardingSetupScreeen$Exception extends RuntimeException {
}
