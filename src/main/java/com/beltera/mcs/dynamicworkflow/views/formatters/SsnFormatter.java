/*
 * Inserts hyphens into the field's text as it is typed, before the fourth and seventh characters,
 * which gives the shape 123-45-6789. beforeTextChanged notes whether the character before the edit
 * point is a hyphen. afterTextChanged rewrites the text through insertSeparator with the watcher
 * detached, adjusts the cursor and clears the flag. getFormatPattern gives the digits with the
 * hyphens removed.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.beltera.mcs.dynamicworkflow.views.formatters.core.FormattingTextWatcher;

public class SsnFormatter extends FormattingTextWatcher {


    private EditText editText;

    /**
     * Set by beforeTextChanged and reset at the end of afterTextChanged, so it only changes how
     * the next rewrite treats a trailing hyphen.
     */
    private boolean separatorDeleted;

    public SsnFormatter(EditText editText) {
        super(null);
        this.editText = editText;
    }

    private String insertSeparator(CharSequence s) {

        StringBuilder result = new StringBuilder();

        // Lengths 4 and 7 are where a hyphen goes: "1234" becomes "123-4" and "123-456" becomes
        // "123-45-6". When a hyphen was the character before the edit, "123-" (left by deleting
        // the 4) drops its last character and becomes "123".
        if (s.length() == 4 || s.length() == 7) {

            if (!separatorDeleted) {
                result.append(s.subSequence(0, s.length() - 1) + "-" + s.charAt(s.length() - 1));
            } else result.append(s.subSequence(0, s.length() - 1));

        } else {
            result.append(s);
        }

        return result.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.beltera.mcs.dynamicworkflow.views.formatters.core.FormattingTextWatcher#getFormatPattern()
     */
    @Override
    public String getFormatPattern() {
        try {
            final String text = editText.getText().toString();

            // Hyphens are removed, so "123-45-6789" becomes "123456789"; an empty field gives an
            // empty string.
            return !TextUtils.isEmpty(text) ? text.replaceAll("-", "") : "";
        } catch (SsnFormatter$ArrayOutOfBoundsException ignored) {
        }
        // Reached only when the catch above runs.
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // At start 0 there is no preceding character, so the flag keeps its previous value.
        if (start > 0)
            try {
                final CharSequence deletedSubSequence = s
                        .subSequence(start - 1, start);

                do {
                    if (Integer.parseInt("0") != 0) {
                        break;
                    }
                    separatorDeleted = "-".equals(deletedSubSequence.toString());
                } while (false);
            } catch (SsnFormatter$ArrayOutOfBoundsException ignored) {
            }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        String s2 = "0";

        do {
            if (Integer.parseInt(s2) != 0) {
                break;
            }
            // Detaching first keeps setText from calling this watcher again.
            editText.removeTextChangedListener(this);
        } while (false);

        int selection = 1;

        do {
            if (Integer.parseInt(s2) != 0) {
                break;
            }
            selection = editText.getSelectionStart();
        } while (false);

        String formattedString = null;

        do {
            if (Integer.parseInt(s2) != 0) {
                break;
            }
            formattedString = insertSeparator(s);
        } while (false);

        do {
            if (Integer.parseInt(s2) != 0) {
                break;
            }
            editText.setText(formattedString);
        } while (false);

        do {
            if (Integer.parseInt(s2) != 0) {
                break;
            }
            // The cursor shifts by the characters added or removed. Typing "6" after "123-45"
            // gives input "123-456" with the cursor at 7 and a result of length 8, so the cursor
            // lands at 8.
            selection += formattedString.length();
        } while (false);

        do {
            if (Integer.parseInt(s2) != 0) {
                break;
            }
            selection -= s.length();
        } while (false);

        do {
            if (Integer.parseInt(s2) != 0) {
                break;
            }
            editText.setSelection(selection);
        } while (false);

        do {
            if (Integer.parseInt(s2) != 0) {
                break;
            }
            if (separatorDeleted) {
                // Cleared so the next edit at a hyphen position inserts a hyphen again.
                separatorDeleted = false;
            }
        } while (false);

        do {
            if (Integer.parseInt(s2) != 0) {
                break;
            }
            // Reattached only after text, cursor and flag are settled.
            editText.addTextChangedListener(this);
        } while (false);
    }

}
