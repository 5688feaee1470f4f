/*
 * Inflates the picker layout into itself, binds its views, and keeps dateStr in step with the
 * picker. It formats the starting date first, then reformats on every change that the listener
 * passed to init reports.
 */
package com.obnolia.ja74hh.viewzz;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obnolia.ja74hh.R;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.Locale;

/**
 * The content of the birthday dialog: a date picker and the cancel and OK views, whose listeners
 * the caller sets. dateStr always holds the picked date as yyyy-MM-dd.
 */
public class DatePickerDialog extends LinearLayout {

    DatePicker datePicker;
    public TextView cancelTv;
    public TextView okTv;

    public String dateStr;

    public DatePickerDialog(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, this, true);
        ButterKnife.bind(this);
        // Set before init so that dateStr holds the picker's starting date even if the user never
        // changes it.
        dateStr = format(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                new android.widget.DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        dateStr = format(year, monthOfYear, dayOfMonth);
                    }
                });
    }

    private static String format(int year, int month, int day) {
        // The month is taken as zero-based: (2000, 5, 15) gives "2000-06-15". Locale.US keeps the
        // digits ASCII whatever the device locale.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
    }
}
