package com.dalnobex.event.api;

import com.ct7ct7ct7.androidvimeoplayer.model.VimeoThumbnail;
import com.dalnobex.event.dao.model.auth.AuthAppRequest;
import com.dalnobex.event.dao.model.auth.GuestRequest;
import com.dalnobex.event.dao.model.auth.LoginResponse;
import com.dalnobex.event.dao.model.auth.LogoutRequest;
import com.dalnobex.event.dao.model.message.MessageRequest;
import com.dalnobex.event.dao.model.message.SendMessage;
import com.dalnobex.event.dao.model.product.ProdStatusResponse;
import com.dalnobex.event.dao.model.register.SendRequestRegister;
import com.dalnobex.event.dao.model.support.PostAppSupportRequest;
import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.response.authapp.AuthAppData;
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure;
import com.dalnobex.event.ui.brochure.create.AddBrochure;
import com.dalnobex.event.ui.directory.search.SearchVisitorRequest;
import com.dalnobex.event.ui.directory.search.SearchVisitorResponse;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's main API, relative to the base_url setting. Calls that need a session send its token
 * in the body or as the token parameter.
 */
public interface ApiMethods {

    /** Checks the app's keys; answers the app, its editions and the storage/B2B/abstract URLs. */
    @POST("api/auth-app")
    Call<BaseResponse<AuthAppData>> authApp(@Body AuthAppRequest request);

    /** E-mail and registration number, or a guest (no e-mail); answers a new session token. */
    @POST("api/login")
    Call<BaseResponse<LoginResponse>> login(@Body GuestRequest request);

    @POST("api/logout")
    Call<BaseResponse<Object>> logout(@Body LogoutRequest request);

    /** E-mails the registration numbers held by an address. */
    @POST("api/register/reference")
    Call<BaseResponse<Object>> authenticateSendRefNumber(@Body SendRequestRegister request);

    @POST("api/support")
    Call<BaseResponse<Object>> postAppSupport(@Query("token") String token, @Body PostAppSupportRequest request);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    @POST("api/messages")
    Call<BaseResponse<List<RMExhibitorAppMessage>>> getExhibitorMessages(@Body MessageRequest request);

    /** Answers the stored message with its server id. */
    @POST("api/messages/send")
    Call<BaseResponse<RMExhibitorAppMessage>> sendMessage(@Body SendMessage message);

    @POST("api/visitors/search")
    Call<BaseResponse<SearchVisitorResponse>> searchVisitors(@Body SearchVisitorRequest request);

    @POST("api/products/status")
    Call<BaseResponse<Object>> postExhibitorProductChangeStatus(@Query("token") String token, @Body ProdStatusResponse request);

    /** Adds (status 1), updates (2) or deletes (3) a brochure of the user's exhibitor; answers the stored brochure. */
    @POST("api/brochures")
    Call<BaseResponse<RMExhibitorBrochure>> saveBrochure(@Query("token") String token, @Body AddBrochure brochure);

    /** The visitor behind a scanned badge, for the exhibitor's leads. */
    @GET("api/registrations/scan")
    Call<BaseResponse<RMConnection>> getScanRegistrationDetail(@Query("token") String token, @Query("edition_id") int editionId,
                                                               @Query("registration_id") String registrationId);

    /** The edition's modules for the user's persona: data holds "modules" and "extra_modules". */
    @GET("api/app-modules")
    Call<BaseResponse<JsonObject>> getAppModules(@Query("token") String token, @Query("app_edition_id") int appEditionId);

    /** Vimeo's oEmbed, for a video's thumbnail (an outside service). */
    @GET("https://vimeo.com/api/oembed.json")
    Call<VimeoThumbnail> getVideoThumbnail(@Query("url") String videoUrl);
}
