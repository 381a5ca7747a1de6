/*
 * Holds the int ids of string resources as inlined constants, one field per name. The amu_ entries
 * take consecutive ids from 2131820544 to 2131820563, and carousel_config and firebase_common_keep
 * take the next two.
 */
package com.beltera.mcs;

public final class StringResourceIds {

    /**
     * The amu_ ids follow name order: amu_ballon_gx_prefix at 2131820544 comes before
     * amu_basic_folder at 2131820545 because "ballon" sorts before "basic".
     */
    public static final int amu_ballon_gx_prefix = 2131820544;

    public static final int amu_basic_folder = 2131820545;

    public static final int amu_basic_placemark = 2131820546;

    public static final int amu_cdata = 2131820547;

    public static final int amu_default_balloon = 2131820548;

    public static final int amu_document_nest = 2131820549;

    public static final int amu_draw_order_ground_overlay = 2131820550;

    public static final int amu_extended_data = 2131820551;

    public static final int amu_ground_overlay = 2131820552;

    public static final int amu_ground_overlay_color = 2131820553;

    public static final int amu_inline_style = 2131820554;

    public static final int amu_multigeometry_placemarks = 2131820555;

    public static final int amu_multiple_placemarks = 2131820556;

    public static final int amu_nested_folders = 2131820557;

    public static final int amu_nested_multigeometry = 2131820558;

    public static final int amu_poly_style_boolean_alpha = 2131820559;

    public static final int amu_poly_style_boolean_numeric = 2131820560;

    public static final int amu_unknwown_folder = 2131820561;

    public static final int amu_unsupported = 2131820562;

    public static final int amu_visibility_ground_overlay = 2131820563;

    /**
     * carousel_config (2131820564) and firebase_common_keep (2131820565) follow directly after the
     * last amu_ id, amu_visibility_ground_overlay at 2131820563.
     */
    public static final int carousel_config = 2131820564;
    public static final int firebase_common_keep = 2131820565;
}
