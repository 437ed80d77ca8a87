// Stand-in for AppLovin MAX: MaxNativeAdView, the view a loaded native ad would be shown in.
// No native ad ever loads here, so no instance is ever made.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
    }
}
