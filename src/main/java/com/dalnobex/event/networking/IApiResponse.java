/*
 * Callback pair for one call: onSuccess receives the parsed body, onError the failure.
 */
package com.dalnobex.event.networking;

/**
 * Result listener of one API call made through {@link NetworkController#NetworkCall}. Both
 * methods run on the main thread.
 */
public interface IApiResponse<T> {
    void onSuccess(T response);

    void onError(Throwable throwable);
}
