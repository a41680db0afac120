package com.dalnobex.event.networking.api;

import com.dalnobex.event.dao.model.home.HomeRequest;
import com.dalnobex.event.dao.model.home.HomeResponse;
import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.b2b.allpeople.AllPeople;
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople;
import com.dalnobex.event.networking.b2b.meeting.Meeting;
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking;
import com.dalnobex.event.ui.b2b.agenda.actions.ProposeNewTime;
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.StoreMeeting;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The B2B (matchmaking and meetings) API, relative to the b2b_base_url that authApp gives.
 */
public interface ApiB2B {

    /** People of the edition, 20 from offset, filtered by a name when one is given. */
    @GET("users")
    Call<BaseResponse<List<AllPeople>>> fetchUserListing(@Query("registration_id") int registrationId,
                                                         @Query("edition_id") int editionId,
                                                         @Query("offset") int offset,
                                                         @Query("filter") String filter);

    @GET("users")
    Observable<BaseResponse<List<AllPeople>>> fetchUserListingUsingRx(@Query("registration_id") int registrationId,
                                                                      @Query("edition_id") int editionId,
                                                                      @Query("offset") int offset,
                                                                      @Query("filter") String filter);

    @GET("meetings")
    Call<BaseResponse<MeetingParentObject>> getMeetings(@Query("token") String token, @Query("edition_id") int editionId);

    @GET("meetings")
    Observable<BaseResponse<MeetingParentObject>> getMeetingsRx(@Query("token") String token, @Query("edition_id") int editionId);

    /** Answers {"count": pending meetings}. */
    @GET("meetings/count")
    Call<BaseResponse<JsonObject>> getMeetingsCount(@Query("token") String token,
                                                    @Query("edition_id") int editionId,
                                                    @Query("registration_id") int registrationId);

    @POST("home")
    Call<BaseResponse<HomeResponse>> getAllHomeRelatedData(@Body HomeRequest request);

    /** Moves a meeting to a new slot; it goes back to pending. */
    @POST("meetings/propose")
    Call<BaseResponse<Meeting>> proposeNewTime(@Body ProposeNewTime request);

    @POST("meetings")
    Call<BaseResponse<Object>> storeMeeting(@Body StoreMeeting request);

    /** People this user marked as favourite. */
    @GET("favourites")
    Call<BaseResponse<List<FavoritePeople>>> fetchUserFavourite(@Query("registration_id") int registrationId,
                                                                @Query("edition_id") int editionId,
                                                                @Query("offset") int offset);

    /** People who marked this user as favourite. */
    @GET("favourited-you")
    Call<BaseResponse<List<FavoritePeople>>> fetchUserFavouritedYou(@Query("registration_id") int registrationId,
                                                                    @Query("edition_id") int editionId,
                                                                    @Query("offset") int offset);

    @POST("time-zone")
    Call<BaseResponse<Object>> storeTimeZone(@Query("token") String token,
                                             @Query("edition_id") int editionId,
                                             @Query("time_zone") String timeZone);

    @GET("matchmaking-criteria")
    Call<BaseResponse<List<MatchMaking>>> callMatchMakingCriteria(@Query("edition_id") int editionId, @Query("token") String token);
}
