/*
 * addTitles replaces the item list, and createFragment builds each page's ImageFragment from its
 * item and the current scale type and zoom flag.
 */
package com.dalnobex.event.helper.gallery

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a gallery dialog, one ImageFragment per image, with the scale type and zoom set here.
 */
class ImagePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val items = ArrayList<Any>()
    /**
     * CENTER_CROP and no zoom apply until the setters are called.
     */
    private var scaleType = ImageView.ScaleType.CENTER_CROP
    private var zoomEnabled = false

    fun setImgScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
    }

    fun setZoomEnabled(zoomEnabled: Boolean) {
        this.zoomEnabled = zoomEnabled
    }

    fun addTitles(images: List<Any>) {
        items.clear()
        items.addAll(images)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Settings are read when a page is created, so changing them later affects only pages made
     * after that.
     */
    override fun createFragment(position: Int): Fragment =
        ImageFragment.newInstance(position, object : ImageFragment.OnItemClick {
            override fun onClick(view: View, position: Int) {}
        }).also {
            it.setImageDetail(items[position])
            it.scaleType = scaleType
            it.zoomEnabled = zoomEnabled
        }
}
