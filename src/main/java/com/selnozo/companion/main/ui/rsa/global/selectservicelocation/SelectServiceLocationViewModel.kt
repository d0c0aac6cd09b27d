/*
 * Holds the picker's search state. searchLocations runs a category search through the HERE search
 * engine and posts the places it finds to locations. showMarkers turns a list of locations into
 * map markers and posts them to markers. Both LiveData values are set with postValue, so they can
 * be updated from a background thread. getSelnoZoHotline builds the hotline list for the build's
 * market from remote config.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.here.sdk.mapview.MapMarker
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.map.extensions.rxSearchCategory
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.wrapper.searching.SearchResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SelectServiceLocationViewModel @Inject constructor(
    private val hereManager: HEREManager, private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {
    private val mutableLocations = MutableLiveData<List<MapLocation>>()
    val locations: LiveData<List<MapLocation>> = mutableLocations

    private val mutableMarkers = MutableLiveData<List<Pair<MapLocation, MapMarker>>>()
    val markers: LiveData<List<Pair<MapLocation, MapMarker>>> = mutableMarkers

    private fun handleSearchResult(searchResult: SearchResult) {
        if (searchResult.hasError) {
            mutableLocations.postValue(listOf())
            return
        }

        // An error posts an empty list. A success whose places are null returns without posting,
        // so observers keep the previous list.
        mutableLocations.postValue(searchResult.places ?: return)
    }

    fun getSelnoZoHotline(): Hotlines {
        val market = CAppShared.buildConfig.market
        return when (market) {
            // Markets with a single hotline wrap the one configured number, using an empty string
            // when that number is missing.
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                Hotlines(market, listOf(Hotline(market.defaultCountryTag, remoteConfigManager.generalConfig.hotline ?: "")))
            }

            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                // Markets with per-country hotlines drop entries whose number is null, and a
                // missing map gives an empty list.
                Hotlines(market, remoteConfigManager.generalConfig.hotlinesByCountry?.mapNotNull{ (k, v) ->
                    Hotline(k, v ?: return@mapNotNull null)
                } ?: listOf())
            }
        }
    }

    fun showMarkers(context: Context, data: List<MapLocation>) {
        // Locations for which no marker can be created are left out, so markers can hold fewer
        // entries than data.
        mutableMarkers.postValue(data.mapNotNull {
            Pair(
                it,
                MapUtils.createMapMarker(
                    context, it, R.drawable.ic_map_service_center
                ) ?: return@mapNotNull null,
            )
        })
    }

    fun searchLocations(
        center: MapLocation?, category: MapLocationCategory, metersRadius: Double?,
    ) {
        // The Single is handed to trackSingle. A search error is logged and posts an empty list,
        // the same result as an error flag in handleSearchResult.
        hereManager.createSearchEngine().rxSearchCategory(
            center?.toGeoCoordinates(), category, radius = metersRadius
        ).doOnSuccess(this::handleSearchResult).doOnError {
            Timber.d(it)
            mutableLocations.postValue(listOf())
        }.let { trackSingle(it) }
    }
}
