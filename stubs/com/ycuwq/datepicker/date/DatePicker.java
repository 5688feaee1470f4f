// Stand-in for com.ycuwq.datepicker.date.DatePicker (a wheel date picker): the framework's
// android.widget.DatePicker does the work.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
