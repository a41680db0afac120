/*
 * Declares how the registration number request screen and its presenter talk: the view gets the
 * request's outcome, and the presenter sends the request.
 */
package com.dalnobex.event.ui.register;

import com.dalnobex.event.helper.mvp.IBasePresenter;
import com.dalnobex.event.helper.mvp.IBaseView;

/**
 * Contract between the registration number request screen and its presenter. Java, because the
 * presenter passes messages that may be null while the screen declares them non-null.
 */
public interface RegisterContract {
    interface View extends IBaseView {
        void registerResponse(String message);

        /**
         * A single call carries both outcomes; isSuccess tells the screen which of the two the
         * message is.
         */
        void showErrorMessage(String message, boolean isSuccess);
    }

    interface Presenter extends IBasePresenter<View> {
        void doRegister(int appEditionId, String email);
    }
}
