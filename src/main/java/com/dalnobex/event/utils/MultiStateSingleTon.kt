/*
 * Fills in parts of a MultiStateView by view index, taking 3 as the loading view and 2 as the
 * empty view. loadingLoaderTint recolors the loader inside the loading layout. setEmptySate sets
 * the empty layout's icon color, title and subtitle, and returns quietly when that view is absent.
 */
package com.dalnobex.event.utils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dalnobex.ifm2022.R

object MultiStateSingleTon {

    fun setCustomLoadingMessage(multiStateView: MultiStateView, msg: String?){
        // 3 = loading view
        multiStateView.getView(3)!!
    }

    fun loadingLoaderTint(multiStateView: MultiStateView, color: Int){
            val loadingView = multiStateView.getView(3)
            if (loadingView != null) {
                // The loader is used without a null check, so any loading layout that is present
                // must contain tsProgressbar.
                val loader = loadingView.findViewById<TSProgressBar>(R.id.tsProgressbar)
                loader.setOuterColor(color)
            }
    }

    /**
     * @param drawable = vector drawable resID
     * @param pathName = vector icon path name
     * */
    fun setEmptySate(
        multiStateView: MultiStateView,
        drawable: Int,
        color: Int,
        pathName: String = "vector_icon",
        title: String,
        subTitle: String? = multiStateView.context.getString(com.dalnobex.event.R.string.wait_for_some_time_and_retry)
    ) {

        // 2 = empty view
        multiStateView.getView(2)?.apply {
            val txtTitle = findViewById<AppCompatTextView>(R.id.text_title)
            val txtSubtitle = findViewById<AppCompatTextView>(R.id.text_sub_title)
            val imgIcon = findViewById<AppCompatImageView>(R.id.img_icon)

            // The null-checked calls let an empty layout that lacks one of these views skip it
            // without failing.
            imgIcon?.fillVectorColor(drawable, color, pathName)
            txtTitle?.text = title
            // The default subtitle only applies when the argument is omitted. An explicit null
            // hides the subtitle view instead. When the device check returns true, a fixed no-data
            // text replaces the given subtitle.
            if (subTitle != null) {
                txtSubtitle?.text =
                    if (isHuawei()) context.getString(com.dalnobex.event.R.string.no_data_found) else subTitle
            }
            else
                txtSubtitle?.gone()
        }
    }
}
