package com.renvavo.spark195.MODS.web;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvavo.spark195.mPanelURL;

/**
 * Transparent, JavaScript-enabled view that loads DEFAULT_URL on creation and slowly scrolls to
 * the bottom after each page finishes.
 */
public class RTXWebView_top_today extends WebView {

    // Delay between scrolling steps (in milliseconds)
    private static final int SCROLL_DELAY = 100;

    // Default URL to load
    private static final String DEFAULT_URL = mPanelURL.mApiUrl + "api/sport_top.php";

    private Handler handler;
    private boolean isScrolling = false;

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

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Start auto-scrolling when page is loaded
                scrollToBottom();
            }
        });

        // Enable transparent background
        setBackgroundColor(0x00000000);

        // Use hardware layer
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Enable JavaScript
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Load default URL
        loadUrl(DEFAULT_URL);
    }

    // Method to scroll the WebView to the bottom
    public void scrollToBottom() {
        // The flag keeps only one scroll loop running, even if onPageFinished fires again.
        if (!isScrolling) {
            // Bound to the calling thread's looper; onPageFinished calls this on the UI thread.
            handler = new Handler();
            isScrolling = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Content height is in CSS pixels; scaling gives view pixels. Example: 2000 ×
                    // 1.5 = 3000, so a 1080 px tall view stops at scrollY 1920.
                    if (getScrollY() + getHeight() < (int) (getContentHeight() * getScale())) { // Consider the scale factor
                        // Scroll the WebView by 1 pixel
                        scrollBy(0, 1);
                        // One pixel per 100 ms is 10 px/s, so 1920 px takes about 192 s.
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        // Reached the bottom, stop scrolling
                        isScrolling = false;
                    }
                }
            }, SCROLL_DELAY);
        }
    }

    // Method to stop the scrolling
    public void stopScrolling() {
        // Clearing the flag lets a later scrollToBottom start a new loop.
        if (isScrolling) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }
}
