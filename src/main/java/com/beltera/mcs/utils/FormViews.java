/*
 * Builds Android form views at runtime from field-description maps. buildFormView reads a type
 * entry and a sub-type entry and hands the map to one builder: text or password field, checkbox,
 * centered label, calendar row, autocomplete field, dropdown, radio-button channel list or
 * WebView. Builders inflate or create a view, tag the input with the caller's placeholder id so it
 * can be found again, and give it LinearLayout params with dp margins. Several builders write
 * static state that the getters expose: dropdown option lists, the current text layout, the web
 * view and its selected value, and the adapter context. updateCursorVisibility and
 * focusClearListener work as a pair: hiding cursors installs the listener, and a later touch shows
 * them again.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DimenRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.TenuredChannel;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.views.CustomSpinner;
import com.beltera.mcs.widgets.CustomEditText;
import com.beltera.mcs.widgets.InstantAutoComplete;
import com.beltera.mcs.widgets.PasswordEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FormViews {

    /**
     * Backing list of the most recent dropdown. buildDropdown replaces it on each call and builds
     * that spinner's ArrayAdapter over this same list object, which getOptions hands out.
     */
    private static List<String> options = new ArrayList<>();
    /**
     * Written only by the web view branch of buildFormView, from the field map; null until that
     * branch runs.
     */
    private static String selectedValue = null;
    /**
     * The WebView returned by the last web view branch of buildFormView; stays null until then.
     */
    private static WebView webView = null;

    public static WebView getWebView() {
        return webView;
    }

    public static String getSelectedValue() {
        return selectedValue;
    }

    /**
     * Each RadioListAdapter constructor overwrites this, so it holds the context of the most
     * recently built adapter.
     */
    static Context appContext;

    /**
     * Called by RadioListAdapter with the value of the channel the user just tapped.
     */
    public static interface OnChannelSelectedListener {
        void onChannelSelected(String value);
    }

    /**
     * Builds a horizontal row with month and year inputs. The weight sum of 2, with weight 1 on
     * each child, gives each field half the width. Each field takes the placeholder id plus its
     * own decoded suffix as its tag, so the two can be told apart. Both are limited to two
     * characters.
     */
    public static View buildExpiryDateRow(Activity context, String placeHolderId, String expirationMM, String expirationYY) {

        LinearLayout expiryLayout = new LinearLayout(context);
        expiryLayout.setWeightSum(2f);

        LayoutInflater inflater = context.getLayoutInflater();
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // applied; explicit params are set below.
        TextInputLayout monthTextInputLayout = (TextInputLayout) inflater.inflate(LayoutRes.app_edit_text_expirydate, null);
        CustomEditText monthEditText = (CustomEditText) monthTextInputLayout.findViewById(ViewIds.text_input1);
        // setRawInputType picks the numeric keyboard without changing how the text is shown.
        monthEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        monthEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        monthEditText.setTag(placeHolderId + IntKeyStringDecoder.decode(5, ""));
        monthEditText.setHint(context.getResources().getString(StringResourceIds2.app_registration_monthTitle_text));
        monthEditText.setText(expirationMM);
        monthEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        LinearLayout.LayoutParams monthLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        monthLayoutParam.setMargins(OnDotAppUtils.dpToPx(0, context), OnDotAppUtils.dpToPx(0, context), OnDotAppUtils.dpToPx(0, context), 0);
        monthTextInputLayout.setLayoutParams(monthLayoutParam);
        expiryLayout.addView(monthTextInputLayout);


        TextInputLayout yearTextInputLayout = (TextInputLayout) context.getLayoutInflater().inflate(LayoutRes.app_edit_text_expirydate, null);
        CustomEditText yearEditText = (CustomEditText) yearTextInputLayout.findViewById(ViewIds.text_input1);
        yearEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        yearEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        yearEditText.setTag(placeHolderId + IntKeyStringDecoder.decode(163, ""));
        yearEditText.setHint(context.getResources().getString(StringResourceIds2.app_registration_yearTitle_text));
        yearEditText.setText(expirationYY);
        yearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});

        LinearLayout.LayoutParams yearLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        // Only the year field gets a 10dp left margin, which puts the gap between the two halves.
        yearLayoutParam.setMargins(OnDotAppUtils.dpToPx(10, context), OnDotAppUtils.dpToPx(0, context), OnDotAppUtils.dpToPx(0, context), 0);
        yearTextInputLayout.setLayoutParams(yearLayoutParam);
        expiryLayout.addView(yearTextInputLayout);


        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainParams.setMargins(OnDotAppUtils.dpToPx(0, context), OnDotAppUtils.dpToPx(10, context), OnDotAppUtils.dpToPx(0, context), OnDotAppUtils.dpToPx(10, context));
        expiryLayout.setLayoutParams(mainParams);

        // The watchers are added after setText, so the initial month and year values do not
        // trigger them. The month watcher is given the limit 2 and the year field as its next
        // field.
        monthEditText.addTextChangedListener(new OnDotAppUtils.NextFieldTextWatcher(context, 2, monthEditText, yearEditText));
        yearEditText.addTextChangedListener(new OnDotAppUtils.FieldTextWatcher(context, yearEditText));

        return expiryLayout;
    }


    /**
     * Single-choice list of channels. selectedPosition starts at 0, so the first row is shown
     * checked before any tap, and the listener is not called for that initial choice.
     */
    public static class RadioListAdapter extends RecyclerView.Adapter {

        private int selectedPosition = 0;
        private List<TenuredChannel> channels;
        private OnChannelSelectedListener listener;

        public RadioListAdapter(Context context, List<TenuredChannel> channels, OnChannelSelectedListener listener) {
            FormViews.appContext = context;
            this.channels = channels;
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // If createRow throws the caught exception, null is returned in place of a holder.
            try {
                return createRow(parent, viewType);
            } catch (UIInterfaceUtil$ParseException e) {
                return null;
            }
        }

        public ChannelViewHolder createRow(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(LayoutRes.row_radio_list, parent, false);
            return new ChannelViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                bindRow((ChannelViewHolder) holder, position);
            } catch (UIInterfaceUtil$ParseException e) {
            }
        }

        /**
         * A null or empty list leaves the row unbound. Otherwise the row gets its label, and its
         * radio button is checked only when its position equals selectedPosition. Because each tap
         * rebinds every row, at most one button stays checked.
         */
        public void bindRow(ChannelViewHolder holder, int position) {
            if (channels == null || channels.isEmpty()) {
                return;
            }

            TenuredChannel channel = channels.get(position);
            holder.label.setText(channel.getDisplayValue());
            holder.radioButton.setChecked(position == selectedPosition);
        }

        @Override
        public int getItemCount() {
            try {
                return channels.size();
            } catch (UIInterfaceUtil$ParseException e) {
                return 0;
            }
        }

        /**
         * Index of the checked row; 0 until the user taps another row.
         */
        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Declared as an inner class, so the click listener can write the adapter's
         * selectedPosition and reach channels and listener.
         */
        class ChannelViewHolder extends RecyclerView.ViewHolder {
            AppCompatRadioButton radioButton;
            TextView label;

            public ChannelViewHolder(View view) {
                super(view);
                radioButton = view.findViewById(ViewIds.radiobutton_list_item);
                label = view.findViewById(ViewIds.label_list_item);

                // The same handler serves the radio button and the whole row. NO_POSITION is
                // skipped because the holder is not bound to an item then. Example: row 0 is
                // checked and row 2 is tapped; selectedPosition becomes 2, notifyDataSetChanged
                // rebinds all rows so row 0 clears, and the listener receives
                // channels.get(2).getValue().
                View.OnClickListener clickListener = v -> {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    listener.onChannelSelected(channels.get(selectedPosition).getValue());
                };

                radioButton.setOnClickListener(clickListener);
                view.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Returns null for a null or empty channel list, so callers must check the result. The list's
     * height is fixed to one bottom_navbar_height per row, and its own nested scrolling is turned
     * off.
     */
    public static View buildTenuredChannelList(Activity context, String contentTag, List<TenuredChannel> channels) {
        if (channels == null || channels.isEmpty()) return null;

        LayoutInflater inflater = context.getLayoutInflater();
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(LayoutRes.item_tenured_channel_recyclerview, null);

        // The selection listener here only logs the chosen value.
        RadioListAdapter adapter = new RadioListAdapter(context, channels, selectedChannel -> logChannelSelection(selectedChannel));

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setTag(contentTag);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // The cast applies to the dimension before multiplying. Example: a dimension of 147.0 px
        // and 3 channels give 147 * 3 = 441 px.
        params.height = (int) context.getResources().getDimension(DimenRes.bottom_navbar_height) * adapter.getItemCount();
        recyclerView.setLayoutParams(params);
        return recyclerView;
    }

    /**
     * Logs at error level, with an empty tag, a decoded prefix followed by the selected value.
     */
    private static void logChannelSelection(String value) {
        StringBuilder builder = new StringBuilder();
        builder.append(XorStringDecoder.decode("", 207));
        builder.append(value);
        Log.e("", builder.toString());
    }


    /**
     * Handles two type values. The first builds a dropdown. The second builds an autocomplete
     * field, or a plain text field when no suggestions are found. Any other type returns null, as
     * does the caught exception.
     */
    public static View createField(Activity activity, String type, Map<String, Object> fieldMap, String placeHolderId, String value) {

        try {
            if (XorStringDecoder.decode("", 164).equals(type)) {
                return buildDropdown(activity, type, fieldMap, placeHolderId);
            }
            if (XorStringDecoder.decode("", 6).equals(type)) {
                Object ojb = fieldMap.get(XorStringDecoder.decode("", 79));
                // When the checked entry is present, suggestions come from the list of maps in
                // another entry. Otherwise the value is split on spaces, for example "a b c" gives
                // ["a","b","c"].
                List<String> matchlist = ojb != null ? extractValues(fieldMap.get(XorStringDecoder.decode("", 4))) : splitToList(value);
                if (matchlist != null && !matchlist.isEmpty()) {
                    LayoutInflater inflater = activity.getLayoutInflater();
                    InstantAutoComplete searchableAutoCompleteEditText = (InstantAutoComplete) inflater.inflate(LayoutRes.app_autoedit_text, null);
                    // Every autocomplete built here gets the same fixed id, so lookups by id
                    // cannot tell two of them apart; the tag set below is per field.
                    searchableAutoCompleteEditText.setId(ViewIds.optional_user_name);

                    ArrayAdapter adapter = new ArrayAdapter(activity, LayoutRes.app_dropdown_text, matchlist);
                    searchableAutoCompleteEditText.setAdapter(adapter);
                    // The visible-password variation together with the no-suggestions flag keeps
                    // typed text plain and turns off the keyboard's own suggestions.
                    searchableAutoCompleteEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    searchableAutoCompleteEditText.setTag(placeHolderId);
                    // A threshold of 1 lets the suggestion list filter from the first typed
                    // character.
                    searchableAutoCompleteEditText.setThreshold(1);
                    // The hint entry must be present; toString on a missing entry throws.
                    searchableAutoCompleteEditText.setHint(fieldMap.get(XorStringDecoder.decode("", 5)).toString());
                    searchableAutoCompleteEditText.setVisibility(View.VISIBLE);

                    Object charsNum = fieldMap.get(XorStringDecoder.decode("", 20));

                    // The length limit and the Next IME action are applied only when the entry
                    // exists and differs from a decoded string; the entry must then be an Integer
                    // for the cast to work.
                    if (charsNum != null && !charsNum.equals(XorStringDecoder.decode("", 3591))) {
                        InputFilter[] FilterArray;
                        FilterArray = new InputFilter[1];
                        FilterArray[0] = new InputFilter.LengthFilter((Integer) charsNum);
                        searchableAutoCompleteEditText.setFilters(FilterArray);
                        searchableAutoCompleteEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    }

                    searchableAutoCompleteEditText.setSingleLine(true);
                    // The dropdown arrow goes in the right-hand slot, index 2 of the compound
                    // drawables, which is the slot the touch listener measures.
                    searchableAutoCompleteEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, DrawableResources.dropdown_gray), null);

                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    param.setMargins(0, OnDotAppUtils.dpToPx(10, activity), 0, 0);
                    searchableAutoCompleteEditText.setLayoutParams(param);

                    // The list starts closed; it opens through the arrow tap below or through
                    // typing.
                    searchableAutoCompleteEditText.dismissDropDown();

                    // a tap on the trailing drawable opens the suggestion list
                    View.OnTouchListener onTouchListener = (view, motionEvent) -> {
                        // Opens the list on a finger-up at or right of the arrow's left edge.
                        // Example: a right edge of 1000 and an arrow width of 48 mean a raw x of
                        // 952 or more opens it. Returning true consumes that tap; other touches
                        // return false and get normal text handling.
                        Drawable[] drawables = searchableAutoCompleteEditText.getCompoundDrawables();
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP && drawables != null) {
                            if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getRawX() >= (searchableAutoCompleteEditText.getRight() - searchableAutoCompleteEditText.getCompoundDrawables()[2].getBounds().width())) {
                                searchableAutoCompleteEditText.showDropDown();
                                return true;
                            }
                        }
                        return false;
                    };
                    searchableAutoCompleteEditText.setOnTouchListener(onTouchListener);
                    searchableAutoCompleteEditText.setCursorVisible(true);
                    return searchableAutoCompleteEditText;
                }
                // no suggestions: fall back to a plain text field
                return buildTextField(activity, type, fieldMap, placeHolderId, value);
            }
        } catch (UIInterfaceUtil$ParseException exception) {
        }
        // Reached for any type other than the two above, or after the caught exception.
        return null;
    }

    // Picks the view builder from the field's type entries.
    public static View buildFormView(Activity activity, Map<String, Object> fieldMap, String placeHolderId, String value, String groupId, List<TenuredChannel> channels) {
        // Both the type entry and the sub-type entry must be present, since toString is called on
        // each. The sub-type is tested first, so a matching sub-type gives a calendar row whatever
        // the type. After that the first matching branch wins: the checkbox and text-field checks
        // ignore case, and the later checks use exact equals.
        String type = fieldMap.get(IntKeyStringDecoder.decode(27, "")).toString();
        String subType = fieldMap.get(IntKeyStringDecoder.decode(14, "")).toString();
        if (subType.equalsIgnoreCase(IntKeyStringDecoder.decode(7, ""))) {
            return buildCalendarRow(activity, fieldMap, placeHolderId);
        }
        if (IntKeyStringDecoder.decode(86, "").equalsIgnoreCase(type)) {
            return buildCheckBox(activity, fieldMap, placeHolderId);
        }
        if (IntKeyStringDecoder.decode(903, "").equalsIgnoreCase(type)
                || IntKeyStringDecoder.decode(63, "").equalsIgnoreCase(type)
                || IntKeyStringDecoder.decode(55, "").equalsIgnoreCase(type)
                || IntKeyStringDecoder.decode(481, "").equalsIgnoreCase(type)
                || IntKeyStringDecoder.decode(315, "").equalsIgnoreCase(type)
                || IntKeyStringDecoder.decode(62, "").equalsIgnoreCase(type)
                || IntKeyStringDecoder.decode(109, "").equalsIgnoreCase(type)
                || IntKeyStringDecoder.decode(7, "").equalsIgnoreCase(type)
                || IntKeyStringDecoder.decode(3, "").equalsIgnoreCase(type)) {
            // Every type in this list shares the text-field builder, which then sets the input
            // type per type.
            return buildTextField(activity, type, fieldMap, placeHolderId, value);
        }
        if (IntKeyStringDecoder.decode(5, "").equals(type)) {
            return buildCenteredText(activity, fieldMap, placeHolderId);
        }
        if (IntKeyStringDecoder.decode(54, "").equals(type)) {
            return createField(activity, type, fieldMap, placeHolderId, value);
        }
        if (IntKeyStringDecoder.decode(76, "").equals(type)) {
            return buildTenuredChannelList(activity, placeHolderId, (ArrayList<TenuredChannel>) channels);
        }
        if (IntKeyStringDecoder.decode(945, "").equals(type)) {
            // The web view branch keeps the field's entry in selectedValue and uses it both as the
            // page argument and as the type given to buildPrefixedValue with the group id. The
            // WebView returned is cached in the static field and returned.
            selectedValue = fieldMap.get(IntKeyStringDecoder.decode(-21, "")).toString();
            return webView = WebViewProvider.getInstance().openWebView(activity, selectedValue, buildPrefixedValue(activity, selectedValue, groupId), false);
        }
        // Unknown types return null; callers need to skip or handle them.
        return null;
    }

    /**
     * Inflates the default text layout, then sets input behavior by type. The password type swaps
     * in a different layout and rebinds both layout and customEditText, so the shared steps after
     * the branches act on the password field. Hidden types are still tagged and returned, so a
     * caller can find them by tag.
     */
    public static View buildTextField(Activity activity, String type, Map<String, Object> fieldMap, String placeholderId, String value) {

        LayoutInflater inflater = activity.getLayoutInflater();
        // Stored in the static currentLayout; each call overwrites it.
        FormViews.currentLayout = (RelativeLayout) inflater.inflate(LayoutRes.app_edit_text, null);
        CustomEditText customEditText = (CustomEditText) currentLayout.findViewById(ViewIds.text_input1);
        TextInputLayout layout = (TextInputLayout) currentLayout.findViewById(ViewIds.text_input_layout);
        if (IntKeyStringDecoder.decode(6, "").equalsIgnoreCase(type) || IntKeyStringDecoder.decode(152, "").equalsIgnoreCase(type)) {
            // With the map present and holding the checked key, decoded entries choose an email,
            // decimal-number or visible-password text keyboard. Without them the field falls back
            // to visible-password text.
            if (fieldMap != null && fieldMap.containsKey(IntKeyStringDecoder.decode(30, ""))) {
                if (fieldMap.get(IntKeyStringDecoder.decode(765, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(-100, ""))) {
                    customEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if (fieldMap.get(IntKeyStringDecoder.decode(3, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(12, ""))) {
                    customEditText.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                } else if (fieldMap.get(IntKeyStringDecoder.decode(144, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(12, ""))) {
                    customEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else {
                    customEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            } else {
                customEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        } else if (IntKeyStringDecoder.decode(2401, "").equalsIgnoreCase(type)) {
            currentLayout = (RelativeLayout) activity.getLayoutInflater().inflate(LayoutRes.app_passwordedit_text, null);
            layout = (TextInputLayout) currentLayout.findViewById(ViewIds.text_input_layout);
            CustomEditText editText = (CustomEditText) currentLayout.findViewById(ViewIds.text_input1);
            customEditText = editText;
            TextView passwordInputViewText = (TextView) currentLayout.findViewById(ViewIds.show_text);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(new PasswordTransformationMethod());
            // Returning true consumes the long press, so the field's own long-press handling, such
            // as text selection and its action menu, does not run.
            editText.setOnLongClickListener(FormViews::blockLongClick);
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            editText.setTag(placeholderId);
            // The show/hide label toggles masking of this particular field.
            passwordInputViewText.setOnClickListener((view) -> {
                togglePasswordVisibility(activity, editText, passwordInputViewText, view);
            });
        } else if (IntKeyStringDecoder.decode(89, "").equalsIgnoreCase(type) ||
                IntKeyStringDecoder.decode(6, "").equalsIgnoreCase(type)) {
            customEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (IntKeyStringDecoder.decode(-105, "").equalsIgnoreCase(type) ||
                IntKeyStringDecoder.decode(645, "").equalsIgnoreCase(type)) {
            // Both the wrapper and the field are hidden, but the field is still tagged and given
            // any value below.
            currentLayout.setVisibility(View.GONE);
            customEditText.setVisibility(View.GONE);
        } else if (IntKeyStringDecoder.decode(4, "").equalsIgnoreCase(type)) {
            customEditText.setInputType(InputType.TYPE_CLASS_DATETIME);
        } else if (IntKeyStringDecoder.decode(3, "").equals(type)) {
            customEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            customEditText.setMaxLines(1);
        }

        // Applied after the type branches, so this Next action and the tag hold for whichever
        // field the branch left.
        customEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        customEditText.setTag(placeholderId);
        // Unlike the expiry row, this watcher is added before setText below, so it also sees the
        // initial value.
        customEditText.addTextChangedListener(new OnDotAppUtils.FieldTextWatcher(activity, customEditText));
        if (fieldMap != null)
            layout.setHint(fieldMap.get(IntKeyStringDecoder.decode(3, "")).toString());

        // The limit must be an Integer when present. Types that match the decoded exclusion below
        // never get the filter.
        Object charsNum = fieldMap == null ? null : fieldMap.get(IntKeyStringDecoder.decode(53, ""));
        //if we specify maxchars for this field we check for it here and apply the limit
        if (charsNum != null && !charsNum.equals(IntKeyStringDecoder.decode(80, ""))) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter((Integer) charsNum);

            if (!type.equalsIgnoreCase(IntKeyStringDecoder.decode(59, ""))) {
                customEditText.setFilters(FilterArray);
            }
        }


        // A null or empty value leaves the field blank with its hint showing.
        if (!TextUtils.isEmpty(value)) {
            customEditText.setText(value);
        }

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The negative left margin of 3dp pulls the field slightly left of its siblings.
        param.setMargins(OnDotAppUtils.dpToPx(-3, activity), OnDotAppUtils.dpToPx(5, activity), 0, OnDotAppUtils.dpToPx(5, activity));
        currentLayout.setLayoutParams(param);

        return currentLayout;

    }

    /**
     * The label entry must be present. The left padding grows by 16dp, rounded to the nearest
     * pixel. Example: density 2.0 gives 16 * 2.0 + 0.5 = 32.5, truncated to 32 px added to the
     * existing padding.
     */
    public static CheckBox buildCheckBox(Context context, Map<String, Object> fieldMap, String placeHolderId) {
        CheckBox checkBox = new CheckBox(context);

        checkBox.setButtonDrawable(DrawableResources.checkbox_selector);
        checkBox.setText((fieldMap.get(IntKeyStringDecoder.decode(24, "")).toString()));
        checkBox.setTextColor(ContextCompat.getColor(context, ColorRes.color_app_text));

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        float scale = metrics.density;
        int dpAsPixels = (int) (16 * scale + 0.5f);
        int currentPaddingLeft = checkBox.getPaddingLeft();
        int newPaddingLeft = currentPaddingLeft + dpAsPixels;
        checkBox.setPadding(newPaddingLeft, checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());

        checkBox.setTag(placeHolderId);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, OnDotAppUtils.dpToPx(10, context), 0, 0);
        checkBox.setLayoutParams(params);

        return checkBox;
    }

    /**
     * The text entry must be present. Full width with center gravity centers the text across the
     * row.
     */
    public static TextView buildCenteredText(Context context, Map<String, Object> fieldMap, String placeHolderId) {
        TextView tv = new TextView(context);

        tv.setText(fieldMap.get(XorStringDecoder.decode("", 825)).toString());

        tv.setTag(placeHolderId);

        TextViewCompat.setTextAppearance(tv, ResourceIds.text_medium);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, OnDotAppUtils.dpToPx(10, context), 0, 0);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(param);

        return tv;
    }

    /**
     * Last layout inflated by buildTextField; every call replaces it, including with the password
     * layout.
     */
    static RelativeLayout currentLayout;

    /**
     * After buildDropdown, this holds the same items as options but is a separate list object, so
     * changing one does not change the other.
     */
    private static List<String> allOptions = new ArrayList<>();

    /**
     * Vertical container whose first child is a styled title; callers add further views below it.
     * topMargin is converted from dp, while bottomMargin is applied as raw pixels.
     */
    public static LinearLayout buildLabeledLayout(Context context, String title, int topMargin, int bottomMargin) {
        LinearLayout containerLayout = new LinearLayout(context);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        param.setMargins(0, OnDotAppUtils.dpToPx(topMargin, context), 0, bottomMargin);
        containerLayout.setLayoutParams(param);
        containerLayout.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(context);

        TextViewCompat.setTextAppearance(tv, ResourceIds.text_medium);

        // A null title still adds an empty TextView, so the container always has one child.
        if (title != null)
            tv.setText(title);


        param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, 0, 0, 0);
        tv.setLayoutParams(param);

        containerLayout.addView(tv);

        return containerLayout;
    }


    /**
     * Looks up the shared input id in the subtree of v; returns null when it is absent, as
     * findViewById does.
     */
    public static CustomEditText findTextInput(View v) {
        try {
            return v.findViewById(ViewIds.text_input1);
        } catch (UIInterfaceUtil$ParseException exception) {
            return null;
        }
    }

    /**
     * For two special types, returns a prefix plus an asset entry's value. This happens only when
     * value is non-empty, is not the default group id or a decoded sentinel, and the looked-up
     * entry holds the checked key. Otherwise the type is swapped for a decoded replacement, and
     * the result becomes server URL + decoded segment + FI token + type. Other types keep their
     * type unchanged.
     */
    public static String buildPrefixedValue(Activity context, String type, String value) {
        if (type.equalsIgnoreCase(XorStringDecoder.decode("", 49))) {
            if (value != null && !value.isEmpty() && !value.equalsIgnoreCase(context.getResources().getString(StringResourceIds2.app_default_group_id)) && !value.equalsIgnoreCase(XorStringDecoder.decode("", 120))) {
                Map<String, Object> entry = AssetStore.getInstance().getEntries(context.getApplicationContext(), XorStringDecoder.decode("", 943), value);
                if (entry != null && entry.containsKey(XorStringDecoder.decode("", 104)))
                    return prefixFor(context) + entry.get(XorStringDecoder.decode("", 1643)).toString();
            }
            type = XorStringDecoder.decode("", 7);
        } else if (type.equalsIgnoreCase(XorStringDecoder.decode("", 6))) {
            if (value != null && !value.isEmpty() && !value.equalsIgnoreCase(context.getResources().getString(StringResourceIds2.app_default_group_id)) && !value.equalsIgnoreCase(XorStringDecoder.decode("", 969))) {
                Map<String, Object> entry = AssetStore.getInstance().getEntries(context.getApplicationContext(), XorStringDecoder.decode("", 71), value);
                if (entry != null && entry.containsKey(XorStringDecoder.decode("", -5)))
                    return prefixFor(context) + entry.get(XorStringDecoder.decode("", 146)).toString();
            }
            type = XorStringDecoder.decode("", 3);
        }

        StringBuilder building = new StringBuilder();
        // A URL saved in shared preferences takes precedence; the configured base URL is only the
        // fallback.
        String serverUrl = context.getSharedPreferences(XorStringDecoder.decode("", -9), Context.MODE_PRIVATE).getString(XorStringDecoder.decode("", 149), CardAppServerConfigManager.getInstance().getBaseUrl());
        building.append(serverUrl);
        building.append(XorStringDecoder.decode("", 4));
        building.append(MCSUserModel.getSharedInstance(context).getFiToken());
        building.append("");
        building.append(type);

        return building.toString();
    }

    /**
     * Starts from the saved URL or the base URL. The configured second path is appended only when
     * it equals a decoded constant, ignoring case.
     */
    private static String prefixFor(Context context) {
        StringBuilder sb = new StringBuilder();

        String configMonth = context.getSharedPreferences(IntKeyStringDecoder.decode(8, ""), Context.MODE_PRIVATE)
                .getString(IntKeyStringDecoder.decode(44, ""), CardAppServerConfigManager.getInstance().getBaseUrl());

        if (IntKeyStringDecoder.decode(202, "").equalsIgnoreCase(CardAppServerConfigManager.getInstance().getPath2())) {
            sb.append(configMonth);
            sb.append(CardAppServerConfigManager.getInstance().getPath2());
        } else {
            sb.append(configMonth);
        }

        return sb.toString();
    }

    public static List<String> getAllOptions() {
        return allOptions;
    }

    public static List<String> getOptions() {
        return options;
    }

    /**
     * Row of a fixed-size calendar button and a date text. The text has width 0 and weight 1, so
     * it fills whatever the button and its 16dp right margin leave. Both views share the tag and
     * use the activity as click listener, so the activity must implement View.OnClickListener or
     * the cast throws.
     */
    static View buildCalendarRow(Activity context, Map<String, Object> fieldMap, String placeHolderId) {

        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, OnDotAppUtils.dpToPx(10, context), 0, 0);
        mainLayout.setLayoutParams(param);

        mainLayout.setWeightSum(1.0f);

        Button button = new Button(context);

        button.setBackgroundResource(DrawableResources.travel_event_calendar_icon);

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams((int) context.getResources().getDimension(DimenRes.dim_42dp),
                (int) context.getResources().getDimension(DimenRes.dim_44dp));
        buttonParams.setMargins(0, 0, OnDotAppUtils.dpToPx(16, context), 0);
        button.setTag(placeHolderId);
        button.setOnClickListener((View.OnClickListener) context);
        button.setLayoutParams(buttonParams);
        mainLayout.addView(button);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        TextView selectedDateTv = new TextView(context);

        TextViewCompat.setTextAppearance(selectedDateTv, ResourceIds.text_medium);

        // The date text is set only when the checked entry exists; otherwise the text view starts
        // empty.
        if (fieldMap.get(IntKeyStringDecoder.decode(-30, "")) != null) {
            selectedDateTv.setText(fieldMap.get(IntKeyStringDecoder.decode(80, "")).toString());
        }
        selectedDateTv.setTag(placeHolderId);
        selectedDateTv.setLayoutParams(params);
        selectedDateTv.setOnClickListener((View.OnClickListener) context);
        mainLayout.addView(selectedDateTv);

        return mainLayout;
    }

    /**
     * A null text returns a bare TextView, with no style, gravity or layout params.
     */
    public static TextView buildTextView(Context context, String text, int style, int topMargin, int rightMargin) {
        TextView textView = new TextView(context);
        if (text == null) {
            return textView;
        }
        textView.setText(text);

        TextViewCompat.setTextAppearance(textView, style);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, OnDotAppUtils.dpToPx(topMargin, context), OnDotAppUtils.dpToPx(rightMargin, context), 0);
        textView.setGravity(Gravity.LEFT);
        textView.setLayoutParams(param);

        return textView;
    }

    public static Spinner buildDropdown(Activity activity, String type, Map<String, Object> fieldMap, String placeHolderId) {
        // each dropdown gets its own lists, so an earlier dropdown keeps its choices
        allOptions = new ArrayList<>();
        options = new ArrayList<>();
        // Stays empty unless the type matches the decoded value, which gives a spinner with no
        // choices.
        List<String> matchlist = new ArrayList<>();

        if (XorStringDecoder.decode("", -60).equals(type)) {
            matchlist = asStringList(fieldMap.get(XorStringDecoder.decode("", 140)));
        }

        if (matchlist != null) {
            for (String s : matchlist) {
                allOptions.add(s);
                options.add(s);
            }
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        CustomSpinner alistSpinner = (CustomSpinner) inflater.inflate(LayoutRes.app_dropdown_field, null);
        // The adapter is built over the static options list, so the list returned by getOptions is
        // the one the spinner shows.
        ArrayAdapter adapter = new ArrayAdapter(activity, LayoutRes.app_dropdown_text, options);

        adapter.setDropDownViewResource(LayoutRes.app_dropdown_text);

        alistSpinner.setAdapter(adapter);

        // The prompt is set only when the checked entry exists.
        if (fieldMap.get(XorStringDecoder.decode("", 114)) != null) {
            alistSpinner.setPrompt(fieldMap.get(XorStringDecoder.decode("", 159)).toString());
        }

        alistSpinner.setTag(placeHolderId);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, OnDotAppUtils.dpToPx(10, activity), 0, 0);
        alistSpinner.setLayoutParams(params);

        return alistSpinner;
    }

    /**
     * Only the outer cast is checked at runtime. The elements are not verified here, so a
     * non-String element fails later, where it is read as a String.
     */
    public static List<String> asStringList(Object value) {
        try {
            List<String> lst = (List<String>) value;
            return lst;
        } catch (UIInterfaceUtil$ParseException exception) {
            return null;
        }
    }

    /**
     * A null input gives an empty list. Each map adds the value under a decoded key, cast to
     * String; a map without that key adds null.
     */
    private static List<String> extractValues(Object value) {
        try {
            List<String> values = new ArrayList<>();
            if (value == null) {
                return values;
            }
            for (Map entry : (ArrayList<Map>) value) {
                values.add((String) entry.get(XorStringDecoder.decode("", 4)));
            }
            return values;
        } catch (UIInterfaceUtil$ParseException exception) {
            return null;
        }
    }

    /**
     * Null or whitespace-only input gives an empty ArrayList. Otherwise the split is on single
     * spaces, so "a  b" gives ["a", "", "b"], and Arrays.asList returns a fixed-size list that
     * rejects add and remove.
     */
    private static List<String> splitToList(String value) {
        List<String> matchList = new ArrayList<String>();

        if (value == null || value.trim().length() <= 0)
            return matchList;

        String[] blankSeparatedMatches = value.split(" ");
        matchList = Arrays.asList(blankSeparatedMatches);

        return matchList;
    }

    /**
     * Hides the soft keyboard, then decides by the current label. If it reads the show string, the
     * label becomes hide and the mask is removed; otherwise the mask returns. Either way the
     * cursor is moved to the end of the text.
     */
    private static void togglePasswordVisibility(Activity activity, CustomEditText editText, TextView textView, View view) {
        InputMethodManager imm = ((InputMethodManager) activity.getSystemService(XorStringDecoder.decode("", 5)));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (textView.getText().toString().equalsIgnoreCase(activity.getString(StringResourceIds2.show))) {
            textView.setText(StringResourceIds2.hide);
            textView.setContentDescription(activity.getString(StringResourceIds2.hide_button));
            editText.setTransformationMethod(null);
            editText.setSelection(editText.getText().length());
        } else {
            textView.setText(StringResourceIds2.show);
            textView.setContentDescription(activity.getString(StringResourceIds2.show_button));

            editText.setTransformationMethod(new PasswordTransformationMethod());

            editText.setSelection(editText.getText().length());
        }
    }

    private static boolean blockLongClick(View view) {
        return true;
    }

    // Sets cursor visibility on every visible, enabled EditText in the view tree;
    // a hidden cursor is shown again on the field's next touch.
    protected static void updateCursorVisibility(View view, boolean isVisible) {
        // Walks the tree depth-first, visiting ViewGroup children in index order. Hidden or
        // disabled fields are left alone. When hiding, InstantAutoComplete fields are not given
        // focusClearListener, because createField gives them their own touch listener, which
        // setOnTouchListener would replace; password fields are excluded as well.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            if (editText.getVisibility() != View.VISIBLE || !editText.isEnabled()) return;
            editText.setCursorVisible(isVisible);
            if (!isVisible) {
                if (!(view instanceof InstantAutoComplete) && !(view instanceof PasswordEditText)) {
                    editText.setOnTouchListener(focusClearListener);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int idx = 0; idx < ((ViewGroup) view).getChildCount(); idx++) {
                updateCursorVisibility(((ViewGroup) view).getChildAt(idx), isVisible);
            }
        }
    }

    /**
     * On any touch, shows the cursor again in every eligible field under the root view. Returning
     * false lets the touch go on to the field, so focus and cursor placement still happen. The
     * listener stays installed after it runs.
     */
    protected static View.OnTouchListener
            focusClearListener = (view, touch) -> {
        try {
            View rootLayout = view.getRootView();
            updateCursorVisibility(rootLayout, true);
        } catch (UIInterfaceUtil$ParseException exception) {
        }
        return false;
    };
}
