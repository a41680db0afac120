/*
 * Pager adapter that inflates one intro page for each DataRepository.introductionItems entry,
 * loads the page image with Glide and fills in the title and description. Each page's root view is
 * both added to the container and returned as the page key, which is why isViewFromObject compares
 * by identity.
 */
package com.dalnobex.event.ui.intro

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalnobex.event.databinding.ItemIntroScreenBinding
import com.dalnobex.event.utils.DataRepository

class ImageAdapter(var mContext: Context) : PagerAdapter() {

    override fun getCount(): Int = DataRepository.introductionItems.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        // The pager passes a position from 0 until getCount, so it indexes introductionItems
        // directly.
        val item = DataRepository.introductionItems[position]

        val itemIntroScreenBinding = ItemIntroScreenBinding.inflate(inflater, container, false)

        // Glide's in-memory cache is skipped for these images, and destroyItem clears Glide's
        // entire memory cache, not just this page's image.
        Glide.with(mContext).load(item.image).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(itemIntroScreenBinding.pagerImage)

        itemIntroScreenBinding.txtLabel.setText(item.title)
        itemIntroScreenBinding.txtDescription.setText(item.description)

        container.addView(itemIntroScreenBinding.root)

        return itemIntroScreenBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        Log.d(TAG, "destroyItem: CALLED")
        container.removeView(obj as View)
        val glide = Glide.get(mContext)
        glide.clearMemory()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    companion object {
        private const val TAG = "ImageAdapter"
    }
}
