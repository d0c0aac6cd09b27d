/*
 * Backs a location picker: typed queries, map coordinates, recent searches and favourites are
 * turned into LiveData outputs and a chosen MapLocation. Text from onQueryChanged or submitQuery
 * flows through queryEvents, where the regex picks either a W3w word search or a HERE suggestion
 * search. Coordinates pushed into inputRelay are reverse-looked-up into addressText. Selecting a
 * suggestion or recent item saves it as a RecentSearch under the stored user email and publishes
 * selectedLocation. The caller should set currentLocation first, since searches use it as their
 * centre and onSuggestionSelected refuses to run without it.
 */
package com.selnozo.companion.map.picklocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.search.Suggestion
import com.here.sdk.search.SuggestionType
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.onEachItem
import com.selnozo.companion.core.extensions.wrapFlow
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.map.R
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.extensions.rxSearchPlaceById
import com.selnozo.companion.map.extensions.rxSuggest
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.manager.IRecentLocationSearchManager
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.RecentSearch
import com.selnozo.companion.map.model.RecentSearchItem
import com.selnozo.companion.map.repository.W3wRepository
import com.selnozo.companion.map.search.SearchType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class PickLocationViewModel @Inject constructor(
    private val favoritePlaceManager: IFavoritePlaceManager,
    private val w3wRepository: W3wRepository,
    private val hereManager: HEREManager,
    private val prefs: AppSharedPreference,
    private val recentLocationSearchManager: IRecentLocationSearchManager
) : BaseViewModel() {
    /**
     * Search centre for suggestions, place lookups and W3w distances; null until
     * setCurrentLocation is called.
     */
    private var currentLocation: MapLocation? = null
    /**
     * Results are paired with the query that produced them so an observer can tell which input
     * they answer.
     */
    private val mutableSearchResults = MutableLiveData<Pair<String, List<Suggestion>>>()
    val searchResults = mutableSearchResults as LiveData<Pair<String, List<Suggestion>>>
    private val mutableRecentSearches = MutableLiveData<List<RecentSearchItem>>()
    val recentSearches = mutableRecentSearches as LiveData<List<RecentSearchItem>>
    private val mutableW3wResults = MutableLiveData<Pair<String, List<MapLocation>>>()
    val w3wResults = mutableW3wResults as LiveData<Pair<String, List<MapLocation>>>
    private val mutableAddressText = MutableLiveData<String>()
    val addressText: LiveData<String>
        get() = mutableAddressText
    val selectedLocation = SingleLiveData<MapLocation>()
    val queryText = SingleLiveData<String>()

    // Coordinates whose nearest address is resolved into addressText
    val inputRelay: PublishRelay<GeoCoordinates> = PublishRelay.create()

    // Flow for handling queries
    private val queryEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * All three pipelines subscribe here, before any public method can be called; queryEvents
     * keeps no replay, so a query emitted before initSearchQuery collected it would be lost.
     */
    init {
        populateRecentSearchIfNeeded()
        initSearchCoordinate()
        initSearchQuery()
    }

    private fun classifyQuery(query: String): SearchType {
        // The pattern is recompiled on every call; find() on an anchored pattern means the whole
        // query must match.
        val pattern = Pattern.compile(QUERY_REGEX)
        val matcher = pattern.matcher(query)
        return if (matcher.find()) SearchType.W3w(input = query) else SearchType.Here(input = query)
    }

    private fun saveRecentSearch(recentSearch: RecentSearch) {
        // The userId is always overwritten with the stored email, the same key
        // populateRecentSearchIfNeeded reads, so saved entries show up in that user's list.
        val cleanedRecentSearch = recentSearch.copy(
            userId = prefs.getString("current_user_email")
        )

        recentLocationSearchManager.saveRecentSearch(cleanedRecentSearch)
    }

    private fun searchByHereId(hereId: String) {
        val searchEngine = hereManager.createSearchEngine()
        // A null currentLocation is passed through unchanged; only the first returned place is
        // published, or null when there are none.
        val task = searchEngine.rxSearchPlaceById(currentLocation?.coordinates, hereId)
            .observeOnMain()
            .doOnSuccess {
                selectedLocation.value = it.places?.firstOrNull()
            }
            .doOnError {
                Timber.d(it)
            }
        trackSingle(task)
    }

    private fun getCoordinatesByWords(words: String): Flow<MapLocation> {
        return w3wRepository.convertWordsToCoordinates(words)
            .map {
                val coords = GeoCoordinates(it.lat, it.lng)
                // Distance stays null when no current location is known.
                val distance = currentLocation?.coordinates?.distanceTo(coords)
                MapLocation.fromW3wPlace(it).also { mapLocation ->
                    mapLocation.lengthInMeters = distance
                }
            }
    }

    private fun initSearchCoordinate() {
        // LATEST backpressure plus a 250 ms debounce keeps only the last coordinate of a burst;
        // exact-equality dedupe then drops a repeat of the same point.
        val inputStream =
            inputRelay.toFlowable(BackpressureStrategy.LATEST).debounce(250, TimeUnit.MILLISECONDS)
                .distinctUntilChanged { firstCoordinate, secondCoordinate ->
                    isSameCoordinate(
                        firstCoordinate,
                        secondCoordinate
                    )
                }

        val search = hereManager.createSearchEngine()
        // switchMapSingle drops an older lookup when a newer coordinate arrives; errors become an
        // empty string, so a failed lookup clears the address instead of ending the stream.
        val outStream = inputStream
            .switchMapSingle { coordinates ->
                search.rxSearchAround(coordinates)
                    .map { it.places?.firstOrNull()?.address ?: "" }
                    .onErrorReturn { "" }
            }

        outStream
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                mutableAddressText.value = it
            }
            .subscribe()
            .addTo(disposables)
    }

    private fun isSameCoordinate(
        firstCoordinate: GeoCoordinates,
        secondCoordinate: GeoCoordinates
    ): Boolean {
        return firstCoordinate.latitude == secondCoordinate.latitude && firstCoordinate.longitude == secondCoordinate.longitude
    }

    private fun initSearchQuery() {
        // After a 300 ms debounce, consecutive equal SearchType values are skipped and
        // flatMapLatest cancels a search still running for an older query.
        queryEvents
            .debounce(300)
            .map { classifyQuery(it) }
            .distinctUntilChanged()
            .flatMapLatest { inputType ->
                when (inputType) {
                    is SearchType.W3w -> searchByW3w(inputType.input)
                    is SearchType.Here -> searchByHere(inputType.input)
                }
            }.onEach {
                Timber.i("Here 129 - " + Thread.currentThread().name)
            }.launchIn(viewModelScope)
    }

    private fun populateRecentSearchIfNeeded() {
        // Without a stored email nothing is loaded and recentSearches stays unset.
        val userAccount = prefs.getString("current_user_email") ?: return
        flow {
            val allSearch =
                recentLocationSearchManager.observeRecentSearches(10, userAccount).take(1)
                    .blockingFirst()
            val searchItems: MutableList<RecentSearchItem> =
                allSearch.map { RecentSearchItem.Item(it) }.toMutableList()

            // The header is added only when there is at least one item, so position 0 in the list
            // is the header whenever the list is non-empty.
            if (searchItems.size > 0) {
                searchItems.add(0, RecentSearchItem.Header(R.string.CA50405_recent))
            }

            emit(searchItems)
        }.flowOn(Dispatchers.IO).onEachItem {
            mutableRecentSearches.value = it
        }.launchIn(viewModelScope)
    }

    private fun searchByHere(input: String) = flow {
        val search = hereManager.createSearchEngine()
        val res = try {
            // Runs blocking on the IO dispatcher; a failure is logged and treated as no result.
            search.rxSuggest(currentLocation?.coordinates, input).blockingGet()
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
        val x = res?.suggestions
        // When the search failed, no results are posted and earlier results stay visible, but Unit
        // is still emitted.
        if (x != null) {
            // Only PLACE suggestions are kept; postValue is used because this runs off the main
            // thread.
            val result = x.filter { it.type == SuggestionType.PLACE }
            mutableSearchResults.postValue(Pair(input, result))
        }
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    private fun searchByW3w(input: String) =
        w3wRepository.searchWords(input, currentLocation?.coordinatesText)
            .onEach {
                val w3wResults = it.map { suggestion -> MapLocation.fromW3wSuggestion(suggestion) }
                mutableW3wResults.value = Pair(input, w3wResults)
            }.wrapFlow()

    fun onRecentItemSelected(position: Int) {
        // A header position, an out-of-range index or a missing list all return here without doing
        // anything.
        val historyPlace = (mutableRecentSearches.value?.getOrNull(position) as? RecentSearchItem.Item)?.value
            ?: return

        var inputType = classifyQuery(historyPlace.title ?: "")

        // A hereId without "///" forces a HERE search even if the title matches the W3w pattern.
        // For example, hereId "abc" gives Here, while a null hereId makes contains return null, so
        // the regex result stands.
        if (historyPlace.hereId?.contains("///") == false) {
            inputType = SearchType.Here(input = historyPlace.title ?: "")
        }
        // The item is saved again before its search starts.
        saveRecentSearch(historyPlace)

        when (inputType) {
            is SearchType.W3w -> {
                trackFlow(getCoordinatesByWords(inputType.input), ProgressType.ProgressDialog)
                    .onEach { mapLocation ->
                        selectedLocation.value = mapLocation
                    }
                    .launchIn(viewModelScope)
            }

            else -> {
                val hereId = historyPlace.hereId
                // With no HERE id the title is handed to queryText for the observer, instead of
                // being looked up here.
                if (!hereId.isNullOrEmpty()) {
                    searchByHereId(hereId)
                } else {
                    queryText.value = historyPlace.title
                }
            }
        }
    }

    fun onSuggestionSelected(suggestion: Suggestion?) {
        if (currentLocation == null) {
            Timber.e("MapDEBUG searchFromLocation cannot be null")
            return
        }

        val selectedPlace = suggestion?.place
        // Only suggestions that carry a place can be selected; others are logged and ignored.
        if (selectedPlace == null) {
            Timber.e("MapDEBUG selectedPlace cannot be null")
            return
        }

        val mapLocation = MapLocation.fromPlace(selectedPlace)
        val hereId = mapLocation.id
        val title = mapLocation.title
        val formattedAddress = mapLocation.address
        saveRecentSearch(RecentSearch(title = title, hereId = hereId, address = formattedAddress))

        selectedLocation.value = mapLocation
    }

    fun getFavoritePlace(favoriteType: FavoriteType) =
        favoritePlaceManager.findFavoriteByType(favoriteType)

    fun submitQuery(input: String) {
        // A submitted query is saved as a title-only recent search before going through the same
        // pipeline as typed text.
        saveRecentSearch(RecentSearch(title = input))
        queryEvents.tryEmit(input)
    }

    fun onQueryChanged(input: String) {
        // tryEmit never suspends; when the single buffer slot is full it returns false, and that
        // result is not checked.
        queryEvents.tryEmit(input)
    }

    fun getCurrentLocation(): MapLocation? = currentLocation

    fun setCurrentLocation(currentLocation: MapLocation?) {
        this.currentLocation = currentLocation
    }

    companion object {
        // Three words separated by one of the supported dot characters, optionally prefixed with slashes
        private const val IS_SEPARATED_BY_DOT_OR_CIRCLE =
            "^/*[^0-9`~!@#$%^&*()+\\-_=\\]\\[{\\}\\\\|'<,.>?/\";:£§º©®\\s]{1,}[.｡。･・︒។։။۔።।][^0-9`~!@#$%^&*()+\\-_=\\]\\[{\\}\\\\|'<,.>?/\";:£§º©®\\s]{1,}[.｡。･・︒។։။۔።।][^0-9`~!@#$%^&*()+\\-_=\\]\\[{\\}\\\\|'<,.>?/\";:£§º©®\\s]{1,}$"

        /**
         * Any query matching this pattern is classified as SearchType.W3w; all other text goes to
         * the HERE suggestion search.
         */
        private const val QUERY_REGEX = IS_SEPARATED_BY_DOT_OR_CIRCLE
    }
}
