package com.beltera.mcs.views.appraterpompt;

/** Hears the answer to the app-rating dialog. */
public interface AppRatingPromptListener {

    /** The user chose to rate the app. */
    void openPlayStore();

    /** The user put the rating off. */
    void onLaterClicked();
}
