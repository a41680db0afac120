/*
 * Every IBaseView implements these, so any screen can handle both server answers.
 */
package com.dalnobex.event.helper.mvp;

/**
 * Called when the server answers that the session ended (forceLogOut) or that the edition changed
 * (navigateToExSelectionAffinity).
 */
public interface ICredentialCallback {
    void forceLogOut(String msg);

    void navigateToExSelectionAffinity();
}
