/*
 * Holds a card's number, CVV, expiry date and reference id, formats them for display, and runs a
 * timed reveal of those details on screen. getRemainingTimeToShowInfo counts down from the time
 * stored with setVisibleTimeStamp, and updateTimer uses that count either to start a one-second
 * CountDownTimer or to hide the views at once. While the timer runs, each tick refreshes the timer
 * text as long as the show flag stays set. Once the flag is cleared, the next tick hides the views
 * and stops the timer early.
 */
package com.beltera.mcs.model;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class DigitalCardInfo {

    /**
     * These prefixes pick the CVV label in getCvvLabel: a number starting with 2 or 5 gets the
     * master card label, and one starting with 3 gets the amex label.
     */
    private static final String INITIAL_AMEX_CARD = "3";
    private static final String INITIAL_MASTER_CARD_2 = "2";
    private static final String INITIAL_MASTER_CARD_5 = "5";
    Context mContext;
    private String strCardReferenceId;
    private String cardNumber;
    private String expirationDate;
    private String strCvv2;
    private boolean showDigitalCardInfo = false;
    /**
     * Seconds the details stay visible; the constructor always replaces this default.
     */
    private int displayDuration = 60;
    /**
     * Epoch milliseconds that the countdown is measured from. While it is still 0, the elapsed
     * time is huge, so getRemainingTimeToShowInfo returns 0.
     */
    private long visibleTimeStamp;

    public DigitalCardInfo(Context context, String strCardReferenceId, String cardNumber, String strCvv2, String expirationDate, String displayDuration) {
        this.mContext = context;
        this.strCardReferenceId = strCardReferenceId;
        this.cardNumber = cardNumber;
        this.strCvv2 = strCvv2;
        this.expirationDate = expirationDate;
        // A null or non-numeric string throws NumberFormatException here, so the object is never
        // built.
        this.displayDuration = Integer.parseInt(displayDuration);
    }

    private void startCountDown(View view, ImageView buttonDigitalCardInfo, TextView txtCreditCardNumber, View cvv, View view_shadow, int remainTime) {
        try {
            // Runs for remainTime whole seconds and ticks once a second, so remainTime 30 gives
            // 30000 ms.
            new CountDownTimer(remainTime * 1000L, 1000L) {
                public void onTick(long millisUntilFinished) {
                    // The flag is read on every tick, so clearing it through
                    // setShowDigitalCardInfo hides the views within about one second.
                    if (showhowDigitalCardInfo()) {
                        TextView textViewDigitalInfoTimer = view.findViewById(ViewIds.text_digital_card_view_timer);
                        try {
                            updateTimerText(textViewDigitalInfoTimer, millisUntilFinished);
                        } catch (DigitalCardInfo$ParseException ignored) {
                        }
                    } else {
                        view.setVisibility(View.GONE);
                        buttonDigitalCardInfo.setImageDrawable(ContextCompat.getDrawable(mContext, DrawableResources.ic_eye_open));
                        // Puts back the text kept in the view's tag; a view without a tag throws
                        // NullPointerException here.
                        txtCreditCardNumber.setText(txtCreditCardNumber.getTag().toString());
                        cvv.setVisibility(View.GONE);
                        view_shadow.setVisibility(View.GONE);
                        // A cancelled CountDownTimer does not call onFinish, so this branch does
                        // the hiding itself.
                        this.cancel();
                    }
                }

                public void onFinish() {
                    // Clears the flag so that showhowDigitalCardInfo reports the details as hidden
                    // after the timer ends.
                    setShowDigitalCardInfo(false);
                    view.setVisibility(View.GONE);
                    buttonDigitalCardInfo.setImageDrawable(ContextCompat.getDrawable(mContext, DrawableResources.ic_eye_open));
                    txtCreditCardNumber.setText(txtCreditCardNumber.getTag().toString());
                    cvv.setVisibility(View.GONE);
                    view_shadow.setVisibility(View.GONE);
                }
            }.start();
        } catch (DigitalCardInfo$ParseException ignored) {
        }
    }

    final void updateTimerText(TextView textView, long millis) {
        // Splits the milliseconds into whole minutes and the seconds left over: 125000 ms gives 2
        // and 5.
        long minutes = Integer.parseInt("0") != 0 ? millis : millis / 1000 / 60;
        long seconds = Integer.parseInt("0") != 0 ? 0 : millis / 1000 % 60;
        // The string resource must take two integer arguments, minutes first and seconds second.
        textView.setText(String.format(textView.getResources().getString(StringResourceIds2.app_text_digital_info_timer),
                minutes, seconds));

    }


    public String getCrdNo() {
        try {
            return getFormatedCrdNo(cardNumber);
        } catch (DigitalCardInfo$ParseException ex) {
        }
        return null;
    }

    public String getCvvLabel() {
        String cvv_label = Integer.parseInt("0") != 0 ? null :
                mContext.getString(StringResourceIds2.app_text_digital_info_cvv);
        // An empty or null number keeps the generic CVV label.
        if (!StringUtils.isEmpty(this.cardNumber)) {
            if (this.cardNumber.startsWith(Integer.parseInt("0") != 0 ? null : INITIAL_MASTER_CARD_2) || this.cardNumber.startsWith(INITIAL_MASTER_CARD_5)) {
                cvv_label = mContext.getString(StringResourceIds2.app_text_digital_info_cvv_master_card);
            } else if (this.cardNumber.startsWith(Integer.parseInt("0") != 0 ? null : INITIAL_AMEX_CARD)) {
                cvv_label = mContext.getString(StringResourceIds2.app_text_digital_info_cvv_amex_card);
            }
        }
        return cvv_label;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public String getExpirationDate() {
        try {
            return getFormatedExpiryDate(this.expirationDate);
        } catch (DigitalCardInfo$ParseException ex) {
        }
        return null;
    }

    public String getFormatedCrdNo(String cardno) {
        try {
            StringBuilder formatedCardNo = new StringBuilder("");
            // Null input, or input of four characters or fewer, gives an empty string.
            if (cardno != null && cardno.length() > 4) {
                formatedCardNo = new StringBuilder(cardno);
                int j = formatedCardNo.length();
                // Spaces go in every four characters counting from the end, so groups line up on
                // the right. For "123456789012345" the inserts at 15, 11, 7 and 3 give "123 4567
                // 8901 2345".
                for (int i = j; i > 0; i -= 4) {
                    formatedCardNo.insert(i, " ");
                }
            }
            // The insert at the full length leaves a trailing space, which trim removes.
            return formatedCardNo.toString().trim();
        } catch (DigitalCardInfo$ParseException ex) {
        }
        return null;
    }

    public String getFormatedExpiryDate(String expirydate) {
        if (!StringUtils.isEmpty(expirydate)) {
            // Moves the first two characters behind a slash, so "2512" becomes "12/25". Null,
            // empty and two-character values come back unchanged.
            if (expirydate.length() > 2)
                expirydate = (Integer.parseInt("0") != 0 ? null : expirydate.substring(2)) + "/" +
                        expirydate.substring(0, 2);
        }
        return expirydate;
    }

    public int getRemainingTimeToShowInfo() {
        Date now = new Date();
        // This is the display duration minus the whole seconds since the visible timestamp, so
        // 30500 ms with a duration of 60 gives 30. An expired display clamps to 0.
        long diffInSek = Integer.parseInt("0") != 0 ? 0 : displayDuration - (now.getTime() - getVisibleTimeStamp()) / 1000;
        // The cast truncates the result to int before it is clamped.
        diffInSek = (int) diffInSek;
        if (diffInSek <= 0) {
            diffInSek = 0;
        }
        return (int) diffInSek;

    }

    public String getStrCardReferenceId() {
        return strCardReferenceId;
    }

    public String getStrCvv2() {
        return strCvv2;
    }

    public long getVisibleTimeStamp() {
        return visibleTimeStamp;
    }

    public void setCardNumber(String accountNumber) {
        try {
            this.cardNumber = accountNumber;
        } catch (DigitalCardInfo$ParseException ex) {
        }
    }

    public void setDisplayDuration(int displayDuration) {
        try {
            this.displayDuration = displayDuration;
        } catch (DigitalCardInfo$ParseException ex) {
        }
    }

    public void setExpirationDate(String expirationDate) {
        try {
            this.expirationDate = expirationDate;
        } catch (DigitalCardInfo$ParseException ex) {
        }
    }

    public void setShowDigitalCardInfo(boolean showDigitalCardInfo) {
        try {
            this.showDigitalCardInfo = showDigitalCardInfo;
        } catch (DigitalCardInfo$ParseException ex) {
        }
    }

    public void setStrCardReferenceId(String strCardReferenceId) {
        try {
            this.strCardReferenceId = strCardReferenceId;
        } catch (DigitalCardInfo$ParseException ex) {
        }
    }

    public void setStrCvv2(String strCvv2) {
        try {
            this.strCvv2 = strCvv2;
        } catch (DigitalCardInfo$ParseException ex) {
        }
    }

    public void setVisibleTimeStamp(long visibleTimeStamp) {
        try {
            this.visibleTimeStamp = visibleTimeStamp;
        } catch (DigitalCardInfo$ParseException ex) {
        }
    }

    /**
     * The flag that each timer tick reads to decide whether to keep showing the details.
     */
    public boolean showhowDigitalCardInfo() {
        return this.showDigitalCardInfo;
    }

    public void updateTimer(View view, ImageView buttonDigitalCardInfo, TextView txtCreditCardNumber, View cvv,
                            View view_shadow, int remainTime) {
        // A null view makes this call do nothing, and none of the other views are touched.
        if (view != null) {
            if (remainTime > 0) {
                startCountDown(view, buttonDigitalCardInfo, txtCreditCardNumber, cvv, view_shadow, remainTime);
            } else {
                this.setShowDigitalCardInfo(false);
                view.setVisibility(View.GONE);
                buttonDigitalCardInfo.setImageDrawable(ContextCompat.getDrawable(mContext, DrawableResources.ic_eye_open));
                txtCreditCardNumber.setText(txtCreditCardNumber.getTag().toString());
                cvv.setVisibility(View.GONE);
                view_shadow.setVisibility(View.GONE);
            }
        }
    }

}
