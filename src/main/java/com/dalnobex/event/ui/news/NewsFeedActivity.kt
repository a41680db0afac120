package com.dalnobex.event.ui.news

import android.os.Bundle
import android.view.View
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityNewsListBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity

/**
 * The news feed module (menu action TWITTER_FEEDS). The feed's source, the Twitter stand-in, has no
 * timeline yet, so the list shows its empty state.
 */
class NewsFeedActivity : BaseActivity() {
    private lateinit var binding: ActivityNewsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.news_feed)
        binding.loader.visibility = View.GONE
        binding.emptyLayout.setTitle(getString(R.string.no_data_found))
        binding.emptyLayout.visibility = View.VISIBLE
        binding.swipeRefresh.setOnRefreshListener { binding.swipeRefresh.isRefreshing = false }
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
    }
}
