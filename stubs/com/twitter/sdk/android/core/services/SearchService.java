// Stand-in for Twitter Kit's SearchService (not served here): the search of recent tweets, with the
// parameters the app sends. Retrofit makes it on TwitterApiClient's OkHttp client.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Search;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The kit's tweets method also takes further search parameters besides these three.
 */
public interface SearchService {

    /** The tweets that match query; resultType "recent" asks for the newest, at most count of them. */
    @GET("1.1/search/tweets.json")
    Call<Search> tweets(@Query("q") String query, @Query("result_type") String resultType, @Query("count") Integer count);
}
