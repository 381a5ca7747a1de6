/*
 * A text field that takes its date from a DatePickerDialog instead of the keyboard. A click or a
 * focus gain opens the dialog, seeded from the stored Calendar or from today and bounded by the
 * optional min and max dates. The chosen date is stored and written back as text in dateFormat,
 * and focus moves on once the dialog closes. setValue and getValue convert between string values
 * and the shown text, while getDate returns the time of the stored Calendar.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.utils.DateFormatUtils;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerInputField extends CustomTextInputEditText implements View.OnFocusChangeListener, View.OnClickListener, DatePickerDialog.OnDateSetListener, DialogInterface.OnDismissListener {

    /**
     * Kept from construction so that showDatePicker can build the dialog.
     */
    private Context context;
    /**
     * Holds the last picked or set date. It stays null until onDateSet, setDate or setValue runs,
     * and while it is null the dialog opens on today.
     */
    private Calendar calendar;
    private String dateFormat;
    private Date minDate, maxDate;

    public DatePickerInputField(Context context) {
        super(context);
        // Each constructor starts dateFormat from its own decoder call, and setDateFormat can
        // replace it.
        dateFormat = XorStringDecoder.decode("", -15);
        init(context);
    }

    public DatePickerInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateFormat = XorStringDecoder.decode("", 149);
        init(context);
    }

    public DatePickerInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dateFormat = IntKeyStringDecoder.decode(29, "");
        init(context);
    }

    /**
     * Builds a fresh Calendar from the dialog's parts, and the time of day stays at the current
     * time. Month is zero-based in both the dialog and Calendar.MONTH, so picking 5 March passes
     * month 2 straight through.
     */
    private void updateCalendar(int year, int month, int dayOfMonth) {
        try {
            Calendar newDate = Calendar.getInstance(Locale.getDefault());
            newDate.set(Calendar.YEAR, year);
            newDate.set(Calendar.MONTH, month);
            newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            this.calendar = newDate;
        }catch (RuntimeException e){}
    }

    private void init(Context context) {
        this.context = context;
        setOnFocusChangeListener(this);
        setOnClickListener(this);
        setOnEditorActionListener(null);
        // With focus turned off in both modes, typing cannot edit the text, which changes only
        // through onDateSet or setValue.
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    private void showDatePicker() {
        int year, month, day;
        if (calendar != null) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar now = Calendar.getInstance();
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH);
            day = now.get(Calendar.DAY_OF_MONTH);
        }
        // The second DatePickerDialog argument is a theme resource, and it is switched when the
        // app runs in SDK mode.
        int layout = ResourceIds.DatePickerDialog;
        if(OnDotAppUtils.isSdkMode())
            layout = ResourceIds.DatePickerDialogSDK;
        final DatePickerDialog datePicker = new DatePickerDialog(context,
                layout, this, year, month, day);
        // Each bound applies only when set, and it is handed to the picker in epoch milliseconds.
        if (getMinDate() != null) {
            datePicker.getDatePicker().setMinDate(getMinDate().getTime());
        }
        if (getMaxDate() != null) {
            datePicker.getDatePicker().setMaxDate(getMaxDate().getTime());
        }
        datePicker.setOnDismissListener(this);
        datePicker.show();
    }

    public Date getDate() {
        try {
            // A null calendar throws here, and the catch turns that into a null result.
            return calendar.getTime();
        }catch (RuntimeException e){
            return null;
        }
    }

    /**
     * Retrieves the format used to display the date
     *
     * @return format of the date
     */
    public String getDateFormat() {
        return dateFormat;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public Date getMinDate() {
        return minDate;
    }

    @Override
    public Object getValue() {
        Object value = null;
        try {
            // Reads the shown text rather than the stored calendar and converts it between two
            // decoded formats. A ParseException leaves the result null.
            value = DateFormatUtils.reformatDate(getText().toString(),
                    IntKeyStringDecoder.decode(4, ""),
                    IntKeyStringDecoder.decode(1525, ""));
        } catch (ParseException e) {
            e.getMessage();
        }
        return value;
    }

    /**
     * Sets the format used to display the date
     *
     * @param dateFormat format of the date
     */
    public DatePickerInputField setDateFormat(String dateFormat) {
        try {
            this.dateFormat = dateFormat;
            return this;
        }catch (RuntimeException e){
            return null;
        }
    }

    public DatePickerInputField setMaxDate(Date maxDate) {
        try {
            this.maxDate = maxDate;
            return this;
        }catch (RuntimeException e){
            return null;
        }
    }

    public DatePickerInputField setMinDate(Date minDate) {
        try {
            this.minDate = minDate;
            return this;
        }catch (RuntimeException e){
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        showDatePicker();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        updateCalendar(year, month, dayOfMonth);
        // Formats the calendar that updateCalendar just rebuilt, then moves the cursor to the end
        // of the new text.
        setText(DateFormatUtils.formatDateOrDefault(calendar.getTime(), dateFormat));
        if(getText()!=null)
            setSelection(getText().length());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            // Runs on every dismissal, whether a date was set or the dialog was cancelled.
            moveFocus(View.FOCUS_DOWN);
        } catch (RuntimeException e){}
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus opens the picker just as a click does.
            onClick(v);
        }
    }

    public void setDate(Date date) {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(date);
        this.calendar = cal;
    }

    @Override
    public void setValue(Object value) {
        try {
            if (value == null) {
                // A null value stores today but shows empty text, so getDate and the next dialog
                // both start from today.
                setDate(new Date());
                setText("");
            } else if (value instanceof String) {
                // Only String values are handled, parsed with getDateFormat. A null parse result
                // leaves both the date and the text unchanged, and values of other types are
                // ignored.
                Date date = DateFormatUtils.parseDate(String.valueOf(value), getDateFormat());
                if (date != null) {
                    setDate(date);
                    setText(DateFormatUtils.formatDateOrDefault(date, dateFormat));
                }
            }
        }catch (RuntimeException e){}
    }

    @Override
    public View getView() {
        return this;
    }
}
