package com.facebook;

/** Stand-in for the Facebook SDK's {@code com.facebook.FacebookRequestError} (not served): a failed Graph request. */
public final class FacebookRequestError {
    private final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
