/*
 * Holds one point on the map, whether it comes from a HERE search Place, a W3wPlace or
 * W3wSuggestion, a service place or center, or one of the two charging-station models, and gives
 * list and map code one shape to work with. The companion's factory methods copy the source's
 * fields and choose a category and icon resources through WrapPlaceCategory. Charging-station data
 * can also be attached later through matchStation or the update methods, which overwrite the
 * title, address or icons. Station and favorite objects are declared outside the constructor, so
 * they are neither parceled nor part of equality. equals and hashCode cover every constructor
 * property, and DiffUtil relies on them to compare item contents.
 */
package com.selnozo.companion.map.model

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.here.sdk.core.GeoCoordinates
import com.here.sdk.search.Place
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import com.selnozo.companion.map.R
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter

import java.util.UUID

import kotlinx.parcelize.Parcelize

import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.DepotStatus

/**
 * Only latitude and longitude are required. Every other property defaults to null, except
 * timeZone, which has a fixed default string, and the enrichment flag, which defaults to false.
 */
@Parcelize
data class MapLocation(
    var id: String? = null,
    var title: String? = null,
    var address: String? = null,
    var street: String? = null,
    var city: String? = null,
    var state: String? = null,
    var country: String? = null,
    var zipCode: String? = null,
    var timeZone: String? = "America/New_York",
    var isCheckEnrichedDataAddressInfo: Boolean = false,
    var latitude: Double,
    var longitude: Double,
    var bearingInDegrees: Double? = null,
    var iconMapResId: Int? = null,
    var iconListResId: Int? = null,
    var phoneNumbers: List<String>? = null,
    var lengthInMeters: Double? = null,
    var category: MapLocationCategory? = null,
    var geometryFile: String? = null,
    var textureFile: String? = null,
    var selnozoId: String? = null,
    var words: String? = null,
    var addressText: String? = null,
) : Parcelable {

    /**
     * Declared in the body, so Parcelize does not write it into the parcel and equals ignores it.
     * isFavorite is true exactly when this is non-null.
     */
    var favoritePlace: FavoritePlace? = null

    // SelnoZo Charging Stations
    var chargingStation: ChargingStation? = null
    /**
     * Can only be set from inside the class, through updateFromGlChargingStation or
     * fromGlChargingStation. When it is non-null, it takes priority over chargingStation in
     * isAvailable.
     */
    var glChargingStation: GLChargingStation? = null
        private set

    /**
     * True only when title, address and lengthInMeters are all non-null. Empty strings still count
     * as present here.
     */
    fun hasCoreFields(): Boolean = title != null && address != null && lengthInMeters != null

    /**
     * The strict check applies only when isCheckEnrichedDataAddressInfo is set. Then the core
     * fields must exist and street, city, state, country and zipCode must each be non-empty. With
     * the flag false it returns true, even for a location with no address at all.
     */
    fun hasCompleteAddress(): Boolean = if (isCheckEnrichedDataAddressInfo) {
        hasCoreFields()
                && !street.isNullOrEmpty()
                && !city.isNullOrEmpty()
                && !state.isNullOrEmpty()
                && !country.isNullOrEmpty()
                && !zipCode.isNullOrEmpty()
    } else true

    /**
     * Charging status of an EV station with its label and colour, as the list and the detail
     * sheets show it.
     */
    enum class EvStationStatus(val textResId: Int, val textColor: Int) {
        AVAILABLE(R.string.CA40101_available, R.color.color_CA50302_green),
        ALL_BUSY(R.string.CA50304_busy, R.color.color_CA50302_orange),
        MAINTAINING(R.string.CA50302_maintaining, R.color.color_CA50302_semantic),
        OUT_OF_SERVICE(R.string.CA50302_out_of_servcie, R.color.color_CA50302_semantic),
        PLANNED(R.string.CA50302_planned, R.color.color_CA50302_planned);

        companion object {
            fun fromDepotStatus(depotStatus: DepotStatus?): EvStationStatus = when (depotStatus) {
                DepotStatus.Available -> AVAILABLE
                DepotStatus.AllBusy -> ALL_BUSY
                DepotStatus.OutOfService -> OUT_OF_SERVICE
                DepotStatus.Planned -> PLANNED
                DepotStatus.Maintaining, null -> MAINTAINING
            }
        }
    }

    // A status set by setStatus wins over the attached station's; null when neither is known.
    private var evStatus: EvStationStatus? = null

    fun setStatus(status: EvStationStatus) {
        evStatus = status
    }

    fun evStationStatus(): EvStationStatus? =
        evStatus ?: chargingStation?.let { EvStationStatus.fromDepotStatus(it.depotStatus) }

    val isFavorite: Boolean
        get() = favoritePlace != null

    val isAvailable: Boolean
        get() = when {
            // A location with glChargingStation set is judged only by that object's isAvailable,
            // even if chargingStation is also set. With neither attached, the location counts as
            // unavailable.
            glChargingStation != null -> glChargingStation?.isAvailable == true
            chargingStation != null -> chargingStation?.depotStatus == DepotStatus.Available

            else -> false
        }

    /**
     * Turns the location into a charging station. The map pin follows availability, while the list
     * icon comes from the fixed EV category. Title and address stay as they were.
     */
    fun updateFromGlChargingStation(source: GLChargingStation) {
        iconMapResId = if (source.isAvailable) {
            R.drawable.ic_pin_map_available
        } else R.drawable.ic_pin_map_busy

        category = MapLocationCategory.EV_CHARGING_STATION
        iconListResId = category?.let { WrapPlaceCategory.getItemIcon(it) }

        glChargingStation = source
    }

    /**
     * Copies the name, address and both icon ids from the station, replacing whatever the location
     * held, and keeps the station for isAvailable. Category and coordinates are not touched.
     */
    fun updateFromChargingStation(source: ChargingStation) {
        title = source.name
        address = source.address
        iconMapResId = source.iconMapResId
        iconListResId = source.iconListResId

        chargingStation = source
    }

    /**
     * Takes the first station whose stationId equals selnozoId. A null list, or a list with no
     * match, leaves the location unchanged and raises nothing.
     */
    fun matchStation(listStation: List<ChargingStation>?) {
        val chargingStationMatches = listStation?.find { station ->
            station.stationId == selnozoId
        }

        if (chargingStationMatches != null) {
            updateFromChargingStation(
                source = chargingStationMatches
            )
        }
    }

    /**
     * Latitude then longitude, joined by a comma with no space; for example, 10.5 and 106.7 give
     * "10.5,106.7".
     */
    val coordinatesText: String
        get() = "$latitude,$longitude"

    fun toGeoCoordinates(): GeoCoordinates = GeoCoordinates(latitude, longitude)

    val coordinates: GeoCoordinates
        get() = toGeoCoordinates()

    override fun toString(): String =
        "\nid: $id\nlocation: $latitude,$longitude\ntitle: $title\naddress: $address\ncategory: $category"

    /**
     * Compares every constructor property and nothing declared in the body, so two locations that
     * differ only in favoritePlace or an attached station are equal. Doubles are compared with
     * compareTo, which matches boxed Double equality and keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapLocation) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (address != other.address) return false
        if (street != other.street) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (country != other.country) return false
        if (zipCode != other.zipCode) return false
        if (timeZone != other.timeZone) return false
        if (isCheckEnrichedDataAddressInfo != other.isCheckEnrichedDataAddressInfo) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (bearingInDegrees != other.bearingInDegrees) return false
        if (iconMapResId != other.iconMapResId) return false
        if (iconListResId != other.iconListResId) return false
        if (phoneNumbers != other.phoneNumbers) return false
        if (lengthInMeters != other.lengthInMeters) return false
        if (category != other.category) return false
        if (geometryFile != other.geometryFile) return false
        if (textureFile != other.textureFile) return false
        if (selnozoId != other.selnozoId) return false
        if (words != other.words) return false
        if (addressText != other.addressText) return false

        return true
    }

    /**
     * Folds the same properties in the same order as equals, using the usual 31 multiplier with
     * nulls counting as 0. Because every one of them is a var, the hash changes whenever any of
     * them is reassigned.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + isCheckEnrichedDataAddressInfo.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (bearingInDegrees?.hashCode() ?: 0)
        result = 31 * result + (iconMapResId?.hashCode() ?: 0)
        result = 31 * result + (iconListResId?.hashCode() ?: 0)
        result = 31 * result + (phoneNumbers?.hashCode() ?: 0)
        result = 31 * result + (lengthInMeters?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (geometryFile?.hashCode() ?: 0)
        result = 31 * result + (textureFile?.hashCode() ?: 0)
        result = 31 * result + (selnozoId?.hashCode() ?: 0)
        result = 31 * result + (words?.hashCode() ?: 0)
        result = 31 * result + (addressText?.hashCode() ?: 0)
        return result
    }

    companion object {
        fun diffCallback(): DiffUtil.ItemCallback<MapLocation> = diffCallback

        private val diffCallback = object : DiffUtil.ItemCallback<MapLocation>() {
            // Items with an id are matched by id, so a changed title, address or icon is an
            // update of the same item. Items without an id fall back to full equals.
            override fun areItemsTheSame(oldItem: MapLocation, newItem: MapLocation): Boolean {
                if (oldItem.id == null || newItem.id == null) return oldItem == newItem
                return oldItem.id == newItem.id
            }

            // DiffUtil asks this only after areItemsTheSame has returned true. It compares every
            // constructor property through equals.
            override fun areContentsTheSame(oldItem: MapLocation, newItem: MapLocation): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * For each contact, mobile numbers come before landline numbers. The order follows the
         * place's contacts, duplicates are kept, and a place without contacts gives an empty list.
         */
        private fun extractPhoneNumbers(place: Place): List<String> {
            val phoneNumbers = mutableListOf<String>()

            place.details.contacts.forEach { contact ->
                // Phone
                phoneNumbers += contact.mobilePhones.map {
                    it.phoneNumber
                }
                phoneNumbers += contact.landlinePhones.map {
                    it.phoneNumber
                }
            }

            return phoneNumbers
        }

        /**
         * Only the coordinates are set, so id, title and address stay null and hasCoreFields is
         * false.
         */
        fun fromCoordinates(
            latitude: Double,
            longitude: Double
        ): MapLocation {
            return MapLocation(
                latitude = latitude,
                longitude = longitude
            )
        }

        fun fromGeoCoordinates(coordinates: GeoCoordinates): MapLocation {
            return MapLocation(
                latitude = coordinates.latitude,
                longitude = coordinates.longitude
            )
        }

        /** A charging stop of a calculated route, at its map-matched coordinates, with the EV station map icon. */
        fun createMapLocation(station: com.here.sdk.routing.ChargingStation, coordinates: GeoCoordinates): MapLocation {
            val category = MapLocationCategory.EV_CHARGING_STATION
            return MapLocation(
                id = station.id,
                title = station.name,
                latitude = coordinates.latitude,
                longitude = coordinates.longitude,
                iconMapResId = WrapPlaceCategory.getMapIcon(category),
                category = category
            )
        }

        /**
         * An explicit category wins; otherwise the category is derived from the place.
         * place.geoCoordinates must be non-null, because the reads below use !! and would throw
         * otherwise.
         */
        fun fromPlace(
            place: Place,
            category: MapLocationCategory? = null
        ): MapLocation {
            val mapLocationCategory = category ?: WrapPlaceCategory.getCategoryForPlace(place)

            // address removes every occurrence of the title followed by a comma and a space. For
            // example, title "Cafe" with addressText "Cafe, 1 Main St, Town" gives "1 Main St,
            // Town", while addressText keeps the full text. selnozoId is the id of the first
            // reference whose supplier equals the fixed supplier string, or null if there is none.
            return MapLocation(
                id = place.id,
                title = place.title,
                address = place.address.addressText.replace(
                    place.title + ", ",
                    ""
                ),
                street = place.address.street,
                city = place.address.city,
                state = place.address.state,
                country = place.address.country,
                zipCode = place.address.postalCode,
                latitude = place.geoCoordinates!!.latitude,
                longitude = place.geoCoordinates!!.longitude,
                iconMapResId = WrapPlaceCategory.getMapIconForPlace(place),
                iconListResId = WrapPlaceCategory.getIconForPlace(place),
                phoneNumbers = extractPhoneNumbers(place),
                category = mapLocationCategory,
                selnozoId = place.details.references.find { reference ->
                    reference.supplier == "selnozo"
                }?.id,
                addressText = place.address.addressText
            )
        }

        /**
         * The id is built from the coordinates, so the same W3wPlace always maps to the same id;
         * for example, latitude 10.5 and longitude 20.25 give "///-10.5|20.25|". The title is the
         * words with a "///" prefix.
         */
        fun fromW3wPlace(w3wPlace: W3wPlace): MapLocation {
            return MapLocation(
                id = "///-${w3wPlace.lat}|${w3wPlace.lng}|",
                title = "///${w3wPlace.words}",
                address = w3wPlace.nearestPlace,
                latitude = w3wPlace.lat,
                longitude = w3wPlace.lng,
                words = w3wPlace.words
            )
        }

        /**
         * A suggestion carries no coordinates here, so latitude and longitude are set to 0.0 and
         * the id is a random UUID. As a result, two locations built from the same suggestion are
         * never equal.
         */
        fun fromW3wSuggestion(w3wSuggestion: W3wSuggestion): MapLocation {
            return MapLocation(
                id = UUID.randomUUID().toString(),
                title = "///${w3wSuggestion.words}",
                address = w3wSuggestion.nearestPlace,
                latitude = 0.0,
                longitude = 0.0,
                words = w3wSuggestion.words
            )
        }

        /**
         * No id or icon resources are set. Only the name, address, coordinates, category and
         * selnozoId are copied.
         */
        fun fromServicePlace(
            place: SelnoZoServicePlace
        ): MapLocation {
            return MapLocation(
                title = place.title,
                address = place.address,
                latitude = place.latitude,
                longitude = place.longitude,
                category = place.category,
                selnozoId = place.selnoZoId
            )
        }

        /**
         * The category and both icons are fixed to SERVICE_CENTRE. phoneNumbers holds the single
         * number when there is one and is otherwise empty, never null. ServiceCenter.fromDto fills
         * email with the business-unit id, phone with the short name, serviceCode with the address
         * and bookingUrl with the hotline, so those are read here.
         */
        fun fromServiceCenter(serviceCenter: ServiceCenter): MapLocation {
            return MapLocation(
                id = serviceCenter.id.toString(),
                selnozoId = serviceCenter.email,
                title = serviceCenter.phone,
                address = serviceCenter.serviceCode,
                latitude = serviceCenter.latitude,
                longitude = serviceCenter.longitude,
                iconMapResId = WrapPlaceCategory.getMapIcon(MapLocationCategory.SERVICE_CENTRE),
                iconListResId = WrapPlaceCategory.getItemIcon(
                    MapLocationCategory.SERVICE_CENTRE
                ),
                category = MapLocationCategory.SERVICE_CENTRE,
                phoneNumbers = if (serviceCenter.bookingUrl != null) {
                    listOf(serviceCenter.bookingUrl!!)
                } else emptyList()
            )
        }

        /**
         * The station id serves as both id and selnozoId, and the title falls back to the address
         * when the name is null. Missing coordinates become 0.0.
         */
        fun fromGlChargingStation(
            station: GLChargingStation
        ): MapLocation {
            val category = MapLocationCategory.EV_CHARGING_STATION
            val iconRes = WrapPlaceCategory.getMapIcon(category)

            // An available station gets the category's map icon; an unavailable one gets the busy
            // pin.
            val iconResId = if (station.isAvailable) {
                iconRes
            } else R.drawable.ic_pin_map_busy

            val location = MapLocation(
                id = station.locationId,
                title = station.stationName ?: station.address,
                address = station.address,
                latitude = (station.latitude ?: 0.0),
                longitude = (station.longitude ?: 0.0),
                iconMapResId = iconResId,
                iconListResId = WrapPlaceCategory.getItemIcon(category),
                category = category,
                selnozoId = station.locationId
            )
            // Set after construction because the property sits outside the constructor and has a
            // private setter, which the companion is still allowed to use.
            location.glChargingStation = station

            return location
        }

        /**
         * The id falls back to stationId when the station has no id, and each missing coordinate
         * becomes 0.0.
         */
        fun fromChargingStation(
            station: ChargingStation
        ): MapLocation {
            val category = MapLocationCategory.EV_CHARGING_STATION
            val iconRes = WrapPlaceCategory.getMapIcon(category)

            val location = MapLocation(
                id = station.id ?: station.stationId,
                title = station.name,
                address = station.address,
                latitude = station.coordinates?.first ?: 0.0,
                longitude = station.coordinates?.second ?: 0.0,
                iconMapResId = iconRes,
                iconListResId = WrapPlaceCategory.getItemIcon(category),
                category = category,
                selnozoId = station.stationId
            )

            // Overwrites the title, the address and the icons just taken from the category with
            // the station's own values, and attaches the station so that isAvailable can use it.
            location.updateFromChargingStation(station)

            return location
        }
    }
}
