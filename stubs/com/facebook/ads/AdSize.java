// Stand-in for Facebook Audience Network: AdSize, the banner size (only the 50dp banner is used).
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
