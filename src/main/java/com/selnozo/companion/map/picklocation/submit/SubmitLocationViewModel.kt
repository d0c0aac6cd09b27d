/*
 * Turns the location from the arguments into the value in pickedLocation that the submit screen
 * draws and returns. A location with both a title and an address is published at once. Otherwise a
 * HERE search runs around its coordinates, and the first place found, if any, is published
 * instead.
 */
package com.selnozo.companion.map.picklocation.submit

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SubmitLocationViewModel @Inject constructor(
    private val hereManager: HEREManager
) : BaseViewModel() {

    val pickedLocation = MutableLiveData<MapLocation>()

    fun loadPickedMapLocation(mapLocation: MapLocation) {
        if (!mapLocation.title.isNullOrEmpty() && !mapLocation.address.isNullOrEmpty()) {
            pickedLocation.value = mapLocation
            return
        }
        val searchEngine = hereManager.createSearchEngine()
        // The result is delayed 300 ms and delivered on the main thread, where setting
        // LiveData.value directly is permitted.
        val source = searchEngine.rxSearchAround(mapLocation.coordinates)
            .delay(300L, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .doOnSuccess {
                // On a search error or an empty place list, pickedLocation is left unchanged, so
                // the screen may show nothing and the done button then returns null.
                if (it.hasError) {
                    Timber.e(it.describe)
                } else {
                    it.places?.firstOrNull()?.let { location ->
                        pickedLocation.value = location
                    }
                }
            }
            .doOnError {
                Timber.d(it)
            }

        trackSingle(source)
    }
}
