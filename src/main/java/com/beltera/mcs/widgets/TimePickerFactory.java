/*
 * Creates a time picker dialog whose theme depends on SDK mode, passing the caller's listener,
 * starting time and clock format straight through.
 */
package com.beltera.mcs.widgets;

import android.app.TimePickerDialog;
import android.content.Context;

import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.utils.OnDotAppUtils;

public class TimePickerFactory {
    public static TimePickerDialog createTimePickerDialog (Context context, TimePickerDialog.OnTimeSetListener listener, int hourOfDay, int minute,
                                                           boolean is24HourView) {
        int theme = ResourceIds.DatePickerDialog;
        // SDK mode swaps in its own theme; otherwise the date picker theme also styles this time
        // picker.
        if(OnDotAppUtils.isSdkMode()) {
            theme = ResourceIds.DatePickerDialogSDK;
        }
        return new TimePickerDialog(context, theme, listener, hourOfDay, minute, is24HourView);
    }
}
