package com.dalnobex.event.helper.gallery

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage

/**
 * Pages of the gallery screen: one ImageFragment per product image or video; taps go to
 * onItemClick with the page's position.
 */
class ImagePagerAdapter2(activity: FragmentActivity, private val onItemClick: GalleryActivity.OnItemClick) :
    FragmentStateAdapter(activity) {

    private var images: List<RMProductImage> = emptyList()
    private var scaleType = ImageView.ScaleType.CENTER_CROP
    private var zoomEnabled = false

    fun setImgScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
    }

    fun setZoomEnabled(zoomEnabled: Boolean) {
        this.zoomEnabled = zoomEnabled
    }

    fun addTitles(images: List<RMProductImage>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun getItemCount() = images.size

    override fun createFragment(position: Int): Fragment =
        imagePage(position, images[position], scaleType, zoomEnabled) { view, page -> onItemClick.onClick(view, page) }
}

/** One gallery page showing image, opened with the page's scale type and zoom. */
internal fun imagePage(position: Int, image: RMProductImage, scaleType: ImageView.ScaleType, zoomEnabled: Boolean, onClick: (View, Int) -> Unit): ImageFragment =
    ImageFragment.newInstance(position, object : ImageFragment.OnItemClick {
        override fun onClick(view: View, position: Int) = onClick(view, position)
    }).apply {
        setImageDetail(image)
        this.scaleType = scaleType
        this.zoomEnabled = zoomEnabled
    }
