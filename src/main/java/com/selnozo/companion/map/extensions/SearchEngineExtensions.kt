package com.selnozo.companion.map.extensions

import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.errors.InstantiationErrorCode
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.core.threading.TaskHandle
import com.here.sdk.search.CategoryQuery
import com.here.sdk.search.Place
import com.here.sdk.search.PlaceCategory
import com.here.sdk.search.PlaceIdQuery
import com.here.sdk.search.SearchEngine
import com.here.sdk.search.SearchError
import com.here.sdk.search.SearchOptions
import com.here.sdk.search.Suggestion
import com.here.sdk.search.TextQuery
import com.selnozo.companion.core.managers.ExecutorManager
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.model.WrapPlaceCategory
import com.selnozo.companion.map.wrapper.searching.QuickSearchResult
import com.selnozo.companion.map.wrapper.searching.SearchResult
import com.selnozo.companion.map.wrapper.support.UserError

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import timber.log.Timber

/**
 * A single exception instance, created on first use, is shared by every null-engine result in both
 * search and routing.
 */
@get:JvmName("instantiationErrorLazy")
private val instantiationError by lazy {
    InstantiationErrorException(
        InstantiationErrorCode.FAILED
    )
}

/**
 * Used by category and text search. Because the engine returns at most 20 places, a category limit
 * above 20 can never be filled.
 */
@get:JvmName("defaultSearchOptionsLazy")
private val defaultSearchOptions by lazy {
    SearchOptions().apply {
        maxItems = 20
    }
}

/**
 * A separate instance with the same maxItems, used only by suggest. Changing it does not affect
 * category or text search.
 */
@get:JvmName("categorySearchOptionsLazy")
private val categorySearchOptions by lazy {
    SearchOptions().apply {
        maxItems = 20
    }
}

/**
 * Caps search-around at one place, so the result list holds zero or one entry.
 */
@get:JvmName("singleItemSearchOptionsLazy")
private val singleItemSearchOptions by lazy {
    SearchOptions().apply {
        maxItems = 1
    }
}

/**
 * Read once on first access, so later changes to the build config flag are not seen.
 */
@get:JvmName("chainsEnabledLazy")
private val chainsEnabled by lazy {
    CAppShared.buildConfig.isChainsEnabled()
}

/**
 * Public so the routing extensions can return the same error object.
 */
fun getInstantiationError() = instantiationError
private fun getSingleItemSearchOptions() = singleItemSearchOptions
private fun getDefaultSearchOptions() = defaultSearchOptions
private fun getCategorySearchOptions() = categorySearchOptions
private fun getChainsEnabled() = chainsEnabled

/**
 * Rx version:
 * Searches for places by category around a center location.
 * Would be automatically canceled if disposed.
 *
 * @param target Center GeoCoordinates for the search.
 * @param category Category to search for.
 * @param limit Maximum number of results to return.
 * @param radius Optional search radius in meters.
 * @param selnoZoId Optional ID to filter results.
 * @return Single emitting SearchResult with success or error.
 */
fun SearchEngine?.rxSearchCategory(
    target: GeoCoordinates?,
    category: MapLocationCategory?,
    limit: Int = 20,
    radius: Double? = null,
    selnoZoId: String? = null
): Single<SearchResult> {
    // runCategorySearch takes radius before limit, unlike this signature, so the arguments are
    // reordered here.
    return Single.create<SearchResult> { emitter ->
        runCategorySearch(
            this, target, category, radius, limit, selnoZoId, emitter
        )
    }.observeOn(ExecutorManager.scheduler)
}

/**
 * Helper function to run category search logic.
 *
 * @param searchEngine The SearchEngine instance to use.
 * @param locationToSearch Optional center GeoCoordinates for the search.
 * @param mapLocationCategory Optional category to search for.
 * @param radius Optional search radius in meters.
 * @param limitResults Maximum number of results to return.
 * @param brandId Optional ID to filter results.
 * @param emitter SingleEmitter to emit the result.
 */
private fun runCategorySearch(
    searchEngine: SearchEngine?,
    locationToSearch: GeoCoordinates?,
    mapLocationCategory: MapLocationCategory?,
    radius: Double?,
    limitResults: Int,
    brandId: String?,
    emitter: SingleEmitter<SearchResult>,
) {
    // Checks run in order engine, center, category. The first failure is emitted as a success with
    // an error field, and nothing reaches the engine.
    if (searchEngine == null) {
        emitter.onSuccess(SearchResult(getInstantiationError()))
        return
    }
    if (locationToSearch == null) {
        emitter.onSuccess(SearchResult(null, UserError.UNKNOWN_CENTER_LOCATION))
        return
    }
    if (mapLocationCategory == null) {
        emitter.onSuccess(SearchResult(null, UserError.CATEGORY_BLANK))
        return
    }

    // Set the chains custom option if the category defines one
    if (WrapPlaceCategory.hasCategoryLookupId(mapLocationCategory)) {
        // The option is set on the engine instance and is not reset in this function. It therefore
        // stays on the engine for later searches made with it.
        WrapPlaceCategory.getCategoryLookupId(mapLocationCategory)?.let {
            searchEngine.setCustomOption("browse.chains", it)
        }
    }

    // getPlaceCategories built-in category to search for.
    val category: List<PlaceCategory> =
        WrapPlaceCategory.getPlaceCategories(mapLocationCategory)

    // String value to search for.
    val keyword: String? =
        WrapPlaceCategory.getCategoryKeyword(mapLocationCategory)

    // Search within [radius] if given, otherwise around the center.
    val categoryQueryArea = radius?.let { radius ->
        CategoryQuery.Area(locationToSearch, GeoCircle(locationToSearch, radius))
    } ?: CategoryQuery.Area(locationToSearch)

    // Build CategoryQuery based on keyword and chains enabled flag
    val categoryQuery: CategoryQuery = if (keyword == null || getChainsEnabled()) {
        // The keyword is dropped when there is none or when chains are enabled, so only the place
        // categories and area constrain the query.
        CategoryQuery(category, categoryQueryArea)
    } else {
        CategoryQuery(category, keyword, categoryQueryArea)
    }

    Timber.d("[HERE_LOGGER] rxCategoryQuery: target = ${locationToSearch.latitude}, ${locationToSearch.longitude}; category = $mapLocationCategory")
    // Uses the default options (max 20), not limitResults. Example: limit 50 still yields at most
    // 20 places.
    val task = searchEngine.search(
        categoryQuery, getDefaultSearchOptions(),
        emitCategorySearchResult(limitResults, emitter, brandId)
    )
    emitter.setCancellable {
        cancelCategorySearch(task)
    }
}

/**
 * Creates a callback for category search results.
 *
 * @param limitResults Maximum number of results to return.
 * @param emitter SingleEmitter to emit the result.
 * @param brandId Optional ID to filter results.
 * @return SearchResult with success or search error.
 */
private fun emitCategorySearchResult(
    limitResults: Int,
    emitter: SingleEmitter<SearchResult>,
    brandId: String?
) =
    { error: SearchError?, items: MutableList<Place>? ->
        emitter.onSuccess(SearchResult(null, null, error, items?.map {
            // The brand filter runs before take, so the limit counts matching places only.
            // Example: 20 places returned with 3 matching brandId gives 3, even with limit 20. A
            // null brandId keeps everything.
            MapLocation.fromPlace(it)
        }?.filter { if (brandId == null) true else it.selnozoId == brandId }
            ?.take(limitResults)))
    }

/**
 * Cancels the category search task.
 *
 * @param task TaskHandle to cancel.
 */
private fun cancelCategorySearch(task: TaskHandle) {
    task.cancel()
}

/**
 * Rx version: Looks up a place by HERE ID.
 * Would be automatically canceled if disposed.
 *
 * @param target Center GeoCoordinates for the search.
 * @param hereId HERE ID string to search for.
 * @return Single emitting SearchResult with success or error.
 */
fun SearchEngine?.rxSearchPlaceById(
    target: GeoCoordinates?,
    hereId: String
): Single<SearchResult> {
    return Single.create<SearchResult> { emitter ->
        runPlaceIdSearch(this, target, hereId, emitter)
    }.observeOn(ExecutorManager.scheduler)
}

/**
 * Helper function to run place ID search logic.
 *
 * @param searchEngine The SearchEngine instance to use.
 * @param locationToSearch Center GeoCoordinates for the search (for logging)
 * @param hereId HERE ID string to search for.
 * @param emitter SingleEmitter to emit the result.
 */
private fun runPlaceIdSearch(
    searchEngine: SearchEngine?,
    locationToSearch: GeoCoordinates?,
    hereId: String,
    emitter: SingleEmitter<SearchResult>
) {
    if (searchEngine == null) {
        emitter.onSuccess(SearchResult(getInstantiationError()))
        return
    }

    // The center is only logged in this function, yet a null center still fails the lookup with
    // UNKNOWN_CENTER_LOCATION.
    if (locationToSearch == null) {
        emitter.onSuccess(SearchResult(null, UserError.UNKNOWN_CENTER_LOCATION))
        return
    }

    // The lookup is by ID alone, with no area, so the center does not affect which place is
    // returned.
    val query = PlaceIdQuery(hereId)
    Timber.d("[HERE_LOGGER] rxPlaceIdQuery: target = ${locationToSearch.latitude}, ${locationToSearch.longitude}; hereId = $hereId")
    // Null options leave the result count to the SDK defaults.
    val task = searchEngine.search(
        query, null,
        emitPlaceIdSearchResult(emitter)
    )
    emitter.setCancellable {
        cancelPlaceIdSearch(task)
    }
}

/**
 * Creates a callback for place ID search results.
 *
 * @param emitter SingleEmitter to emit the result.
 * @return SearchResult with success or search error.
 */
private fun emitPlaceIdSearchResult(emitter: SingleEmitter<SearchResult>) =
    { error: SearchError?, place: Place? ->
        emitter.onSuccess(
            SearchResult(
                null, null, error,
                place?.let { MapLocation.fromPlace(it)?.let { place -> listOf(place) } }
            )
        )
    }

/**
 * Cancels the place ID search task.
 *
 * @param task TaskHandle to cancel.
 */
private fun cancelPlaceIdSearch(task: TaskHandle) {
    task.cancel()
}

/**
 * Rx version: Search for closest place nearby.
 * Would be automatically canceled if disposed.
 *
 * @param target Center GeoCoordinates for the search.
 * @return Single emitting SearchResult with success or error.
 */
fun SearchEngine?.rxSearchAround(target: GeoCoordinates?): Single<SearchResult> {
    return Single.create<SearchResult> { emitter ->
        runSearchAround(this, target, emitter)
    }.observeOn(ExecutorManager.scheduler)
}

/**
 * Helper function to run search around logic.
 *
 * @param searchEngine The SearchEngine instance to use.
 * @param locationToSearch Center GeoCoordinates for the search.
 * @param emitter SingleEmitter to emit the result.
 */
private fun runSearchAround(
    searchEngine: SearchEngine?,
    locationToSearch: GeoCoordinates?,
    emitter: SingleEmitter<SearchResult>
) {
    if (searchEngine == null) {
        emitter.onSuccess(SearchResult(getInstantiationError()))
        return
    }

    if (locationToSearch == null) {
        emitter.onSuccess(SearchResult(null, UserError.UNKNOWN_CENTER_LOCATION))
        return
    }

    Timber.d("[HERE_LOGGER] rxSearch: target = ${locationToSearch.latitude}, ${locationToSearch.longitude}")
    // Coordinate search with maxItems 1 returns at most the single place the engine ranks first.
    val task = searchEngine.search(
        locationToSearch, getSingleItemSearchOptions(),
        emitSearchAroundResult(emitter)
    )
    emitter.setCancellable {
        cancelSearchAround(task)
    }
}

/**
 * Creates a callback for place search results.
 *
 * @param emitter SingleEmitter to emit the result.
 * @return SearchResult with success or search error.
 */
private fun emitSearchAroundResult(emitter: SingleEmitter<SearchResult>) =
    { error: SearchError?, items: MutableList<Place>? ->
        emitter.onSuccess(SearchResult(null, null, error, items?.map { MapLocation.fromPlace(it) }))
    }

/**
 * Cancels the search around task.
 *
 * @param task TaskHandle to cancel.
 */
private fun cancelSearchAround(task: TaskHandle) {
    task.cancel()
}

/**
 * Rx version: Suggests search terms based on a query and center location.
 * Would be automatically canceled if disposed.
 *
 * @param target Center GeoCoordinates for the search.
 * @param query Query string hint for search term.
 * @return Single emitting QuickSearchResult with success or error.
 */
fun SearchEngine?.rxSuggest(
    target: GeoCoordinates?, query: String?
): Single<QuickSearchResult> {
    return Single.create<QuickSearchResult> { emitter ->
        runSuggest(this, target, query, emitter)
    }.observeOn(ExecutorManager.scheduler)
}

/**
 * Helper function to run suggest logic.
 *
 * @param searchEngine The SearchEngine instance to use.
 * @param locationToSearch Center GeoCoordinates for the search.
 * @param query Query string hint for search term.
 * @param emitter SingleEmitter to emit the result.
 */
private fun runSuggest(
    searchEngine: SearchEngine?,
    locationToSearch: GeoCoordinates?,
    query: String?,
    emitter: SingleEmitter<QuickSearchResult>
) {
    if (searchEngine == null) {
        emitter.onSuccess(QuickSearchResult(getInstantiationError()))
        return
    }
    if (locationToSearch == null) {
        emitter.onSuccess(QuickSearchResult(null, UserError.UNKNOWN_CENTER_LOCATION))
        return
    }
    // Only null is rejected; an empty or blank string still goes to the engine.
    if (query == null) {
        emitter.onSuccess(QuickSearchResult(null, UserError.QUERY_BLANK))
        return
    }

    // Search for the query hint in this area.
    val queryArea = TextQuery.Area(locationToSearch)

    // Create a text query around the center location.
    val queryAround = TextQuery(query, queryArea)

    Timber.d("[HERE_LOGGER] rxSuggest: target = ${locationToSearch.latitude}, ${locationToSearch.longitude}; query = $query")
    // Suggestions come back as raw SDK Suggestion objects, not mapped to MapLocation like the
    // place searches.
    val task = searchEngine.suggest(
        queryAround, getCategorySearchOptions(),
        emitSuggestResult(emitter)
    )
    emitter.setCancellable {
        cancelSuggest(task)
    }
}

/**
 * Creates a callback for suggestion results.
 *
 * @param emitter SingleEmitter to emit the result.
 * @return QuickSearchResult with success or search error.
 */
private fun emitSuggestResult(emitter: SingleEmitter<QuickSearchResult>) =
    { error: SearchError?, items: MutableList<Suggestion>? ->
        emitter.onSuccess(QuickSearchResult(null, null, error, items))
    }

/**
 * Cancels the suggestion task.
 *
 * @param task TaskHandle to cancel.
 */
private fun cancelSuggest(task: TaskHandle) {
    task.cancel()
}

/**
 * Rx version: Search places based on text input and center location.
 * Would be automatically canceled if disposed.
 *
 * @param target Center GeoCoordinates for the search.
 * @param query Text query for search.
 * @return Single emitting SearchResult with success or error.
 */
fun SearchEngine?.rxTextSearch(
    target: GeoCoordinates?, query: String?
): Single<SearchResult> {
    return Single.create<SearchResult> { emitter ->
        runTextSearch(this, target, query, emitter)
    }.observeOn(ExecutorManager.scheduler)
}

/**
 * Helper function to run text search logic.
 *
 * @param searchEngine The SearchEngine instance to use.
 * @param locationToSearch Center GeoCoordinates for the search.
 * @param query Text query for search.
 * @param emitter SingleEmitter to emit the result.
 */
private fun runTextSearch(
    searchEngine: SearchEngine?,
    locationToSearch: GeoCoordinates?,
    query: String?,
    emitter: SingleEmitter<SearchResult>
) {
    if (searchEngine == null) {
        emitter.onSuccess(SearchResult(getInstantiationError()))
        return
    }
    if (locationToSearch == null) {
        emitter.onSuccess(SearchResult(null, UserError.UNKNOWN_CENTER_LOCATION))
        return
    }
    // As with suggest, only a null query is rejected here.
    if (query == null) {
        emitter.onSuccess(SearchResult(null, UserError.QUERY_BLANK))
        return
    }

    // Search in this area.
    val queryArea = TextQuery.Area(locationToSearch)
    // Create a text query around the center location.
    val queryAround = TextQuery(query, queryArea)

    Timber.d("[HERE_LOGGER] rxTextQuery: target = ${locationToSearch.latitude}, ${locationToSearch.longitude}; query = $query")
    // At most 20 places, each mapped through MapLocation.fromPlace. An SDK error and items are
    // passed through together in the SearchResult.
    val task = searchEngine.search(
        queryAround, getDefaultSearchOptions(),
        emitTextSearchResult(emitter)
    )
    emitter.setCancellable {
        cancelTextSearch(task)
    }
}

/**
 * Creates a callback for text search results.
 *
 * @param emitter SingleEmitter to emit the result.
 * @return SearchResult with success or search error.
 */
private fun emitTextSearchResult(emitter: SingleEmitter<SearchResult>) =
    { error: SearchError?, items: MutableList<Place>? ->
        emitter.onSuccess(
            SearchResult(
                null, null, error,
                items?.map { MapLocation.fromPlace(it) }
            )
        )
    }

/**
 * Cancels the text search task.
 *
 * @param task TaskHandle to cancel.
 */
private fun cancelTextSearch(task: TaskHandle) {
    task.cancel()
}
