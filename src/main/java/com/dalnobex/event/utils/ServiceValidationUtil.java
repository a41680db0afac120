/*
 * Maps the two ways a blocking Retrofit call can fail into WebServiceException. One is a non-2xx
 * HTTP status, whose message comes from the JSON error body. The other is a 2xx response whose
 * BaseResponse envelope carries an error code. validateDownloadResponse runs after the call
 * returns and uses validateErrorBody for HTTP failures. validateDownloadException wraps whatever
 * the call threw, so callers handle a single exception type.
 */
package com.dalnobex.event.utils;

import com.dalnobex.event.dao.remote.exception.WebServiceException;
import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.ErrorResponse;
import com.dalnobex.event.networking.NetworkController;

import retrofit2.Response;

/**
 * Turns the outcome of a blocking API call into a {@link WebServiceException} the DAOs report.
 */
public class ServiceValidationUtil {

    private ServiceValidationUtil() {
    }

    /**
     * Throws when the HTTP status is not 2xx or the envelope's code is from 300 to 599.
     */
    public static void validateDownloadResponse(Response<?> response, String defaultMessage) throws WebServiceException {
        if (!response.isSuccessful()) {
            throw validateErrorBody(response, defaultMessage);
        }
        Object body = response.body();
        // Bodies that are not a BaseResponse, including a null body, pass without further checks.
        if (body instanceof BaseResponse) {
            BaseResponse<?> envelope = (BaseResponse<?>) body;
            // Example: HTTP 200 with envelope code 404 throws with code 404, while envelope codes
            // 200 or 600 pass.
            if (envelope.getCode() >= 300 && envelope.getCode() <= 599) {
                // message wins over msg. When both are null, the caller's default message is used.
                String message = envelope.getMessage() != null ? envelope.getMessage() : envelope.getMsg();
                throw new WebServiceException(message != null ? message : defaultMessage, envelope.getCode());
            }
        }
    }

    /**
     * A WebServiceException stays as it is; anything else (no connection, bad body…) becomes one
     * with the given message and code.
     */
    public static WebServiceException validateDownloadException(Exception e, String defaultMessage, int defaultCode) {
        if (e instanceof WebServiceException) {
            return (WebServiceException) e;
        }
        return new WebServiceException(defaultMessage, defaultCode);
    }

    /**
     * The server's error message of a failed response (else the default) with its HTTP code.
     */
    public static WebServiceException validateErrorBody(Response<?> response, String defaultMessage) {
        String message = null;
        try {
            // The error body is a one-shot stream, so it is read only here. Gson returns null for
            // an empty stream, which leaves message null.
            if (response.errorBody() != null) {
                ErrorResponse error = NetworkController.getInstance().getGson()
                        .fromJson(response.errorBody().charStream(), ErrorResponse.class);
                if (error != null) message = error.getMessage();
            }
        } catch (RuntimeException ignored) {
            // not a JSON error body: the default message is used
        }
        // The HTTP status, such as 500, becomes the exception code; envelope codes play no part on
        // this path.
        return new WebServiceException(message != null ? message : defaultMessage, response.code());
    }
}
