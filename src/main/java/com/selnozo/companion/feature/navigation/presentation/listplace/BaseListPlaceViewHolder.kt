/*
 * Common parent for place-list holders, so the adapter can update the favourite state alone
 * through setFavorite.
 */
package com.selnozo.companion.feature.navigation.presentation.listplace

import android.view.View
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.map.model.MapLocation

abstract class BaseListPlaceViewHolder(view: View) : BaseViewHolder<MapLocation>(view) {

    abstract fun setFavorite(isFavorite: Boolean)
}
