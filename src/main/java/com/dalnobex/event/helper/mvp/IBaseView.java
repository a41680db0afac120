/*
 * Joins data access (IDataManager) and session callbacks (ICredentialCallback) with the screen
 * actions a presenter drives: theming from an edition, toasts, messages, progress and info
 * dialogs, and closing. A presenter holding one IBaseView reference can therefore both reach data
 * and update its screen.
 */
package com.dalnobex.event.helper.mvp;

import com.dalnobex.event.networking.response.authapp.RMAppEdition;

/**
 * Members every MVP view has; BaseActivity and BaseFragment implement them for their screens.
 */
public interface IBaseView extends IDataManager, ICredentialCallback {
    void onApplyTheme(RMAppEdition appEdition);

    void showToastMessage(int message);

    void showToastMessage(int message, int duration);

    void showToastMessage(String message);

    void showToastMessage(String message, int duration);

    void showCustomMessage(String msg, boolean isError);

    void showProgressDialog(String message);

    void showProgressDialog(int message);

    void showInfoDialog(String message);

    void hideProgressDialog();

    void closeActivity();
}
