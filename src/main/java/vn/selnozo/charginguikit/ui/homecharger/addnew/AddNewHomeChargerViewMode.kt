/*
 * Drives the add-home-charger screen. onBoardDevice runs the onboarding use case and reports each
 * outcome through the events LiveData, between the base view model's loading and reset calls.
 * Status text is held in a separate LiveData. getHotline builds the market's hotline list from
 * remote config.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import vn.selnozo.chargingkitapi.usecase.homecharger.OnBoardDeviceUseCase

@HiltViewModel
class AddNewHomeChargerViewMode @Inject constructor(
    private val onBoardDeviceUseCase: OnBoardDeviceUseCase,
    private val remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {
    private val onBoardEvents = MutableLiveData<Event>()

    fun getEvents(): LiveData<Event> = onBoardEvents

    /**
     * Each call starts a separate collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun onBoardDevice(imei: String, friendlyName: String) {
        onBoardDeviceUseCase(
            Pair(imei, friendlyName)
        ).flowOn(Dispatchers.IO).onStart {
            showLoading(ProgressType.ProgressDialog)
        }.onEach {
            // The IMEI is reported as the serial number, and a null device key becomes an empty
            // string.
            onBoardEvents.postValue(Event.OnBoardSuccess(imei, it.orEmpty()))
        }.catch {
            handleError(it, true)
            onBoardEvents.postValue(Event.OnBoardFailure(it))
        }.onCompletion {
            // Runs whether the flow completes, fails or is cancelled.
            resetState()
        }.launchIn(viewModelScope)
    }

    private val statusText = MutableLiveData<String>()

    fun getStatusText(): LiveData<String> = statusText

    fun setStatusText(statusText: String?) {
        // Null is stored as an empty string, and assigning value requires the main thread.
        this.statusText.value = statusText.orEmpty()
    }

    fun getHotline(): Hotlines {
        val market = CAppShared.buildConfig.market
        return when (market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS,
            -> {
                val country = market.defaultCountryTag
                // A missing hotline still yields one entry, with an empty number.
                val hotline = remoteConfigManager.getGeneralConfig().hotline ?: ""
                Hotlines(
                    market = market,
                    hotlines = listOf(Hotline(country, hotline))
                )
            }

            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU,
            -> {
                Hotlines(
                    market = market,
                    hotlines = remoteConfigManager.getGeneralConfig().hotlines?.mapNotNull {
                        // Entries with a null value are dropped, and a null map gives an empty
                        // list.
                        val value = it.value ?: return@mapNotNull null
                        Hotline(it.key, value)
                    } ?: listOf()
                )
            }
        }
    }

}
