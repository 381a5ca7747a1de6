/*
 * Unchecked exception that adds nothing to RuntimeException; no-argument constructor only.
 */
package com.beltera.mcs.push.utils;

public class PushUtility$IOException extends RuntimeException {
}
