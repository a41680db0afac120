/*
 * Declares the live chat's calls. The presenter fetches the whole chat and sends messages. The
 * view receives full lists, single new messages, a name, image and country to show, and the
 * send-button and loading state.
 */
package com.dalnobex.event.ui.virtual.socket.chat;

import android.util.SparseArray;

import com.dalnobex.event.helper.mvp.IBasePresenter;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.response.messaging.SocketChatRequest;
import com.dalnobex.event.networking.response.messaging.SocketMessage;
import com.dalnobex.event.ui.virtual.socket.chat.adapter.ChatHeaderSection;

import java.util.List;

/**
 * Contract between the live chat screen and its presenter. Lists of messages come newest first.
 */
public interface SocketChatContract {

    interface View extends IBaseView {
        /**
         * FetchChatsCallback delivers the list here sorted newest first by server time, then by
         * id.
         */
        void onBindChats(List<SocketMessage> list);

        void onBindChatsWithSections(SparseArray<ChatHeaderSection> sections, List<SocketMessage> list);

        void bindChatElements(String name, String image, String country);

        /** A message sent or received while the chat is open. */
        void addMessage(SocketMessage message);

        /**
         * SendMessageCallback turns the button back on after each send result, whether or not the
         * send succeeded.
         */
        void btnSendEnabled(boolean enabled);

        void startLoading();

        void stopLoading();
    }

    interface Presenter extends IBasePresenter<View> {
        /** The whole chat named by the request's chat id, type and receiver id. */
        void fetchChats(SocketChatRequest request);

        void sendMessage(int appEditionId, SocketMessage message);
    }
}
