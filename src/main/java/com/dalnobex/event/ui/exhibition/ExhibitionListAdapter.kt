/*
 * Binds stored app editions into paged cards: each card shows the edition name, a start-to-end
 * date line and a splash image loaded with Glide behind a circular spinner. The adapter creates
 * ExhibitionVH holders and passes itself to them as their OnViewClickListener, so a tap on a
 * card's container comes back through onViewClick and is forwarded, with the item at that
 * position, to the listener given to the constructor.
 */
package com.dalnobex.event.ui.exhibition

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authapp.RMEdition
import com.rd.utils.DensityUtils
import android.widget.TextView

class ExhibitionListAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseRecyclerViewAdapter<RMAppEdition, BaseRecyclerViewHolder<RMAppEdition>>(context, onRecyclerViewClickListener), OnViewClickListener {
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // Looks up the tapped position's item so the outer listener receives the edition itself
        // rather than only an index; nothing is called when no listener was set.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<RMAppEdition> {
        val itemView = inflater.inflate(R.layout.exhibition_item_view, parent, false)
        // The spinner colour is taken from mPrimaryColor at the moment the holder is created, so
        // setPrimaryColor has to run before any holder is made.
        return ExhibitionVH(mPrimaryColor, itemView, this)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<RMAppEdition>, position: Int) {
        val data = getItem(position)
        viewHolder.onBindView(data, position)
    }

    class ExhibitionVH(private var progressColor: Int, itemView: View, onViewClickListener: OnViewClickListener?) : BaseRecyclerViewHolder<RMAppEdition>(itemView, onViewClickListener) {
        private val imgIcon: AppCompatImageView
        private val textTitle: TextView
        private val textSubTitle: TextView

        init {
            textTitle = itemView.findViewById<AppCompatTextView>(R.id.text_title)
            textSubTitle = itemView.findViewById<AppCompatTextView>(R.id.text_sub_title)
            imgIcon = itemView.findViewById(R.id.img_icon)

            // Only the container view reacts to taps, and it routes them through the base holder's
            // onClickPerform.
            itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener { onClickPerform(it) }
        }

        override fun onBindView(item: RMAppEdition, position: Int) {
            textTitle.text = item.name
            val strStartDate = item.edition?.startDateFullMonth
            val strEndDate = item.edition?.endDateFullMonth
            // Joins the two preformatted dates with a spaced dash between them.
            textSubTitle.text = String.format("%s - %s", strStartDate, strEndDate)

            val cpd = CircularProgressDrawable(itemView.context)
            cpd.strokeWidth = 5f
            cpd.centerRadius = 30f
            // A progressColor of 0 means no primary colour was set, so a fixed grey is used
            // instead.
            if (progressColor == 0) cpd.setColorSchemeColors(Color.parseColor("#C7C7CC"))
            else cpd.setColorSchemeColors(progressColor)
            cpd.start()

            Log.d("SplashScreen", NetworkController.getInstance().makeUrl(item.splashScreen))
            // The spinner is shown until the image arrives, and the corners are rounded by 12 dp
            // converted to pixels.
            Glide.with(itemView.context).load(NetworkController.getInstance().makeUrl(item.splashScreen))
                    .placeholder(cpd)
                    .transform(RoundedCorners(DensityUtils.dpToPx(12)))
                    .into(imgIcon)
        }

    }
}
