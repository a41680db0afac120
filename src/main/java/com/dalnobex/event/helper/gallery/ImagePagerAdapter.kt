package com.dalnobex.event.helper.gallery

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnobex.event.dao.model.product.ProductImage
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage

/**
 * Pages of the gallery dialog: one ImageFragment per picture handed to the dialog.
 */
class ImagePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var images: List<ProductImage> = emptyList()
    private var scaleType = ImageView.ScaleType.CENTER_CROP
    private var zoomEnabled = false

    fun setImgScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
    }

    fun setZoomEnabled(zoomEnabled: Boolean) {
        this.zoomEnabled = zoomEnabled
    }

    fun addTitles(images: List<ProductImage>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun getItemCount() = images.size

    // The dialog's pictures are images (type 0), shown from their stored path.
    override fun createFragment(position: Int): Fragment {
        val picture = images[position]
        val image = RMProductImage().apply {
            productImageId = picture.productImageId
            path = picture.path
        }
        return imagePage(position, image, scaleType, zoomEnabled) { _, _ -> }
    }
}
