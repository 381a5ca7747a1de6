/*
 * Groups named integer identifiers as public static final fields, with no methods, no instances in
 * use and no state beyond the values themselves. Every initializer is a plain literal, so each
 * field is a compile-time constant that the Java compiler copies into any class that reads it.
 * Changing a value here therefore reaches other classes only after they are recompiled too. Values
 * rise with declaration order and no two are equal, but the sequence has gaps, so an identifier
 * cannot be found by counting from a neighbour.
 */
package app.resources;

/**
 * Declared final, so no subclass can exist to hide these static fields with fields of its own;
 * callers read them through the class name with nothing to initialise first.
 */
public final class DrawableIds {
    /**
     * The first run starts here: from 2131230859 through 2131230944 at abc_vector_test, each field
     * is exactly one above the one before, which gives 86 values with no gaps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230859;

    public static final int abc_action_bar_item_background_material = 2131230860;

    public static final int abc_btn_borderless_material = 2131230861;

    public static final int abc_btn_check_material = 2131230862;

    public static final int abc_btn_check_material_anim = 2131230863;

    /**
     * A numeric suffix in a name does not enter the value: _000 here is 2131230864 and _015 on the
     * next field is 2131230865, only one higher.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230864;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230865;

    public static final int abc_btn_colored_material = 2131230866;

    public static final int abc_btn_default_mtrl_shape = 2131230867;

    public static final int abc_btn_radio_material = 2131230868;

    public static final int abc_btn_radio_material_anim = 2131230869;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230870;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230871;

    /**
     * The same holds for these two suffixes: _00001 is 2131230872 and _00012 is 2131230873.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230872;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230873;

    public static final int abc_cab_background_internal_bg = 2131230874;

    public static final int abc_cab_background_top_material = 2131230875;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230876;

    public static final int abc_control_background_material = 2131230877;

    public static final int abc_dialog_material_background = 2131230878;

    public static final int abc_edit_text_material = 2131230879;

    public static final int abc_ic_ab_back_material = 2131230880;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230881;

    public static final int abc_ic_clear_material = 2131230882;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230883;

    public static final int abc_ic_go_search_api_material = 2131230884;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230885;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230886;

    public static final int abc_ic_menu_overflow_material = 2131230887;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230888;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230889;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230890;

    public static final int abc_ic_search_api_material = 2131230891;

    public static final int abc_ic_star_black_16dp = 2131230892;

    public static final int abc_ic_star_black_36dp = 2131230893;

    public static final int abc_ic_star_black_48dp = 2131230894;

    public static final int abc_ic_star_half_black_16dp = 2131230895;

    public static final int abc_ic_star_half_black_36dp = 2131230896;

    public static final int abc_ic_star_half_black_48dp = 2131230897;

    public static final int abc_ic_voice_search_api_material = 2131230898;

    public static final int abc_item_background_holo_dark = 2131230899;

    public static final int abc_item_background_holo_light = 2131230900;

    public static final int abc_list_divider_material = 2131230901;

    public static final int abc_list_divider_mtrl_alpha = 2131230902;

    public static final int abc_list_focused_holo = 2131230903;

    public static final int abc_list_longpressed_holo = 2131230904;

    public static final int abc_list_pressed_holo_dark = 2131230905;

    public static final int abc_list_pressed_holo_light = 2131230906;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230907;

    public static final int abc_list_selector_background_transition_holo_light = 2131230908;

    public static final int abc_list_selector_disabled_holo_dark = 2131230909;

    public static final int abc_list_selector_disabled_holo_light = 2131230910;

    public static final int abc_list_selector_holo_dark = 2131230911;

    public static final int abc_list_selector_holo_light = 2131230912;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230913;

    public static final int abc_popup_background_mtrl_mult = 2131230914;

    public static final int abc_ratingbar_indicator_material = 2131230915;

    public static final int abc_ratingbar_material = 2131230916;

    public static final int abc_ratingbar_small_material = 2131230917;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230918;

    /**
     * The suffixes _000 and _005 again map to neighbouring values, 2131230919 and 2131230920.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230919;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230920;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230921;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230922;

    public static final int abc_seekbar_thumb_material = 2131230923;

    public static final int abc_seekbar_tick_mark_material = 2131230924;

    public static final int abc_seekbar_track_material = 2131230925;

    public static final int abc_spinner_mtrl_am_alpha = 2131230926;

    public static final int abc_spinner_textfield_background_material = 2131230927;

    public static final int abc_switch_thumb_material = 2131230928;

    public static final int abc_switch_track_mtrl_alpha = 2131230929;

    public static final int abc_tab_indicator_material = 2131230930;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230931;

    public static final int abc_text_cursor_material = 2131230932;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230933;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230934;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230935;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230936;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230937;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230938;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230939;

    public static final int abc_textfield_default_mtrl_alpha = 2131230940;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230941;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230942;

    public static final int abc_textfield_search_material = 2131230943;

    /**
     * This field closes the contiguous first run at 2131230944.
     */
    public static final int abc_vector_test = 2131230944;

    /**
     * A gap opens here: 2131230990 minus 2131230944 is 46, so the 45 values in between match no
     * field of this class. Code that maps or iterates these ids has to list the fields by name
     * rather than loop over a numeric range. Because all values are distinct constants, they can
     * also serve as switch case labels without producing a duplicate-label error.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230990;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230991;

    public static final int btn_checkbox_unchecked_mtrl = 2131230992;

    /**
     * The checkbox and radio fields alternate between static states and transitions, yet their
     * values still step by one, from 2131230990 to 2131230997.
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230993;

    public static final int btn_radio_off_mtrl = 2131230994;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230995;

    public static final int btn_radio_on_mtrl = 2131230996;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230997;

    /**
     * The second gap: 2131231300 sits 303 above 2131230997 at btn_radio_on_to_off_mtrl_animation.
     * The twelve fields from here to notify_panel_notification_icon_bg then run one apart, up to
     * 2131231311.
     */
    public static final int notification_action_background = 2131231300;

    public static final int notification_bg = 2131231301;

    public static final int notification_bg_low = 2131231302;

    public static final int notification_bg_low_normal = 2131231303;

    public static final int notification_bg_low_pressed = 2131231304;

    public static final int notification_bg_normal = 2131231305;

    public static final int notification_bg_normal_pressed = 2131231306;

    public static final int notification_icon_background = 2131231307;

    public static final int notification_template_icon_bg = 2131231308;

    public static final int notification_template_icon_low_bg = 2131231309;

    public static final int notification_tile_bg = 2131231310;

    public static final int notify_panel_notification_icon_bg = 2131231311;

    /**
     * The last run starts 87 above 2131231311. tooltip_frame_light, at 2131231399, is the largest
     * value here, so every value in the class lies between 2131230859 and 2131231399, well under
     * the int maximum of 2147483647.
     */
    public static final int tooltip_frame_dark = 2131231398;

    public static final int tooltip_frame_light = 2131231399;

}
