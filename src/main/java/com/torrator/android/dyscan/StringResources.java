/*
 * Gathers named int constants in one holder class. Most have inline initializers, which makes them
 * compile-time constants that javac copies into each class using them. The eight dyscan fields
 * after dyscan_camera_error are blank finals filled by the static initializer instead. They are
 * therefore not constant expressions: callers read them from this class at runtime and cannot use
 * them as switch case labels.
 */
package com.torrator.android.dyscan;

/**
 * The class is final and has only static members, but with no declared constructor the implicit
 * public one still allows an instance.
 */
public final class StringResources {

    /**
     * These suppressions only silence IDE inspections; they change nothing at runtime or in the
     * values held.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int abc_action_bar_home_description = 0x7f120004;

    @SuppressWarnings("WeakerAccess")
    public static final int abc_action_bar_up_description = 0x7f120005;

    @SuppressWarnings("unused")
    public static final int abc_action_menu_overflow_description = 0x7f120006;

    @SuppressWarnings("unused")
    public static final int abc_action_mode_done = 0x7f120007;

    @SuppressWarnings("unused")
    public static final int abc_activity_chooser_view_see_all = 0x7f120008;

    @SuppressWarnings("unused")
    public static final int abc_activitychooserview_choose_application = 0x7f120009;

    @SuppressWarnings("unused")
    public static final int abc_capital_off = 0x7f12000a;

    @SuppressWarnings("unused")
    public static final int abc_capital_on = 0x7f12000b;

    @SuppressWarnings("unused")
    public static final int abc_menu_alt_shortcut_label = 0x7f12000c;

    @SuppressWarnings("unused")
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000d;

    @SuppressWarnings("unused")
    public static final int abc_menu_delete_shortcut_label = 0x7f12000e;

    @SuppressWarnings("unused")
    public static final int abc_menu_enter_shortcut_label = 0x7f12000f;

    @SuppressWarnings("unused")
    public static final int abc_menu_function_shortcut_label = 0x7f120010;

    @SuppressWarnings("unused")
    public static final int abc_menu_meta_shortcut_label = 0x7f120011;

    @SuppressWarnings("unused")
    public static final int abc_menu_shift_shortcut_label = 0x7f120012;

    @SuppressWarnings("unused")
    public static final int abc_menu_space_shortcut_label = 0x7f120013;

    @SuppressWarnings("unused")
    public static final int abc_menu_sym_shortcut_label = 0x7f120014;

    @SuppressWarnings("unused")
    public static final int abc_prepend_shortcut_label = 0x7f120015;

    @SuppressWarnings("unused")
    public static final int abc_search_hint = 0x7f120016;

    @SuppressWarnings("unused")
    public static final int abc_searchview_description_clear = 0x7f120017;

    @SuppressWarnings("unused")
    public static final int abc_searchview_description_query = 0x7f120018;

    @SuppressWarnings("unused")
    public static final int abc_searchview_description_search = 0x7f120019;

    @SuppressWarnings("unused")
    public static final int abc_searchview_description_submit = 0x7f12001a;

    @SuppressWarnings("unused")
    public static final int abc_searchview_description_voice = 0x7f12001b;

    @SuppressWarnings("unused")
    public static final int abc_shareactionprovider_share_with = 0x7f12001c;

    @SuppressWarnings("unused")
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001d;

    @SuppressWarnings("unused")
    public static final int abc_toolbar_collapse_description = 0x7f12001e;

    @SuppressWarnings("unused")
    public static final int app_name = 0x7f1201fc;

    /**
     * Unlike the dyscan fields below, this is a constant expression, so a changed value reaches
     * other classes only when they are recompiled.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int dyscan_camera_error = 0x7f12056f;

    /**
     * Declared without a value; the static block at the end must assign it exactly once, or the
     * class does not compile.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static final int dyscan_torrator;

    @SuppressWarnings("SpellCheckingInspection")
    public static final int dyscan_flashlight_off_button_hint;

    @SuppressWarnings("SpellCheckingInspection")
    public static final int dyscan_flashlight_on_button_hint;

    @SuppressWarnings("SpellCheckingInspection")
    public static final int dyscan_horizontal_button_hint;

    @SuppressWarnings("SpellCheckingInspection")
    public static final int dyscan_scan_your_card_en;

    @SuppressWarnings("SpellCheckingInspection")
    public static final int dyscan_scan_your_card_es;

    @SuppressWarnings("SpellCheckingInspection")
    public static final int dyscan_scan_your_card_pt;

    @SuppressWarnings("SpellCheckingInspection")
    public static final int dyscan_vertical_button_hint;

    @SuppressWarnings("unused")
    public static final int intro_message = 0x7f1205fd;

    @SuppressWarnings("unused")
    public static final int search_menu_title = 0x7f120749;

    @SuppressWarnings("unused")
    public static final int status_bar_notification_info_overflow = 0x7f12076a;

    @SuppressWarnings("unused")
    public static final int threads = 0x7f1207a1;

    static {
        // Runs once at class initialization, which any outside read of these fields triggers
        // first, so callers never see them unset.
        dyscan_torrator = 0x7f120570;
        dyscan_flashlight_off_button_hint = 0x7f120571;
        dyscan_flashlight_on_button_hint = 0x7f120572;
        dyscan_horizontal_button_hint = 0x7f120573;
        // Assigned out of declaration order, holding a larger value than the three card fields set
        // after it; order here has no effect on the results.
        dyscan_vertical_button_hint = 0x7f120577;
        dyscan_scan_your_card_en = 0x7f120574;
        dyscan_scan_your_card_es = 0x7f120575;
        // Removing or repeating any assignment in this block is a compile error, since each blank
        // final must be definitely assigned once.
        dyscan_scan_your_card_pt = 0x7f120576;
    }
}
