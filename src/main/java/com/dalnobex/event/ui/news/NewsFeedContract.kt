/*
 * The view only toggles a loader and an empty state, and it takes a whole tweet list at once. The
 * presenter's single fetchTweets takes the mention to search for, which may be null when the
 * edition has none.
 */
package com.dalnobex.event.ui.news

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.twitter.sdk.android.core.models.Tweet

/**
 * MVP contract of the news feed: the recent tweets that mention the edition.
 */
interface NewsFeedContract {
    interface View : IBaseView {
        fun loaderVisibility(isVisible: Boolean)
        fun populateTweets(tweets: List<Tweet>)
        fun emptyLayoutVisibility(isVisible: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchTweets(twitterMention: String?)
    }
}
