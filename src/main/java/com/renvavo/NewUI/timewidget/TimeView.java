package com.renvavo.NewUI.timewidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A 12-hour clock label that rewrites its text on the main thread.
 */
@SuppressLint("AppCompatCustomView")
public class TimeView extends TextView {

    public Handler handler = new Handler(Looper.getMainLooper());

    public TimeView(Context context) {
        super(context);
        init();
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        updateTime();
    }

    /**
     * Each tick reposts itself 1000 ms ahead. The first text therefore appears one second after
     * construction, then refreshes every second until the view is detached.
     */
    public final void updateTime() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // hh is the 12-hour hour (01–12) and a is the AM/PM marker, so mid-afternoon shows
                // like 03:05 PM.
                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                String currentTime = timeFormat.format(new Date());
                setText(currentTime);
                // بروزرسانی مجدد هر 1000 میلی‌ثانیه (هر ثانیه)
                updateTime();
            }
        }, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the tick chain when the screen goes away, so the view and its activity can be freed.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
