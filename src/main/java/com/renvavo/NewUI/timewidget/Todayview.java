/*
 * Shows today's day of the month as two digits in a text view. Each constructor calls init, which
 * formats the current date once, so the text is set at construction and stays the same past
 * midnight unless init runs again.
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
public class Todayview extends TextView {

    public Todayview(Context context) {
        super(context);
        init();
    }

    public Todayview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Todayview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // The "dd" pattern pads single digits, so the fifth day shows as "05".
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        String currentDate = dateFormat.format(new Date());
        setText(currentDate);
    }
}
