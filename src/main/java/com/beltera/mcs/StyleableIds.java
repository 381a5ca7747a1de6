package com.beltera.mcs;

/**
 * styleable resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class StyleableIds {
    public static final int[] CustomEditText = R.styleable.CustomEditText;
    public static final int[] CustomEditTextLayout = R.styleable.CustomEditTextLayout;
    public static final int CustomEditTextLayout_hintText = R.styleable.CustomEditTextLayout_hintText;
    public static final int CustomEditText_line_color_change = R.styleable.CustomEditText_line_color_change;
}
