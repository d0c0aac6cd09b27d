/*
 * Holds the state of the station picker: province, district, loaded stations and the selected
 * station. Each is kept in private mutable LiveData and exposed read-only, with plain getters for
 * the current value. Setting a province or district, or loading from an intent, ends in
 * loadStations, which queries the use case by the location keys. reemitValues lets a recreated
 * view replay everything.
 */
package vn.selnozo.charginguikit.ui.stations

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation

@HiltViewModel
class ChargingStationViewModel @Inject constructor(
    private val stationsUseCase: GetChargingStationsByLocation
) : BaseViewModel() {

    private val mutableProvinceLiveData = MutableLiveData<AdminUnit?>()
    private val mutableDistrictLiveData = MutableLiveData<AdminUnit?>()
    private val mutableStationsLiveData = MutableLiveData<List<ChargingStation>?>()
    private val mutableSelectedStationLiveData = MutableLiveData<ChargingStation?>()

    val provinceLiveData: LiveData<AdminUnit?> = mutableProvinceLiveData
    val districtLiveData: LiveData<AdminUnit?> = mutableDistrictLiveData
    val stationsLiveData: LiveData<List<ChargingStation>?> = mutableStationsLiveData
    val selectedStationLiveData: LiveData<ChargingStation?> = mutableSelectedStationLiveData

    /**
     * A synchronous snapshot. It can lag behind a value sent with postValue that has not been
     * delivered yet.
     */
    val selectedStation: ChargingStation?
        get() = mutableSelectedStationLiveData.value

    val province: AdminUnit?
        get() = mutableProvinceLiveData.value

    val district: AdminUnit?
        get() = mutableDistrictLiveData.value

    fun clearSelectedStation() {
        mutableSelectedStationLiveData.value = null
    }

    /**
     * A query runs if either key is non-empty. For example, province key set with district null
     * runs, while both null or empty clears the list and the selection at once. The cleared list
     * is the null state, so the fragment hides both the list and the empty view.
     */
    fun loadStations() {
        val province = province?.key
        val district = district?.key
        if (!province.isNullOrEmpty() || !district.isNullOrEmpty()) {
            val single = stationsUseCase.invoke(
                params = GetChargingStationsByLocation.Params(50, null, province, district)
            ).doOnSuccess {
                Timber.d("LOG_DEV: Size list: ${it.size}")
                // postValue is used because this callback may run off the main thread.
                mutableStationsLiveData.postValue(it)
                // Posting the same selection again makes observers fire after the new list, so the
                // highlight is applied again.
                mutableSelectedStationLiveData.value?.let {
                    mutableSelectedStationLiveData.postValue(it)
                }
            }.doOnError {
                Timber.e(it)
            }

            trackSingle(single)
        } else {
            mutableSelectedStationLiveData.value = null
            mutableStationsLiveData.value = null
        }
    }

    /**
     * On API 33 and later the typed getParcelableExtra is used. Older versions cast the untyped
     * extra, and anything other than a ChargingStation becomes null.
     */
    fun loadFromIntent(intent: Intent?) {
        val selectedStation = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    "KEY_EXTRA_CHARGING_STATION",
                    ChargingStation::class.java
                )
            } else {
                it.getParcelableExtra<Parcelable>("KEY_EXTRA_CHARGING_STATION") as? ChargingStation
            }
        }

        selectedStation?.let {
            // The station's province and district strings are passed as both AdminUnit constructor
            // arguments.
            mutableProvinceLiveData.value = AdminUnit(it.province, it.province)
            mutableDistrictLiveData.value = AdminUnit(it.district, it.district)
        }

        mutableSelectedStationLiveData.value = selectedStation

        loadStations()
    }

    /**
     * Does nothing when no list is loaded or when the station is not in it by equals.
     */
    fun selectStation(station: ChargingStation) {
        val stationList = mutableStationsLiveData.value ?: return
        if (!stationList.contains(station)) {
            return
        }

        mutableSelectedStationLiveData.value = station
    }

    /**
     * Writes each value back onto itself so the observers of a recreated view fire again. Location
     * is replayed first, then the list, then the selection.
     */
    fun reemitValues() {
        mutableProvinceLiveData.value = mutableProvinceLiveData.value
        mutableDistrictLiveData.value = mutableDistrictLiveData.value
        mutableStationsLiveData.value = mutableStationsLiveData.value
        mutableSelectedStationLiveData.value = mutableSelectedStationLiveData.value
    }

    fun setDistrict(district: AdminUnit?) {
        mutableDistrictLiveData.value = district
        loadStations()
    }

    /**
     * Setting a province always clears the district, so a new province starts without one before
     * reloading.
     */
    fun setProvince(province: AdminUnit?) {
        mutableProvinceLiveData.value = province
        mutableDistrictLiveData.value = null
        loadStations()
    }
}
