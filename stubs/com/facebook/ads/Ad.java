// Stand-in for Facebook Audience Network: Ad, the ad the listener callbacks name.
package com.facebook.ads;

public interface Ad {
}
