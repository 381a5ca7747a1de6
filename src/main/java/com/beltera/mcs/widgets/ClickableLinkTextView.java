/*
 * Builds text shown in black with one substring recolored and made tappable. A tap on that
 * substring is passed to the LinkClickListener set through setLinkListener. setLinkText builds the
 * spans and installs LinkMovementMethod, which routes touches to LinkClickSpan. The span reads
 * linkListener only when tapped, so the listener may be set before or after the text.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ClickableLinkTextView extends AppCompatTextView {

    /**
     * Read on each tap by LinkClickSpan; while null, taps on the link do nothing.
     */
    private LinkClickListener linkListener;

    public ClickableLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the first occurrence of textToClick becomes the link: with text "Read terms and terms"
     * and textToClick "terms", characters 5 to 10 are linked. Empty text returns early and leaves
     * the current text unchanged.
     */
    public void setLinkText(String text, String textToClick, int color) {

        if(TextUtils.isEmpty(text)) {
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString s;
        int position;

        s = new SpannableString(text);
        // Showing text in black color
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), 0);
        ssb.append(s);

        // applying color on specific region in string
        if (text.contains(textToClick)) {
            position = text.indexOf(textToClick);
            s = new SpannableString(textToClick);
            s.setSpan(new LinkClickSpan(), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(color), 0, s.length(), 0);
            // Swaps the matched characters for a copy of equal length that carries the click span
            // and the requested color.
            ssb.replace(position, position + textToClick.length(), s);
        }

        setText(ssb, BufferType.SPANNABLE);
        // Without LinkMovementMethod, touches on the text would never reach ClickableSpan.onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public class LinkClickSpan extends ClickableSpan {
        @Override
        public void onClick(View arg0) {
            if(linkListener != null) {
                linkListener.onLinkClick();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Super is not called, so neither the default underline nor the default link color is
            // applied; the link color comes only from the ForegroundColorSpan.
            try {
                ds.setUnderlineText(false);
            } catch(Exception ignored) { }
        }
    }

    public void setLinkListener(LinkClickListener linkListener) {
        try {
            this.linkListener = linkListener;
        } catch(Exception ignored){ }
    }

    public interface LinkClickListener {
        void onLinkClick();
    }
}
