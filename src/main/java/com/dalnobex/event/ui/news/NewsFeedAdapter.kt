/*
 * Each Tweet is bound to a TweetViewHolder, whose four text views are looked up once, when the row
 * is created. The tweet's creation text is parsed and then formatted again for display.
 */
package com.dalnobex.event.ui.news

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.utils.DateTimeUtil
import com.twitter.sdk.android.core.models.Tweet

/**
 * One row a tweet: its author's name and handle, its text, and its time in the device's zone.
 */
class NewsFeedAdapter(context: Context) : BaseRecyclerViewAdapter<Tweet, RecyclerView.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TweetViewHolder(inflater.inflate(R.layout.tweet_item_view, parent, false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only one kind of holder is ever created, so this cast holds.
        val holder = viewHolder as TweetViewHolder
        val tweet = getItem(position)
        // A tweet without a user leaves the name blank.
        holder.textName.text = tweet.user?.name
        holder.textScreenName.text = "@${tweet.user?.screenName}"
        holder.textTweet.text = tweet.text
        holder.textTime.text = DateTimeUtil.getInstance()
            .getServiceDateAsString(tweet.createdAt, "EEE MMM dd HH:mm:ss Z yyyy", "dd MMM yyyy hh:mm aa")
    }

    class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textName: TextView = itemView.findViewById(R.id.text_name)
        val textScreenName: TextView = itemView.findViewById(R.id.text_screen_name)
        val textTweet: TextView = itemView.findViewById(R.id.text_tweet)
        val textTime: TextView = itemView.findViewById(R.id.text_time)
    }
}
