/*
 * Holds a product-type section header showing a title and a small image, and sets its gray
 * background once when the holder is created.
 */
package com.dalnobex.event.ui.product.list.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.utils.loadImageWithRequestOptions

class ProductTypeSectionViewHolder(view: View) : RecyclerView.ViewHolder(view)  {

    var title: TextView = view.findViewById(R.id.text_section_name)
    private var imgSponsorCategory: ImageView = view.findViewById(R.id.img_sponsor_badge)
    private var parentLayout: ConstraintLayout=view.findViewById(R.id.parent_layout)


    init {

        parentLayout.setBackgroundColor(ContextCompat.getColor(view.context, R.color.gray_color))

    }
    /**
     * The request options resize the image to 40 pixels and scale it to fit inside the view
     * without cropping.
     */
    fun onBindThumbnail(context: Context, imageUrl: String) {
        loadImageWithRequestOptions(
            context, imageUrl, imgSponsorCategory, RequestOptions().override(40).centerInside()
        )
    }

}
