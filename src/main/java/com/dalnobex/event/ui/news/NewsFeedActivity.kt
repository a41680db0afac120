/*
 * onCreate wires the list, the adapter and pull to refresh. The first fetch comes later, in
 * onApplyTheme, once the edition is known. Both fetch paths pass the edition's mention to
 * NewsFeedPresenter. The presenter answers through loaderVisibility, emptyLayoutVisibility and
 * populateTweets.
 */
package com.dalnobex.event.ui.news

import android.os.Bundle
import android.view.View
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityNewsListBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ControlUtil
import com.twitter.sdk.android.core.models.Tweet

/**
 * The news feed module (menu action TWITTER_FEEDS): the recent tweets that mention the edition's
 * twitter_mention, searched again on pull to refresh.
 */
class NewsFeedActivity : BaseActivity(), NewsFeedContract.View {
    private lateinit var binding: ActivityNewsListBinding
    private lateinit var newsFeedAdapter: NewsFeedAdapter
    private var presenter: NewsFeedContract.Presenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.news_feed)
        binding.emptyLayout.setTitle(getString(R.string.no_data_found))
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.recyclerView, true)
        newsFeedAdapter = NewsFeedAdapter(this)
        binding.recyclerView.adapter = newsFeedAdapter
        presenter = NewsFeedPresenter(this)
        // Reads mAppEdition at the time of the pull; a missing edition or mention is passed on as
        // null.
        binding.swipeRefresh.setOnRefreshListener { presenter?.fetchTweets(mAppEdition.edition?.twitterMention) }
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        binding.swipeRefresh.setColorSchemeColors(mPrimaryColor)
        // Every theme application starts a fetch, so the first load waits for the edition.
        presenter?.fetchTweets(appEdition.edition?.twitterMention)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    /** The pull-to-refresh spinner stops with the loader. */
    override fun loaderVisibility(isVisible: Boolean) {
        binding.loader.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (!isVisible) binding.swipeRefresh.isRefreshing = false
    }

    override fun populateTweets(tweets: List<Tweet>) {
        // A new adapter for each result starts from no rows, so a refresh replaces the list
        // instead of adding to it.
        newsFeedAdapter = NewsFeedAdapter(this)
        binding.recyclerView.adapter = newsFeedAdapter
        newsFeedAdapter.addItems(tweets)
    }

    override fun emptyLayoutVisibility(isVisible: Boolean) {
        binding.emptyLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
