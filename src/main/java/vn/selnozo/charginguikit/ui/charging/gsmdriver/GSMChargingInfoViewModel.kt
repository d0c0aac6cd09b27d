/*
 * Polls one GSM charging session by id and exposes the results as LiveData. loadSessionInfo starts
 * a one-second ticker that either calls the detail use case or re-emits the stored info. Each
 * result reaches onSessionInfoUpdated on the main thread, which may push an elapsed-time event
 * before it replaces the stored info. The stored status sets the polling rate on the next tick.
 * The one subscription is disposed before a restart and when the ViewModel is cleared.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.models.GSMChargingStatus
import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionDetailUseCase

@HiltViewModel
class GSMChargingInfoViewModel
    @Inject
    constructor(
        private val getGSMChargingSessionDetail: GetGSMChargingSessionDetailUseCase,
        private val remoteConfigManager: IRemoteConfigManager,
    ) : BaseViewModel() {
        // Holds the running poll; each loadSessionInfo call replaces it.
        private var disposable: Disposable? = null
        private var sessionInfoLiveData = MutableLiveData<GSMChargingSessionInfo>()
        // LiveEvent sends each elapsed value as a one-off event rather than retained state;
        // callers get only a read-only LiveData view.
        private val createdElapsedEvent = LiveEvent<Long>()
        private val createdElapsed: LiveData<Long> = createdElapsedEvent
        private val chargingElapsedEvent = LiveEvent<Long>()
        private val chargingElapsed: LiveData<Long> = chargingElapsedEvent

        fun disposeObservable() {
            disposable?.dispose()
        }

        fun getChargingElapsed(): LiveData<Long> = chargingElapsed

        fun getCreatedElapsed(): LiveData<Long> = createdElapsed

        // Builds the support numbers for the build's market: some markets get one number from
        // general config, and the others get a list keyed by country.
        fun getHotLineNumber(): Hotlines {
            val currentMarket = CAppShared.buildConfig.market

            return when (currentMarket) {
                MarketEnum.selnoZoVN,
                MarketEnum.selnoZoCA,
                MarketEnum.selnoZoUS,
                -> {
                    val hotline =
                        Hotline(
                            countryCode = currentMarket.getDefaultCountryTag(),
                            hotline = remoteConfigManager.getGeneralConfig().hotline.orEmpty(),
                        )
                    Hotlines(currentMarket, listOf(hotline))
                }

                MarketEnum.selnoZoAS,
                MarketEnum.selnoZoEU,
                -> {
                    val hotlines =
                        remoteConfigManager
                            .getGeneralConfig()
                            .hotlines
                            ?.mapNotNull { (countryTag, phoneNumber) ->
                                phoneNumber?.let { Hotline(countryCode = countryTag, hotline = it) }
                            }
                            .orEmpty()
                    Hotlines(currentMarket, hotlines)
                }
            }
        }

        fun getSessionInfo(): LiveData<GSMChargingSessionInfo> = sessionInfoLiveData

        fun loadSessionInfo(gsmSessionId: String) {
            // Disposes any earlier ticker first, so only one poll updates the same LiveData.
            disposeObservable()
            // Ticks every second; the API is queried every 30 s while charging and every 5 s otherwise,
            // other ticks re-emit the cached session info.
            disposable =
                Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .flatMap {
                        // Example: while the status is Charging, ticks 0, 30 and 60 call the API;
                        // with any other status or no info yet, ticks 0, 5 and 10 do. Tick 0
                        // always calls, so the first result comes from the API.
                        val status = sessionInfoLiveData.value?.status
                        val callApiEveryNSecond =
                            if (status == GSMChargingStatus.Charging) {
                                30L
                            } else {
                                5L
                            }
                        if (it % callApiEveryNSecond == 0L) {
                            getGSMChargingSessionDetail
                                .invoke(gsmSessionId)
                                .toObservable()
                        } else {
                            Single
                                .create {
                                    // Before any info is stored, the ticks that skip the API emit
                                    // an empty GSMChargingSessionInfo.
                                    it.onSuccess(sessionInfoLiveData.value ?: GSMChargingSessionInfo())
                                }.toObservable()
                        }
                    }
                    .observeOnMain()
                    .subscribeSafelyOnNext {
                        onSessionInfoUpdated(it)
                    }
        }

        // Ends the poll so the ticker does not outlive the ViewModel.
        override fun onCleared() {
            disposeObservable()
            super.onCleared()
        }

        private fun onSessionInfoUpdated(sessionInfo: GSMChargingSessionInfo) {
            // The elapsed values use the timestamps of the info stored before this update, so the
            // first result fires no event because nothing is stored yet.
            when (sessionInfo.status) {
                GSMChargingStatus.Init -> {
                    updateCreatedElapsed(sessionInfoLiveData.value?.createdDateTimestamp)
                }

                GSMChargingStatus.Charging -> {
                    updateChargingElapsed(sessionInfoLiveData.value?.startChargeTimestamp)
                }

                else -> {}
            }
            // The stored info is replaced last, so the next tick's polling rate follows this
            // result's status.
            sessionInfoLiveData.value = sessionInfo
        }

        private fun updateChargingElapsed(startChargeTimestamp: Long?) {
            // A null or zero timestamp means there is no start time, so nothing is emitted.
            // Example: a start of 940000 with Date().time at 1000000 gives 60000 ms; a start in
            // the future gives 0.
            if ((startChargeTimestamp ?: 0L) == 0L) return
            chargingElapsedEvent.value =
                (Date().time - (startChargeTimestamp ?: 0L))
                    .coerceAtLeast(0)
        }

        private fun updateCreatedElapsed(createdDateTimestamp: Long?) {
            // Same rule as updateChargingElapsed, measured from the session's creation time.
            if ((createdDateTimestamp ?: 0L) == 0L) return
            createdElapsedEvent.value =
                (Date().time - (createdDateTimestamp ?: 0L))
                    .coerceAtLeast(0)
        }
    }
