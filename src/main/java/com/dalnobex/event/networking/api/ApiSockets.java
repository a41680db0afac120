/*
 * Declares the three Retrofit chat calls, all POSTs that take the same SocketChatRequest body:
 * send answers the stored SocketMessage, messages answers a conversation's SocketMessage list, and
 * list answers the chat summaries as SocketChatHistory.
 */
package com.dalnobex.event.networking.api;

import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.response.messaging.SocketChatHistory;
import com.dalnobex.event.networking.response.messaging.SocketChatRequest;
import com.dalnobex.event.networking.response.messaging.SocketMessage;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The live-chat API, relative to the b2b_base_url. New messages also arrive over the socket; this
 * API sends them and reads the stored history.
 */
public interface ApiSockets {

    @POST("chat/send")
    Call<BaseResponse<SocketMessage>> sendMessageUsingSocket(@Body SocketChatRequest request);

    @POST("chat/messages")
    Call<BaseResponse<List<SocketMessage>>> getUserChat(@Body SocketChatRequest request);

    @POST("chat/list")
    Call<BaseResponse<List<SocketChatHistory>>> getChats(@Body SocketChatRequest request);
}
