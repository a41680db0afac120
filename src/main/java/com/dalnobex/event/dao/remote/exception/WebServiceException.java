/*
 * Carries a failure's message and its status code together, so callers can tell a lost session
 * from other errors through isUnAuthorized.
 */
package com.dalnobex.event.dao.remote.exception;

/**
 * A failed blocking API call (see ServiceValidationUtil): the message to show and the HTTP or
 * app status code.
 */
public class WebServiceException extends Exception {

    private final int statusCode;

    public WebServiceException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * True for 401 and 403: the session is no longer valid and callers stop there.
     */
    public boolean isUnAuthorized() {
        // Any other code, 0 and 500 included, counts as authorized.
        return statusCode == 401 || statusCode == 403;
    }
}
