package com.dalnobex.event.helper.recyclerview

import android.view.View
import io.realm.RealmModel

/**
 * A row of a list of Realm models.
 */
abstract class BaseRealmRecyclerViewHolder<T : RealmModel>(
    itemView: View,
    onViewClickListener: OnViewClickListener?
) : BaseRecyclerViewHolder<T>(itemView, onViewClickListener)
