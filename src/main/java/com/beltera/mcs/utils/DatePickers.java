/*
 * Builds a themed DatePickerDialog whose title is a custom inflated view. It picks the SDK theme
 * and title background when OnDotAppUtils reports SDK mode. usePrimary chooses which calendar
 * gives the initial date. In the secondary case, the first calendar may also set the earliest date
 * the user can select.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.LayoutRes;

import java.util.Calendar;

public class DatePickers {

    public static DatePickerDialog createDatePicker(Context context, DatePickerDialog.OnDateSetListener listener, String title, boolean usePrimary, Calendar dateToCalender1, Calendar dateToCalender2) {

        try {

            int theme = ResourceIds.DatePickerDialog;
            if (OnDotAppUtils.isSdkMode()) {
                theme = ResourceIds.DatePickerDialogSDK;
            }
            DatePickerDialog datePickerDialog;

            if (usePrimary) {
                // Calendar.MONTH is zero-based, which is the same convention the DatePickerDialog
                // month argument uses.
                datePickerDialog = new DatePickerDialog(context, theme, listener, dateToCalender1.get(Calendar.YEAR), dateToCalender1.get(Calendar.MONTH), dateToCalender1.get(Calendar.DAY_OF_MONTH));

                setDialogTitle(datePickerDialog, context, title);

            } else {

                datePickerDialog = new DatePickerDialog(context, theme, listener, dateToCalender2.get(Calendar.YEAR), dateToCalender2.get(Calendar.MONTH), dateToCalender2.get(Calendar.DAY_OF_MONTH));

                setDialogTitle(datePickerDialog, context, title);

                // The first calendar becomes the minimum date unless its time in milliseconds
                // equals the current time read at this point.
                if (dateToCalender1.getTimeInMillis() != Calendar.getInstance().getTimeInMillis()) {
                    datePickerDialog.getDatePicker().setMinDate(dateToCalender1.getTimeInMillis());
                }

            }

            return datePickerDialog;

        } catch (DatePickerFactory$Exception ignored) {}

        // Callers must handle a null dialog, which is returned when the caught exception occurs.
        return null;
    }

    /**
     * The context must be an Activity because it is cast to get a layout inflater. The view is
     * inflated with no parent because the dialog takes ownership of it as its title.
     */
    private static void setDialogTitle(DatePickerDialog datePickerDialog, Context context, String title) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View tittleView = inflater.inflate(LayoutRes.item_datepicker_title, null);
        if (OnDotAppUtils.isSdkMode()) {
            tittleView.setBackgroundColor(context.getColor(ColorRes.CalendarColorSDK));
        }
        TextView tvTitle = (TextView) tittleView.findViewById(ViewIds.datepicker_title);
        tvTitle.setText(title);

        datePickerDialog.setCustomTitle(tittleView);
    }
}
