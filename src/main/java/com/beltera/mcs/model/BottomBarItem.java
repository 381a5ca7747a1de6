package com.beltera.mcs.model;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An entry of a screen's bottom bar: the view id of its button, its label and icon, the text read
 * out for it, an optional click listener (null: the screen handles the click by the id) and the
 * link it opens.
 */
public class BottomBarItem {

    private final int id;
    private final String title;
    private final Drawable icon;
    private final String contentDescription;
    private final View.OnClickListener clickListener;
    private final String link;

    public BottomBarItem(int id, String title, Drawable icon, String contentDescription,
                         View.OnClickListener clickListener, String link) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.clickListener = clickListener;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getLink() {
        return link;
    }
}
