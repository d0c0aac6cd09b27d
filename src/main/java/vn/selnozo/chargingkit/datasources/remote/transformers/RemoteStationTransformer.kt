/*
 * Converts station responses into ChargingStation and ChargingStationStatus. A list or status
 * entry feeds toChargingStation and toChargingStationStatus, and a single station response feeds
 * toChargingStationDetail. Both ChargingStation paths share the same rules: location is a pair
 * only when both coordinates exist, depotStatus is found by name, and images are mapped the same
 * way. Every path turns power entries into EvsePower through toEvsePower.
 */
package vn.selnozo.chargingkit.datasources.remote.transformers

import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingStation
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingStationsStatus
import vn.selnozo.chargingkit.datasources.remote.models.RemoteEvsePower
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStationStatus
import vn.selnozo.chargingkitapi.models.DepotStatus
import vn.selnozo.chargingkitapi.models.EvsePower

/**
 * If either coordinate is missing, location is null rather than a half-filled pair. Missing counts
 * become 0, and missing power or connector lists become empty lists.
 */
fun RemoteChargingStationsStatus.toChargingStation() = ChargingStation(
    hereId = this.hereId,
    stationId = this.stationId,
    stationName = this.stationName ?: "",
    stationAddress = this.stationAddress ?: "",
    location = if (this.latitude != null && this.longitude != null) this.latitude to this.longitude else null,
    availableEvseSum = this.availableEvse ?: 0,
    totalEvseSum = this.totalEvse ?: 0,
    evsePowers = this.evsePowers?.map { it.toEvsePower() } ?: listOf(),
    connectors = this.connectors?.map { it.toConnectorCount() } ?: listOf(),
    isFavorite = this.favorite ?: false,
    province = this.province,
    district = this.district,
    isPublic = this.isPublic ?: false,
    isFreeParking = this.isFreeParking ?: false,
    isInWorkingTime = this.isInWorkingTime,
    workingTimeDescription = this.workingTimeDescription,
    depotStatus = DepotStatus.findByName(this.depotStatus),
    images = this.images?.map {
        // Null entries in images are not dropped: each one becomes an ImageInfo whose url and
        // thumbnail are both null. A null images list stays null.
        ChargingStation.ImageInfo(
            url = it?.url,
            thumbnail = it?.thumbnail
        )
    }
)

/**
 * A missing connector type becomes -1 and missing counts become 0. The status is resolved by name
 * through Status.fromName.
 */
private fun RemoteChargingStationsStatus.ConnectorCount.toConnectorCount() =
    ChargingStation.ConnectorCount(
        type = this.type ?: -1,
        status = ChargingStation.ConnectorCount.Status.fromName(this.status),
        count = this.count ?: 0,
        total = this.total ?: 0
    )

/**
 * Unlike toChargingStation, hereId is always null and a missing totalEvseSum becomes -1, not 0.
 * availableEvseSum and evsePowers keep their nulls, and connectors is not set.
 */
fun RemoteChargingStation.toChargingStationDetail() = ChargingStation(
    stationId = this.stationId,
    hereId = null,
    stationName = this.stationName ?: "",
    stationAddress = this.stationAddress ?: "",
    location = if (this.latitude != null && this.longitude != null) this.latitude to this.longitude else null,
    availableEvseSum = this.availableEvseSum,
    totalEvseSum = this.totalEvseSum ?: -1,
    evsePowers = this.evsePowers?.map { it.toEvsePower() },
    isFavorite = this.isFavorite ?: false,
    province = this.province,
    district = this.district,
    isPublic = this.isPublic ?: false,
    isFreeParking = this.isFreeParking ?: false,
    isInWorkingTime = this.isInWorkingTime,
    workingTimeDescription = this.workingTimeDescription,
    depotStatus = DepotStatus.findByName(this.depotStatus),
    images = this.images?.map {
        // Same image mapping as in toChargingStation, so null entries become empty ImageInfo
        // objects. provinceCode and districtCode are set only on this detail path.
        ChargingStation.ImageInfo(
            url = it?.url,
            thumbnail = it?.thumbnail
        )
    },
    provinceCode = this.provinceCode,
    districtCode = this.districtCode
)


/**
 * stationId and hereId fall back to empty strings, while the name and address stay nullable.
 * Missing counts become 0, and missing power lists become an empty list.
 */
fun RemoteChargingStationsStatus.toChargingStationStatus() = ChargingStationStatus(
    stationId = this.stationId ?: "",
    stationName = this.stationName,
    address = this.stationAddress,
    hereId = this.hereId ?: "",
    availableEvse = this.availableEvse ?: 0,
    totalEvse = this.totalEvse ?: 0,
    evsePowers = this.evsePowers?.map { it.toEvsePower() }?: listOf()
)

/**
 * Missing counts and type become -1 rather than 0, so a missing available count differs from a
 * reported zero.
 */
fun RemoteEvsePower.toEvsePower() = EvsePower(
    availableEvse = this.availableEvse ?: -1,
    totalEvse = this.totalEvse ?: -1,
    type = this.type ?: -1
)
