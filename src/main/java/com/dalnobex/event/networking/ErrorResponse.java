/*
 * Holds an error's text and code. Gson fills it from a failed body, or FailureException builds it
 * from an envelope, an HTTP reason or a cause.
 */
package com.dalnobex.event.networking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of a failed API answer: its message and status code.
 */
public class ErrorResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status_code")
    @Expose
    private int statusCode;

    /**
     * Gson uses this no-argument constructor when it reads an error body.
     */
    public ErrorResponse() {
    }

    public ErrorResponse(String message, int statusCode) {
        this.message = message;
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
