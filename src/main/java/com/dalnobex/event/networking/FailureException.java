/*
 * Turns a failed Retrofit answer or a thrown cause into an exception. The constructor reads the
 * error body or the envelope once and settles both error fields; neither changes afterwards.
 */
package com.dalnobex.event.networking;

import retrofit2.Response;

/**
 * A failed API call. {@link #getError()} is never null: the server's error body, else the
 * envelope's own message (a 200 answer whose code is an error), else the HTTP reason or the cause's
 * message. {@link #getErrorJsonObject()} is only the error the server sent, null when none came.
 */
public class FailureException extends Exception {

    private final int code;
    private final ErrorResponse errorJsonObject;
    private final ErrorResponse error;

    public FailureException(int code, String message, Response<?> response) {
        super(message);
        this.code = code;
        ErrorResponse parsed = null;
        try {
            if (response != null && response.errorBody() != null) {
                // OkHttp's error body can be read only once, and this is where it is consumed. A
                // body that is not valid JSON makes Gson throw, and the catch takes it.
                parsed = NetworkController.getInstance().getGson()
                        .fromJson(response.errorBody().charStream(), ErrorResponse.class);
            } else if (response != null && response.body() instanceof BaseResponse) {
                BaseResponse<?> body = (BaseResponse<?>) response.body();
                // message is preferred over msg. An envelope {code: 401, msg: "Expired"} with no
                // message gives ErrorResponse("Expired", 401) for both fields.
                String text = body.getMessage() != null ? body.getMessage() : body.getMsg();
                parsed = new ErrorResponse(text, body.getCode());
            }
        } catch (RuntimeException ignored) {
            // a body that is not JSON leaves only the HTTP reason below
        }
        errorJsonObject = parsed;
        // A parsed error with no text stays in errorJsonObject but is replaced here by the HTTP
        // code and reason.
        error = parsed != null && parsed.getMessage() != null ? parsed : new ErrorResponse(message, code);
    }

    public FailureException(Throwable cause) {
        super(cause.getMessage(), cause);
        // Code 0 marks a failure that came from a thrown cause rather than from an answer.
        this.code = 0;
        this.errorJsonObject = null;
        this.error = new ErrorResponse(cause.getLocalizedMessage(), 0);
    }

    public int getCode() {
        return code;
    }

    public ErrorResponse getError() {
        return error;
    }

    public ErrorResponse getErrorJsonObject() {
        return errorJsonObject;
    }
}
