/*
 * Backs a location search screen that turns typed text and taps into a result handed back to the
 * caller. Each public call goes through accept into the actions flow; handlers started in init
 * each filter one action type and run it in viewModelScope. Query text is sorted by a regex into a
 * three-word address or a free-text query, then sent to the w3w repository or to a HERE suggestion
 * search, and the results land in uiState. Selections save a recent search by posting a further
 * action, then emit a command with a response payload, a cancel, or a move to the favorites
 * screen. The recent list is loaded once at start for the stored user email.
 */
package com.selnozo.companion.map.search

import androidx.lifecycle.viewModelScope
import com.here.sdk.search.SearchError
import com.here.sdk.search.Suggestion
import com.here.sdk.search.SuggestionType
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.mapLatestResult
import com.selnozo.companion.core.extensions.collectOnLoading
import com.selnozo.companion.map.R
import com.selnozo.companion.map.extensions.rxSuggest
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.manager.IRecentLocationSearchManager
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.RecentSearch
import com.selnozo.companion.map.model.RecentSearchItem
import com.selnozo.companion.map.repository.W3wRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class SearchLocationViewModel @Inject constructor(
    private val recentLocationSearchManager: IRecentLocationSearchManager,
    private val w3wRepository: W3wRepository,
    private val hereManager: HEREManager,
    private val favoritePlaceManager: IFavoritePlaceManager,
    private val prefs: AppSharedPreference,
) : BaseViewModel() {

    /**
     * Starts with default fields; InitData later replaces it with the caller's payload.
     */
    private val uiState = MutableStateFlow(UiState.fromPayload())
    /**
     * Has no replay or buffer, so an action reaches only the handlers already collecting when it
     * is emitted.
     */
    private val actions = MutableSharedFlow<UiAction>()
    /**
     * Has no replay, so a command emitted while the screen is not collecting is dropped, not
     * queued.
     */
    private val commands = MutableSharedFlow<UiCommand>()

    val state: StateFlow<UiState>
        get() = uiState

    val command: SharedFlow<UiCommand>
        get() = commands

    /**
     * Every handler subscribes here, before the screen can call accept, so no action type lacks a
     * collector.
     */
    init {
        populateRecentSearchIfNeeded()
        handleInitDataAction()
        handleSubmitQuery()
        handleQueryAction()
        handleSaveRecentSearchAction()
        handleSelectRecentItemAction()
        handleSelectSuggestionItemAction()
        handleSelectPlaceItemAction()
        handleSelectQuickFavAction()
    }

    /**
     * Each call emits from its own coroutine, so the caller gets the Job and does not suspend
     * while handlers run.
     */
    fun accept(action: UiAction): Job = viewModelScope.launch { actions.emit(action) }

    fun getCurrentLocation(): MapLocation? {
        return uiState.value.searchAt
    }

    private fun handleSelectSuggestionItemAction() {
        actions
            .filterIsInstance<UiAction.SelectSuggestionItem>()
            .map { it.suggestion }
            .onEach { doSelectSuggestionItem(it) }
            .launchIn(viewModelScope)
    }

    internal suspend fun doSelectSuggestionItem(suggestion: Suggestion) {
        val location = uiState.value.searchAt
        val place = suggestion.place
        // Without a search origin or a place, res is null. No recent entry is then saved and
        // the screen is cancelled.
        val res = if (location != null && place != null) {
            MapLocation.fromPlace(place)
        } else null
        val recentSearch = RecentSearch(
            title = res?.title,
            hereId = res?.id,
            address = res?.address
        )
        if (res != null) {
            // The save goes through accept, so it runs in another coroutine and the result command
            // below does not wait for it.
            accept(UiAction.SaveRecentSearch(recentSearch))
            val rs = ResponseSearchPayload.fromMapLocationQuery(res)
            commands.emit(UiCommand.ActivityResultOk(rs))
        } else {
            commands.emit(UiCommand.ActivityResultCancel)
        }
    }

    private fun handleSelectRecentItemAction() {
        actions
            .filterIsInstance<UiAction.SelectRecentItem>()
            .map { it.position }
            .onEach { doSelectRecentItem(it) }
            .launchIn(viewModelScope)
    }

    private fun handleSelectQuickFavAction() {
        actions
            .filterIsInstance<UiAction.SelectQuickFav>()
            .map { it.favType }
            .onEach { doSelectQuickFav(it) }
            .launchIn(viewModelScope)
    }

    private fun handleSelectPlaceItemAction() {
        actions
            .filterIsInstance<UiAction.SelectPlaceItem>()
            .map { it.mapLocation }
            .onEach { doSelectPlaceItem(it) }
            .launchIn(viewModelScope)
    }

    /**
     * A location with three words gets its coordinates from the w3w conversion; any other location
     * is emitted unchanged in a single-value flow.
     */
    private fun coordinatesFlow(mLocation: MapLocation): Flow<MapLocation> {
        val word = mLocation.words
        if (word != null) {
            val value = getCoordinatesByWords(word)
            if (value != null) {
                return value
            }
        }
        return flowOf(mLocation)
    }

    internal fun doSelectPlaceItem(mapLocation: MapLocation) {
        // Wrapped in trackFlow with a progress dialog, since the w3w conversion can take a network
        // round trip; each emitted location saves a recent entry and returns a result.
        trackFlow(coordinatesFlow(mapLocation), ProgressType.ProgressDialog)
            .onEach { mapLoc ->
                accept(
                    UiAction.SaveRecentSearch(
                        RecentSearch(
                            title = mapLoc.title,
                            hereId = mapLoc.id,
                            address = mapLoc.address
                        )
                    )
                )
                // A three-word place has no HERE id to look up again: it is handed back whole.
                val rs = if (mapLoc.words != null) ResponseSearchPayload.fromMapLocationQuery(mapLoc)
                else ResponseSearchPayload.fromMapLocation(mapLoc)
                commands.emit(UiCommand.ActivityResultOk(rs))
            }
            .launchIn(viewModelScope)
    }

    /**
     * A saved favorite of the given type is returned straight away; if none exists, the user is
     * sent to the favorites screen instead.
     */
    internal suspend fun doSelectQuickFav(favPlaceType: FavoriteType) {
        val favoritePlace = favoritePlaceManager.findFavoriteByType(favPlaceType)
        if (favoritePlace != null) {
            accept(
                UiAction.SaveRecentSearch(
                    RecentSearch(
                        title = favoritePlace.nickname,
                        hereId = favoritePlace.hereId,
                        address = favoritePlace.address
                    )
                )
            )
            val resp = ResponseSearchPayload.fromFavoritePlace(favoritePlace)
            commands.emit(UiCommand.ActivityResultOk(resp))
        } else {
            commands.emit(UiCommand.NavigateToFavoriteScreen)
        }
    }

    internal suspend fun doSelectRecentItem(position: Int) {
        // The recent list may start with a header, so the position counts it; an out-of-range
        // position or the header gives null and nothing happens.
        val item = uiState.value.recent.getOrNull(position) as? RecentSearchItem.Item
        val recentSearch = item?.value
        if (recentSearch != null) {
            // The title picks the type by regex, but a hereId that is present and does not start
            // with "///" forces a HERE search. For example, title "index.home.raft" with hereId
            // null stays W3w, while the same title with hereId "abc" becomes Here; a null hereId
            // makes the check null, not false, so the regex result stands.
            var at = toSearchType(recentSearch.title ?: "")
            if (recentSearch.hereId?.startsWith("///") == false) {
                at = SearchType.Here(recentSearch.title ?: "")
            }
            accept(UiAction.SaveRecentSearch(recentSearch))
            when (at) {
                is SearchType.W3w -> {
                    val key = at.input
                    // A three-word entry is turned back into coordinates before it is returned,
                    // unlike a HERE entry, whose stored fields are returned as they are.
                    trackFlow(getCoordinatesByWords(key), ProgressType.ProgressDialog)
                        .map { ResponseSearchPayload.fromMapLocation(it) }
                        .onEach { commands.emit(UiCommand.ActivityResultOk(it)) }
                        .launchIn(viewModelScope)
                }
                else -> {
                    val response = ResponseSearchPayload.fromRecentSearch(recentSearch)
                    commands.emit(UiCommand.ActivityResultOk(response))
                }
            }
        }
    }

    private fun getCoordinatesByWords(words: String): Flow<MapLocation> {
        return w3wRepository.convertWordsToCoordinates(words)
            .map { MapLocation.fromW3wPlace(it) }
    }

    private fun handleSaveRecentSearchAction() {
        actions
            .filterIsInstance<UiAction.SaveRecentSearch>()
            .map { it.recentSearch }
            .onEach {
                // The user id is read from preferences at save time, so every entry is stamped
                // with whoever is signed in when the action runs.
                recentLocationSearchManager.saveRecentSearch(
                    it.copy(userId = prefs.getStringSafely("current_user_email"))
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Every input from the screen; each subclass has its own handler started in init.
     */
    sealed class UiAction {
        data class SelectPlaceItem(val mapLocation: MapLocation) : UiAction()
        data class SelectQuickFav(val favType: FavoriteType) : UiAction()
        data class InitData(val payload: RequestSearchPayload?) : UiAction()
        data class SubmitQuery(val text: String) : UiAction()
        data class Query(val text: String) : UiAction()
        data class SelectRecentItem(val position: Int) : UiAction()
        data class SelectSuggestionItem(val suggestion: Suggestion) : UiAction()
        data class SaveRecentSearch(val recentSearch: RecentSearch) : UiAction()
    }

    /**
     * One-shot events for the screen: a result to return, a cancel, a search error, a move to
     * favorites, or a previous query to put back in the search field.
     */
    sealed class UiCommand {
        data class ActivityResultOk(val response: ResponseSearchPayload) : UiCommand()
        data class Error(val error: SearchError) : UiCommand()
        object ActivityResultCancel : UiCommand()
        object NavigateToFavoriteScreen : UiCommand()
        data class QueryExtra(val text: String) : UiCommand()
    }

    /**
     * suggestion and w3wPlaces are filled by separate search paths, and each path empties the
     * other list, so at most one of them is non-empty after a query.
     */
    data class UiState(
        val searchAt: MapLocation? = null,
        val textQuery: String? = null,
        val isAddStop: Boolean = false,
        val recent: List<RecentSearchItem> = emptyList(),
        val suggestion: List<Suggestion> = emptyList(),
        val w3wPlaces: List<MapLocation> = emptyList(),
    ) {
        companion object {
            /**
             * A null payload gives an empty state with isAddStop false.
             */
            fun fromPayload(payload: RequestSearchPayload? = null): UiState {
                return UiState(
                    searchAt = payload?.searchAtLocation,
                    textQuery = payload?.prevQuery,
                    isAddStop = payload?.isAddStop ?: false
                )
            }
        }
    }

    /**
     * Returns a flow that does nothing until collected; handleQueryAction collects it through
     * flatMapLatest.
     */
    internal fun doQuery(text: String): Flow<*> {
        val location = uiState.value.searchAt
        return when (toSearchType(text)) {
            is SearchType.Here -> {
                flow<Unit> {
                    // rxSuggest returns an Rx result that blockingGet waits on, which is why this
                    // flow is moved to Dispatchers.IO.
                    val result = hereManager.createSearchEngine().rxSuggest(location?.coordinates, text).blockingGet()
                    // An error is reported as a command, but the code goes on, so the state still
                    // updates with whatever suggestions came back, or an empty list.
                    if (result.searchError != null) {
                        commands.emit(UiCommand.Error(result.searchError!!))
                    }
                    // Only PLACE suggestions are kept; a null suggestion list becomes empty.
                    val results = result.suggestions?.filter { it.type == SuggestionType.PLACE } ?: emptyList()
                    uiState.update { currentState ->
                        currentState.copy(textQuery = text, suggestion = results, w3wPlaces = emptyList())
                    }
                    emit(Unit)
                }.flowOn(Dispatchers.IO)
            }
            is SearchType.W3w -> {
                // The search origin's coordinate text, if any, is passed to the w3w search along
                // with the typed text.
                w3wRepository.searchWords(text, location?.coordinatesText)
                    .onEach { list ->
                        val w3wPlaces = list.map { MapLocation.fromW3wSuggestion(it) }
                        uiState.update { currentState ->
                            currentState.copy(textQuery = text, suggestion = emptyList(), w3wPlaces = w3wPlaces)
                        }
                    }
                    .mapLatestResult()
                    .flowOn(Dispatchers.IO)
            }
        }

    }

    /**
     * Text must rest for 300 ms before it is searched: typing "a" then "ab" within that time
     * queries only "ab". distinctUntilChanged skips a repeat of the last searched text, and
     * flatMapLatest cancels a search still running when new text arrives.
     */
    private fun handleQueryAction() {
        actions
            .filterIsInstance<UiAction.Query>()
            .map { it.text }
            .debounce(300)
            .distinctUntilChanged()
            .flatMapLatest { query -> doQuery(query) }
            .launchIn(viewModelScope)
    }

    /**
     * The pattern is anchored at both ends, so the whole text must match. For example,
     * "///index.home.raft" and "index.home.raft" are W3w, "index.home" has too few words and
     * "1.2.3" has digits, so both are Here.
     */
    private fun toSearchType(query: String): SearchType {
        // Any number of leading "/",
        // followed by three words separated by a dot-like character.
        // Each word must be at least 1 character.
        val pa = Pattern.compile("^/*$WORD$SEPERATOR$WORD$SEPERATOR$WORD$")
        val m = pa.matcher(query)
        return if (m.find()) SearchType.W3w(query)
        else SearchType.Here(query)
    }

    private fun handleSubmitQuery() {
        actions
            .filterIsInstance<UiAction.SubmitQuery>()
            .map { it.text }
            .onEach { text ->
                val at = toSearchType(text)
                // Submitting three-word text emits no command, so the screen stays open; all other
                // text is saved and returned as a plain query.
                when (at) {
                    is SearchType.W3w -> {
                        // Nothing to do
                    }
                    else -> {
                        // Save recent search
                        if (text.isNotEmpty()) accept(
                            UiAction.SaveRecentSearch(
                                RecentSearch(
                                    title = text,
                                )
                            )
                        )
                        // Empty text is not saved as a recent search, and the screen is
                        // cancelled.
                        if (text.isEmpty()) {
                            commands.emit(UiCommand.ActivityResultCancel)
                        } else {
                            commands.emit(UiCommand.ActivityResultOk(ResponseSearchPayload.fromQuery(text)))
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleInitDataAction() {
        actions
            .filterIsInstance<UiAction.InitData>()
            .map { it.payload }
            .onEach {
                // Replaces the state, so suggestion and w3wPlaces go back to empty lists; the
                // payload fields and the loaded recent list survive.
                uiState.update { state -> UiState.fromPayload(it).copy(recent = state.recent) }
                // The previous query is sent back so the screen can put it in the search field,
                // which in turn can start a new Query.
                val query = it?.prevQuery
                if (query != null) {
                    commands.emit(UiCommand.QueryExtra(query))
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * One word is one or more characters that are not digits, whitespace or any of the listed
         * punctuation.
         */
        private const val WORD = "[^0-9`~!@#\$%^&*()+\\-_=\\]\\[{\\}\\\\|'<,.>?/\";:£§º©®\\s]{1,}"
        /**
         * The characters that may join two words of a three-word address.
         */
        private const val SEPERATOR = "[.｡。･・︒។։\u104b۔።।]"
    }

    private fun populateRecentSearchIfNeeded() {
        // With no stored email, nothing is loaded and recent stays empty.
        val email = prefs.getStringSafely("current_user_email") ?: return
        // Takes only the first emission of up to 10 recent entries, blocking on the IO dispatcher,
        // so later changes to stored searches do not reach this list.
        flow {
            val list = recentLocationSearchManager.observeRecentSearches(10, email)
                .take(1)
                .blockingFirst()
                .map { RecentSearchItem.Item(it) }
                .toMutableList<RecentSearchItem>()
            // The header is added only when there are entries, so an empty history shows neither a
            // header nor items, and a non-empty one shifts each item's position by one.
            if (list.isNotEmpty()) {
                list.add(0, RecentSearchItem.Header(R.string.CA50405_recent))
            }
            emit(list)
        }
            .flowOn(Dispatchers.IO)
            .collectOnLoading { list ->
                uiState.update { state -> state.copy(recent = list) }
            }
            .launchIn(viewModelScope)
    }
}
