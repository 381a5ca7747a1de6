/*
 * Builds up to three display strings for a card's payment reminder. Element 0 is a headline,
 * element 1 a call to action, and element 2 an extra string set only when the payment is missed.
 * The due date is read from the card as epoch milliseconds, formatted through
 * DateUtils2.formatDateInZone, and compared with the current time using Calendar and commons-lang3
 * DateUtils.isSameDay.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;

import java.util.Calendar;

import org.apache.commons.lang3.time.DateUtils;

public class PaymentDueUtils {
    /**
     * A null card yields an array of three nulls. An empty due date fills only element 0 with a
     * generic label. A non-numeric due date makes Long.parseLong throw NumberFormatException.
     */
    public static String[] getPaymentDueMessages(Context context,
            OndotCard OndotCard) {
        String[] paymentDueMessages = new String[3];
        if (OndotCard == null) {
            return paymentDueMessages;
        }

        String paymentDueDate = XorStringDecoder.decode("", 5);
        Calendar calDueDate = null;
        Calendar calToday = null;

        paymentDueDate = OndotCard
                .getPaymentDueDate();

        if (!TextUtils.isEmpty(paymentDueDate)) {
            long timeInMills = Long.parseLong(paymentDueDate);
            calDueDate = Calendar.getInstance();
            calDueDate.setTimeInMillis(timeInMills);
            calToday = Calendar
                    .getInstance();
            paymentDueDate = DateUtils2
                    .formatDateInZone(Long.parseLong(paymentDueDate),
                            XorStringDecoder.decode("", 146),
                            "");
            // These defaults remain when no branch below overrides them: a label formatted with
            // the date, and a schedule-payment prompt.
            paymentDueMessages[0] = String
                    .format(context
                            .getString(StringResourceIds2.app_text_x_dayes_after_label),
                            "" + paymentDueDate);
            paymentDueMessages[1] = context
                    .getString(StringResourceIds2.app_text_schedule_payment_now_label);
            // compareTo compares exact instants, so a due time later today counts as future. The
            // month-and-year check limits the today and tomorrow labels to that month. A due date
            // on the 1st seen on the last day of the prior month keeps the defaults.
            if (calToday.compareTo(calDueDate) < 0) {
                if ((calToday.get(Calendar.MONTH) == calDueDate
                        .get(Calendar.MONTH))
                        && (calToday.get(Calendar.YEAR) == calDueDate
                                .get(Calendar.YEAR))) {

                    // Example: today is the 14th and the due date the 15th, giving -1 (tomorrow).
                    // A due date of the 20th gives -6; that is not the same day, so the defaults
                    // stay.
                    int dayDifference = calToday.get(Calendar.DATE)
                            - calDueDate.get(Calendar.DATE);

                    if (dayDifference == -1) {
                        paymentDueMessages[0] = context
                                .getString(StringResourceIds2.app_text_carousel_due_tomorrow_label);
                        paymentDueMessages[1] = context
                                .getString(StringResourceIds2.app_text_make_payment_now_label);
                    } else if (DateUtils.isSameDay(calToday,
                            calDueDate)) {
                        paymentDueMessages[0] = context
                                .getString(StringResourceIds2.app_text_carousel_due_today_label);
                        paymentDueMessages[1] = context
                                .getString(StringResourceIds2.app_text_make_payment_now_label);
                    }
                }
            } else if (calToday.compareTo(calDueDate) == 0) {
                paymentDueMessages[0] = context
                        .getString(StringResourceIds2.app_text_carousel_due_today_label);
                paymentDueMessages[1] = context
                        .getString(StringResourceIds2.app_text_make_payment_now_label);
            } else if (calToday.compareTo(calDueDate) > 0) {
                if (DateUtils.isSameDay(calToday, calDueDate)) {
                    paymentDueMessages[0] = context
                            .getString(StringResourceIds2.app_text_carousel_due_today_label);
                    paymentDueMessages[1] = context
                            .getString(StringResourceIds2.app_text_make_payment_now_label);
                } else {
                    paymentDueMessages[0] = context
                            .getString(StringResourceIds2.app_text_carousel_payment_missed_label);
                    paymentDueMessages[1] = context
                            .getString(StringResourceIds2.app_text_make_payment_now_label);
                    paymentDueMessages[2] = XorStringDecoder.decode("", 43);
                }
            }
        } else {
            paymentDueMessages[0] = context.getString(StringResourceIds2.app_text_payment_due);
        }
        return paymentDueMessages;
    }
}
