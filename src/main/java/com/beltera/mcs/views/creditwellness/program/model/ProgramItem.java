package com.beltera.mcs.views.creditwellness.program.model;

/** One slide of the credit-wellness programs: its picture and its text. */
public class ProgramItem {
    private final int imageResource;
    private final String text;

    public ProgramItem(int imageResource, String text) {
        this.imageResource = imageResource;
        this.text = text;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getText() {
        return text;
    }
}
