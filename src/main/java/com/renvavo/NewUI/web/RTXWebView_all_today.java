package com.renvavo.NewUI.web;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvavo.spark195.mPanelURL;

public class RTXWebView_all_today extends WebView {

    /**
     * The sport_tv_today path is appended to mPanelURL.mApiUrl once, at class initialization. The
     * base must end with '/', and later edits to it are not seen.
     */
    public static final String DEFAULT_URL = mPanelURL.mApiUrl+"api/sport_tv_today.php";
    public boolean isScrolling = false;
    public Handler handler;

    public RTXWebView_all_today(Context context) {
        super(context);
        init();
    }

    public RTXWebView_all_today(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView_all_today(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setBackgroundColor(0x00000000); // Set background color to transparent
        setLayerType(View.LAYER_TYPE_HARDWARE, null); // Enable hardware acceleration
        getSettings().setJavaScriptEnabled(true);
        // Scrolling begins only after each load finishes. Because of the isScrolling guard, a
        // second finish while scrolling is ignored.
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
     * Steps 1 px every 100 ms until scrollY plus view height reaches content height scaled to
     * pixels. For example, 800 px content at scale 1.5 gives a 1200 px target.
     */
    public void scrollToBottom() {
        // بررسی اینکه اسکرول در حال اجرا است یا خیر
        if (!isScrolling) {
            // A Handler created without arguments uses the current thread's Looper, so callers
            // must be on a thread that has one.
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
                        // Reposting via handler keeps the loop on the queue that stopScrolling
                        // empties.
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
     * Does nothing when not scrolling. Otherwise it clears handler's queue and the flag so
     * scrolling can be restarted.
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
