/*
 * Holds 855 public static final int constants, one per style name, with no methods and no mutable
 * state, so callers share only fixed numbers and no call order applies. Values run from 2131951616
 * to 2131952471. They rise by one per constant in declaration order, except inside the five
 * AppTheme entries, and no two constants share a value. Each initializer is a constant expression,
 * so Java copies the number into every class that reads it at compile time. A changed value
 * therefore reaches those classes only after they are recompiled.
 */
package com.beltera.mcs;

/**
 * Style resource identifiers.
 */
public final class ResourceIds {

    
    /**
     * Smallest value in the class, 2131951616. The ten constants declared after it step up by one
     * each, so this opening run ends at 2131951626 with
     * Animation_MaterialComponents_BottomSheetDialog.
     */
    public static final int AlertDialog_AppCompat = 2131951616;

    
    /**
     * One above AlertDialog_AppCompat: 2131951616 + 1 = 2131951617. Nothing here ties a Light name
     * to its plain name by arithmetic, so code that needs both must name both constants rather
     * than add one.
     */
    public static final int AlertDialog_AppCompat_Light = 2131951617;

    
    /**
     * Every value in the class exceeds half of Integer.MAX_VALUE, so adding any two of them
     * overflows an int. For example, 2131951616 + 2131951617 = 4263903233, which is above
     * 2147483647 and wraps negative. Differences never overflow, since the widest gap between two
     * constants is 855.
     */
    public static final int AlertDialogCustom = 2131951618;

    
    public static final int AlertDialogCustom_Accessibility = 2131951619;

    
    public static final int AlertDialogSignature = 2131951620;

    
    public static final int AndroidThemeColorAccentYellow = 2131951621;

    
    /**
     * The three Animation_AppCompat names take 2131951622 to 2131951624. The two BottomSheetDialog
     * animation names follow at 2131951625 and 2131951626.
     */
    public static final int Animation_AppCompat_Dialog = 2131951622;

    
    public static final int Animation_AppCompat_DropDownUp = 2131951623;

    
    public static final int Animation_AppCompat_Tooltip = 2131951624;

    
    public static final int Animation_Design_BottomSheetDialog = 2131951625;

    
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951626;

    
    /**
     * Starts the only block whose declaration order differs from value order. By value the five
     * entries run AppTheme 2131951628, AppTheme_AppBarOverlay 2131951629, AppTheme_PopupOverlay
     * 2131951630, AppTheme_Accessibility 2131951631 and AppTheme_Normal 2131951632. A check that
     * values ascend down the class must treat these five separately.
     */
    public static final int AppTheme = 2131951628;

    
    /**
     * Declared second in the block but fourth by value: 2131951631 is above both overlay entries
     * declared after it.
     */
    public static final int AppTheme_Accessibility = 2131951631;

    
    /**
     * 2131951629 is only one above AppTheme, even though AppTheme_Accessibility is declared
     * between them.
     */
    public static final int AppTheme_AppBarOverlay = 2131951629;

    
    /**
     * 2131951632 is the highest AppTheme value. The Base_ block resumes one step above it at
     * 2131951633.
     */
    public static final int AppTheme_Normal = 2131951632;

    
    /**
     * Declared last in the block, yet 2131951630 falls in the middle of the block's values,
     * between AppBarOverlay and Accessibility.
     */
    public static final int AppTheme_PopupOverlay = 2131951630;

    
    /**
     * Opens the Base_ block of 216 constants, which runs without gaps from 2131951633 to
     * 2131951848. From here to the end of the class, each constant is exactly one above the
     * constant declared before it.
     */
    public static final int Base_AlertDialog_AppCompat = 2131951633;

    
    public static final int Base_AlertDialog_AppCompat_Light = 2131951634;

    
    /**
     * The three Base_Animation_AppCompat names take 2131951635 to 2131951637. That is 13 above the
     * matching Animation_AppCompat names at 2131951622 to 2131951624.
     */
    public static final int Base_Animation_AppCompat_Dialog = 2131951635;

    
    public static final int Base_Animation_AppCompat_DropDownUp = 2131951636;

    
    public static final int Base_Animation_AppCompat_Tooltip = 2131951637;

    
    /**
     * Base_CardView is 2131951638. The CardView trio later in the class starts at 2131951849, 211
     * higher, so the two are separate constants.
     */
    public static final int Base_CardView = 2131951638;

    
    public static final int Base_DialogWindowTitle_AppCompat = 2131951639;

    
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951640;

    
    /**
     * Three Base_MaterialAlertDialog title entries, 2131951641 to 2131951643. Their counterparts
     * without the Base_ prefix come later, at 2131951868, 2131951870 and 2131951872.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951641;

    
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951642;

    
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951643;

    
    /**
     * Base_TextAppearance run of 52 constants, 2131951644 to 2131951695. Inverse variants sit one
     * above their plain forms: Base_TextAppearance_AppCompat_Large is 2131951655 and its Inverse
     * is 2131951656.
     */
    public static final int Base_TextAppearance_AppCompat = 2131951644;

    
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131951645;

    
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131951646;

    
    public static final int Base_TextAppearance_AppCompat_Button = 2131951647;

    
    public static final int Base_TextAppearance_AppCompat_Caption = 2131951648;

    
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131951649;

    
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131951650;

    
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131951651;

    
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131951652;

    
    public static final int Base_TextAppearance_AppCompat_Headline = 2131951653;

    
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131951654;

    
    public static final int Base_TextAppearance_AppCompat_Large = 2131951655;

    
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951656;

    
    /**
     * The two Light_Widget_PopupMenu entries, 2131951657 and 2131951658, sit between Large_Inverse
     * and Medium. The plain Widget_PopupMenu Large and Small come much later, at 2131951685 and
     * 2131951686.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951657;

    
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951658;

    
    public static final int Base_TextAppearance_AppCompat_Medium = 2131951659;

    
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951660;

    
    public static final int Base_TextAppearance_AppCompat_Menu = 2131951661;

    
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951662;

    
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951663;

    
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951664;

    
    public static final int Base_TextAppearance_AppCompat_Small = 2131951665;

    
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951666;

    
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131951667;

    
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951668;

    
    public static final int Base_TextAppearance_AppCompat_Title = 2131951669;

    
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951670;

    
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951671;

    
    /**
     * Base_TextAppearance_AppCompat_Widget entries span 2131951672 to 2131951688, seventeen
     * values. Title and Subtitle each have an Inverse partner one above.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951672;

    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951673;

    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951674;

    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951675;

    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951676;

    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951677;

    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951678;

    
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951679;

    
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951680;

    
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951681;

    
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951682;

    
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951683;

    
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951684;

    
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951685;

    
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951686;

    
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951687;

    
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951688;

    
    /**
     * Four Base_TextAppearance_MaterialComponents entries, 2131951689 to 2131951692. The names
     * without Base_ are a different set starting at 2131952010.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951689;

    
    public static final int Base_TextAppearance_MaterialComponents_Button = 2131951690;

    
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951691;

    
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951692;

    
    /**
     * The last three Base_TextAppearance entries, 2131951693 to 2131951695, close the run just
     * below Base_Theme_AppCompat at 2131951696.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951693;

    
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951694;

    
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951695;

    
    /**
     * Base_Theme run of 33 constants, 2131951696 to 2131951728. It holds 14 AppCompat entries
     * followed by 19 MaterialComponents entries.
     */
    public static final int Base_Theme_AppCompat = 2131951696;

    
    public static final int Base_Theme_AppCompat_CompactMenu = 2131951697;

    
    public static final int Base_Theme_AppCompat_Dialog = 2131951698;

    
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951699;

    
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951700;

    
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951701;

    
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951702;

    
    /**
     * Base_Theme_AppCompat_Light is 2131951703, seven above Base_Theme_AppCompat at 2131951696.
     * The six dark variants (CompactMenu, Dialog, Dialog_Alert, Dialog_FixedSize, Dialog_MinWidth,
     * DialogWhenLarge) take the values in between. The six Light variants then mirror that order
     * from 2131951704 to 2131951709.
     */
    public static final int Base_Theme_AppCompat_Light = 2131951703;

    
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951704;

    
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951705;

    
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951706;

    
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951707;

    
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951708;

    
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951709;

    
    /**
     * Base_Theme_MaterialComponents starts at 2131951710. Its Bridge entry sits one above the
     * entry it follows, for example Base_Theme_MaterialComponents_Dialog at 2131951713 and
     * Base_Theme_MaterialComponents_Dialog_Bridge at 2131951715.
     */
    public static final int Base_Theme_MaterialComponents = 2131951710;

    
    public static final int Base_Theme_MaterialComponents_Bridge = 2131951711;

    
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951712;

    
    public static final int Base_Theme_MaterialComponents_Dialog = 2131951713;

    
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951714;

    
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951715;

    
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951716;

    
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951717;

    
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951718;

    
    /**
     * Light MaterialComponents base themes run from 2131951719 to 2131951728, ten values. That
     * closes Base_Theme one below Base_ThemeOverlay_AppCompat.
     */
    public static final int Base_Theme_MaterialComponents_Light = 2131951719;

    
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951720;

    
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951721;

    
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951722;

    
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951723;

    
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951724;

    
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951725;

    
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951726;

    
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951727;

    
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951728;

    
    /**
     * Base_ThemeOverlay run of 12 constants, 2131951729 to 2131951740. It has seven AppCompat
     * overlays, then five MaterialComponents overlays from 2131951736.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131951729;

    
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951730;

    
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951731;

    
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951732;

    
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951733;

    
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951734;

    
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131951735;

    
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951736;

    
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951737;

    
    /**
     * The two Framework overlays, 2131951738 and 2131951739, differ only by Light. The non-Base
     * ThemeOverlay pair with the same suffixes comes later, at 2131952134 and 2131952137.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951738;

    
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951739;

    
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951740;

    
    /**
     * Base_V14 run of 12 constants, 2131951741 to 2131951752. Nine are themes and the last three,
     * from 2131951750, are ThemeOverlay entries.
     */
    public static final int Base_V14_Theme_MaterialComponents = 2131951741;

    
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951742;

    
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951743;

    
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951744;

    
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131951745;

    
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951746;

    
    /**
     * Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge is 2131951747. It has no plain
     * DarkActionBar partner in the V14 group, so the Light entries jump from 2131951746 straight
     * to the Bridge form.
     */
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951747;

    
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951748;

    
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951749;

    
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951750;

    
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951751;

    
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951752;

    
    /**
     * Base_V21 run of 9 constants, 2131951753 to 2131951761. It holds four AppCompat themes, four
     * MaterialComponents themes and one ThemeOverlay dialog.
     */
    public static final int Base_V21_Theme_AppCompat = 2131951753;

    
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951754;

    
    public static final int Base_V21_Theme_AppCompat_Light = 2131951755;

    
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951756;

    
    public static final int Base_V21_Theme_MaterialComponents = 2131951757;

    
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951758;

    
    public static final int Base_V21_Theme_MaterialComponents_Light = 2131951759;

    
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951760;

    
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951761;

    
    /**
     * V22 to V28 entries take 2131951762 to 2131951770. Each pair is a plain and a Light theme one
     * apart, except Base_V26_Widget_AppCompat_Toolbar at 2131951768, which sits between the V26
     * themes and the V28 themes.
     */
    public static final int Base_V22_Theme_AppCompat = 2131951762;

    
    public static final int Base_V22_Theme_AppCompat_Light = 2131951763;

    
    public static final int Base_V23_Theme_AppCompat = 2131951764;

    
    public static final int Base_V23_Theme_AppCompat_Light = 2131951765;

    
    public static final int Base_V26_Theme_AppCompat = 2131951766;

    
    public static final int Base_V26_Theme_AppCompat_Light = 2131951767;

    
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951768;

    
    public static final int Base_V28_Theme_AppCompat = 2131951769;

    
    public static final int Base_V28_Theme_AppCompat_Light = 2131951770;

    
    /**
     * Base_V7 run of 8 constants, 2131951771 to 2131951778. It holds four themes, one ThemeOverlay
     * and three widgets, ending one below Base_Widget_AppCompat_ActionBar.
     */
    public static final int Base_V7_Theme_AppCompat = 2131951771;

    
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951772;

    
    public static final int Base_V7_Theme_AppCompat_Light = 2131951773;

    
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951774;

    
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951775;

    
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951776;

    
    public static final int Base_V7_Widget_AppCompat_EditText = 2131951777;

    
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951778;

    
    /**
     * Base_Widget run of 70 constants, 2131951779 to 2131951848. The first 58 are AppCompat
     * widgets up to 2131951836, then Base_Widget_Design_TabLayout at 2131951837, then eleven
     * MaterialComponents widgets.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131951779;

    
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951780;

    
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951781;

    
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951782;

    
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951783;

    
    public static final int Base_Widget_AppCompat_ActionButton = 2131951784;

    
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951785;

    
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951786;

    
    public static final int Base_Widget_AppCompat_ActionMode = 2131951787;

    
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951788;

    
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951789;

    
    /**
     * The six Base_Widget_AppCompat_Button variants take 2131951790 to 2131951795. The two
     * ButtonBar entries follow at 2131951796 and 2131951797.
     */
    public static final int Base_Widget_AppCompat_Button = 2131951790;

    
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131951791;

    
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951792;

    
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951793;

    
    public static final int Base_Widget_AppCompat_Button_Colored = 2131951794;

    
    public static final int Base_Widget_AppCompat_Button_Small = 2131951795;

    
    public static final int Base_Widget_AppCompat_ButtonBar = 2131951796;

    
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951797;

    
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951798;

    
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951799;

    
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951800;

    
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951801;

    
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951802;

    
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951803;

    
    public static final int Base_Widget_AppCompat_EditText = 2131951804;

    
    public static final int Base_Widget_AppCompat_ImageButton = 2131951805;

    
    /**
     * Light ActionBar base widgets, 2131951806 to 2131951811, mirror the dark ActionBar set at
     * 2131951779 to 2131951783. Light adds a TabText_Inverse at 2131951810 that the dark set
     * lacks.
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951806;

    
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951807;

    
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951808;

    
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951809;

    
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951810;

    
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951811;

    
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951812;

    
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951813;

    
    public static final int Base_Widget_AppCompat_ListMenuView = 2131951814;

    
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951815;

    
    public static final int Base_Widget_AppCompat_ListView = 2131951816;

    
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951817;

    
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131951818;

    
    public static final int Base_Widget_AppCompat_PopupMenu = 2131951819;

    
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951820;

    
    public static final int Base_Widget_AppCompat_PopupWindow = 2131951821;

    
    /**
     * ProgressBar and RatingBar bases take 2131951822 to 2131951826, five values: two progress
     * bars, then three rating bars.
     */
    public static final int Base_Widget_AppCompat_ProgressBar = 2131951822;

    
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951823;

    
    public static final int Base_Widget_AppCompat_RatingBar = 2131951824;

    
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951825;

    
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951826;

    
    public static final int Base_Widget_AppCompat_SearchView = 2131951827;

    
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951828;

    
    public static final int Base_Widget_AppCompat_SeekBar = 2131951829;

    
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951830;

    
    public static final int Base_Widget_AppCompat_Spinner = 2131951831;

    
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951832;

    
    public static final int Base_Widget_AppCompat_TextView = 2131951833;

    
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951834;

    
    public static final int Base_Widget_AppCompat_Toolbar = 2131951835;

    
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951836;

    
    public static final int Base_Widget_Design_TabLayout = 2131951837;

    
    /**
     * Eleven Base_Widget_MaterialComponents entries, 2131951838 to 2131951848. The four PopupMenu
     * entries, 2131951841 to 2131951844, sit in the middle.
     */
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951838;

    
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951839;

    
    public static final int Base_Widget_MaterialComponents_Chip = 2131951840;

    
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951841;

    
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951842;

    
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951843;

    
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951844;

    
    public static final int Base_Widget_MaterialComponents_Slider = 2131951845;

    
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951846;

    
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951847;

    
    /**
     * Last Base_ constant, 2131951848. CardView follows at 2131951849 with no gap.
     */
    public static final int Base_Widget_MaterialComponents_TextView = 2131951848;

    
    /**
     * CardView, CardView_Dark and CardView_Light take 2131951849, 2131951850 and 2131951851.
     */
    public static final int CardView = 2131951849;

    
    public static final int CardView_Dark = 2131951850;

    
    public static final int CardView_Light = 2131951851;

    
    /**
     * Twelve constants from here to MCSDropDownListStyle take 2131951852 to 2131951863 in
     * declaration order.
     */
    public static final int CompanionAppAlertDialogCustom = 2131951852;

    
    public static final int CompanionAppDialog = 2131951853;

    
    public static final int CustomAlertDialog = 2131951854;

    
    /**
     * DatePickerDialog 2131951855 and DatePickerDialogSDK 2131951856 are adjacent. So are
     * DatePickerStyle 2131951857 and DatePickerStyleSDK 2131951858. Each SDK name is one above its
     * partner.
     */
    public static final int DatePickerDialog = 2131951855;

    
    public static final int DatePickerDialogSDK = 2131951856;

    
    public static final int DatePickerStyle = 2131951857;

    
    public static final int DatePickerStyleSDK = 2131951858;

    
    public static final int DeviceCredentialHandlerTheme = 2131951859;

    
    public static final int DialogTheme = 2131951860;

    
    public static final int Divider = 2131951861;

    
    public static final int EmptyTheme = 2131951862;

    
    /**
     * 2131951863 puts MCSDropDownListStyle directly before the MaterialAlertDialog entries that
     * start at 2131951864.
     */
    public static final int MCSDropDownListStyle = 2131951863;

    
    /**
     * MaterialAlertDialog run of 10 constants, 2131951864 to 2131951873. Each CenterStacked form
     * is one above its plain form: Title_Icon is 2131951868 and Title_Icon_CenterStacked is
     * 2131951869.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2131951864;

    
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951865;

    
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951866;

    
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951867;

    
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951868;

    
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951869;

    
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951870;

    
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131951871;

    
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131951872;

    
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131951873;

    
    /**
     * NotificationText 2131951874 and NotificationTitle 2131951875 are distinct from the
     * TextAppearance_Compat_Notification entries, which start at 2131951989.
     */
    public static final int NotificationText = 2131951874;

    
    public static final int NotificationTitle = 2131951875;

    
    /**
     * Platform_ run of 14 constants, 2131951876 to 2131951889. It has two AppCompat, four
     * MaterialComponents, three ThemeOverlay, four versioned AppCompat entries and one Spinner
     * widget.
     */
    public static final int Platform_AppCompat = 2131951876;

    
    public static final int Platform_AppCompat_Light = 2131951877;

    
    public static final int Platform_MaterialComponents = 2131951878;

    
    public static final int Platform_MaterialComponents_Dialog = 2131951879;

    
    public static final int Platform_MaterialComponents_Light = 2131951880;

    
    public static final int Platform_MaterialComponents_Light_Dialog = 2131951881;

    
    public static final int Platform_ThemeOverlay_AppCompat = 2131951882;

    
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131951883;

    
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131951884;

    
    /**
     * Platform_V21 and Platform_V25 pairs take 2131951885 to 2131951888, with each Light entry one
     * above its plain entry.
     */
    public static final int Platform_V21_AppCompat = 2131951885;

    
    public static final int Platform_V21_AppCompat_Light = 2131951886;

    
    public static final int Platform_V25_AppCompat = 2131951887;

    
    public static final int Platform_V25_AppCompat_Light = 2131951888;

    
    public static final int Platform_Widget_AppCompat_Spinner = 2131951889;

    
    /**
     * PopupMenu is 2131951890. It is a separate value from Base_Widget_AppCompat_PopupMenu
     * (2131951819) and Widget_AppCompat_PopupMenu (2131952212), so comparing an id against one of
     * them never matches the others.
     */
    public static final int PopupMenu = 2131951890;

    
    /**
     * RtlOverlay and RtlUnderlay take 17 values, 2131951891 to 2131951907. There are fifteen
     * overlays, then two underlays at 2131951906 and 2131951907.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131951891;

    
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131951892;

    
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131951893;

    
    /**
     * Six PopupMenuItem overlays take 2131951894 to 2131951899 in declaration order.
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131951894;

    
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131951895;

    
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131951896;

    
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131951897;

    
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131951898;

    
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131951899;

    
    /**
     * Five Search_DropDown overlays take 2131951900 to 2131951904. SearchView_MagIcon follows at
     * 2131951905.
     */
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131951900;

    
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131951901;

    
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131951902;

    
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131951903;

    
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131951904;

    
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131951905;

    
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131951906;

    
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131951907;

    
    /**
     * ShapeAppearance_MaterialComponents has 6 constants, 2131951908 to 2131951913, and the Test
     * entry sits at 2131951912.
     */
    public static final int ShapeAppearance_MaterialComponents = 2131951908;

    
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131951909;

    
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131951910;

    
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131951911;

    
    public static final int ShapeAppearance_MaterialComponents_Test = 2131951912;

    
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131951913;

    
    /**
     * ShapeAppearanceOverlay run of 15 constants, 2131951914 to 2131951928. Plain overlays and
     * MaterialComponents overlays are interleaved in declaration order, not split into two groups.
     */
    public static final int ShapeAppearanceOverlay = 2131951914;

    
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131951915;

    
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2131951916;

    
    public static final int ShapeAppearanceOverlay_Cut = 2131951917;

    
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131951918;

    
    /**
     * Eight MaterialComponents shape overlays take 2131951919 to 2131951926. The three
     * MaterialCalendar ones are adjacent at 2131951923 to 2131951925.
     */
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131951919;

    
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131951920;

    
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131951921;

    
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131951922;

    
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131951923;

    
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131951924;

    
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131951925;

    
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131951926;

    
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2131951927;

    
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131951928;

    
    /**
     * TapAndPayTheme takes the single value 2131951929, between the shape overlays and the Test
     * entries.
     */
    public static final int TapAndPayTheme = 2131951929;

    
    /**
     * Test run of 11 constants, 2131951930 to 2131951940. Five Test_ names come first, then six
     * TestStyle and TestTheme names from 2131951935.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131951930;

    
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131951931;

    
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131951932;

    
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131951933;

    
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131951934;

    
    /**
     * Four TestStyle entries, 2131951935 to 2131951938, then two TestTheme entries, 2131951939 and
     * 2131951940.
     */
    public static final int TestStyleWithLineHeight = 2131951935;

    
    public static final int TestStyleWithLineHeightAppearance = 2131951936;

    
    public static final int TestStyleWithThemeLineHeightAttribute = 2131951937;

    
    public static final int TestStyleWithoutLineHeight = 2131951938;

    
    public static final int TestThemeWithLineHeight = 2131951939;

    
    public static final int TestThemeWithLineHeightDisabled = 2131951940;

    
    /**
     * TextAppearance run of 88 constants, 2131951941 to 2131952028. It holds 48 AppCompat, 10
     * Compat_Notification, 11 Design, 16 MaterialComponents and 3 Widget entries, in that order.
     */
    public static final int TextAppearance_AppCompat = 2131951941;

    
    public static final int TextAppearance_AppCompat_Body1 = 2131951942;

    
    public static final int TextAppearance_AppCompat_Body2 = 2131951943;

    
    public static final int TextAppearance_AppCompat_Button = 2131951944;

    
    public static final int TextAppearance_AppCompat_Caption = 2131951945;

    
    public static final int TextAppearance_AppCompat_Display1 = 2131951946;

    
    public static final int TextAppearance_AppCompat_Display2 = 2131951947;

    
    public static final int TextAppearance_AppCompat_Display3 = 2131951948;

    
    public static final int TextAppearance_AppCompat_Display4 = 2131951949;

    
    public static final int TextAppearance_AppCompat_Headline = 2131951950;

    
    /**
     * Inverse forms sit one above their plain forms here too: TextAppearance_AppCompat_Large is
     * 2131951952 and TextAppearance_AppCompat_Large_Inverse is 2131951953.
     */
    public static final int TextAppearance_AppCompat_Inverse = 2131951951;

    
    public static final int TextAppearance_AppCompat_Large = 2131951952;

    
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131951953;

    
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131951954;

    
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131951955;

    
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951956;

    
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951957;

    
    public static final int TextAppearance_AppCompat_Medium = 2131951958;

    
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131951959;

    
    public static final int TextAppearance_AppCompat_Menu = 2131951960;

    
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131951961;

    
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131951962;

    
    public static final int TextAppearance_AppCompat_Small = 2131951963;

    
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131951964;

    
    public static final int TextAppearance_AppCompat_Subhead = 2131951965;

    
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131951966;

    
    public static final int TextAppearance_AppCompat_Title = 2131951967;

    
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131951968;

    
    public static final int TextAppearance_AppCompat_Tooltip = 2131951969;

    
    /**
     * Eleven TextAppearance_AppCompat_Widget entries from ActionBar_Menu to PopupMenu_Small take
     * 2131951970 to 2131951986. Switch and TextView_SpinnerItem follow at 2131951987 and
     * 2131951988.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951970;

    
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951971;

    
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951972;

    
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951973;

    
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951974;

    
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951975;

    
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131951976;

    
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951977;

    
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131951978;

    
    public static final int TextAppearance_AppCompat_Widget_Button = 2131951979;

    
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951980;

    
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131951981;

    
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131951982;

    
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131951983;

    
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951984;

    
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951985;

    
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951986;

    
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131951987;

    
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951988;

    
    /**
     * Compat_Notification run of 10, 2131951989 to 2131951998. Each Media form is one above its
     * base: Info 2131951990 has Info_Media 2131951991, and Title 2131951997 has Title_Media
     * 2131951998.
     */
    public static final int TextAppearance_Compat_Notification = 2131951989;

    
    public static final int TextAppearance_Compat_Notification_Info = 2131951990;

    
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131951991;

    
    public static final int TextAppearance_Compat_Notification_Line2 = 2131951992;

    
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131951993;

    
    public static final int TextAppearance_Compat_Notification_Media = 2131951994;

    
    public static final int TextAppearance_Compat_Notification_Time = 2131951995;

    
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131951996;

    
    public static final int TextAppearance_Compat_Notification_Title = 2131951997;

    
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131951998;

    
    /**
     * Design text appearances take 11 values, 2131951999 to 2131952009. The number crosses from
     * 2131951999 to 2131952000 between Expanded and Counter, which matters only if the values are
     * compared as text instead of as ints.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131951999;

    
    public static final int TextAppearance_Design_Counter = 2131952000;

    
    public static final int TextAppearance_Design_Counter_Overflow = 2131952001;

    
    public static final int TextAppearance_Design_Error = 2131952002;

    
    public static final int TextAppearance_Design_HelperText = 2131952003;

    
    public static final int TextAppearance_Design_Hint = 2131952004;

    
    public static final int TextAppearance_Design_Placeholder = 2131952005;

    
    public static final int TextAppearance_Design_Prefix = 2131952006;

    
    public static final int TextAppearance_Design_Snackbar_Message = 2131952007;

    
    public static final int TextAppearance_Design_Suffix = 2131952008;

    
    public static final int TextAppearance_Design_Tab = 2131952009;

    
    /**
     * Sixteen TextAppearance_MaterialComponents entries take 2131952010 to 2131952025. Headline1
     * to Headline6 are consecutive, 2131952016 to 2131952021.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2131952010;

    
    public static final int TextAppearance_MaterialComponents_Body1 = 2131952011;

    
    public static final int TextAppearance_MaterialComponents_Body2 = 2131952012;

    
    public static final int TextAppearance_MaterialComponents_Button = 2131952013;

    
    public static final int TextAppearance_MaterialComponents_Caption = 2131952014;

    
    public static final int TextAppearance_MaterialComponents_Chip = 2131952015;

    
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131952016;

    
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131952017;

    
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131952018;

    
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131952019;

    
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131952020;

    
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131952021;

    
    public static final int TextAppearance_MaterialComponents_Overline = 2131952022;

    
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952023;

    
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952024;

    
    public static final int TextAppearance_MaterialComponents_Tooltip = 2131952025;

    
    /**
     * The last three TextAppearance entries, 2131952026 to 2131952028, sit just below
     * Theme_AppCompat at 2131952029.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952026;

    
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952027;

    
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952028;

    
    /**
     * Theme_ run of 78 constants, 2131952029 to 2131952106. It holds 22 AppCompat, 6 Design and 49
     * MaterialComponents themes, then Theme_NoPreviewWindow.
     */
    public static final int Theme_AppCompat = 2131952029;

    
    public static final int Theme_AppCompat_CompactMenu = 2131952030;

    
    /**
     * Seven DayNight AppCompat themes take 2131952031 to 2131952037, between CompactMenu at
     * 2131952030 and Dialog at 2131952038.
     */
    public static final int Theme_AppCompat_DayNight = 2131952031;

    
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952032;

    
    public static final int Theme_AppCompat_DayNight_Dialog = 2131952033;

    
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952034;

    
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952035;

    
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952036;

    
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952037;

    
    public static final int Theme_AppCompat_Dialog = 2131952038;

    
    public static final int Theme_AppCompat_Dialog_Alert = 2131952039;

    
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131952040;

    
    public static final int Theme_AppCompat_DialogWhenLarge = 2131952041;

    
    public static final int Theme_AppCompat_Empty = 2131952042;

    
    /**
     * Theme_AppCompat_Light group, 2131952043 to 2131952049. Then Theme_AppCompat_NoActionBar at
     * 2131952050 closes the AppCompat themes.
     */
    public static final int Theme_AppCompat_Light = 2131952043;

    
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131952044;

    
    public static final int Theme_AppCompat_Light_Dialog = 2131952045;

    
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952046;

    
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952047;

    
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952048;

    
    public static final int Theme_AppCompat_Light_NoActionBar = 2131952049;

    
    public static final int Theme_AppCompat_NoActionBar = 2131952050;

    
    /**
     * Six Theme_Design entries, 2131952051 to 2131952056, separate the AppCompat themes from the
     * MaterialComponents themes.
     */
    public static final int Theme_Design = 2131952051;

    
    public static final int Theme_Design_BottomSheetDialog = 2131952052;

    
    public static final int Theme_Design_Light = 2131952053;

    
    public static final int Theme_Design_Light_BottomSheetDialog = 2131952054;

    
    public static final int Theme_Design_Light_NoActionBar = 2131952055;

    
    public static final int Theme_Design_NoActionBar = 2131952056;

    
    /**
     * Theme_MaterialComponents has 49 entries, 2131952057 to 2131952105. A Bridge form sits one
     * above the form it follows: Theme_MaterialComponents_Dialog_Alert is 2131952078 and its
     * Bridge is 2131952079.
     */
    public static final int Theme_MaterialComponents = 2131952057;

    
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952058;

    
    public static final int Theme_MaterialComponents_Bridge = 2131952059;

    
    public static final int Theme_MaterialComponents_CompactMenu = 2131952060;

    
    /**
     * Sixteen DayNight MaterialComponents themes take 2131952061 to 2131952076. The FixedSize and
     * MinWidth dialog pairs each add a Bridge one above.
     */
    public static final int Theme_MaterialComponents_DayNight = 2131952061;

    
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952062;

    
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952063;

    
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952064;

    
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952065;

    
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952066;

    
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952067;

    
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952068;

    
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952069;

    
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952070;

    
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952071;

    
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952072;

    
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952073;

    
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952074;

    
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952075;

    
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952076;

    
    public static final int Theme_MaterialComponents_Dialog = 2131952077;

    
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131952078;

    
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952079;

    
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952080;

    
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952081;

    
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952082;

    
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952083;

    
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952084;

    
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952085;

    
    /**
     * Eighteen Light MaterialComponents themes take 2131952086 to 2131952103. BarSize and
     * LargeTouch, at 2131952087 and 2131952101, have no Bridge partner.
     */
    public static final int Theme_MaterialComponents_Light = 2131952086;

    
    public static final int Theme_MaterialComponents_Light_BarSize = 2131952087;

    
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952088;

    
    public static final int Theme_MaterialComponents_Light_Bridge = 2131952089;

    
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952090;

    
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952091;

    
    public static final int Theme_MaterialComponents_Light_Dialog = 2131952092;

    
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952093;

    
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952094;

    
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952095;

    
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952096;

    
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952097;

    
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952098;

    
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952099;

    
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952100;

    
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952101;

    
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952102;

    
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952103;

    
    public static final int Theme_MaterialComponents_NoActionBar = 2131952104;

    
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952105;

    
    /**
     * Theme_NoPreviewWindow at 2131952106 ends the Theme_ run, one below ThemeOverlay_AppCompat.
     */
    public static final int Theme_NoPreviewWindow = 2131952106;

    
    /**
     * ThemeOverlay_ run of 47 constants, 2131952107 to 2131952153. It holds 9 AppCompat, 1 Design
     * and 37 MaterialComponents overlays.
     */
    public static final int ThemeOverlay_AppCompat = 2131952107;

    
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131952108;

    
    public static final int ThemeOverlay_AppCompat_Dark = 2131952109;

    
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952110;

    
    public static final int ThemeOverlay_AppCompat_DayNight = 2131952111;

    
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952112;

    
    public static final int ThemeOverlay_AppCompat_Dialog = 2131952113;

    
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952114;

    
    public static final int ThemeOverlay_AppCompat_Light = 2131952115;

    
    public static final int ThemeOverlay_Design_TextInputEditText = 2131952116;

    
    /**
     * ThemeOverlay_MaterialComponents has 37 entries, 2131952117 to 2131952153. The Dense forms
     * sit one above their box forms: AutoCompleteTextView_FilledBox is 2131952122 and its Dense
     * form is 2131952123.
     */
    public static final int ThemeOverlay_MaterialComponents = 2131952117;

    
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952118;

    
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952119;

    
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952120;

    
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952121;

    
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952122;

    
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952123;

    
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952124;

    
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952125;

    
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952126;

    
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952127;

    
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952128;

    
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131952129;

    
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952130;

    
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952131;

    
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952132;

    
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952133;

    
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952134;

    
    public static final int ThemeOverlay_MaterialComponents_Light = 2131952135;

    
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2131952136;

    
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952137;

    
    /**
     * Seven MaterialAlertDialog overlays take 2131952138 to 2131952144, with the Picker_Date
     * family at 2131952140 to 2131952144.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952138;

    
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952139;

    
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952140;

    
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952141;

    
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952142;

    
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952143;

    
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952144;

    
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952145;

    
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952146;

    
    /**
     * Five TextInputEditText overlays take 2131952147 to 2131952151, a base and then the FilledBox
     * and OutlinedBox pairs. The two Toolbar overlays end the run at 2131952153.
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952147;

    
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952148;

    
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952149;

    
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952150;

    
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952151;

    
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952152;

    
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952153;

    
    /**
     * 2131952154 puts ThemeOverlayColorAccentRed right after the ThemeOverlay_ run, not inside it.
     */
    public static final int ThemeOverlayColorAccentRed = 2131952154;

    
    /**
     * TimePckerDailog 2131952155 and TimePckerDailogSDK 2131952156 pair the same way as the
     * DatePicker names, with the SDK name one above.
     */
    public static final int TimePckerDailog = 2131952155;

    
    public static final int TimePckerDailogSDK = 2131952156;

    
    /**
     * TranslucentNoTitle 2131952157 and TransparentStyle 2131952158 are the last values before the
     * Widget_ run.
     */
    public static final int TranslucentNoTitle = 2131952157;

    
    public static final int TransparentStyle = 2131952158;

    
    /**
     * Widget_ run of 183 constants, 2131952159 to 2131952341. It holds 73 AppCompat, 2 Compat, 11
     * Design and 96 MaterialComponents entries, then Widget_Support_CoordinatorLayout.
     */
    public static final int Widget_AppCompat_ActionBar = 2131952159;

    
    public static final int Widget_AppCompat_ActionBar_Solid = 2131952160;

    
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131952161;

    
    public static final int Widget_AppCompat_ActionBar_TabText = 2131952162;

    
    public static final int Widget_AppCompat_ActionBar_TabView = 2131952163;

    
    public static final int Widget_AppCompat_ActionButton = 2131952164;

    
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952165;

    
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131952166;

    
    public static final int Widget_AppCompat_ActionMode = 2131952167;

    
    public static final int Widget_AppCompat_ActivityChooserView = 2131952168;

    
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131952169;

    
    /**
     * Six Widget_AppCompat_Button variants take 2131952170 to 2131952175. They sit 380 above their
     * Base_ counterparts: Base_Widget_AppCompat_Button is 2131951790 and Widget_AppCompat_Button
     * is 2131952170. That gap is not constant across the class, so code must not derive one id
     * from the other.
     */
    public static final int Widget_AppCompat_Button = 2131952170;

    
    public static final int Widget_AppCompat_Button_Borderless = 2131952171;

    
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952172;

    
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952173;

    
    public static final int Widget_AppCompat_Button_Colored = 2131952174;

    
    public static final int Widget_AppCompat_Button_Small = 2131952175;

    
    public static final int Widget_AppCompat_ButtonBar = 2131952176;

    
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952177;

    
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952178;

    
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952179;

    
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131952180;

    
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131952181;

    
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952182;

    
    public static final int Widget_AppCompat_EditText = 2131952183;

    
    public static final int Widget_AppCompat_ImageButton = 2131952184;

    
    /**
     * Widget_AppCompat_Light run of 22 entries, 2131952185 to 2131952206. Four Inverse forms sit
     * one above their plain forms, such as ActionBar_TabBar 2131952188 and
     * ActionBar_TabBar_Inverse 2131952189.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2131952185;

    
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952186;

    
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952187;

    
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952188;

    
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952189;

    
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952190;

    
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952191;

    
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952192;

    
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952193;

    
    public static final int Widget_AppCompat_Light_ActionButton = 2131952194;

    
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952195;

    
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952196;

    
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952197;

    
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952198;

    
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952199;

    
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952200;

    
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952201;

    
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952202;

    
    public static final int Widget_AppCompat_Light_PopupMenu = 2131952203;

    
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952204;

    
    public static final int Widget_AppCompat_Light_SearchView = 2131952205;

    
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952206;

    
    public static final int Widget_AppCompat_ListMenuView = 2131952207;

    
    public static final int Widget_AppCompat_ListPopupWindow = 2131952208;

    
    public static final int Widget_AppCompat_ListView = 2131952209;

    
    public static final int Widget_AppCompat_ListView_DropDown = 2131952210;

    
    public static final int Widget_AppCompat_ListView_Menu = 2131952211;

    
    public static final int Widget_AppCompat_PopupMenu = 2131952212;

    
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952213;

    
    public static final int Widget_AppCompat_PopupWindow = 2131952214;

    
    /**
     * ProgressBar, RatingBar, SearchView and SeekBar widgets take 2131952215 to 2131952223, nine
     * values.
     */
    public static final int Widget_AppCompat_ProgressBar = 2131952215;

    
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952216;

    
    public static final int Widget_AppCompat_RatingBar = 2131952217;

    
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131952218;

    
    public static final int Widget_AppCompat_RatingBar_Small = 2131952219;

    
    public static final int Widget_AppCompat_SearchView = 2131952220;

    
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131952221;

    
    public static final int Widget_AppCompat_SeekBar = 2131952222;

    
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131952223;

    
    /**
     * Four Spinner widgets take 2131952224 to 2131952227. TextView, TextView_SpinnerItem, Toolbar
     * and Toolbar_Button_Navigation close the AppCompat widgets at 2131952231.
     */
    public static final int Widget_AppCompat_Spinner = 2131952224;

    
    public static final int Widget_AppCompat_Spinner_DropDown = 2131952225;

    
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952226;

    
    public static final int Widget_AppCompat_Spinner_Underlined = 2131952227;

    
    public static final int Widget_AppCompat_TextView = 2131952228;

    
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952229;

    
    public static final int Widget_AppCompat_Toolbar = 2131952230;

    
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952231;

    
    /**
     * The two Widget_Compat notification entries take 2131952232 and 2131952233.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131952232;

    
    public static final int Widget_Compat_NotificationActionText = 2131952233;

    
    /**
     * Eleven Widget_Design entries take 2131952234 to 2131952244, from AppBarLayout to
     * TextInputLayout.
     */
    public static final int Widget_Design_AppBarLayout = 2131952234;

    
    public static final int Widget_Design_BottomNavigationView = 2131952235;

    
    public static final int Widget_Design_BottomSheet_Modal = 2131952236;

    
    public static final int Widget_Design_CollapsingToolbar = 2131952237;

    
    public static final int Widget_Design_FloatingActionButton = 2131952238;

    
    public static final int Widget_Design_NavigationView = 2131952239;

    
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952240;

    
    public static final int Widget_Design_Snackbar = 2131952241;

    
    public static final int Widget_Design_TabLayout = 2131952242;

    
    public static final int Widget_Design_TextInputEditText = 2131952243;

    
    public static final int Widget_Design_TextInputLayout = 2131952244;

    
    /**
     * Widget_MaterialComponents has 96 entries, 2131952245 to 2131952340, the longest family in
     * the class.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952245;

    
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952246;

    
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952247;

    
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952248;

    
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952249;

    
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952250;

    
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952251;

    
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952252;

    
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952253;

    
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952254;

    
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952255;

    
    public static final int Widget_MaterialComponents_Badge = 2131952256;

    
    public static final int Widget_MaterialComponents_BottomAppBar = 2131952257;

    
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952258;

    
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952259;

    
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131952260;

    
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952261;

    
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952262;

    
    public static final int Widget_MaterialComponents_BottomSheet = 2131952263;

    
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952264;

    
    /**
     * Twelve Button entries take 2131952265 to 2131952276. Each Icon form is one above its base:
     * OutlinedButton is 2131952267 and OutlinedButton_Icon is 2131952268.
     */
    public static final int Widget_MaterialComponents_Button = 2131952265;

    
    public static final int Widget_MaterialComponents_Button_Icon = 2131952266;

    
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952267;

    
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952268;

    
    public static final int Widget_MaterialComponents_Button_TextButton = 2131952269;

    
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952270;

    
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952271;

    
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952272;

    
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952273;

    
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952274;

    
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952275;

    
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952276;

    
    public static final int Widget_MaterialComponents_CardView = 2131952277;

    
    public static final int Widget_MaterialComponents_CheckedTextView = 2131952278;

    
    /**
     * The four Chip widgets take 2131952279 to 2131952282, with ChipGroup at 2131952283.
     */
    public static final int Widget_MaterialComponents_Chip_Action = 2131952279;

    
    public static final int Widget_MaterialComponents_Chip_Choice = 2131952280;

    
    public static final int Widget_MaterialComponents_Chip_Entry = 2131952281;

    
    public static final int Widget_MaterialComponents_Chip_Filter = 2131952282;

    
    public static final int Widget_MaterialComponents_ChipGroup = 2131952283;

    
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952284;

    
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952285;

    
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952286;

    
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952287;

    
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952288;

    
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131952289;

    
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952290;

    
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952291;

    
    /**
     * Eighteen MaterialCalendar widgets take 2131952292 to 2131952309. They include four Day
     * entries at 2131952293 to 2131952296 and three Year entries at 2131952307 to 2131952309.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar = 2131952292;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952293;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952294;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952295;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952296;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952297;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952298;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952299;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952300;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952301;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952302;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952303;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952304;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952305;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952306;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952307;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952308;

    
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952309;

    
    public static final int Widget_MaterialComponents_NavigationView = 2131952310;

    
    public static final int Widget_MaterialComponents_PopupMenu = 2131952311;

    
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952312;

    
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952313;

    
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952314;

    
    public static final int Widget_MaterialComponents_ShapeableImageView = 2131952315;

    
    public static final int Widget_MaterialComponents_Slider = 2131952316;

    
    /**
     * Three Snackbar widgets take 2131952317 to 2131952319, then three TabLayout widgets take
     * 2131952320 to 2131952322.
     */
    public static final int Widget_MaterialComponents_Snackbar = 2131952317;

    
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952318;

    
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2131952319;

    
    public static final int Widget_MaterialComponents_TabLayout = 2131952320;

    
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952321;

    
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952322;

    
    /**
     * Four TextInputEditText boxes take 2131952323 to 2131952326. The eight TextInputLayout boxes
     * follow at 2131952327 to 2131952334, where each ExposedDropdownMenu form is declared after
     * its plain and Dense forms.
     */
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952323;

    
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952324;

    
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952325;

    
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952326;

    
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952327;

    
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952328;

    
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952329;

    
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952330;

    
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952331;

    
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952332;

    
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952333;

    
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952334;

    
    /**
     * TextView, four Toolbar forms and Tooltip take 2131952335 to 2131952340, ending the
     * MaterialComponents widgets.
     */
    public static final int Widget_MaterialComponents_TextView = 2131952335;

    
    public static final int Widget_MaterialComponents_Toolbar = 2131952336;

    
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952337;

    
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131952338;

    
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952339;

    
    public static final int Widget_MaterialComponents_Tooltip = 2131952340;

    
    /**
     * 2131952341 is the last value before the lowercase names start at 2131952342.
     */
    public static final int Widget_Support_CoordinatorLayout = 2131952341;

    
    /**
     * Lowercase names take 130 values, 2131952342 to 2131952471, in declaration order. The three
     * amu_ entries come first, at 2131952342 to 2131952344.
     */
    public static final int amu_Bubble_TextAppearance_Dark = 2131952342;

    
    public static final int amu_Bubble_TextAppearance_Light = 2131952343;

    
    public static final int amu_ClusterIcon_TextAppearance = 2131952344;

    
    /**
     * Four card_ entries take 2131952345 to 2131952348. The two contactus_ entries follow at
     * 2131952349 and 2131952350.
     */
    public static final int card_expiry = 2131952345;

    
    public static final int card_name = 2131952346;

    
    public static final int card_text_other = 2131952347;

    
    public static final int card_text_other_small = 2131952348;

    
    public static final int contactus_title = 2131952349;

    
    public static final int contactus_title_hyperlink = 2131952350;

    
    /**
     * dialog_button_text, dialog_message_text and dialog_title_text take 2131952351 to 2131952353.
     * They are unrelated by value to CustomAlertDialog at 2131951854.
     */
    public static final int dialog_button_text = 2131952351;

    
    public static final int dialog_message_text = 2131952352;

    
    public static final int dialog_title_text = 2131952353;

    
    /**
     * drawer_style 2131952354 and drawer_style_gray 2131952355 are adjacent. The two
     * instant_access buttons follow at 2131952356 and 2131952357.
     */
    public static final int drawer_style = 2131952354;

    
    public static final int drawer_style_gray = 2131952355;

    
    public static final int instant_access_primary_button = 2131952356;

    
    public static final int instant_access_secondary_button = 2131952357;

    
    public static final int mapView = 2131952358;

    
    /**
     * Eight mdtp_ entries take 2131952359 to 2131952366. The three time_label forms are the last
     * three.
     */
    public static final int mdtp_ActionButton = 2131952359;

    
    public static final int mdtp_ActionButton_Text = 2131952360;

    
    public static final int mdtp_ampm_label = 2131952361;

    
    public static final int mdtp_day_of_week_label_condensed = 2131952362;

    
    public static final int mdtp_done_button_light = 2131952363;

    
    public static final int mdtp_time_label = 2131952364;

    
    public static final int mdtp_time_label_small = 2131952365;

    
    public static final int mdtp_time_label_thin = 2131952366;

    
    /**
     * menu_text_gray and the two normal_txt_gray entries take 2131952367 to 2131952369.
     */
    public static final int menu_text_gray = 2131952367;

    
    public static final int normal_txt_gray = 2131952368;

    
    public static final int normal_txt_gray_dark = 2131952369;

    
    /**
     * primary_button 2131952370, primary_button_disable 2131952371, proceed_button 2131952372 and
     * secondary_button 2131952373 form one consecutive run of four.
     */
    public static final int primary_button = 2131952370;

    
    public static final int primary_button_disable = 2131952371;

    
    public static final int proceed_button = 2131952372;

    
    public static final int secondary_button = 2131952373;

    
    public static final int spent_on_card_this_month_amount_text = 2131952374;

    
    public static final int spent_on_card_this_month_title_text = 2131952375;

    
    /**
     * Five style_ entries take 2131952376 to 2131952380, right before the text_ run.
     */
    public static final int style_app_edit_text_box = 2131952376;

    
    public static final int style_app_edit_text_search_box = 2131952377;

    
    public static final int style_app_edit_text_with_text_input = 2131952378;

    
    public static final int style_text_input = 2131952379;

    
    public static final int style_text_view = 2131952380;

    
    /**
     * The text_ run has 81 constants, 2131952381 to 2131952461, the largest lowercase group.
     */
    public static final int text_4x_large = 2131952381;

    
    public static final int text_4x_large_bold = 2131952382;

    
    public static final int text_6x_large = 2131952383;

    
    public static final int text_account_available_amount = 2131952384;

    
    public static final int text_account_details_last_update = 2131952385;

    
    public static final int text_account_details_title = 2131952386;

    
    public static final int text_app_headers = 2131952387;

    
    public static final int text_app_tour = 2131952388;

    
    public static final int text_black_card_control_header = 2131952389;

    
    /**
     * Six text_card_details entries take 2131952390 to 2131952395. The three card number entries
     * follow at 2131952396 to 2131952398.
     */
    public static final int text_card_detail_amount = 2131952390;

    
    public static final int text_card_details_balance_title = 2131952391;

    
    public static final int text_card_details_balance_values = 2131952392;

    
    public static final int text_card_details_last_update = 2131952393;

    
    public static final int text_card_details_title = 2131952394;

    
    public static final int text_card_details_values = 2131952395;

    
    public static final int text_card_issuance_number = 2131952396;

    
    public static final int text_card_no = 2131952397;

    
    public static final int text_card_no_registration = 2131952398;

    
    public static final int text_extra_bold = 2131952399;

    
    public static final int text_extra_large = 2131952400;

    
    public static final int text_extra_large_bold = 2131952401;

    
    public static final int text_extra_large_white = 2131952402;

    
    public static final int text_extra_large_white_bold = 2131952403;

    
    /**
     * text_large and its six variants take 2131952404 to 2131952410. text_large_Red keeps its
     * capital letter, and any reference must use that exact name.
     */
    public static final int text_large = 2131952404;

    
    public static final int text_large_Red = 2131952405;

    
    public static final int text_large_alpha58 = 2131952406;

    
    public static final int text_large_blue = 2131952407;

    
    public static final int text_large_bold = 2131952408;

    
    public static final int text_large_white = 2131952409;

    
    public static final int text_large_white_bold = 2131952410;

    
    public static final int text_list_sub_medium_title = 2131952411;

    
    public static final int text_list_sub_small_title = 2131952412;

    
    public static final int text_list_sub_title = 2131952413;

    
    public static final int text_list_title = 2131952414;

    
    public static final int text_location_alerts_title = 2131952415;

    
    /**
     * text_medium and its six variants take 2131952416 to 2131952422. Each white_bold form is one
     * above its white form.
     */
    public static final int text_medium = 2131952416;

    
    public static final int text_medium_alpha58 = 2131952417;

    
    public static final int text_medium_blue = 2131952418;

    
    public static final int text_medium_bold = 2131952419;

    
    public static final int text_medium_grey_bold = 2131952420;

    
    public static final int text_medium_white = 2131952421;

    
    public static final int text_medium_white_bold = 2131952422;

    
    public static final int text_menu_title = 2131952423;

    
    public static final int text_micro = 2131952424;

    
    public static final int text_my_spend_medium = 2131952425;

    
    public static final int text_my_spend_medium_bold = 2131952426;

    
    public static final int text_my_spend_xx_bold = 2131952427;

    
    public static final int text_my_spend_xx_large = 2131952428;

    
    public static final int text_scanned_card = 2131952429;

    
    public static final int text_secondary_anchor_header = 2131952430;

    
    public static final int text_secondary_anchor_sub_header = 2131952431;

    
    public static final int text_section_heading_subtitle = 2131952432;

    
    public static final int text_section_heading_title = 2131952433;

    
    /**
     * text_small and its eleven variants take 2131952434 to 2131952445. The red and white pairs
     * each put bold one above.
     */
    public static final int text_small = 2131952434;

    
    public static final int text_small_alpha58 = 2131952435;

    
    public static final int text_small_blue = 2131952436;

    
    public static final int text_small_bold = 2131952437;

    
    public static final int text_small_bold_alpha58 = 2131952438;

    
    public static final int text_small_gray = 2131952439;

    
    public static final int text_small_my_spend = 2131952440;

    
    public static final int text_small_my_spend_bold = 2131952441;

    
    public static final int text_small_red = 2131952442;

    
    public static final int text_small_red_bold = 2131952443;

    
    public static final int text_small_white = 2131952444;

    
    public static final int text_small_white_bold = 2131952445;

    
    /**
     * Four text_tiny entries take 2131952446 to 2131952449. text_tiny_alhpa_58 is spelled that
     * way, and references must match it.
     */
    public static final int text_tiny = 2131952446;

    
    public static final int text_tiny_alhpa_58 = 2131952447;

    
    public static final int text_tiny_blue = 2131952448;

    
    public static final int text_tiny_bold = 2131952449;

    
    public static final int text_title_list_header = 2131952450;

    
    /**
     * The transaction detail entries take 2131952451 to 2131952454. The size entries from
     * text_x_large to text_xxxx_large then close the text_ run at 2131952461.
     */
    public static final int text_transaction_detail_amount = 2131952451;

    
    public static final int text_transaction_detail_status = 2131952452;

    
    public static final int text_transaction_details_title = 2131952453;

    
    public static final int text_transaction_details_values = 2131952454;

    
    public static final int text_x_large = 2131952455;

    
    public static final int text_xx_bold = 2131952456;

    
    public static final int text_xx_large = 2131952457;

    
    public static final int text_xx_large_white = 2131952458;

    
    public static final int text_xxx_large = 2131952459;

    
    public static final int text_xxx_large_bold = 2131952460;

    
    public static final int text_xxxx_large = 2131952461;

    
    /**
     * Three trend_dialog entries take 2131952462 to 2131952464.
     */
    public static final int trend_dialog_detail = 2131952462;

    
    public static final int trend_dialog_header = 2131952463;

    
    public static final int trend_dialog_ok = 2131952464;

    
    /**
     * Five txtCard entries take 2131952465 to 2131952469. The three CardHolder names come before
     * the two CardNumber names.
     */
    public static final int txtCardHolder = 2131952465;

    
    public static final int txtCardHolderPortfolio = 2131952466;

    
    public static final int txtCardHolderPreferencesList = 2131952467;

    
    public static final int txtCardNumber = 2131952468;

    
    public static final int txtCardNumberPortfolio = 2131952469;

    
    public static final int valid_text = 2131952470;

    
    /**
     * Highest value in the class. Since 2147483647 - 2131952471 = 15531176, every value here is
     * positive and well inside the int range.
     */
    public static final int valid_thru_text = 2131952471;
}
