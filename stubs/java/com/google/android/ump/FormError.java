// Stand-in for the ad-consent SDK's error (Google User Messaging Platform).
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
