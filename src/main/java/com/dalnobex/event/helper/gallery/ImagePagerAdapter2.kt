/*
 * Works like ImagePagerAdapter, but it is hosted by an activity and passes page taps on to the
 * listener given at construction.
 */
package com.dalnobex.event.helper.gallery

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the gallery screen, one ImageFragment per image or video; a tap on a page goes to
 * onItemClick with its position.
 */
class ImagePagerAdapter2(activity: FragmentActivity, private val onItemClick: GalleryActivity.OnItemClick) :
    FragmentStateAdapter(activity) {
    private val items = ArrayList<Any>()
    private var scaleType = ImageView.ScaleType.CENTER_CROP
    private var zoomEnabled = false

    fun setImgScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
    }

    fun setZoomEnabled(zoomEnabled: Boolean) {
        this.zoomEnabled = zoomEnabled
    }

    /**
     * Replaces rather than appends: earlier items are cleared before the new ones are added, and
     * all pages are redrawn.
     */
    fun addTitles(images: List<Any>) {
        items.clear()
        items.addAll(images)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Scale type and zoom are copied into each page when it is created, so set them before the
     * pages are shown for them to reach every page.
     */
    override fun createFragment(position: Int): Fragment =
        ImageFragment.newInstance(position, object : ImageFragment.OnItemClick {
            override fun onClick(view: View, position: Int) = onItemClick.onClick(view, position)
        }).also {
            it.setImageDetail(items[position])
            it.scaleType = scaleType
            it.zoomEnabled = zoomEnabled
        }
}
