/*
 * Visibility changes only when showAd runs: setNativeAd just stores the ad object, so a later
 * showAd call is needed before the view appears or hides.
 */
package com.example.pdfreader.googlead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The place of a native ad in the exit sheet: shown only while it holds an ad.
 */
public class GoogleNativeAdView extends FrameLayout {
    public Object nativeAd;

    public GoogleNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(Object nativeAd, boolean large) {
        this.nativeAd = nativeAd;
    }

    public void showAd() {
        // GONE rather than INVISIBLE, so an empty slot takes up no space in the layout.
        setVisibility(nativeAd != null ? View.VISIBLE : View.GONE);
    }
}
