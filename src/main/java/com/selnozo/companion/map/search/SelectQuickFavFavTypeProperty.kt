/*
 * Singleton property reference whose get casts the receiver to SelectQuickFav and returns its
 * favType, so any receiver of another type makes get throw.
 */
package com.selnozo.companion.map.search

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to SelectQuickFav.favType.
internal object SelectQuickFavFavTypeProperty : PropertyReference1Impl(
    SearchLocationViewModel.UiAction.SelectQuickFav::class.java,
    "favType",
    "getFavType()Lcom/selnozo/companion/map/model/FavoriteType;",
    0,
) {
  public override fun get(receiver: Any?): Any? = (receiver as SearchLocationViewModel.UiAction.SelectQuickFav).favType
}
