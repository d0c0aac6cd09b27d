/*
 * Holds a saved favourite place; only id and selnozoId can be read from outside, and all other
 * fields are private.
 */
package vn.selnozo.chargingkitapi.models

class FavoriteStationPlace(
    val id: String?,
    val selnozoId: String?,
    private val hereId: String?,
    private val userId: String?,
    private val title: String,
    private val address: String,
    private val favoriteType: String?,
    private val location: Pair<*, *>?
)
