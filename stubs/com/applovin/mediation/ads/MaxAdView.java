// Stand-in for AppLovin MAX: MaxAdView, the banner view placed in layouts. It stays an empty
// FrameLayout; every loadAd() answers "no fill" through onAdLoadFailed on the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {

    private MaxAdViewAdListener listener;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed("", new MaxError());
            }
        });
    }

    public void destroy() {
    }
}
