// Stand-in for AppLovin MAX: MaxAd, the loaded-ad handle the listeners receive. No ad ever
// loads here, so no instance is ever made.
package com.applovin.mediation;

public interface MaxAd {
}
