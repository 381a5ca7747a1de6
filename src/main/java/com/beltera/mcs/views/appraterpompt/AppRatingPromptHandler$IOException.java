/*
 * An unchecked exception type that adds no fields, constructors or methods to RuntimeException.
 */
package com.beltera.mcs.views.appraterpompt;

public class AppRatingPromptHandler$IOException extends RuntimeException {
}
