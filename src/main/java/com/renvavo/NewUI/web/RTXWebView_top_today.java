package com.renvavo.NewUI.web;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvavo.spark195.mPanelURL;

public class RTXWebView_top_today extends WebView {

    /**
     * The sport_top path is joined to mPanelURL.mApiUrl once, at class initialization. Keep the
     * trailing slash on the base; later changes to it are not picked up.
     */
    public static final String DEFAULT_URL = mPanelURL.mApiUrl + "api/sport_top.php";
    public boolean isScrolling = false;
    public Handler handler;

    public RTXWebView_top_today(Context context) {
        super(context);
        init();
    }

    public RTXWebView_top_today(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView_top_today(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // The client is set before loadUrl, so the finish callback is in place when the first page
        // completes and starts auto-scroll.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // وقتی که صفحه بارگذاری شود، اسکرول بطرف پایین می‌رود
                scrollToBottom();
            }
        });

        setBackgroundColor(0x00000000); // Set background color to transparent
        setLayerType(View.LAYER_TYPE_HARDWARE, null); // Enable hardware acceleration
        getSettings().setJavaScriptEnabled(true);
        loadUrl(DEFAULT_URL);

    }


    /**
     * Advances 1 px per 100 ms tick, roughly 10 px each second, and ends when the bottom edge
     * meets the scaled content height. The guard blocks overlapping loops.
     */
    public void scrollToBottom() {
        // بررسی اینکه اسکرول در حال اجرا است یا خیر
        if (!isScrolling) {
            // Binds to the calling thread's Looper, so scrollToBottom must be called from the UI
            // thread or another Looper thread.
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
                        // Continuing through handler keeps later ticks removable by stopScrolling.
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
     * Clears handler's pending messages and resets isScrolling, so a following scrollToBottom
     * starts a new loop.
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
