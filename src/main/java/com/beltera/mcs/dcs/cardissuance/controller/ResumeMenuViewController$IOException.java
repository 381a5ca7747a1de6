/*
 * Declares an unchecked exception with no members of its own.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

public class ResumeMenuViewController$IOException extends RuntimeException {
}
