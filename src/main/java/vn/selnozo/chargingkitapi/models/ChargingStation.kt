/*
 * Defines four six-entry lists of map-pin drawable resource ids, one each for the available, busy,
 * maintaining and planned states, and the charging station whose pin is picked from them.
 */
package vn.selnozo.chargingkitapi.models

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.selnozo.chargingkitapi.R

/**
 * Every list keeps the same order: plain, private, fast, fast private, super fast, super fast
 * private. An index chosen once therefore works in all four lists.
 */
val availableIcons: List<Int> = listOf(
    R.drawable.ic_pin_map_available,
    R.drawable.ic_pin_map_available_private,
    R.drawable.ic_pin_map_available_fast_charging,
    R.drawable.ic_pin_map_available_fast_charging_private,
    R.drawable.ic_pin_map_available_super_fast_charging,
    R.drawable.ic_pin_map_available_super_fast_charging_private,
)

val busyIcons: List<Int> = listOf(
    R.drawable.ic_pin_map_busy,
    R.drawable.ic_pin_map_busy_private,
    R.drawable.ic_pin_map_busy_fast_charging,
    R.drawable.ic_pin_map_busy_fast_charging_private,
    R.drawable.ic_pin_map_busy_super_fast_charging,
    R.drawable.ic_pin_map_busy_super_fast_charging_private,
)

val maintainingIcons: List<Int> = listOf(
    R.drawable.ic_pin_map_maintaining,
    R.drawable.ic_pin_map_maintaining_private,
    R.drawable.ic_pin_map_maintaining_fast_charging,
    R.drawable.ic_pin_map_maintaining_fast_charging_private,
    R.drawable.ic_pin_map_maintaining_super_fast_charging,
    R.drawable.ic_pin_map_maintaining_super_fast_charging_private,
)

/**
 * Reordering or adding an entry in one list without doing the same in the others breaks that
 * shared index order.
 */
val plannedIcons: List<Int> = listOf(
    R.drawable.ic_pin_map_planed,
    R.drawable.ic_pin_map_planed_private,
    R.drawable.ic_pin_map_planed_fast_charging,
    R.drawable.ic_pin_map_planed_fast_charging_private,
    R.drawable.ic_pin_map_planed_super_fast_charging,
    R.drawable.ic_pin_map_planed_super_fast_charging_private,
)

/**
 * A charging station as the map, the station lists and the booking flow show it. hereId is the map
 * (HERE) id and stationId the backend location id. A station built from ids alone (for example from
 * a previous booking) has no location and counts as a dummy until its full info is fetched.
 */
@Parcelize
data class ChargingStation(
    val hereId: String? = null,
    val stationId: String? = null,
    val stationName: String = "",
    val stationAddress: String = "",
    val location: Pair<Double, Double>? = null,
    val availableEvseSum: Int? = 0,
    val totalEvseSum: Int = 0,
    val evsePowers: List<EvsePower>? = null,
    val connectors: List<ConnectorCount>? = null,
    var isFavorite: Boolean = false,
    val province: String? = null,
    val district: String? = null,
    val isPublic: Boolean = false,
    val isFreeParking: Boolean = false,
    val isInWorkingTime: Boolean? = null,
    val workingTimeDescription: String? = null,
    val depotStatus: DepotStatus = DepotStatus.Maintaining,
    val images: List<ImageInfo>? = null,
    val provinceCode: String? = null,
    val districtCode: String? = null,
    var favoriteId: String? = null,
    var distanceInMeter: Double? = null,
    val openTime: String? = null,
    val appId: String? = null,
    val accessToken: String? = null,
    val clientKey: String? = null,
) : Parcelable {

    val id: String? get() = hereId
    val name: String get() = stationName
    val address: String get() = stationAddress
    val coordinates: Pair<Double, Double>? get() = location
    val isDummyStation: Boolean get() = location == null

    /** Pin for the map: the list of the depot status, at the index of speed and access. */
    val iconMapResId: Int
        get() {
            val icons = when (depotStatus) {
                DepotStatus.Available -> availableIcons
                DepotStatus.AllBusy -> busyIcons
                DepotStatus.Planned -> plannedIcons
                DepotStatus.Maintaining, DepotStatus.OutOfService -> maintainingIcons
            }
            val maxPower = evsePowers?.maxOfOrNull { it.type } ?: 0
            val speed = when {
                maxPower >= SUPER_FAST_CHARGING_MIN_W -> 2
                maxPower > FAST_CHARGING_MIN_W -> 1
                else -> 0
            }
            return icons[speed * 2 + if (isPublic) 0 else 1]
        }

    val iconListResId: Int get() = iconMapResId

    /** Available and total charge points, e.g. "2/4". */
    fun getEvseStatusText(context: Context): String = "${availableEvseSum ?: 0}/$totalEvseSum"

    @Parcelize
    data class ImageInfo(val url: String?, val thumbnail: String?) : Parcelable

    /** type is the connector power in W; count of total connectors of that type are in status. */
    @Parcelize
    data class ConnectorCount(val type: Int, val status: Status, val count: Int, val total: Int) : Parcelable {
        /** Order matters: the first status of a type is the one shown. */
        enum class Status {
            AVAILABLE,
            BUSY,
            MAINTAINING;

            companion object {
                /** Case-insensitive; a null or unknown name counts as MAINTAINING. */
                fun fromName(value: String?): Status =
                    values().find { it.name.equals(value, ignoreCase = true) } ?: MAINTAINING
            }
        }
    }

    companion object {
        private const val FAST_CHARGING_MIN_W = 22_000
        private const val SUPER_FAST_CHARGING_MIN_W = 150_000
    }
}
