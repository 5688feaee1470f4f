/*
 * Converts dp to pixels by screen density, rounding to nearest: 3 dp at density 1.5 is 4.5, plus
 * 0.5 gives 5.
 */
package com.obnolia.ja74hh.utilzz;

import android.content.Context;

public class ScreenUtilZz {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
