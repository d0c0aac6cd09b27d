/*
 * Turns map search actions into either a single place detail or a list of places, and tells the UI
 * which one to show. Callers post actions with sendAction; init collects them in order and
 * dispatchAction routes each to a handler. Some handlers post a follow-up action instead of
 * searching themselves: a charging-station category becomes SearchChargingStation, and ViewList
 * can become SearchByCategory. Search work ends in showPlaceResultOf or showListPlaceResults,
 * which write uiStateFlow and emit a command on commandFlow. Handlers share lastSearchPayload,
 * isNearestSearch and the coordinates provider, so results depend on which actions ran before.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel

import androidx.lifecycle.viewModelScope
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.search.SearchError
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.onEachItem
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.globalkit.data.EVStationClient
import com.selnozo.companion.map.extensions.rxSearchCategory
import com.selnozo.companion.map.extensions.rxSearchPlaceById
import com.selnozo.companion.map.extensions.rxTextSearch
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.model.SelnoZoServicePlace
import com.selnozo.companion.map.wrapper.searching.SearchResult
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import vn.selnozo.chargingkitapi.usecase.GetChargingStationListInfo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class MapSearchViewModel @Inject constructor(
    private val hereManager: HEREManager,
    private val getChargingStationListInfo: GetChargingStationListInfo,
    private val favoritePlaceManager: IFavoritePlaceManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val searchChargingStationManager: SearchChargingStationManager,
    private val buildConfigMgr: BuildConfigManager,
    private val evStationClient: EVStationClient
) : BaseViewModel() {

    /**
     * Holds the latest list and place detail. handlePlaceMarkerTapped and handleViewList read it
     * back, so they only see results that were written here earlier.
     */
    private val uiStateFlow = MutableStateFlow(MapSearchState.emptyState)
    /**
     * There is no replay, so an action emitted while nothing collects is dropped. init starts
     * collecting as soon as the view model is built, so sendAction calls after construction are
     * received.
     */
    private val actionFlow = MutableSharedFlow<MapSearchAction>(
        extraBufferCapacity = 1
    )
    /**
     * There is no replay, so a command emitted before the UI collects getCommandFlow is not
     * delivered later.
     */
    private val commandFlow = MutableSharedFlow<MapSearchCommand>(
        extraBufferCapacity = 1
    )

    /**
     * Set by each charging-station search. handleSearchThisArea copies its filter options, so an
     * area search keeps the filters of the previous charging search.
     */
    private var lastSearchPayload: SearchChargingStationPayload? = null
    /**
     * Set to true by a nearest-station search or by a selection marked fromCharging, and reset by
     * marker taps and location results. handleViewList reads it to decide between reusing the
     * stored list and searching again.
     */
    private var isNearestSearch: Boolean = false
    /**
     * Until setCoordinatesProvider is called, this returns null. Then every distance stays null
     * and the detail data gets null vehicle coordinates.
     */
    private var coordinatesProvider: (() -> GeoCoordinates?)? = null

    init {
        // Actions are handled one at a time in arrival order. Each handler only starts
        // asynchronous work and returns, so a slow search does not hold back the next action.
        actionFlow
            .map { dispatchAction(it) }
            .launchIn(viewModelScope)
    }

    private fun dispatchAction(action: MapSearchAction) {
        when (action) {
            is MapSearchAction.SearchByCategory -> handleSearchByCategory(action)
            is MapSearchAction.SearchLocationResult -> handleSearchLocationResult(action)
            is MapSearchAction.PlaceMarkerTapped -> handlePlaceMarkerTapped(action)
            is MapSearchAction.SearchThisArea -> handleSearchThisArea(action)
            is MapSearchAction.ViewList -> handleViewList(action)
            is MapSearchAction.SearchChargingStation -> doSearchChargingStation(action.payload)
            is MapSearchAction.SearchNearestChargingStation -> handleSearchNearestChargingStation(action)
            is MapSearchAction.SelectMapLocation -> handleSelectMapLocation(action)
        }
    }

    /**
     * Example: a category that searchChargingStationManager recognizes becomes a payload with the
     * configured search distance. It is then sent as a new action so that doSearchChargingStation
     * records it in lastSearchPayload. Every other category uses the HERE category search and is
     * shown as a list that is not filtered.
     */
    private fun handleSearchByCategory(action: MapSearchAction.SearchByCategory) {
        val (textSearch, category, searchAt) = action
        val isEvChargingStation = searchChargingStationManager.isChargingStationCategory(category)
        if (isEvChargingStation) {
            val payload = SearchChargingStationPayload.createBasic(
                textSearch, category, searchAt.coordinates, buildConfigMgr.getSearchConfig().distance
            )
            sendAction(MapSearchAction.SearchChargingStation(payload))
            return
        }
        val searchEngine = hereManager.createSearchEngine()
        val single = searchEngine.rxSearchCategory(
            target = searchAt.coordinates,
            category = category
        ).doOnSuccess { listPlace ->
            showListPlaceResults(
                textSearch = textSearch,
                data = listPlace,
                category = category,
                isFilterApplied = false,
                isSearchThisArea = false
            )
        }.doOnError { Timber.d("=====> doSearchByCategory is Error: ${it.message}") }
        // Building the Single starts no search by itself. The success and error callbacks above
        // fire only once trackSingle subscribes to it.
        trackSingle(single)
    }

    private fun handleSearchLocationResult(action: MapSearchAction.SearchLocationResult) {
        val payload = action.data
        val searchAt = action.searchAt
        // This is cleared so that a later ViewList shows the stored list instead of searching
        // again.
        isNearestSearch = false
        val hereId = payload.selectHereId
        // The checks run in this order: a "here:" id (any case), then a single place, then a
        // SelnoZo place, then text. Only the first match runs, and if none matches nothing is
        // shown.
        if (hereId != null && hereId.startsWith("here:", ignoreCase = true)) {
            doSearchByHereId(hereId, searchAt)
            return
        }
        // handle search place by mapLocation
        payload.singlePlace?.let { mapLocation ->
            val searchResult = SearchResult(places = listOf(mapLocation))
            showPlaceResultOf(searchResult)
            return
        }
        // handle search place by SelnoZoPlace
        payload.selnoZoPlace?.let { place ->
            doSearchBySelnoZoId(place)
            return
        }
        // handle search place by text
        payload.searchQuery?.let { text ->
            doSearchByText(text, searchAt)
            return
        }
    }

    /**
     * The place is found by id in the stored list. If there is no list or no id matches,
     * showPlaceResultOf receives no places and emits ShowSearchError. If several places share the
     * id, only the first is shown.
     */
    private fun handlePlaceMarkerTapped(action: MapSearchAction.PlaceMarkerTapped) {
        isNearestSearch = false
        val state = uiStateFlow.value
        val bsListPlaceDetailData = state.listPlaceDetail
        val selectedMapLocations = bsListPlaceDetailData?.listPlace
            ?.filter { it.id == action.placeId }
        val searchResult = SearchResult(places = selectedMapLocations)
        showPlaceResultOf(searchResult)
    }

    private fun handleSearchThisArea(action: MapSearchAction.SearchThisArea) {
        val textSearch = action.textSearch
        val category = action.category
        val searchAt = action.searchAt
        val boundingBox = action.boundingBox
        // Province and district are cleared, and the other regional options and the global options
        // from the last search are kept.
        val options = lastSearchPayload?.vnOptions?.copy(province = null, district = null)
        val distance = buildConfigMgr.getSearchConfig().distance
        // A null bounding box ends the handler here, so no search is sent.
        val payload = SearchChargingStationPayload.createInArea(
            textSearch = textSearch,
            category = category,
            searchAt = searchAt,
            distance = distance,
            boundingBox = boundingBox ?: return,
            vnOptions = options,
            globalOptions = lastSearchPayload?.globalOptions
        )
        sendAction(MapSearchAction.SearchChargingStation(payload))
    }

    /**
     * The fromCharging flag decides whether a later ViewList may search again for this place's
     * category.
     */
    private fun handleSelectMapLocation(action: MapSearchAction.SelectMapLocation) {
        isNearestSearch = action.fromCharging
        val selectedMapLocation = listOf(action.location)
        val searchResult = SearchResult(places = selectedMapLocation)
        showPlaceResultOf(searchResult)
    }

    /**
     * Each emitted pair contributes only the first location of its list, and emissions with an
     * empty list are skipped. Every remaining emission opens a detail. This path does not update
     * lastSearchPayload.
     */
    private fun handleSearchNearestChargingStation(action: MapSearchAction.SearchNearestChargingStation) {
        isNearestSearch = true
        searchChargingStationManager.searchChargingStations(action.payload)
            .mapNotNull { (it as Pair<*, List<MapLocation>>).second.firstOrNull() }
            .onEachItem { selectedLocation ->
                val selectedMapLocation = listOf(selectedLocation)
                val searchResult = SearchResult(places = selectedMapLocation)
                showPlaceResultOf(searchResult)
            }
            .transformLoading(progress = ProgressType.ProgressDialog)
            .launchIn(viewModelScope)
    }

    private fun doSearchChargingStation(payload: SearchChargingStationPayload) {
        // The payload is stored before the search runs, so a SearchThisArea sent meanwhile already
        // reuses these options.
        lastSearchPayload = payload
        searchChargingStationManager.searchChargingStations(payload)
            .transformLoading(ProgressType.ProgressDialog, Pair(false, emptyList<MapLocation>()))
            .map { it as Pair<Boolean, List<MapLocation>> }
            .onEach { (isFilterApplied, data) ->
                if (data.isNotEmpty() || payload.category != MapLocationCategory.EV_CHARGING_STATION) {
                    showListPlaceResults(
                        textSearch = payload.textSearch,
                        data = SearchResult(places = data),
                        category = payload.category,
                        isFilterApplied = isFilterApplied,
                        isSearchThisArea = payload.isSearchThisArea
                    )
                } else {
                    commandFlow.emit(MapSearchCommand.ShowSearchError(SearchResult(searchError = SearchError.NO_RESULTS_FOUND)))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Text results are enriched with charging-station data before they are shown. The list has no
     * category, which handleViewList treats as differing from any selected place category.
     */
    private fun doSearchByText(
        text: String,
        searchAt: MapLocation
    ) {
        val searchEngine = hereManager.createSearchEngine()
        val single = searchEngine.rxTextSearch(
            target = searchAt.coordinates,
            query = text
        ).flatMap { enrichWithChargingStations(it) }
            .doOnSuccess { mapSearchResult ->
                showListPlaceResults(
                    textSearch = text,
                    data = mapSearchResult,
                    category = null,
                    isFilterApplied = false,
                    isSearchThisArea = false
                )
            }.doOnError { Timber.d("=====> doTextSearch is Error: ${it.message}") }
        trackSingle(single)
    }

    /**
     * The id lookup is enriched like a text search, and only the first place of its result is
     * shown as a detail.
     */
    private fun doSearchByHereId(
        hereId: String,
        searchAt: MapLocation
    ) {
        val searchEngine = hereManager.createSearchEngine()
        val single = searchEngine.rxSearchPlaceById(
            target = searchAt.coordinates,
            hereId = hereId
        ).flatMap { enrichWithChargingStations(it) }.doOnSuccess { mapSearchResult ->
            showPlaceResultOf(mapSearchResult)
        }.doOnError { Timber.d(it) }
        trackSingle(single)
    }

    private fun doSearchBySelnoZoId(input: SelnoZoServicePlace) {
        val location = MapLocation.fromServicePlace(input)
        // Both charging-station categories are shown straight from the SelnoZo data. Other places
        // are looked up by category with a limit of one, and the result arrives at least 1000 ms
        // later.
        if (location.category != MapLocationCategory.GL_EV_CHARGING_STATION &&
            location.category != MapLocationCategory.EV_CHARGING_STATION) {
            val searchEngine = hereManager.createSearchEngine()
            val singleSearchByIds = searchEngine.rxSearchCategory(
                target = location.coordinates,
                category = location.category,
                limit = 1,
                selnoZoId = input.selnoZoId
            ).delay(1000, TimeUnit.MILLISECONDS)
                .doOnSuccess { mapSearchResult ->
                    showPlaceResultOf(mapSearchResult)
                }.doOnError { Timber.d(it) }
            trackSingle(singleSearchByIds)
            return
        } else {
            val searchResult = SearchResult(places = listOf(location))
            showPlaceResultOf(searchResult)
            return
        }
    }

    /**
     * If the result has no places, it is returned unchanged. The build checks run in order, so the
     * SelnoZo path wins if both checks are true. On the HERE path the lookups run when the Single
     * is subscribed and block that thread. Any other build returns the data as it is.
     */
    private fun enrichWithChargingStations(data: SearchResult): Single<SearchResult> {
        val listPlace = data.places ?: return Single.just(data)
        return when {
            buildConfigMgr.isSelnoZoBuild() -> fetchStationStatus(listPlace, data)

            buildConfigMgr.isHereBuild() -> {
                Single.create<SearchResult> { emitter ->
                    enrichStations(listPlace)
                    // enrichStations changes the MapLocation objects in place, so the same list is
                    // emitted, now carrying the station data.
                    emitter.onSuccess(data.copy(places = listPlace))
                }
            }

            else -> Single.just(data)
        }
    }

    /**
     * runBlocking holds the calling thread until every lookup has finished, and the lookups run
     * one after another. Only EV_CHARGING_STATION places with an id are looked up. A null answer
     * leaves that place as it was.
     */
    private fun enrichStations(places: List<MapLocation>) = runBlocking {
        val startTime = System.currentTimeMillis()
        places.forEach { place ->
            val evStationId = place.id
            if (evStationId != null && place.category == MapLocationCategory.EV_CHARGING_STATION) {
                evStationClient.getStationByHereId(evStationId)?.let {
                    place.updateFromGlChargingStation(it)
                }
            }
        }
        val exeTime = System.currentTimeMillis() - startTime
        Timber.i(("withHEREEV -> time = $exeTime, thread = ${Thread.currentThread().name}"))
    }

    private fun fetchStationStatus(
        places: List<MapLocation>,
        data: SearchResult
    ): Single<SearchResult> {
        // Only EV charging stations with a SelnoZo id are queried. With none, the data is returned
        // as is and no request is made.
        val evIds = places
            .filter { it.category == MapLocationCategory.EV_CHARGING_STATION }
            .mapNotNull { it.selnozoId }
        if (evIds.isEmpty()) return Single.just(data)
        // On success, every place in the list is matched against the returned stations. On
        // failure, the error is absorbed: each place is marked MAINTAINING and the Single still
        // succeeds, so the results are shown anyway.
        return getChargingStationListInfo(evIds)
            .map { stations ->
                places.forEach { place -> place.matchStation(stations) }
                data.copy(places = places)
            }.onErrorReturn { _ ->
                places.forEach { place ->
                    place.setStatus(MapLocation.EvStationStatus.MAINTAINING)
                }
                data.copy(places = places)
            }
    }

    /**
     * Only the first place is used. A null or empty list emits ShowSearchError carrying the whole
     * result, so a search error set inside it reaches the UI.
     */
    private fun showPlaceResultOf(data: SearchResult) =
        viewModelScope.launch {
            val selectedMapLocation =
                data.places?.firstOrNull() ?: run {
                    commandFlow.emit(MapSearchCommand.ShowSearchError(data))
                    return@launch
                }
            // An existing distance is kept. For example, a place tapped from a list keeps the
            // distance computed there, and only places without one are measured from the current
            // coordinates.
            if (selectedMapLocation.lengthInMeters == null) {
                val mySourceLocation = currentCoordinates()
                val distance = mySourceLocation?.distanceTo(selectedMapLocation.coordinates)
                selectedMapLocation.lengthInMeters = distance
            }
            val mySourceLocation = currentCoordinates()
            val placeWithFavorite = updateFavoriteStatus(selectedMapLocation)
            val soc = readBatterySoc()
            val bsPlaceDetailData = BSPlaceDetailData.createForArrival(
                vehicleGeoCoordinates = mySourceLocation,
                arri = placeWithFavorite,
                curLevel = soc?.toDouble(),
            )
            Timber.d("#Update MapState -> bsPlaceDetailData = category = ${selectedMapLocation.category}")
            // Only placeDetail is replaced and listPlaceDetail is kept, so ViewList can return to
            // the previous list.
            uiStateFlow.value =
                uiStateFlow.value.copy(placeDetail = bsPlaceDetailData)
            commandFlow.emit(MapSearchCommand.ShowPlaceDetailState(bsPlaceDetailData))
        }

    /**
     * A stored list is shown again in three cases: the selected place has no category, its
     * category equals the list's category, or isNearestSearch is false. Otherwise a new search
     * runs by the selected place's category with empty text. Example: after a nearest-station
     * search picks an EV station while a restaurant list is stored, this searches the EV category
     * again, which takes the charging-station path.
     */
    private fun handleViewList(action: MapSearchAction.ViewList) {
        val currentState = uiStateFlow.value
        val searchAt = action.searchAt
        val selectedMapLocation = currentState.placeDetail?.selectedPlace
        val oldListPlaceDetailData = currentState.listPlaceDetail
        if (oldListPlaceDetailData?.listPlace != null) {
            val command = MapSearchCommand.ShowListPlaceState(
                oldListPlaceDetailData.copy(isSearchThisArea = false, isViewList = true)
            )
            if (selectedMapLocation?.category == null) {
                viewModelScope.launch { commandFlow.emit(command) }
                return
            }
            if (oldListPlaceDetailData.category == selectedMapLocation.category) {
                viewModelScope.launch { commandFlow.emit(command) }
                return
            }
            if (isNearestSearch == false) {
                viewModelScope.launch { commandFlow.emit(command) }
                return
            }
        }
        // With no selected place or no category, nothing happens.
        val category = selectedMapLocation?.category ?: return
        val searchByCategoryAction = MapSearchAction.SearchByCategory(
            textSearch = "", category = category, searchAt = searchAt
        )
        sendAction(searchByCategoryAction)
    }

    private fun showListPlaceResults(
        textSearch: String?,
        data: SearchResult,
        category: MapLocationCategory?,
        isFilterApplied: Boolean,
        isSearchThisArea: Boolean
    ) = viewModelScope.launch {
        // A null place list becomes ShowSearchError. An empty list is still shown, with zero
        // places.
        val mapLocation = data.places ?: return@launch run {
            commandFlow.emit(MapSearchCommand.ShowSearchError(data))
        }
        // Distances are recomputed for every place and overwrite earlier ones. They become null
        // when no coordinates are available.
        mapLocation.forEach { place ->
            val mySourceLocation = currentCoordinates()
            val distance = mySourceLocation?.distanceTo(place.coordinates)
            place.lengthInMeters = distance
        }
        val listPlaceDetail = BSListPlaceDetailData(
            textSearch,
            category,
            mapLocation,
            isFilterApplied,
            isSearchThisArea
        )
        Timber.d("#Update MapState -> listPlace = ${mapLocation.size}, category = ${category.toString()}")
        // a new list result clears the currently shown place detail
        uiStateFlow.emit(uiStateFlow.value.copy(listPlaceDetail, null))
        commandFlow.emit(MapSearchCommand.ShowListPlaceState(listPlaceDetail))
    }

    /**
     * The state of charge comes from the vehicle relay's current value. It is null when the relay
     * holds no value.
     */
    private fun readBatterySoc(): Int? {
        val key = VehicleDeviceKeyAlias.VEHICLE_STATUS_HV_BATTERY_SOC
        val valueValidity = vehicleComponentManager.getComponentRelay(key).getValue()
        return valueValidity.valueOrNull as Int?
    }

    /**
     * The location is changed in place and returned, so the same object held in a list or result
     * also carries the favourite value.
     */
    private fun updateFavoriteStatus(selectedMapLocation: MapLocation): MapLocation {
        val isFavorite = favoritePlaceManager.findFavoriteByLocation(mLocation = selectedMapLocation)
        selectedMapLocation.favoritePlace = isFavorite
        return selectedMapLocation
    }

    /**
     * The provider is invoked on each call, so every call reads fresh coordinates.
     */
    private fun currentCoordinates() = coordinatesProvider?.invoke()

    /**
     * Each call launches its own emit and returns the Job. Handlers also use this to post
     * follow-up actions, which go through the same queue.
     */
    fun sendAction(action: MapSearchAction) =
        viewModelScope.launch { actionFlow.emit(action) }

    /**
     * Callers get a read-only view, so only this class can emit commands.
     */
    fun getCommandFlow(): SharedFlow<MapSearchCommand> = commandFlow

    /**
     * A new provider replaces the old one and affects only distances computed after the change.
     */
    fun setCoordinatesProvider(provider: () -> GeoCoordinates?) {
        coordinatesProvider = provider
    }
}
