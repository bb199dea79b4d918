package com.renvavo.NewUI.web;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvavo.spark195.mPanelURL;

public class RTXWebView extends WebView {

    /**
     * This is concatenated from mPanelURL.mApiUrl at class initialization. Later changes to mApiUrl
     * don't reach it, and the base needs a trailing '/'.
     */
    public static final String DEFAULT_URL = mPanelURL.mApiUrl + "api/sport.php";
    public boolean isScrolling = false;
    public Handler handler;

    public RTXWebView(Context context) {
        super(context);
        init();
    }

    public RTXWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setBackgroundColor(0x00000000); // Set background color to transparent
        setLayerType(View.LAYER_TYPE_HARDWARE, null); // Enable hardware acceleration
        getSettings().setJavaScriptEnabled(true);
        // Auto-scroll starts when a page finishes loading. isScrolling stops repeated finishes
        // from starting a second loop.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // وقتی که صفحه بارگذاری شود، اسکرول بطرف پایین می‌رود
                scrollToBottom();
            }
        });

        loadUrl(DEFAULT_URL);

    }


    /**
     * Moves down 1 px every 100 ms, about 10 px per second. It stops when the visible bottom
     * reaches content height times scale, then clears isScrolling so a later call can restart.
     */
    public void scrollToBottom() {
        // بررسی اینکه اسکرول در حال اجرا است یا خیر
        if (!isScrolling) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // Looper thread such as the UI thread.
            handler = new Handler();

            // تعیین اینکه اسکرول فعلا در حال اجرا است
            isScrolling = true;

            // اجرای اسکرول بصورت تاخیری هر 100 میلی‌ثانیه
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // بررسی اینکه آیا به پایین رسیدیم یا خیر
                    if (getScrollY() + getHeight() < (int) (getContentHeight() * getScale())) {
                        // اسکرول بطرف پایین
                        scrollBy(0, 1);
                        // Later ticks go through handler, the queue that stopScrolling clears.
                        handler.postDelayed(this, 100);
                    } else {
                        // اگر به پایین رسیدیم، اسکرول را متوقف می‌کنیم
                        isScrolling = false;
                    }
                }
            }, 100);
        }
    }

    /**
     * Drops every pending message on handler and resets the flag, letting the next scrollToBottom
     * begin fresh.
     */
    public void stopScrolling() {
        if (isScrolling) {
            // اگر اسکرول در حال اجراست، می‌تواند آن را متوقف کند
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }
}
