/*
 * Backs the first booking step by building the station list and tracking the province and district
 * filters, the selected station and favorite toggles. fetchChargingStation chains three requests:
 * favorite places, then their station details, then nearby stations. Favorites inside the filter
 * are sorted by distance and placed ahead of the nearby results, which fill the remaining slots
 * out of 30. selectProvince, selectDistrict and resolveSelectedStation update state and then call
 * fetchChargingStation, which reads the selectedStation field to keep that station at the front of
 * the list. Results are published through LiveData, and favorite outcomes through a one-shot
 * event.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.ProgressType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.FavoriteStationPlace
import vn.selnozo.chargingkitapi.usecase.GetChargingStationListInfo
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation
import vn.selnozo.chargingkitapi.usecase.GetFavoriteStationPlaces
import vn.selnozo.chargingkitapi.usecase.GetVehicleLocation
import vn.selnozo.chargingkitapi.usecase.UpdateChargingStationFavorite
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel
import vn.selnozo.charginguikit.ui.utils.DistanceUtil

@HiltViewModel
class BookChargingFirstStepViewModel @Inject constructor(
    private val getVehicleLocation: GetVehicleLocation,
    private val updateFavorite: UpdateChargingStationFavorite,
    private val getFavoriteStations: GetFavoriteStationPlaces,
    private val getChargingStationListInfo: GetChargingStationListInfo,
    private val getChargingStationsByLocation: GetChargingStationsByLocation
) : BaseChargingViewModel() {
    companion object

    /**
     * The mutable holders are private and are exposed through the read-only views below, so only
     * this class writes them.
     */
    private val selectedStationData = MutableLiveData<ChargingStation?>()
    private val provinceData = MutableLiveData<AdminUnit?>()
    private val districtData = MutableLiveData<AdminUnit?>()

    /**
     * Carries the outcome of favorite toggles: true right away, then false when the request fails
     * or the station has no usable id.
     */
    private val messageEventData = LiveEvent<Boolean>()
    val messageEventView: LiveEvent<Boolean> = messageEventData
    val districtView: LiveData<AdminUnit?> = districtData
    val provinceView: LiveData<AdminUnit?> = provinceData
    val selectedStationView: LiveData<ChargingStation?> = selectedStationData

    /**
     * Plain field, not LiveData: fetchChargingStation reads it to decide whether the chosen
     * station must be inserted at the front of the list.
     */
    var selectedStation: ChargingStation? = null

    private val stationsData = MutableLiveData<List<ChargingStation>>()

    fun getStations(): LiveData<List<ChargingStation>> {
        return stationsData
    }

    /**
     * Keeps the favorite stations inside the given province and district, marks them as
     * favorites with their favorite ids, sorts them by distance and adds them to [stationsList].
     */
    private fun filterFavoriteStations(
        stationsListAllOnApp: List<ChargingStation>,
        province: String?,
        district: String?,
        favoriteStationPlaces: List<FavoriteStationPlace>,
        stationsList: MutableList<ChargingStation>
    ): List<ChargingStation> {
        // A null province keeps every station and ignores the district. A province with a null
        // district matches on province only. For example, province "A" with district null keeps
        // all stations in A, whatever their district.
        val stationsInLocation = stationsListAllOnApp.filter { station ->
            when {
                province == null -> true
                district == null -> station.province == province
                else -> station.province == province && station.district == district
            }
        }
        // This mutates the shared station objects in place. favoriteId stays null when no favorite
        // place has a matching selnozoId.
        stationsInLocation.forEach { station ->
            station.isFavorite = true
            val favoriteStationId = favoriteStationPlaces.find {
                it.selnozoId == station.stationId
            }?.id
            station.favoriteId = favoriteStationId
        }
        // Stations with a null distanceInMeter sort first, because sortedBy places nulls before
        // any value.
        val sortedStations = stationsInLocation.sortedBy {
            it.distanceInMeter
        }
        // Appending to the caller's list lets the final doOnSuccess add the nearby stations after
        // the favorites.
        stationsList.addAll(sortedStations)
        return sortedStations
    }

    /**
     * Example: province "A" with district "B" accepts a station in A/B but rejects one in A/C,
     * while province "A" with a null district accepts both.
     */
    private fun matchesProvinceDistrict(
        station: ChargingStation,
        province: String?,
        district: String?
    ): Boolean {
        if (province == null && district == null) return true
        if (station.province == province && district == null) return true
        if (station.province == province && station.district == district) return true
        return false
    }

    /**
     * The defaults read the current filter LiveData at call time, so a caller that passes only one
     * key gets the other from stored state.
     */
    fun fetchChargingStation(
        province: String? = provinceData.value?.key,
        district: String? = districtData.value?.key,
        loading: ProgressType = ProgressType.ProgressDialog
    ) {
        // The vehicle location is read once, and the same point serves as the search center and as
        // the origin for fallback distances.
        val center = with(DistanceUtil) { getVehicleLocation(UseCase.None()).toNonNullPair() }
        val stations = ArrayList<ChargingStation>()
        // Both lists are filled across the stages of the chain: favorite places in the first
        // stage, filtered favorites in the second and nearby stations in the last.
        val favoritePlaces = ArrayList<FavoriteStationPlace>()
        val single = getFavoriteStations(UseCase.None()).flatMap {
            favoritePlaces.addAll(it)
            // Every favorite place must carry a selnozoId; a null one throws and fails the whole
            // fetch.
            val selnozoIds = it.map { p -> p.selnozoId!! }
            // With no favorites, an empty detail list stands in so the chain still goes on to the
            // nearby search.
            if (selnozoIds.isEmpty()) {
                Single.just(emptyList<ChargingStation>())
            } else {
                getChargingStationListInfo(selnozoIds)
            }
        }.flatMap { stationsDetail ->
            val favorites = filterFavoriteStations(stationsDetail, province, district, favoritePlaces, stations)
            // The slots left out of 30 go to nearby stations. For example, 4 favorites in the area
            // means 26 are requested.
            val limit = 30 - favorites.size
            getChargingStationsByLocation(
                GetChargingStationsByLocation.Params(
                    size = limit,
                    location = center,
                    province = province,
                    district = district
                )
            )
        }.doOnSuccess {
            stations.addAll(it)
            stations.forEach { station ->
                if (station.distanceInMeter == null) {
                    // Only missing distances are filled in. If distanceMeters returns null, the
                    // value stays null.
                    station.distanceInMeter = DistanceUtil.distanceMeters(center, station.location)?.toDouble()
                }
            }
            // The chosen station goes first only when it is absent from the results and passes the
            // current province and district filter. With no selection, nothing is added.
            if (stations.isEmpty() || stations.none { it.stationId == selectedStation?.stationId }) {
                selectedStation?.let { station ->
                    if (matchesProvinceDistrict(station, province, district)) {
                        stations.add(0, station)
                    }
                }
            }
            // postValue allows publishing from whatever thread the Single completes on.
            stationsData.postValue(stations)
        }
        trackSingle(single, loading)
    }

    fun postSelectedStation(station: ChargingStation?) {
        // Only the observable value changes here. The selectedStation field that the fetch uses is
        // set through resolveSelectedStation.
        selectedStationData.postValue(station)
    }

    fun selectDistrict(district: AdminUnit?) {
        districtData.value = district
        // The province is left unchanged, so the fetch picks up the stored province key through
        // the default argument.
        fetchChargingStation(district = district?.key)
    }

    fun selectProvince(province: AdminUnit?) {
        provinceData.value = province
        // The district is cleared before fetching, so the default district argument reads null and
        // the old district does not filter the new province.
        districtData.value = null
        fetchChargingStation(province = province?.key)
    }

    fun setFavorite(station: ChargingStation, favorite: Boolean) {
        // This is an optimistic update. The flag and a success event are set before the request;
        // on error a false event is posted and the flag is restored.
        station.isFavorite = favorite
        messageEventData.postValue(true)
        // A request needs a hereId or a stationId. Without either, only the false event is posted
        // and the flag set above is kept.
        if (station.hereId.isNullOrEmpty().not() || station.stationId.isNullOrEmpty().not()) {
            val single = updateFavorite(
                UpdateChargingStationFavorite.Params(
                    isFavorite = favorite,
                    station = station
                )
            ).doOnSuccess { id ->
                station.favoriteId = id
            }.doOnError {
                messageEventData.postValue(false)
                station.isFavorite = !favorite
            }
            trackSingle(single, ProgressType.NoProgress)
        } else {
            messageEventData.postValue(false)
        }
    }

    fun resolveSelectedStation(station: ChargingStation) {
        // A dummy station is replaced by the details loaded for its stationId, and a failed load
        // clears the selection. Either way the list is fetched again. A dummy station with a null
        // id triggers nothing.
        if (station.isDummyStation) {
            station.stationId?.let{
                val single = getChargingStationListInfo(listOf(it))
                    .doOnSuccess {
                        selectedStation = it.firstOrNull()
                        fetchChargingStation()
                    }
                    .doOnError {
                        selectedStation = null
                        fetchChargingStation()
                    }
                trackSingle(single)
            }
        } else {
            selectedStation = station
            fetchChargingStation()
        }
    }
}
