package com.beltera.mcs.model;

/**
 * A help tip: a title and its text, shown by TipAdapter.
 */
public class Tip {

    private final String title;
    private final String text;

    public Tip(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
