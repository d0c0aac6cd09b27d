/*
 * Loads one service booking's detail from the repository on the IO dispatcher, shows progress
 * through the base class's trackFlow, and publishes each result on detailLiveData. Cancelling a
 * booking marks the held detail as cancelled, reposts that same object and then emits a one-shot
 * event on eventFlow. bookingJob keeps the running detail load so that a second load is ignored
 * while the first is active, and it is cancelled when the model is cleared. The hotline list is
 * rebuilt from the build's market and the remote config on every read.
 */
package com.selnozo.companion.main.ui.gl_booking.detail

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
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class GlBookingDetailViewModel @Inject constructor(
    private val serviceRepository: GlServiceBookingRepository,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {
    private val mutableEventFlow = MutableSharedFlow<Unit>()
    val eventFlow: SharedFlow<Unit>
        get() = mutableEventFlow

    private val mutableDetailLiveData = MutableLiveData<GlServiceDetailModel>()
    val detailLiveData: LiveData<GlServiceDetailModel>
        get() = mutableDetailLiveData

    /**
     * isRequestReload only picks the indicator: a swipe-refresh spinner when true, a blocking progress
     * dialog otherwise.
     */
    fun loadBookingDetail(bookingId: String, isRequestReload: Boolean = false) {
        // A load that is still running drops this call, so a refresh during an in-flight load
        // keeps the first load instead of restarting it.
        if (bookingJob?.isActive == true) return
        val progressType = if (isRequestReload) {
            ProgressType.SwipeRefresh
        } else {
            ProgressType.ProgressDialog
        }

        // This line is reached only when the previous job has finished or is absent, so this
        // cancel never stops live work.
        bookingJob?.cancel()
        bookingJob = serviceRepository
            .getServiceBookingDetail(serviceBookingId = bookingId)
            .flowOn(Dispatchers.IO)
            .trackFlow(progressType = progressType)
            .onEach {
                // Each emission replaces the shown detail. postValue can merge rapid emissions, so
                // observers may see only the latest one.
                mutableDetailLiveData.postValue(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * This job is not kept in bookingJob, so repeated calls are not deduplicated. It ends only
     * with viewModelScope.
     */
    fun cancelBooking(bookingId: String) {
        serviceRepository.cancelServiceBooking(bookingId)
            .flowOn(Dispatchers.IO)
            .trackFlow(progressType = ProgressType.ProgressDialog)
            .onEach {
                // If no detail has loaded yet, nothing is reposted, but the event below is still
                // emitted.
                mutableDetailLiveData.value?.let { liveData ->
                    liveData.cancel()
                    mutableDetailLiveData.postValue(liveData)
                }
                // With the default MutableSharedFlow (no replay, no buffer), an event sent while
                // nobody collects is lost.
                mutableEventFlow.emit(Unit)
            }.launchIn(viewModelScope)
    }

    /**
     * The getter runs on every access. Single-hotline markets pair the market's default country
     * tag with the general config hotline, using "" when it is null. The other markets map
     * hotlineMap entries, skip null values, and yield an empty list when the map is null.
     */
    val hotlines: Hotlines get() {
        return when (CAppShared.buildConfig.market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> {
                val market = CAppShared.buildConfig.market
                Hotlines(
                    market,
                    listOf(
                        Hotline(market.defaultCountryTag, remoteConfigManager.getGeneralConfig().hotline ?: "")
                    )
                )
            }
            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU -> {
                Hotlines(
                    CAppShared.buildConfig.market,
                    remoteConfigManager.getGeneralConfig().hotlineMap?.mapNotNull {
                        it.value?.let { value -> Hotline(it.key, value) }
                    } ?: emptyList()
                )
            }
        }
    }

    private var bookingJob: Job? = null

    /**
     * Forwards to the base class's trackFlow with this flow as receiver, so the call chains above
     * read in order.
     */
    private fun <T> Flow<T>.trackFlow(progressType: ProgressType) = trackFlow(this, progressType)

    /**
     * viewModelScope cancels its jobs anyway, and nulling bookingJob drops the reference.
     */
    override fun onCleared() {
        bookingJob?.cancel()
        bookingJob = null
        super.onCleared()
    }
}
