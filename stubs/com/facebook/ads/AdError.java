// Stand-in for Facebook Audience Network: AdError, the error handed to AdListener.onError. The
// stand-in banner only ever answers "No fill".
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
