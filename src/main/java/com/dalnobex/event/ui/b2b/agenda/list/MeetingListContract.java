/*
 * Splits the meetings screens into a view and a presenter. The view draws meetings, the empty
 * layout, the loader, errors and the swipe indicator, and also supplies the edition id and token
 * that the presenter's requests need. cancelApiCalls lets the screen stop requests that are still
 * running.
 */
package com.dalnobex.event.ui.b2b.agenda.list;

import com.dalnobex.event.helper.mvp.IBasePresenter;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.b2b.meeting.Meeting;

import java.util.List;

/**
 * The user's B2B meetings, as a list or grouped by date. Java, because its two screens override
 * showErrorMessage with and without a nullable message.
 */
public interface MeetingListContract {

    interface View extends IBaseView {
        void populateMeeting(List<Meeting> meetings);

        void emptyLayoutVisibility(boolean visibility);

        void showLoader(String message);

        void hideLoader();

        void showErrorMessage(String message);

        void swipeRefreshing(boolean refreshing);

        int getEditionID();

        String getAppToken();
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Shows the stored meetings, refreshed from the server first when it answers.
         */
        void fetchMeetingsFromRealm();

        void cancelApiCalls();
    }
}
