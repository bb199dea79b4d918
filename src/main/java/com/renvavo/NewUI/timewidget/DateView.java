/*
 * Shows the current month name and four-digit year, formatted with the pattern "MMMM - yyyy", in a
 * text view. Every constructor calls init, which reads the clock once, so the text is fixed at
 * construction and does not change at a month boundary.
 */
package com.renvavo.NewUI.timewidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("AppCompatCustomView")
public class DateView extends TextView {

    public DateView(Context context) {
        super(context);
        init();
    }

    public DateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Calling this again reads the clock again and replaces the text.
     */
    public final void init() {
        // برای نمایش تاریخ در قالب "ماه - سال"
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM - yyyy", Locale.getDefault());
        // Locale.getDefault() supplies the month name's language at the moment of the call.
        String currentDate = dateFormat.format(new Date());
        setText(currentDate);
    }
}
