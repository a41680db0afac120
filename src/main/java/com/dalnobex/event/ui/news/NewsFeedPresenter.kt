/*
 * fetchTweets shows the loader, hides the empty state and enqueues one search. Both Retrofit
 * callbacks end in show. show drops the result if the view has gone; otherwise it hides the loader
 * and hands over the list.
 */
package com.dalnobex.event.ui.news

import com.dalnobex.event.helper.mvp.BasePresenter
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.models.Search
import com.twitter.sdk.android.core.models.Tweet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Searches Twitter, through the guest client that MyApp registers, for the recent tweets that
 * mention the edition's twitter_mention. No tweets and a failed search both show the empty state.
 */
class NewsFeedPresenter(view: NewsFeedContract.View) :
    BasePresenter<NewsFeedContract.View>(view), NewsFeedContract.Presenter {

    override fun fetchTweets(twitterMention: String?) {
        view?.loaderVisibility(true)
        view?.emptyLayoutVisibility(false)
        // Asks for result type recent and a count of 50; a null mention is passed to the search as
        // it is.
        TwitterCore.getInstance().guestApiClient.searchService.tweets(twitterMention, "recent", 50)
            .enqueue(object : Callback<Search> {
                override fun onResponse(call: Call<Search>, response: Response<Search>) {
                    // A non-success response has no body, so it shows as an empty list.
                    show(response.body()?.tweets.orEmpty())
                }

                override fun onFailure(call: Call<Search>, t: Throwable) = show(emptyList())
            })
    }

    private fun show(tweets: List<Tweet>) {
        val view = view ?: return
        view.loaderVisibility(false)
        view.emptyLayoutVisibility(tweets.isEmpty())
        view.populateTweets(tweets)
    }
}
