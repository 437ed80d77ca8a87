// Stand-in for AppLovin MAX: MaxError, the error handed to the failure callbacks ("no fill").
package com.applovin.mediation;

public class MaxError {
}
