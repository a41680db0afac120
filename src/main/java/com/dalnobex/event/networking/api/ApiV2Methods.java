/*
 * Declares Retrofit calls under api/ for logout, the two-way sync, notification registration,
 * exhibitor products, the visitor directory and the master lists for profile forms. Every answer
 * is wrapped in BaseResponse. Most calls pass the token as a query parameter, while logout, sync
 * and notification registration carry their data in a body. Master lists that depend on a parent
 * take its id as a path segment, so countries lead to states by country id and states lead to
 * cities by state id.
 */
package com.dalnobex.event.networking.api;

import com.dalnobex.event.dao.model.auth.LogoutRequest;
import com.dalnobex.event.dao.model.inbox.RegNotificationResponse;
import com.dalnobex.event.dao.model.inbox.RegisterNotificationRequest;
import com.dalnobex.event.dao.model.product.DeleteProductResponse;
import com.dalnobex.event.master.model.AgeGroupResponse;
import com.dalnobex.event.master.model.BusinessActivityResponse;
import com.dalnobex.event.master.model.CityResponse;
import com.dalnobex.event.master.model.CountryResponse;
import com.dalnobex.event.master.model.EntityResponse;
import com.dalnobex.event.master.model.EntityTypeResponse;
import com.dalnobex.event.master.model.IndustryResponse;
import com.dalnobex.event.master.model.JobFunctionResponse;
import com.dalnobex.event.master.model.JobTitleResponse;
import com.dalnobex.event.master.model.SalutationResponse;
import com.dalnobex.event.master.model.SeniorityLevelResponse;
import com.dalnobex.event.master.model.StateData;
import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.request.sync.SyncRequest;
import com.dalnobex.event.networking.response.syncresponse.response.SyncResponse;
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorDirectoryResponse;
import com.dalnobex.event.ui.product.create.AddProductDetail;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's main API (second set), relative to the base_url setting: sync, notifications,
 * products, the visitor directory and the master lists.
 */
public interface ApiV2Methods {

    /**
     * Sends the LogoutRequest as the body, and the answer's data is typed as Object, so it is not
     * parsed into a model.
     */
    @POST("api/logout")
    Call<BaseResponse<Object>> logout(@Body LogoutRequest request);

    /**
     * Sends the device's unsynced rows and answers, per table, the rows changed after the
     * updated_at sent for it.
     */
    @POST("api/sync")
    Call<BaseResponse<SyncResponse>> callSyncAPI(@Body SyncRequest request);

    /** Keys token, edition_id, exhibitor_id. */
    @GET("api/visitor-directory")
    Call<BaseResponse<RMVisitorDirectoryResponse>> getVisitorDirectory(@QueryMap Map<String, String> params);

    /**
     * Answers the nested NotificationUser record rather than the whole RegNotificationResponse.
     */
    @POST("api/notifications/register")
    Call<BaseResponse<RegNotificationResponse.NotificationUser>> registerNotificationUser(@Body RegisterNotificationRequest request);

    /**
     * Create and update both send the AddProductDetail body with the token in the URL query, and
     * both answer an AddProductDetail.
     */
    @POST("api/products")
    Call<BaseResponse<AddProductDetail>> postExhibitorProduct(@Query("token") String token, @Body AddProductDetail product);

    @POST("api/products/update")
    Call<BaseResponse<AddProductDetail>> updateExhibitorProduct(@Query("token") String token, @Body AddProductDetail product);

    /**
     * Sends the DeleteProductResponse object as the body, not an id in the path.
     */
    @POST("api/products/delete")
    Call<BaseResponse<Object>> deleteExhibitorProduct(@Query("token") String token, @Body DeleteProductResponse product);

    @GET("api/master/salutations")
    Call<BaseResponse<List<SalutationResponse.Salutation>>> getSalutationList(@Query("token") String token);

    @GET("api/master/age-groups")
    Call<BaseResponse<List<AgeGroupResponse.AgeGroup>>> getAgeGroupList(@Query("token") String token);

    @GET("api/master/industries")
    Call<BaseResponse<List<IndustryResponse.Industry>>> getIndustryList(@Query("token") String token);

    @GET("api/master/entity-types")
    Call<BaseResponse<List<EntityTypeResponse.EntityType>>> getEntityTypes(@Query("token") String token);

    /**
     * Retrofit puts the industry id into the path, so industry 7 calls
     * api/master/business-activities/7. The industry job titles and job functions take the same
     * id.
     */
    @GET("api/master/business-activities/{industryId}")
    Call<BaseResponse<List<BusinessActivityResponse.BusinessActivity>>> getBusinessActivities(@Query("token") String token, @Path("industryId") int industryId);

    @GET("api/master/industry-job-titles/{industryId}")
    Call<BaseResponse<List<JobTitleResponse.JobTitle>>> getIndustryJobTitleList(@Query("token") String token, @Path("industryId") int industryId);

    /**
     * Job titles without an industry filter, unlike getIndustryJobTitleList.
     */
    @GET("api/master/job-titles")
    Call<BaseResponse<List<JobTitleResponse.JobTitle>>> getJobTitleList(@Query("token") String token);

    @GET("api/master/entities")
    Call<BaseResponse<List<EntityResponse.Entity>>> getEntityList(@Query("token") String token);

    @GET("api/master/seniority-levels")
    Call<BaseResponse<List<SeniorityLevelResponse.SeniorityLevel>>> getSeniorityList(@Query("token") String token);

    @GET("api/master/countries")
    Call<BaseResponse<List<CountryResponse.Countries>>> getCountryList(@Query("token") String token);

    /**
     * States for one country id; getCityList then takes one of their ids, so state 12 calls
     * api/master/cities/12.
     */
    @GET("api/master/states/{countryId}")
    Call<BaseResponse<List<StateData.States>>> getStateList(@Query("token") String token, @Path("countryId") int countryId);

    @GET("api/master/cities/{stateId}")
    Call<BaseResponse<List<CityResponse.Cities>>> getCityList(@Query("token") String token, @Path("stateId") int stateId);

    /**
     * Takes industryId before token, the reverse of the other path calls, so positional arguments
     * must follow this order.
     */
    @GET("api/master/job-functions/{industryId}")
    Call<BaseResponse<List<JobFunctionResponse.JobFunctionData>>> getJobFunctionList(@Path("industryId") int industryId, @Query("token") String token);
}
