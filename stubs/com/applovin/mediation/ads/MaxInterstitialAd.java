// Stand-in for AppLovin MAX: MaxInterstitialAd, a full-screen ad. It is never ready; every
// loadAd() answers "no fill" through onAdLoadFailed on the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {

    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed("", new MaxError());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
