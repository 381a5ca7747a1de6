/*
 * Gives 733 names fixed int values, one public static final field each, with no methods and
 * nothing computed at run time. The values rise strictly in declaration order from 2131099648 to
 * 2131100385, so no two fields share a number. The names fall in the same order when compared by
 * character code, which puts uppercase names first. Each field is a compile-time constant, so a
 * class that reads one gets the number copied into its own compiled code instead of reading it
 * from here. No state changes and no call order applies; what callers rely on is that each name
 * keeps a distinct, unchanging number.
 */
package com.beltera.mcs;

/**
 * Final and without a declared constructor, so Java supplies a public no-argument one, but an
 * instance would hold nothing because every member is static. Since the fields are compile-time
 * constants, editing a literal here does not reach classes compiled earlier: they keep the old
 * number until they are compiled again, so any value change needs a rebuild of every class that
 * uses it. Because all 733 values differ, any of them can appear together as case labels in one
 * switch without a duplicate-label compile error.
 */
public final class ColorRes {
  /**
   * The 24 names that start with an uppercase letter hold the lowest values, 2131099648 through
   * 2131099671, because uppercase letters sort before lowercase ones by character code. White, at
   * 2131099671, is followed directly by the first lowercase name,
   * abc_background_cache_hint_selector_material_dark, at 2131099672.
   */
  public static final int Black = 2131099648;

  public static final int Blue = 2131099649;

  public static final int Brown = 2131099650;

  /**
   * CalendarColorSDK keeps its mixed case as written; at 2131099651 it falls between Brown
   * (2131099650) and DarkGray (2131099652) because "Ca" sorts after "Br" and before "Da".
   */
  public static final int CalendarColorSDK = 2131099651;

  /**
   * DarkGray, DarkGreen and DarkWhite come before DarkerGray and DarkerWhite because uppercase W
   * (code 87) sorts before lowercase e (code 101), so the Darker names take 2131099655 and
   * 2131099656.
   */
  public static final int DarkGray = 2131099652;

  public static final int DarkGreen = 2131099653;

  public static final int DarkWhite = 2131099654;

  public static final int DarkerGray = 2131099655;

  public static final int DarkerWhite = 2131099656;

  public static final int GrayButton = 2131099657;

  public static final int Green = 2131099658;

  /**
   * LgtGray (2131099659) and LightGray (2131099662) are separate constants with different values;
   * a reference that uses one where the other was meant still compiles and silently yields a
   * different number.
   */
  public static final int LgtGray = 2131099659;

  public static final int LightBlack = 2131099660;

  public static final int LightBlue = 2131099661;

  public static final int LightGray = 2131099662;

  public static final int LightGreen = 2131099663;

  public static final int LightWhite = 2131099664;

  public static final int LighterGray = 2131099665;

  public static final int LighterWhite = 2131099666;

  public static final int Orange = 2131099667;

  public static final int Red = 2131099668;

  /**
   * Java names are case-sensitive, so Selector_color must be written with its capital S and
   * underscore exactly as declared; selector_color would be an unknown identifier and would fail
   * to compile.
   */
  public static final int Selector_color = 2131099669;

  public static final int Transparent = 2131099670;

  public static final int White = 2131099671;

  /**
   * The abc_ names take 25 consecutive values, 2131099672 through 2131099696. Each _dark name is
   * followed directly by its _light partner, one higher, as with this pair at 2131099672 and
   * 2131099673 and the hint_foreground pair at 2131099679 and 2131099680.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099672;

  public static final int abc_background_cache_hint_selector_material_light = 2131099673;

  public static final int abc_btn_colored_borderless_text_material = 2131099674;

  public static final int abc_btn_colored_text_material = 2131099675;

  public static final int abc_color_highlight_material = 2131099676;

  public static final int abc_decor_view_status_guard = 2131099677;

  public static final int abc_decor_view_status_guard_light = 2131099678;

  public static final int abc_hint_foreground_material_dark = 2131099679;

  public static final int abc_hint_foreground_material_light = 2131099680;

  public static final int abc_primary_text_disable_only_material_dark = 2131099681;

  public static final int abc_primary_text_disable_only_material_light = 2131099682;

  public static final int abc_primary_text_material_dark = 2131099683;

  public static final int abc_primary_text_material_light = 2131099684;

  /**
   * A name that is a prefix of another sorts first, so the bare abc_search_url_text takes
   * 2131099685 and its _normal, _pressed and _selected forms follow at 2131099686 through
   * 2131099688.
   */
  public static final int abc_search_url_text = 2131099685;

  public static final int abc_search_url_text_normal = 2131099686;

  public static final int abc_search_url_text_pressed = 2131099687;

  public static final int abc_search_url_text_selected = 2131099688;

  public static final int abc_secondary_text_material_dark = 2131099689;

  public static final int abc_secondary_text_material_light = 2131099690;

  /**
   * The six abc_tint_ names run from 2131099691 to 2131099696, ordered by their suffix:
   * btn_checkable, default, edittext, seek_thumb, spinner, switch_track.
   */
  public static final int abc_tint_btn_checkable = 2131099691;

  public static final int abc_tint_default = 2131099692;

  public static final int abc_tint_edittext = 2131099693;

  public static final int abc_tint_seek_thumb = 2131099694;

  public static final int abc_tint_spinner = 2131099695;

  public static final int abc_tint_switch_track = 2131099696;

  /**
   * Because "dark" sorts before "light", a _dark name is one below its _light partner whenever no
   * other name sorts between them, as here (2131099697 and 2131099698). When other names do fall
   * between, the gap grows; see the common_google_signin_ names further down.
   */
  public static final int accent_material_dark = 2131099697;

  public static final int accent_material_light = 2131099698;

  /**
   * The six accessibility_color_ names (2131099699 to 2131099704) each have an unprefixed color_
   * counterpart with a different value, and no fixed offset links the pairs: action_button_icon
   * differs by 45 (2131099699 vs 2131099744) while pwd_highlighter differs by 99 (2131099702 vs
   * 2131099801). Each one must be referenced by its own name.
   */
  public static final int accessibility_color_action_button_icon = 2131099699;

  public static final int accessibility_color_app_icon_image = 2131099700;

  public static final int accessibility_color_preference_disabled_icon = 2131099701;

  public static final int accessibility_color_pwd_highlighter = 2131099702;

  public static final int accessibility_color_title_bar_image = 2131099703;

  public static final int accessibility_color_tools_image = 2131099704;

  /**
   * The two androidx_core_ names hold 2131099705 and 2131099706 and sort before
   * animation_background because "and" comes before "ani".
   */
  public static final int androidx_core_ripple_material_light = 2131099705;

  public static final int androidx_core_secondary_text_default_material_light = 2131099706;

  public static final int animation_background = 2131099707;

  /**
   * The eleven app_ names run from 2131099708 to 2131099718. Their camel-case segments count in
   * the ordering, so app_fingerprint_successText_color comes before
   * app_fingerprint_warningBackground_color because s sorts before w.
   */
  public static final int app_fingerprint_successText_color = 2131099708;

  public static final int app_fingerprint_warningBackground_color = 2131099709;

  public static final int app_global_amount_color = 2131099710;

  public static final int app_global_editBoxBackground_color = 2131099711;

  public static final int app_global_editBoxBorder_color = 2131099712;

  public static final int app_landingpage_bottomBar_color = 2131099713;

  public static final int app_passcode_descriptionText_color = 2131099714;

  public static final int app_signature_dialog_background = 2131099715;

  public static final int app_signature_dialog_text = 2131099716;

  public static final int app_signature_dialog_text_background = 2131099717;

  public static final int app_userguide_bottomBar_color = 2131099718;

  /**
   * The four background_ names pair dark and light one apart: floating at 2131099719 and
   * 2131099720, plain at 2131099721 and 2131099722.
   */
  public static final int background_floating_material_dark = 2131099719;

  public static final int background_floating_material_light = 2131099720;

  public static final int background_material_dark = 2131099721;

  public static final int background_material_light = 2131099722;

  /**
   * A single value, 2131099723, placed after the background_ names and before
   * biometric_error_color because "bg" sorts after "ba" and before "bi".
   */
  public static final int bg_color_all_card = 2131099723;

  public static final int biometric_error_color = 2131099724;

  /**
   * The six bright_foreground_ names form three dark/light pairs (disabled, inverse, plain) from
   * 2131099725 to 2131099730. Within each pair light is one higher.
   */
  public static final int bright_foreground_disabled_material_dark = 2131099725;

  public static final int bright_foreground_disabled_material_light = 2131099726;

  public static final int bright_foreground_inverse_material_dark = 2131099727;

  public static final int bright_foreground_inverse_material_light = 2131099728;

  public static final int bright_foreground_material_dark = 2131099729;

  public static final int bright_foreground_material_light = 2131099730;

  /**
   * The four browser_actions_ names run from 2131099731 to 2131099734 in suffix order: bg_grey,
   * divider_color, text_color, title_color.
   */
  public static final int browser_actions_bg_grey = 2131099731;

  public static final int browser_actions_divider_color = 2131099732;

  public static final int browser_actions_text_color = 2131099733;

  public static final int browser_actions_title_color = 2131099734;

  public static final int button_material_dark = 2131099735;

  public static final int button_material_light = 2131099736;

  /**
   * The cardview_ names follow name order, not meaning: shadow_end_color (2131099739) comes before
   * shadow_start_color (2131099740) because "end" sorts before "start".
   */
  public static final int cardview_dark_background = 2131099737;

  public static final int cardview_light_background = 2131099738;

  public static final int cardview_shadow_end_color = 2131099739;

  public static final int cardview_shadow_start_color = 2131099740;

  public static final int checkbox_themeable_attribute_color = 2131099741;

  /**
   * The two cl_map_ names differ in spelling past "cir", which decides their order:
   * cl_map_circle_border takes 2131099742 and cl_map_cirle_background takes 2131099743, since c
   * sorts before l. References must use each spelling exactly as declared.
   */
  public static final int cl_map_circle_border = 2131099742;

  public static final int cl_map_cirle_background = 2131099743;

  /**
   * The color_ block is the largest group with this prefix, 77 fields spread over the 82 numbers
   * from 2131099744 to 2131099825. The values still rise with declaration order, but the step
   * between neighbours is not always one, so code must not derive one value by adding an offset to
   * another.
   */
  public static final int color_action_button_icon = 2131099744;

  public static final int color_app_background = 2131099745;

  public static final int color_app_icon_image = 2131099746;

  public static final int color_app_menu_background = 2131099747;

  public static final int color_app_text = 2131099748;

  public static final int color_app_theme = 2131099749;

  public static final int color_back_card_background = 2131099750;

  public static final int color_before_scan_card = 2131099751;

  public static final int color_bullets_background = 2131099752;

  /**
   * The step from color_bullets_background (2131099752) to color_category_graph_empty (2131099754)
   * is two rather than one.
   */
  public static final int color_category_graph_empty = 2131099754;

  public static final int color_check_text = 2131099755;

  public static final int color_credit_score_disclaimer_text = 2131099756;

  /**
   * The four color_credit_score_progress_bar_ names sort by their last word, center, end,
   * label_text, start, so start (2131099760) ends up above end (2131099758).
   */
  public static final int color_credit_score_progress_bar_center = 2131099757;

  public static final int color_credit_score_progress_bar_end = 2131099758;

  public static final int color_credit_score_progress_bar_label_text = 2131099759;

  public static final int color_credit_score_progress_bar_start = 2131099760;

  public static final int color_credit_score_status_text = 2131099761;

  public static final int color_credit_score_text = 2131099762;

  public static final int color_credit_score_update_text = 2131099763;

  public static final int color_credit_score_warning_text = 2131099764;

  public static final int color_credit_wellness_page_indicator = 2131099765;

  public static final int color_credit_wellness_page_indicator_border = 2131099766;

  public static final int color_credit_wellness_page_indicator_selected = 2131099767;

  public static final int color_dropdown_text = 2131099768;

  public static final int color_edittext_box = 2131099769;

  public static final int color_empty_pie_chart_overlay = 2131099770;

  public static final int color_fi_name_text = 2131099771;

  public static final int color_front_card_text = 2131099772;

  public static final int color_hyperlinks_text = 2131099773;

  public static final int color_hyperlinks_text_dark_blue = 2131099774;

  public static final int color_list_sub_title_text = 2131099775;

  public static final int color_list_title_text = 2131099776;

  public static final int color_menu_options_text = 2131099777;

  /**
   * The ten color_merchant_ names (2131099778 to 2131099787) share their suffixes and order with
   * the ten secondary_color_merchant_ names further down, which sit exactly 571 higher. For
   * example travel is 2131099787 here and 2131100358 there, and 2131099787 + 571 = 2131100358.
   */
  public static final int color_merchant_age_restricted = 2131099778;

  public static final int color_merchant_dept_store = 2131099779;

  public static final int color_merchant_entertainment = 2131099780;

  public static final int color_merchant_gas_station = 2131099781;

  public static final int color_merchant_groceries = 2131099782;

  public static final int color_merchant_house_hold = 2131099783;

  public static final int color_merchant_other = 2131099784;

  public static final int color_merchant_personal_care = 2131099785;

  public static final int color_merchant_restaurant = 2131099786;

  public static final int color_merchant_travel = 2131099787;

  public static final int color_my_spend_transaction_amount = 2131099788;

  public static final int color_onboarding_body_text = 2131099789;

  public static final int color_onboarding_card_number_background = 2131099790;

  public static final int color_onboarding_card_number_text = 2131099791;

  public static final int color_onboarding_screeen_background = 2131099792;

  public static final int color_page_title_text = 2131099793;

  public static final int color_preference_disabled_icon = 2131099794;

  /**
   * The primary button names run disable_background, disable_text, then the plain background and
   * text, because "background" and "disable" both sort before "text".
   */
  public static final int color_primary_button_background = 2131099795;

  public static final int color_primary_button_disable_background = 2131099796;

  public static final int color_primary_button_disable_text = 2131099797;

  public static final int color_primary_button_text = 2131099798;

  public static final int color_proceed_button_background = 2131099799;

  public static final int color_proceed_button_text = 2131099800;

  public static final int color_pwd_highlighter = 2131099801;

  /**
   * The step from color_pwd_highlighter (2131099801) to color_secondary_anchor_header_background
   * (2131099803) is two.
   */
  public static final int color_secondary_anchor_header_background = 2131099803;

  public static final int color_secondary_anchor_header_text = 2131099804;

  public static final int color_secondary_anchor_sub_header_text = 2131099805;

  public static final int color_secondary_button_background = 2131099806;

  public static final int color_secondary_button_text = 2131099807;

  /**
   * The step from color_secondary_button_text (2131099807) to color_section_heading_text
   * (2131099809) is two.
   */
  public static final int color_section_heading_text = 2131099809;

  public static final int color_separator_line_background = 2131099810;

  public static final int color_spend_empty_text = 2131099811;

  public static final int color_spent_on_card_this_month_amount_text = 2131099812;

  public static final int color_spent_on_card_this_month_title_text = 2131099813;

  public static final int color_tell_me_more_background = 2131099814;

  public static final int color_tell_me_more_text = 2131099815;

  /**
   * The step from color_tell_me_more_text (2131099815) to color_title_background (2131099818) is
   * three, the widest jump in the file.
   */
  public static final int color_title_background = 2131099818;

  public static final int color_title_bar_image = 2131099819;

  public static final int color_title_text = 2131099820;

  public static final int color_toast_message_background = 2131099821;

  public static final int color_toast_message_text = 2131099822;

  public static final int color_tools_image = 2131099823;

  public static final int color_trend_graph_primary = 2131099824;

  public static final int color_trend_graph_secondary = 2131099825;

  /**
   * The eleven common_google_signin_btn_ names run from 2131099826 to 2131099836. The base
   * text_dark is followed by four dark_ variants (default, disabled, focused, pressed), and the
   * light group repeats the same five names in the same order, so each light name is its dark
   * partner plus five: text_dark is 2131099826 and text_light is 2131099831. The tint name closes
   * the group.
   */
  public static final int common_google_signin_btn_text_dark = 2131099826;

  public static final int common_google_signin_btn_text_dark_default = 2131099827;

  public static final int common_google_signin_btn_text_dark_disabled = 2131099828;

  public static final int common_google_signin_btn_text_dark_focused = 2131099829;

  public static final int common_google_signin_btn_text_dark_pressed = 2131099830;

  public static final int common_google_signin_btn_text_light = 2131099831;

  public static final int common_google_signin_btn_text_light_default = 2131099832;

  public static final int common_google_signin_btn_text_light_disabled = 2131099833;

  public static final int common_google_signin_btn_text_light_focused = 2131099834;

  public static final int common_google_signin_btn_text_light_pressed = 2131099835;

  public static final int common_google_signin_btn_tint = 2131099836;

  public static final int contact_us_info = 2131099837;

  /**
   * The two country_chip_ names sort by the word after "chip_": non_selected_text_color at
   * 2131099838 before selected_color at 2131099839.
   */
  public static final int country_chip_non_selected_text_color = 2131099838;

  public static final int country_chip_selected_color = 2131099839;

  /**
   * The ten dcs_ names take 2131099840 through 2131099849 with no gaps. The three cinfo names
   * order as content_textcolor, content_textcolorhint, label_textcolor, following the prefix-first
   * rule.
   */
  public static final int dcs_address_separator = 2131099840;

  public static final int dcs_card_bg_strip = 2131099841;

  public static final int dcs_cinfo_content_textcolor = 2131099842;

  public static final int dcs_cinfo_content_textcolorhint = 2131099843;

  public static final int dcs_cinfo_label_textcolor = 2131099844;

  public static final int dcs_circle_indicator_not_selected = 2131099845;

  public static final int dcs_screen_grey_background = 2131099846;

  public static final int dcs_sticky_button_disabled_color = 2131099847;

  public static final int dcs_text_grey = 2131099848;

  public static final int dcs_text_label_color = 2131099849;

  /**
   * The design_ names take 38 consecutive values, 2131099850 through 2131099887.
   */
  public static final int design_bottom_navigation_shadow_color = 2131099850;

  public static final int design_box_stroke_color = 2131099851;

  /**
   * The 13 design_dark_default_color_ names (2131099852 to 2131099864) and the 13
   * design_default_color_ names (2131099865 to 2131099877) use the same suffixes in the same
   * order, so each default value is its dark partner plus 13: background moves from 2131099852 to
   * 2131099865 and surface from 2131099864 to 2131099877.
   */
  public static final int design_dark_default_color_background = 2131099852;

  public static final int design_dark_default_color_error = 2131099853;

  public static final int design_dark_default_color_on_background = 2131099854;

  public static final int design_dark_default_color_on_error = 2131099855;

  public static final int design_dark_default_color_on_primary = 2131099856;

  public static final int design_dark_default_color_on_secondary = 2131099857;

  public static final int design_dark_default_color_on_surface = 2131099858;

  public static final int design_dark_default_color_primary = 2131099859;

  public static final int design_dark_default_color_primary_dark = 2131099860;

  public static final int design_dark_default_color_primary_variant = 2131099861;

  public static final int design_dark_default_color_secondary = 2131099862;

  public static final int design_dark_default_color_secondary_variant = 2131099863;

  public static final int design_dark_default_color_surface = 2131099864;

  public static final int design_default_color_background = 2131099865;

  public static final int design_default_color_error = 2131099866;

  public static final int design_default_color_on_background = 2131099867;

  public static final int design_default_color_on_error = 2131099868;

  public static final int design_default_color_on_primary = 2131099869;

  public static final int design_default_color_on_secondary = 2131099870;

  public static final int design_default_color_on_surface = 2131099871;

  public static final int design_default_color_primary = 2131099872;

  public static final int design_default_color_primary_dark = 2131099873;

  public static final int design_default_color_primary_variant = 2131099874;

  public static final int design_default_color_secondary = 2131099875;

  public static final int design_default_color_secondary_variant = 2131099876;

  public static final int design_default_color_surface = 2131099877;

  public static final int design_error = 2131099878;

  /**
   * The seven design_fab_ names order by name: shadow end, mid and start (2131099879 to
   * 2131099881), then stroke end inner and outer and top inner and outer (2131099882 to
   * 2131099885).
   */
  public static final int design_fab_shadow_end_color = 2131099879;

  public static final int design_fab_shadow_mid_color = 2131099880;

  public static final int design_fab_shadow_start_color = 2131099881;

  public static final int design_fab_stroke_end_inner_color = 2131099882;

  public static final int design_fab_stroke_end_outer_color = 2131099883;

  public static final int design_fab_stroke_top_inner_color = 2131099884;

  public static final int design_fab_stroke_top_outer_color = 2131099885;

  public static final int design_icon_tint = 2131099886;

  public static final int design_snackbar_background_color = 2131099887;

  public static final int dim_foreground_disabled_material_dark = 2131099888;

  public static final int dim_foreground_disabled_material_light = 2131099889;

  public static final int dim_foreground_material_dark = 2131099890;

  public static final int dim_foreground_material_light = 2131099891;

  /**
   * error_color_material_dark and _light (2131099892, 2131099893) sit just before
   * error_message_color (2131099894) because "error_c" sorts before "error_m".
   */
  public static final int error_color_material_dark = 2131099892;

  public static final int error_color_material_light = 2131099893;

  public static final int error_message_color = 2131099894;

  public static final int fab_background_color = 2131099895;

  public static final int foreground_material_dark = 2131099896;

  public static final int foreground_material_light = 2131099897;

  /**
   * The gm_ref_palette_ names take 52 values, 2131099898 through 2131099949: black, then ten
   * shades each of blue, green, grey and red, then white, then ten shades of yellow.
   */
  public static final int gm_ref_palette_black = 2131099898;

  public static final int gm_ref_palette_blue100 = 2131099899;

  public static final int gm_ref_palette_blue200 = 2131099900;

  public static final int gm_ref_palette_blue300 = 2131099901;

  public static final int gm_ref_palette_blue400 = 2131099902;

  /**
   * Shade numbers compare as text, not as numbers, so blue50 (2131099903) falls between blue400
   * (2131099902) and blue500 (2131099904). A loop that walks shades in numeric order 50, 100, ...
   * 900 therefore does not move through these values in ascending order.
   */
  public static final int gm_ref_palette_blue50 = 2131099903;

  public static final int gm_ref_palette_blue500 = 2131099904;

  public static final int gm_ref_palette_blue600 = 2131099905;

  public static final int gm_ref_palette_blue700 = 2131099906;

  public static final int gm_ref_palette_blue800 = 2131099907;

  public static final int gm_ref_palette_blue900 = 2131099908;

  public static final int gm_ref_palette_green100 = 2131099909;

  public static final int gm_ref_palette_green200 = 2131099910;

  public static final int gm_ref_palette_green300 = 2131099911;

  public static final int gm_ref_palette_green400 = 2131099912;

  public static final int gm_ref_palette_green50 = 2131099913;

  public static final int gm_ref_palette_green500 = 2131099914;

  public static final int gm_ref_palette_green600 = 2131099915;

  public static final int gm_ref_palette_green700 = 2131099916;

  public static final int gm_ref_palette_green800 = 2131099917;

  public static final int gm_ref_palette_green900 = 2131099918;

  public static final int gm_ref_palette_grey100 = 2131099919;

  public static final int gm_ref_palette_grey200 = 2131099920;

  public static final int gm_ref_palette_grey300 = 2131099921;

  public static final int gm_ref_palette_grey400 = 2131099922;

  public static final int gm_ref_palette_grey50 = 2131099923;

  public static final int gm_ref_palette_grey500 = 2131099924;

  public static final int gm_ref_palette_grey600 = 2131099925;

  public static final int gm_ref_palette_grey700 = 2131099926;

  public static final int gm_ref_palette_grey800 = 2131099927;

  public static final int gm_ref_palette_grey900 = 2131099928;

  public static final int gm_ref_palette_red100 = 2131099929;

  public static final int gm_ref_palette_red200 = 2131099930;

  public static final int gm_ref_palette_red300 = 2131099931;

  public static final int gm_ref_palette_red400 = 2131099932;

  public static final int gm_ref_palette_red50 = 2131099933;

  public static final int gm_ref_palette_red500 = 2131099934;

  public static final int gm_ref_palette_red600 = 2131099935;

  public static final int gm_ref_palette_red700 = 2131099936;

  public static final int gm_ref_palette_red800 = 2131099937;

  public static final int gm_ref_palette_red900 = 2131099938;

  /**
   * gm_ref_palette_white (2131099939) sits between red900 and yellow100 because "wh" sorts after
   * "re" and before "ye".
   */
  public static final int gm_ref_palette_white = 2131099939;

  public static final int gm_ref_palette_yellow100 = 2131099940;

  public static final int gm_ref_palette_yellow200 = 2131099941;

  public static final int gm_ref_palette_yellow300 = 2131099942;

  public static final int gm_ref_palette_yellow400 = 2131099943;

  public static final int gm_ref_palette_yellow50 = 2131099944;

  public static final int gm_ref_palette_yellow500 = 2131099945;

  public static final int gm_ref_palette_yellow600 = 2131099946;

  public static final int gm_ref_palette_yellow700 = 2131099947;

  public static final int gm_ref_palette_yellow800 = 2131099948;

  public static final int gm_ref_palette_yellow900 = 2131099949;

  /**
   * The 33 gm_theme_dark_sub_color_ names (2131099950 to 2131099982) and the 33
   * gm_theme_light_sub_color_ names (2131099983 to 2131100015) share suffixes and order, so each
   * light value is its dark partner plus 33: surface goes from 2131099976 to 2131100009.
   */
  public static final int gm_theme_dark_sub_color_background = 2131099950;

  public static final int gm_theme_dark_sub_color_error = 2131099951;

  public static final int gm_theme_dark_sub_color_error_state_content = 2131099952;

  public static final int gm_theme_dark_sub_color_error_state_layer = 2131099953;

  public static final int gm_theme_dark_sub_color_hairline = 2131099954;

  public static final int gm_theme_dark_sub_color_on_background = 2131099955;

  public static final int gm_theme_dark_sub_color_on_error = 2131099956;

  public static final int gm_theme_dark_sub_color_on_error_state_content = 2131099957;

  public static final int gm_theme_dark_sub_color_on_error_state_layer = 2131099958;

  public static final int gm_theme_dark_sub_color_on_primary = 2131099959;

  public static final int gm_theme_dark_sub_color_on_primary_state_content = 2131099960;

  public static final int gm_theme_dark_sub_color_on_primary_state_layer = 2131099961;

  public static final int gm_theme_dark_sub_color_on_secondary = 2131099962;

  public static final int gm_theme_dark_sub_color_on_secondary_state_content = 2131099963;

  public static final int gm_theme_dark_sub_color_on_secondary_state_layer = 2131099964;

  public static final int gm_theme_dark_sub_color_on_surface = 2131099965;

  public static final int gm_theme_dark_sub_color_on_surface_state_content = 2131099966;

  public static final int gm_theme_dark_sub_color_on_surface_state_layer = 2131099967;

  public static final int gm_theme_dark_sub_color_on_surface_variant = 2131099968;

  public static final int gm_theme_dark_sub_color_primary = 2131099969;

  public static final int gm_theme_dark_sub_color_primary_state_content = 2131099970;

  public static final int gm_theme_dark_sub_color_primary_state_layer = 2131099971;

  public static final int gm_theme_dark_sub_color_primary_variant = 2131099972;

  public static final int gm_theme_dark_sub_color_secondary = 2131099973;

  public static final int gm_theme_dark_sub_color_secondary_variant = 2131099974;

  public static final int gm_theme_dark_sub_color_shadow = 2131099975;

  public static final int gm_theme_dark_sub_color_surface = 2131099976;

  /**
   * The six textfield_ names close each theme block because "textfield" sorts after "surface" and
   * "shadow"; in the dark block they run from 2131099977 to 2131099982.
   */
  public static final int gm_theme_dark_sub_color_textfield_error = 2131099977;

  public static final int gm_theme_dark_sub_color_textfield_hairline = 2131099978;

  public static final int gm_theme_dark_sub_color_textfield_on_surface_variant = 2131099979;

  public static final int gm_theme_dark_sub_color_textfield_primary = 2131099980;

  public static final int gm_theme_dark_sub_color_textfield_state_layer = 2131099981;

  public static final int gm_theme_dark_sub_color_textfield_surface = 2131099982;

  /**
   * The light block starts at 2131099983, one past the last dark textfield name. The same 33-step
   * offset holds for every name in it, for instance error 2131099951 becomes 2131099984.
   */
  public static final int gm_theme_light_sub_color_background = 2131099983;

  public static final int gm_theme_light_sub_color_error = 2131099984;

  public static final int gm_theme_light_sub_color_error_state_content = 2131099985;

  public static final int gm_theme_light_sub_color_error_state_layer = 2131099986;

  public static final int gm_theme_light_sub_color_hairline = 2131099987;

  public static final int gm_theme_light_sub_color_on_background = 2131099988;

  public static final int gm_theme_light_sub_color_on_error = 2131099989;

  public static final int gm_theme_light_sub_color_on_error_state_content = 2131099990;

  public static final int gm_theme_light_sub_color_on_error_state_layer = 2131099991;

  public static final int gm_theme_light_sub_color_on_primary = 2131099992;

  public static final int gm_theme_light_sub_color_on_primary_state_content = 2131099993;

  public static final int gm_theme_light_sub_color_on_primary_state_layer = 2131099994;

  public static final int gm_theme_light_sub_color_on_secondary = 2131099995;

  public static final int gm_theme_light_sub_color_on_secondary_state_content = 2131099996;

  public static final int gm_theme_light_sub_color_on_secondary_state_layer = 2131099997;

  public static final int gm_theme_light_sub_color_on_surface = 2131099998;

  public static final int gm_theme_light_sub_color_on_surface_state_content = 2131099999;

  public static final int gm_theme_light_sub_color_on_surface_state_layer = 2131100000;

  public static final int gm_theme_light_sub_color_on_surface_variant = 2131100001;

  public static final int gm_theme_light_sub_color_primary = 2131100002;

  public static final int gm_theme_light_sub_color_primary_state_content = 2131100003;

  public static final int gm_theme_light_sub_color_primary_state_layer = 2131100004;

  public static final int gm_theme_light_sub_color_primary_variant = 2131100005;

  public static final int gm_theme_light_sub_color_secondary = 2131100006;

  public static final int gm_theme_light_sub_color_secondary_variant = 2131100007;

  public static final int gm_theme_light_sub_color_shadow = 2131100008;

  public static final int gm_theme_light_sub_color_surface = 2131100009;

  public static final int gm_theme_light_sub_color_textfield_error = 2131100010;

  public static final int gm_theme_light_sub_color_textfield_hairline = 2131100011;

  public static final int gm_theme_light_sub_color_textfield_on_surface_variant = 2131100012;

  public static final int gm_theme_light_sub_color_textfield_primary = 2131100013;

  public static final int gm_theme_light_sub_color_textfield_state_layer = 2131100014;

  public static final int gm_theme_light_sub_color_textfield_surface = 2131100015;

  /**
   * The google_ names form the largest prefix group, 196 values from 2131100016 to 2131100211.
   * They include full ten-shade hues (blue, cyan, green, grey, orange, pink, purple, red, yellow),
   * shorter dark_ hues, and several dark, daynight and default color names.
   */
  public static final int google_black = 2131100016;

  public static final int google_blue100 = 2131100017;

  public static final int google_blue200 = 2131100018;

  public static final int google_blue300 = 2131100019;

  public static final int google_blue400 = 2131100020;

  public static final int google_blue50 = 2131100021;

  public static final int google_blue500 = 2131100022;

  public static final int google_blue600 = 2131100023;

  public static final int google_blue700 = 2131100024;

  public static final int google_blue800 = 2131100025;

  public static final int google_blue900 = 2131100026;

  public static final int google_cyan100 = 2131100027;

  public static final int google_cyan200 = 2131100028;

  public static final int google_cyan300 = 2131100029;

  public static final int google_cyan400 = 2131100030;

  public static final int google_cyan50 = 2131100031;

  public static final int google_cyan500 = 2131100032;

  public static final int google_cyan600 = 2131100033;

  public static final int google_cyan700 = 2131100034;

  public static final int google_cyan800 = 2131100035;

  public static final int google_cyan900 = 2131100036;

  /**
   * Each google_dark_ hue has eight shades (100, 300, 50, 500, 600, 700, 800, 900), not ten. The
   * four such hues (blue, green, red, yellow) take 32 values, with the same text ordering of shade
   * 50 after 300.
   */
  public static final int google_dark_blue100 = 2131100037;

  public static final int google_dark_blue300 = 2131100038;

  public static final int google_dark_blue50 = 2131100039;

  public static final int google_dark_blue500 = 2131100040;

  public static final int google_dark_blue600 = 2131100041;

  public static final int google_dark_blue700 = 2131100042;

  public static final int google_dark_blue800 = 2131100043;

  public static final int google_dark_blue900 = 2131100044;

  /**
   * The four google_dark_color_ names (2131100045 to 2131100048) come before
   * google_dark_default_color_ because "color" sorts before "default".
   */
  public static final int google_dark_color_on_secondary_state_content = 2131100045;

  public static final int google_dark_color_on_surface_state_content = 2131100046;

  public static final int google_dark_color_textfield_hairline = 2131100047;

  public static final int google_dark_color_textfield_on_surface_variant = 2131100048;

  /**
   * The 27 google_dark_default_color_ names (2131100049 to 2131100075) do not match the 31
   * google_default_color_ names one for one, so no fixed offset links them: background differs by
   * 55 (2131100049 vs 2131100104) while surface differs by 57 (2131100072 vs 2131100129).
   */
  public static final int google_dark_default_color_background = 2131100049;

  public static final int google_dark_default_color_error = 2131100050;

  public static final int google_dark_default_color_error_state_content = 2131100051;

  public static final int google_dark_default_color_hairline = 2131100052;

  public static final int google_dark_default_color_on_background = 2131100053;

  public static final int google_dark_default_color_on_error = 2131100054;

  public static final int google_dark_default_color_on_primary = 2131100055;

  public static final int google_dark_default_color_on_primary_google = 2131100056;

  public static final int google_dark_default_color_on_primary_state_layer_google = 2131100057;

  public static final int google_dark_default_color_on_secondary = 2131100058;

  public static final int google_dark_default_color_on_surface = 2131100059;

  public static final int google_dark_default_color_on_surface_disabled = 2131100060;

  public static final int google_dark_default_color_on_surface_variant = 2131100061;

  public static final int google_dark_default_color_primary = 2131100062;

  public static final int google_dark_default_color_primary_dark = 2131100063;

  public static final int google_dark_default_color_primary_google = 2131100064;

  public static final int google_dark_default_color_primary_state_content_google = 2131100065;

  public static final int google_dark_default_color_primary_text = 2131100066;

  public static final int google_dark_default_color_primary_variant = 2131100067;

  public static final int google_dark_default_color_primary_variant_google = 2131100068;

  public static final int google_dark_default_color_secondary = 2131100069;

  public static final int google_dark_default_color_secondary_text = 2131100070;

  public static final int google_dark_default_color_secondary_variant = 2131100071;

  public static final int google_dark_default_color_surface = 2131100072;

  public static final int google_dark_default_color_textfield_error = 2131100073;

  public static final int google_dark_default_color_textfield_surface = 2131100074;

  public static final int google_dark_default_color_timepicker_surface = 2131100075;

  public static final int google_dark_green100 = 2131100076;

  public static final int google_dark_green300 = 2131100077;

  public static final int google_dark_green50 = 2131100078;

  public static final int google_dark_green500 = 2131100079;

  public static final int google_dark_green600 = 2131100080;

  public static final int google_dark_green700 = 2131100081;

  public static final int google_dark_green800 = 2131100082;

  public static final int google_dark_green900 = 2131100083;

  public static final int google_dark_red100 = 2131100084;

  public static final int google_dark_red300 = 2131100085;

  public static final int google_dark_red50 = 2131100086;

  public static final int google_dark_red500 = 2131100087;

  public static final int google_dark_red600 = 2131100088;

  public static final int google_dark_red700 = 2131100089;

  public static final int google_dark_red800 = 2131100090;

  public static final int google_dark_red900 = 2131100091;

  public static final int google_dark_yellow100 = 2131100092;

  public static final int google_dark_yellow300 = 2131100093;

  public static final int google_dark_yellow50 = 2131100094;

  public static final int google_dark_yellow500 = 2131100095;

  public static final int google_dark_yellow600 = 2131100096;

  public static final int google_dark_yellow700 = 2131100097;

  public static final int google_dark_yellow800 = 2131100098;

  public static final int google_dark_yellow900 = 2131100099;

  /**
   * The four google_daynight_default_color_ names (2131100100 to 2131100103) fall after all
   * google_dark_ names, since "day" sorts after "dar", and before google_default_, since "da"
   * sorts before "de".
   */
  public static final int google_daynight_default_color_hairline = 2131100100;

  public static final int google_daynight_default_color_primary_text = 2131100101;

  public static final int google_daynight_default_color_secondary_text = 2131100102;

  public static final int google_daynight_default_color_surface = 2131100103;

  /**
   * The google_default_color_ names take 31 values, 2131100104 through 2131100134, including
   * textfield_hairline and textfield_on_surface_variant, which the dark default group lacks. That
   * difference is why the two groups drift apart.
   */
  public static final int google_default_color_background = 2131100104;

  public static final int google_default_color_error = 2131100105;

  public static final int google_default_color_error_state_content = 2131100106;

  public static final int google_default_color_hairline = 2131100107;

  public static final int google_default_color_on_background = 2131100108;

  public static final int google_default_color_on_error = 2131100109;

  public static final int google_default_color_on_primary = 2131100110;

  public static final int google_default_color_on_primary_google = 2131100111;

  public static final int google_default_color_on_primary_state_layer_google = 2131100112;

  public static final int google_default_color_on_secondary = 2131100113;

  public static final int google_default_color_on_secondary_state_content = 2131100114;

  public static final int google_default_color_on_surface = 2131100115;

  public static final int google_default_color_on_surface_disabled = 2131100116;

  public static final int google_default_color_on_surface_state_content = 2131100117;

  public static final int google_default_color_on_surface_variant = 2131100118;

  public static final int google_default_color_primary = 2131100119;

  public static final int google_default_color_primary_dark = 2131100120;

  public static final int google_default_color_primary_google = 2131100121;

  public static final int google_default_color_primary_state_content_google = 2131100122;

  public static final int google_default_color_primary_text = 2131100123;

  public static final int google_default_color_primary_variant = 2131100124;

  public static final int google_default_color_primary_variant_google = 2131100125;

  public static final int google_default_color_secondary = 2131100126;

  public static final int google_default_color_secondary_text = 2131100127;

  public static final int google_default_color_secondary_variant = 2131100128;

  public static final int google_default_color_surface = 2131100129;

  public static final int google_default_color_textfield_error = 2131100130;

  public static final int google_default_color_textfield_hairline = 2131100131;

  public static final int google_default_color_textfield_on_surface_variant = 2131100132;

  public static final int google_default_color_textfield_surface = 2131100133;

  public static final int google_default_color_timepicker_surface = 2131100134;

  /**
   * google_divider (2131100135) sits between the default color names and google_green100 because
   * "di" sorts after "de" and before "gr".
   */
  public static final int google_divider = 2131100135;

  public static final int google_green100 = 2131100136;

  public static final int google_green200 = 2131100137;

  public static final int google_green300 = 2131100138;

  public static final int google_green400 = 2131100139;

  public static final int google_green50 = 2131100140;

  public static final int google_green500 = 2131100141;

  public static final int google_green600 = 2131100142;

  public static final int google_green700 = 2131100143;

  public static final int google_green800 = 2131100144;

  public static final int google_green900 = 2131100145;

  public static final int google_grey100 = 2131100146;

  public static final int google_grey200 = 2131100147;

  public static final int google_grey300 = 2131100148;

  public static final int google_grey400 = 2131100149;

  public static final int google_grey50 = 2131100150;

  public static final int google_grey500 = 2131100151;

  public static final int google_grey600 = 2131100152;

  public static final int google_grey700 = 2131100153;

  public static final int google_grey800 = 2131100154;

  public static final int google_grey900 = 2131100155;

  public static final int google_orange100 = 2131100156;

  public static final int google_orange200 = 2131100157;

  public static final int google_orange300 = 2131100158;

  public static final int google_orange400 = 2131100159;

  public static final int google_orange50 = 2131100160;

  public static final int google_orange500 = 2131100161;

  public static final int google_orange600 = 2131100162;

  public static final int google_orange700 = 2131100163;

  public static final int google_orange800 = 2131100164;

  public static final int google_orange900 = 2131100165;

  /**
   * google_pay_btn_bg_color (2131100166) falls between orange900 and pink100 because "pa" sorts
   * before "pi", which shifts every pink, purple, red and yellow shade up by one.
   */
  public static final int google_pay_btn_bg_color = 2131100166;

  public static final int google_pink100 = 2131100167;

  public static final int google_pink200 = 2131100168;

  public static final int google_pink300 = 2131100169;

  public static final int google_pink400 = 2131100170;

  public static final int google_pink50 = 2131100171;

  public static final int google_pink500 = 2131100172;

  public static final int google_pink600 = 2131100173;

  public static final int google_pink700 = 2131100174;

  public static final int google_pink800 = 2131100175;

  public static final int google_pink900 = 2131100176;

  public static final int google_purple100 = 2131100177;

  public static final int google_purple200 = 2131100178;

  public static final int google_purple300 = 2131100179;

  public static final int google_purple400 = 2131100180;

  public static final int google_purple50 = 2131100181;

  public static final int google_purple500 = 2131100182;

  public static final int google_purple600 = 2131100183;

  public static final int google_purple700 = 2131100184;

  public static final int google_purple800 = 2131100185;

  public static final int google_purple900 = 2131100186;

  public static final int google_red100 = 2131100187;

  public static final int google_red200 = 2131100188;

  public static final int google_red300 = 2131100189;

  public static final int google_red400 = 2131100190;

  public static final int google_red50 = 2131100191;

  public static final int google_red500 = 2131100192;

  public static final int google_red600 = 2131100193;

  public static final int google_red700 = 2131100194;

  public static final int google_red800 = 2131100195;

  public static final int google_red900 = 2131100196;

  /**
   * The four names scrim, snackbar_button, snackbar_button_dark and transparent, plus white, take
   * 2131100197 through 2131100201, between red900 and yellow100 in name order.
   */
  public static final int google_scrim = 2131100197;

  public static final int google_snackbar_button = 2131100198;

  public static final int google_snackbar_button_dark = 2131100199;

  public static final int google_transparent = 2131100200;

  public static final int google_white = 2131100201;

  public static final int google_yellow100 = 2131100202;

  public static final int google_yellow200 = 2131100203;

  public static final int google_yellow300 = 2131100204;

  public static final int google_yellow400 = 2131100205;

  public static final int google_yellow50 = 2131100206;

  public static final int google_yellow500 = 2131100207;

  public static final int google_yellow600 = 2131100208;

  public static final int google_yellow700 = 2131100209;

  public static final int google_yellow800 = 2131100210;

  public static final int google_yellow900 = 2131100211;

  public static final int highlighted_text_material_dark = 2131100212;

  public static final int highlighted_text_material_light = 2131100213;

  /**
   * lighter_black (2131100214) and LightBlack (2131099660) are separate constants whose names
   * differ in case and spelling; they hold different values.
   */
  public static final int lighter_black = 2131100214;

  /**
   * The material_ names take 28 values, 2131100215 through 2131100242. The grey shades follow text
   * order, so material_grey_50 (2131100222) sits between 300 and 600.
   */
  public static final int material_blue_grey_800 = 2131100215;

  public static final int material_blue_grey_900 = 2131100216;

  public static final int material_blue_grey_950 = 2131100217;

  public static final int material_deep_teal_200 = 2131100218;

  public static final int material_deep_teal_500 = 2131100219;

  public static final int material_grey_100 = 2131100220;

  public static final int material_grey_300 = 2131100221;

  public static final int material_grey_50 = 2131100222;

  public static final int material_grey_600 = 2131100223;

  public static final int material_grey_800 = 2131100224;

  public static final int material_grey_850 = 2131100225;

  public static final int material_grey_900 = 2131100226;

  /**
   * The material_on_ names come in three triples (background, primary, surface), each ordered
   * disabled, emphasis_high_type, emphasis_medium. Surface adds a fourth, stroke, at 2131100236.
   */
  public static final int material_on_background_disabled = 2131100227;

  public static final int material_on_background_emphasis_high_type = 2131100228;

  public static final int material_on_background_emphasis_medium = 2131100229;

  public static final int material_on_primary_disabled = 2131100230;

  public static final int material_on_primary_emphasis_high_type = 2131100231;

  public static final int material_on_primary_emphasis_medium = 2131100232;

  public static final int material_on_surface_disabled = 2131100233;

  public static final int material_on_surface_emphasis_high_type = 2131100234;

  public static final int material_on_surface_emphasis_medium = 2131100235;

  public static final int material_on_surface_stroke = 2131100236;

  /**
   * The six material_slider_ names run from 2131100237 to 2131100242 in name order: active tick
   * marks, active track, halo, inactive tick marks, inactive track, thumb.
   */
  public static final int material_slider_active_tick_marks_color = 2131100237;

  public static final int material_slider_active_track_color = 2131100238;

  public static final int material_slider_halo_color = 2131100239;

  public static final int material_slider_inactive_tick_marks_color = 2131100240;

  public static final int material_slider_inactive_track_color = 2131100241;

  public static final int material_slider_thumb_color = 2131100242;

  /**
   * The mdtp_ names take 41 consecutive values, 2131100243 through 2131100283.
   */
  public static final int mdtp_accent_color = 2131100243;

  public static final int mdtp_accent_color_dark = 2131100244;

  public static final int mdtp_accent_color_focused = 2131100245;

  public static final int mdtp_ampm_text_color = 2131100246;

  public static final int mdtp_background_color = 2131100247;

  public static final int mdtp_button_color = 2131100248;

  public static final int mdtp_button_selected = 2131100249;

  public static final int mdtp_calendar_header = 2131100250;

  public static final int mdtp_calendar_selected_date_text = 2131100251;

  public static final int mdtp_circle_background = 2131100252;

  /**
   * Each mdtp_ name ending in _dark_theme is one above its base name because the base is a prefix
   * of it: circle_background is 2131100252 and its dark-theme form is 2131100253. The date_picker
   * month_day, text_disabled, text_highlighted, text_normal and view_animator pairs follow the
   * same pattern.
   */
  public static final int mdtp_circle_background_dark_theme = 2131100253;

  public static final int mdtp_circle_color = 2131100254;

  public static final int mdtp_dark_gray = 2131100255;

  public static final int mdtp_date_picker_month_day = 2131100256;

  public static final int mdtp_date_picker_month_day_dark_theme = 2131100257;

  public static final int mdtp_date_picker_selector = 2131100258;

  public static final int mdtp_date_picker_text_disabled = 2131100259;

  public static final int mdtp_date_picker_text_disabled_dark_theme = 2131100260;

  public static final int mdtp_date_picker_text_highlighted = 2131100261;

  public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131100262;

  public static final int mdtp_date_picker_text_normal = 2131100263;

  public static final int mdtp_date_picker_text_normal_dark_theme = 2131100264;

  public static final int mdtp_date_picker_view_animator = 2131100265;

  public static final int mdtp_date_picker_view_animator_dark_theme = 2131100266;

  public static final int mdtp_date_picker_year_selector = 2131100267;

  public static final int mdtp_done_disabled_dark = 2131100268;

  /**
   * The mdtp_done_text_color names order as base (2131100269), dark, dark_disabled, dark_normal,
   * disabled, normal (2131100274), so all dark variants precede the plain disabled and normal
   * ones.
   */
  public static final int mdtp_done_text_color = 2131100269;

  public static final int mdtp_done_text_color_dark = 2131100270;

  public static final int mdtp_done_text_color_dark_disabled = 2131100271;

  public static final int mdtp_done_text_color_dark_normal = 2131100272;

  public static final int mdtp_done_text_color_disabled = 2131100273;

  public static final int mdtp_done_text_color_normal = 2131100274;

  public static final int mdtp_light_gray = 2131100275;

  public static final int mdtp_line_background = 2131100276;

  public static final int mdtp_line_dark = 2131100277;

  public static final int mdtp_neutral_pressed = 2131100278;

  public static final int mdtp_numbers_text_color = 2131100279;

  public static final int mdtp_red = 2131100280;

  public static final int mdtp_red_focused = 2131100281;

  public static final int mdtp_transparent_black = 2131100282;

  public static final int mdtp_white = 2131100283;

  /**
   * The mtrl_ names take 51 values, 2131100284 through 2131100334, ordered strictly by name across
   * buttons, calendar, card, chips, fab, navigation, tabs and text input.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131100284;

  public static final int mtrl_bottom_nav_colored_ripple_color = 2131100285;

  public static final int mtrl_bottom_nav_item_tint = 2131100286;

  public static final int mtrl_bottom_nav_ripple_color = 2131100287;

  public static final int mtrl_btn_bg_color_selector = 2131100288;

  public static final int mtrl_btn_ripple_color = 2131100289;

  public static final int mtrl_btn_stroke_color_selector = 2131100290;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100291;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100292;

  public static final int mtrl_btn_text_color_disabled = 2131100293;

  public static final int mtrl_btn_text_color_selector = 2131100294;

  public static final int mtrl_btn_transparent_bg_color = 2131100295;

  public static final int mtrl_calendar_item_stroke_color = 2131100296;

  public static final int mtrl_calendar_selected_range = 2131100297;

  public static final int mtrl_card_view_foreground = 2131100298;

  public static final int mtrl_card_view_ripple = 2131100299;

  public static final int mtrl_chip_background_color = 2131100300;

  public static final int mtrl_chip_close_icon_tint = 2131100301;

  public static final int mtrl_chip_ripple_color = 2131100302;

  public static final int mtrl_chip_surface_color = 2131100303;

  public static final int mtrl_chip_text_color = 2131100304;

  /**
   * The mtrl_choice_chip_ names follow all mtrl_chip_ names because "chip_" sorts before "choi".
   */
  public static final int mtrl_choice_chip_background_color = 2131100305;

  public static final int mtrl_choice_chip_ripple_color = 2131100306;

  public static final int mtrl_choice_chip_text_color = 2131100307;

  public static final int mtrl_error = 2131100308;

  public static final int mtrl_fab_bg_color_selector = 2131100309;

  public static final int mtrl_fab_icon_text_color_selector = 2131100310;

  public static final int mtrl_fab_ripple_color = 2131100311;

  public static final int mtrl_filled_background_color = 2131100312;

  public static final int mtrl_filled_icon_tint = 2131100313;

  public static final int mtrl_filled_stroke_color = 2131100314;

  public static final int mtrl_indicator_text_color = 2131100315;

  public static final int mtrl_navigation_item_background_color = 2131100316;

  public static final int mtrl_navigation_item_icon_tint = 2131100317;

  public static final int mtrl_navigation_item_text_color = 2131100318;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100319;

  public static final int mtrl_outlined_icon_tint = 2131100320;

  public static final int mtrl_outlined_stroke_color = 2131100321;

  public static final int mtrl_popupmenu_overlay_color = 2131100322;

  public static final int mtrl_scrim_color = 2131100323;

  public static final int mtrl_tabs_colored_ripple_color = 2131100324;

  public static final int mtrl_tabs_icon_color_selector = 2131100325;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100326;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100327;

  public static final int mtrl_tabs_ripple_color = 2131100328;

  public static final int mtrl_text_btn_text_color_selector = 2131100329;

  /**
   * The five mtrl_textinput_ names close the mtrl_ group at 2131100330 through 2131100334.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 2131100330;

  public static final int mtrl_textinput_disabled_color = 2131100331;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100332;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100333;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100334;

  /**
   * The three notification_ names run from 2131100335 to 2131100337.
   */
  public static final int notification_action_color_filter = 2131100335;

  public static final int notification_icon_bg_color = 2131100336;

  public static final int notification_material_background_media_default_color = 2131100337;

  /**
   * The eight primary_ names form four dark/light pairs, each one apart, from 2131100338 to
   * 2131100345: primary_dark_material, primary_material, primary_text_default and
   * primary_text_disabled.
   */
  public static final int primary_dark_material_dark = 2131100338;

  public static final int primary_dark_material_light = 2131100339;

  public static final int primary_material_dark = 2131100340;

  public static final int primary_material_light = 2131100341;

  public static final int primary_text_default_material_dark = 2131100342;

  public static final int primary_text_default_material_light = 2131100343;

  public static final int primary_text_disabled_material_dark = 2131100344;

  public static final int primary_text_disabled_material_light = 2131100345;

  /**
   * radiobutton_themeable_attribute_color (2131100346) shares its suffix with
   * checkbox_themeable_attribute_color (2131099741), but the values are unrelated and sit 605
   * apart.
   */
  public static final int radiobutton_themeable_attribute_color = 2131100346;

  public static final int ripple_material_dark = 2131100347;

  public static final int ripple_material_light = 2131100348;

  /**
   * Placed after radiobutton_ and ripple_ by the "se" prefix, far from the color_merchant_ names
   * they pair with. The ten values run 2131100349 through 2131100358.
   */
  public static final int secondary_color_merchant_age_restricted = 2131100349;

  public static final int secondary_color_merchant_dept_store = 2131100350;

  public static final int secondary_color_merchant_entertainment = 2131100351;

  public static final int secondary_color_merchant_gas_station = 2131100352;

  public static final int secondary_color_merchant_groceries = 2131100353;

  public static final int secondary_color_merchant_house_hold = 2131100354;

  public static final int secondary_color_merchant_other = 2131100355;

  public static final int secondary_color_merchant_personal_care = 2131100356;

  public static final int secondary_color_merchant_restaurant = 2131100357;

  public static final int secondary_color_merchant_travel = 2131100358;

  /**
   * The secondary_text_ names follow the secondary_color_ block because "text" sorts after
   * "color", and they form two dark/light pairs from 2131100359 to 2131100362.
   */
  public static final int secondary_text_default_material_dark = 2131100359;

  public static final int secondary_text_default_material_light = 2131100360;

  public static final int secondary_text_disabled_material_dark = 2131100361;

  public static final int secondary_text_disabled_material_light = 2131100362;

  public static final int shimmer_background = 2131100363;

  public static final int spend_insight_common_label_color = 2131100364;

  /**
   * The six switch_thumb_ names give three dark/light pairs (disabled, plain, normal) from
   * 2131100365 to 2131100370. The plain switch_thumb_material_dark sorts after disabled because
   * "m" follows "d".
   */
  public static final int switch_thumb_disabled_material_dark = 2131100365;

  public static final int switch_thumb_disabled_material_light = 2131100366;

  public static final int switch_thumb_material_dark = 2131100367;

  public static final int switch_thumb_material_light = 2131100368;

  public static final int switch_thumb_normal_material_dark = 2131100369;

  public static final int switch_thumb_normal_material_light = 2131100370;

  /**
   * The two test_mtrl_calendar_day names (2131100371, 2131100372) sort after switch_ and before
   * text_, since "tes" precedes "tex".
   */
  public static final int test_mtrl_calendar_day = 2131100371;

  public static final int test_mtrl_calendar_day_selected = 2131100372;

  public static final int text_color_landing_spend_on_card = 2131100373;

  public static final int tooltip_background_dark = 2131100374;

  public static final int tooltip_background_light = 2131100375;

  /**
   * The ten transaction_detail_ names take the last values, 2131100376 through 2131100385. As
   * elsewhere, gradient_end (2131100376) comes before gradient_start (2131100377) by name.
   */
  public static final int transaction_detail_marker_gradient_end = 2131100376;

  public static final int transaction_detail_marker_gradient_start = 2131100377;

  public static final int transaction_detail_marker_text_bg_color = 2131100378;

  public static final int transaction_detail_memo_color = 2131100379;

  public static final int transaction_detail_merchant_amt_color = 2131100380;

  public static final int transaction_detail_merchant_category_color = 2131100381;

  public static final int transaction_detail_merchant_name_color = 2131100382;

  public static final int transaction_detail_merchant_type_color = 2131100383;

  public static final int transaction_detail_positive_amount_color = 2131100384;

  /**
   * The largest value, 2131100385, lies 16383262 below Integer.MAX_VALUE (2147483647), so every
   * value here is positive and fits in an int. Adding two of them does overflow: Black plus White
   * is 4262199319, which wraps to a negative int, so arithmetic on these values is not meaningful.
   */
  public static final int transaction_detail_positive_remove_color = 2131100385;
}
