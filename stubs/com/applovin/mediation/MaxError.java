// Stand-in for AppLovin MAX: MaxError, the error handed to the failure callbacks. The stand-in
// ad services only ever answer "No fill".
package com.applovin.mediation;

public class MaxError {

    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
