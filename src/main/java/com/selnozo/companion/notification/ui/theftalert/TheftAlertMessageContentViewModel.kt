/*
 * Fills three caller-owned LiveData objects (licence plate, creation time and location text) from
 * one Notification, with updateContent as the only entry point. The location first gets a "---"
 * placeholder. When navigation is supported it is replaced by an address from a reverse search
 * around the notification's coordinates; otherwise the coordinates themselves are shown. The
 * search subscription is added to the CompositeDisposable passed in, so the caller decides when it
 * is cancelled.
 */
package com.selnozo.companion.notification.ui.theftalert

import androidx.lifecycle.MutableLiveData
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.search.SearchEngine
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.wrapper.searching.SearchResult
import com.selnozo.companion.map.wrapper.support.UserError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import java.util.Locale
import timber.log.Timber

class TheftAlertMessageContentViewModel(
    private val searchEngine: SearchEngine?,
    private val mCompositeDisposable: CompositeDisposable,
    private val mTimeLiveData:
    @JvmSuppressWildcards MutableLiveData<Date>,
    private val mLocationLiveData:
    @JvmSuppressWildcards MutableLiveData<String>,
    private val mLicensePlateLiveData:
    @JvmSuppressWildcards MutableLiveData<String>,
    private val isSupportNavigation: Boolean
) {
    private fun updateLicensePlate(notification: Notification) {
        mLicensePlateLiveData.postValue(notification.licencePlate)
    }

    private fun getLocationDetail(notification: Notification) {
        // The placeholder is posted before the coordinate checks, so a previous address is
        // replaced even when a missing latitude or longitude makes the method return early.
        mLocationLiveData.postValue("---")
        val latitude = notification.latitude ?: return
        val longitude = notification.longitude ?: return

        if (isSupportNavigation) {
            searchEngine.rxSearchAround(GeoCoordinates(latitude, longitude))
                .onErrorReturn { error ->
                    Timber.d(error)
                    // Search failures become an error SearchResult, so the stream carries on into
                    // map and posts "---" instead of reaching the subscribe error handler.
                    SearchResult(userError = UserError.UNNAMED_ERROR)
                }
                .map { searchResult ->
                    if (searchResult.hasError) {
                        Timber.e("MapDEBUG search error %s", searchResult.describe)
                        "---"
                    } else {
                        // Only the first place's address is used; no places, or a place without
                        // address text, gives "---".
                        searchResult.places?.firstOrNull()?.addressText ?: "---"
                    }
                }
                .subscribe({ address ->
                    Timber.i("Reverse location successfully: $address")
                    mLocationLiveData.postValue(address)
                }, {
                    Timber.d(it)
                }).addTo(mCompositeDisposable)
        } else {
            // For example, latitude 10.123456 and longitude 106.7 give "(10.12346, 106.70000)";
            // the decimal separator follows the default locale.
            val address = String.format(Locale.getDefault(), "(%.5f, %.5f)", latitude, longitude)
            mLocationLiveData.postValue(address)
        }
    }

    private fun updateTime(notification: Notification) {
        mTimeLiveData.postValue(notification.createdDate)
    }

    fun updateContent(notification: Notification) {
        updateLicensePlate(notification)
        updateTime(notification)
        getLocationDetail(notification)
    }
}
