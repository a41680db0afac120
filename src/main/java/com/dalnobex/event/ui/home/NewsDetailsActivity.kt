package com.dalnobex.event.ui.home

import com.dalnobex.event.ui.news.NewsFeedActivity

/** The home screen's news detail opens the news feed. */
typealias NewsDetailsActivity = NewsFeedActivity
