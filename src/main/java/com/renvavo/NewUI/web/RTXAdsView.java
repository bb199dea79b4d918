/*
 * Loads one fixed page into a transparent, hardware-layered WebView with JavaScript enabled, and
 * fades the view in over one second whenever a page finishes loading. Every constructor runs init,
 * which attaches the client before calling loadUrl, so the fade handler is ready for the first
 * load.
 */
package com.renvavo.NewUI.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvavo.NewUI.mNewPanel;

public class RTXAdsView extends WebView {

    /**
     * Joined to mNewPanel.mnewPnale once, at class initialization. The base needs a trailing '/',
     * and later changes to it are not seen.
     */
    public static final String DEFAULT_URL = mNewPanel.mnewPnale + "api/adview.php";
    public boolean isScrolling = false;

    public RTXAdsView(Context context) {
        super(context);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setBackgroundColor(0x00000000); // Set background color to transparent
        setLayerType(View.LAYER_TYPE_HARDWARE, null); // Enable hardware acceleration
        getSettings().setJavaScriptEnabled(true);


        // This single animation object is reused, so every page-finished event, including
        // redirects, restarts the same fade.
        final Animation fadeIn = new AlphaAnimation(0f, 1f); // From fully transparent to fully opaque
        fadeIn.setDuration(1000);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Page has finished loading, apply the fade-in animation
                view.startAnimation(fadeIn);
            }
        });
        // Comes last so the client set above receives this load's finish event.
        loadUrl(DEFAULT_URL);
    }
}
