package com.beltera.mcs.views;

/** A row of the portfolio list (AccountManagement): a header, a card, an account or the add-card button. */
interface ScreenHost {

    /** Whether the row is a header. */
    boolean isHeader();
}
