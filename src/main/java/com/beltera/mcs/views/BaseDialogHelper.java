package com.beltera.mcs.views;

import android.content.Context;
import android.view.View;

/**
 * Base of the rows of the portfolio list (AccountManagement): a header has a title and is marked
 * visible; a portfolio row is the add-card button when enabled, a card when it needs the managed
 * action (setCard), else an account.
 */
abstract class BaseDialogHelper implements ScreenHost {

    protected final Context context;
    protected boolean visible;
    protected boolean actionRequired;
    private final String title;
    private boolean enabled;

    BaseDialogHelper(String title, Context context) {
        this.title = title;
        this.context = context;
    }

    BaseDialogHelper(Context context, boolean isCard, boolean addCardSeparator) {
        this(null, context);
        this.actionRequired = isCard;
    }

    public abstract View getView();

    public String getTitle() {
        return title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The add-card button row. */
    public boolean isAddCardButton() {
        return enabled;
    }

    /** A card row. */
    public boolean isReady() {
        return actionRequired;
    }

    @Override
    public boolean isHeader() {
        return visible;
    }
}
