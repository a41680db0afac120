/*
 * Shows a country section header's flag by loading the same URL twice: once sharp and fitted
 * inside the foreground image view, and once cropped and blurred into the background image view
 * behind it.
 */
package com.dalnobex.event.helper.recyclerview.section

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.databinding.CountrySecHeaderItemViewBinding
import com.dalnobex.event.utils.GlideBlurTransformation

class CountrySectionViewHolder(val binding: CountrySecHeaderItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBindFlagImage(context: Context, flagUrl: String?) {
        Glide.with(context)
            .load(flagUrl)
            .apply(RequestOptions().override(100, 50).centerInside())
            .into(binding.imgFlag)

        // Both requests decode at 100x50, so the blur runs on a small bitmap, and centerCrop fills
        // the background view rather than leaving empty bands.
        Glide.with(context)
            .load(flagUrl)
            .apply(
                RequestOptions()
                    .override(100, 50)
                    .centerCrop()
                    .transform(GlideBlurTransformation())
            )
            .into(binding.imgBgFlag)
    }
}
