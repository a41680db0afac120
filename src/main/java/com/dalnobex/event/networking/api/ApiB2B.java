/*
 * Declares the Retrofit calls for B2B matchmaking and meetings: people listings, favourites, the
 * meeting lifecycle, onboarding and the master lists used to schedule a meeting. Every answer is
 * wrapped in BaseResponse. Most calls name the user by a token query parameter plus edition_id,
 * while the people listings use registration_id and page by offset, so the third page of 20 asks
 * for offset 40. Paths have no leading slash, so they resolve under the path of the base URL,
 * which Retrofit requires to end in a slash. Scheduling chains the master calls: a location id
 * from getLocations feeds the sub-location, date and duration calls, and their answers feed
 * getMeetingSlots.
 */
package com.dalnobex.event.networking.api;

import com.dalnobex.event.dao.model.home.HomeRequest;
import com.dalnobex.event.dao.model.home.HomeResponse;
import com.dalnobex.event.dao.model.profile.ProfileDetail;
import com.dalnobex.event.master.model.MasterData;
import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.b2b.allpeople.AllPeople;
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople;
import com.dalnobex.event.networking.b2b.meeting.Meeting;
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject;
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking;
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting;
import com.dalnobex.event.networking.b2b.schedulemeeting.TimeSlots;
import com.dalnobex.event.ui.b2b.onboarding.fragments.step2.SaveOnBoarding;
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

    /**
     * A Retrofit Call can be executed or enqueued only once, so a repeat request needs a clone of
     * it.
     */
    @GET("meetings")
    Call<BaseResponse<MeetingParentObject>> getMeetings(@Query("token") String token, @Query("edition_id") int editionId);

    /**
     * Observable form of getMeetings with the same query; it sends a fresh request on each
     * subscription rather than running once like a Call.
     */
    @GET("meetings")
    Observable<BaseResponse<MeetingParentObject>> getMeetingsRx(@Query("token") String token, @Query("edition_id") int editionId);

    /** Answers {"count": pending meetings}. */
    @GET("meetings/count")
    Call<BaseResponse<JsonObject>> getMeetingsCount(@Query("token") String token,
                                                    @Query("edition_id") int editionId,
                                                    @Query("registration_id") int registrationId);

    /**
     * All inputs for the home screen travel in the HomeRequest body, converted by the Retrofit
     * converter, rather than as query parameters like the other calls here.
     */
    @POST("home")
    Call<BaseResponse<HomeResponse>> getAllHomeRelatedData(@Body HomeRequest request);

    /** Moves a meeting to a new slot; it goes back to pending. */
    @POST("meetings/propose")
    Call<BaseResponse<Meeting>> proposeNewTime(@Body ProposeNewTime request);

    /**
     * Creates a meeting from the StoreMeeting body on the same meetings path that getMeetings
     * reads with GET; the answer's data is typed as Object, so it is not parsed into a model.
     */
    @POST("meetings")
    Call<BaseResponse<Object>> storeMeeting(@Body StoreMeeting request);

    /**
     * People of the edition, 20 from offset: filter is a JSON object {question id: [answers]},
     * search a name or company, sortBy "match" (best match first), "name" or "company".
     */
    @GET("users")
    Call<BaseResponse<List<AllPeople>>> fetchAllPeople(@Query("registration_id") int registrationId,
                                                       @Query("edition_id") int editionId,
                                                       @Query("offset") int offset,
                                                       @Query("filter") String filter,
                                                       @Query("search") String search,
                                                       @Query("sort_by") String sortBy);

    /** Marks (favoriteUser 1) or unmarks (0) a person as the user's favourite. */
    @POST("favourite")
    Call<BaseResponse<JsonObject>> favouritePeople(@Query("token") String token, @Query("edition_id") int editionId,
                                                   @Query("people_id") int peopleId, @Query("favorite_user") int favoriteUser);

    /** The meeting type (participant limits) for a request to this person. */
    @GET("meeting-type")
    Call<BaseResponse<ScheduleMeeting>> getMeetingType(@Query("token") String token, @Query("edition_id") int editionId,
                                                       @Query("people_id") int peopleId);

    /** Accepts, rejects, withdraws, cancels or marks "cannot attend" (meetingStatus), with the reason. */
    @POST("meetings/status")
    Call<BaseResponse<Meeting>> changeMeetingStatus(@Query("token") String token, @Query("edition_id") int editionId,
                                                    @Query("meeting_id") int meetingId, @Query("meeting_status") int meetingStatus,
                                                    @Query("comment") String comment);

    /** The host replaces the other participants (a JSON array of registration ids). */
    @POST("meetings/participants")
    Call<BaseResponse<Meeting>> updateParticipants(@Query("token") String token, @Query("edition_id") int editionId,
                                                   @Query("meeting_id") int meetingId, @Query("participants") String participants);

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

    /**
     * Saves the user's time zone for the edition; the value goes into the URL query, which
     * Retrofit URL-encodes, and the answer's data is not parsed into a model.
     */
    @POST("time-zone")
    Call<BaseResponse<Object>> storeTimeZone(@Query("token") String token,
                                             @Query("edition_id") int editionId,
                                             @Query("time_zone") String timeZone);

    /**
     * Takes edition_id before token, the reverse of the other calls in this interface, so
     * positional arguments must follow this order.
     */
    @GET("matchmaking-criteria")
    Call<BaseResponse<List<MatchMaking>>> callMatchMakingCriteria(@Query("edition_id") int editionId, @Query("token") String token);

    /** Saves the B2B setup (answers, time zone, details) and answers the completed profile. */
    @POST("onboarding")
    Call<BaseResponse<ProfileDetail>> saveOnBoarding(@Body SaveOnBoarding request);

    /**
     * Time zones for the edition come back as MasterData items, the same list type that the
     * location, sub-location, date and duration calls answer.
     */
    @GET("master/time-zones")
    Call<BaseResponse<List<MasterData>>> getTimeZones(@Query("token") String token, @Query("edition_id") int editionId);

    /** Where the user and the invitee can meet. */
    @GET("master/locations")
    Call<BaseResponse<List<MasterData>>> getLocations(@Query("token") String token, @Query("edition_id") int editionId,
                                                      @Query("invitee_id") int inviteeId);

    /**
     * Needs the location id from getLocations. The chosen sub-location id then goes to
     * getMeetingSlots together with that location, a date in the yyyy-MM-dd form getDates gives,
     * and a length in minutes from getDurations, for example 30.
     */
    @GET("master/sub-locations")
    Call<BaseResponse<List<MasterData>>> getSubLocations(@Query("token") String token, @Query("edition_id") int editionId,
                                                         @Query("invitee_id") int inviteeId, @Query("location_id") int locationId);

    /** The location's open days; baseValue is the server date ("yyyy-MM-dd"). */
    @GET("master/dates")
    Call<BaseResponse<List<MasterData>>> getDates(@Query("token") String token, @Query("edition_id") int editionId,
                                                  @Query("location_id") int locationId);

    /** Meeting lengths at the location; valueId is the length in minutes. */
    @GET("master/durations")
    Call<BaseResponse<List<MasterData>>> getDurations(@Query("token") String token, @Query("edition_id") int editionId,
                                                      @Query("location_id") int locationId, @Query("invitee_id") int inviteeId);

    /** Start times free for the user and the invitee on that date, one duration apart. */
    @GET("master/slots")
    Call<BaseResponse<List<TimeSlots>>> getMeetingSlots(@Query("token") String token, @Query("edition_id") int editionId,
                                                        @Query("location_id") int locationId, @Query("sub_location_id") int subLocationId,
                                                        @Query("date") String date, @Query("duration") int duration,
                                                        @Query("invitee_id") int inviteeId);

    /** The B2B people of one exhibitor, with whether each can be chatted with and a confirmed meeting. */
    @GET("exhibitor-people")
    Call<BaseResponse<List<AllPeople>>> fetchExhibitorPeople(@Query("token") String token,
                                                             @Query("edition_id") int editionId,
                                                             @Query("exhibitor_id") int exhibitorId);

    /** One person's profile. */
    @GET("user-detail")
    Call<BaseResponse<AllPeople>> fetchUserDetail(@Query("token") String token,
                                                  @Query("edition_id") int editionId,
                                                  @Query("registration_id") int registrationId);

    /** Whether a confirmed meeting can be joined now, and its link. */
    @GET("meetings/validate-join")
    Call<BaseResponse<ValidateJoinMeeting>> validateJoinMeeting(@Query("token") String token,
                                                                @Query("edition_id") int editionId,
                                                                @Query("meeting_id") int meetingId);

    /** The user's meetings with one person. */
    @GET("meetings/history")
    Call<BaseResponse<List<Meeting>>> getMeetingHistory(@Query("token") String token, @Query("edition_id") int editionId,
                                                        @Query("people_id") int peopleId);
}
