package com.beltera.mcs;

/**
 * styleable resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class StyleableIds {
    public static final int[] CustomEditTextLayout = R.styleable.CustomEditTextLayout;
    public static final int CustomEditTextLayout_hintText = R.styleable.CustomEditTextLayout_hintText;
}
