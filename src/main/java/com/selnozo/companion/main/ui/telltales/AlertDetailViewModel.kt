/*
 * Loads one alert's detail and pairs it with a flag that tells the screen whether a related
 * service is active: for RSA alerts, whether an RSA request is in an ongoing state; for booking
 * alerts, whether any booking record exists. loadAlertDetail fetches the detail, branches on its
 * category and posts the pair to resultLiveData, which the UI reads through getAlertDetailResult.
 * The two status builders wrap blocking flow reads in Single.create and turn any exception into a
 * false flag, so only a failed detail fetch posts the error pair. The remaining helpers build
 * market-specific hotlines from remote config and decide booking eligibility from build-config
 * market checks.
 */
package com.selnozo.companion.main.ui.telltales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import com.selnozo.companion.serviceskit.domain.model.AlertCategory
import com.selnozo.companion.serviceskit.domain.response.AlertDetailDto
import com.selnozo.companion.serviceskit.domain.response.RSARequestDto
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@HiltViewModel
class AlertDetailViewModel @Inject constructor(
    private val telltalesRepository: TelltalesRepository,
    private val userGuideManager: IUserGuideManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleManager: IVehicleManager,
    private val rsaRepository: RsaRepository,
    private val bookingServiceManager: IBookingServiceManager,
    private val buildConfigManager: BuildConfigManager,
    private val glServiceBookingRepository: GlServiceBookingRepository
) : BaseViewModel() {
    /**
     * Starts as null so an observer can tell "not loaded yet" apart from a failed load, which
     * posts Pair(null, false); the Boolean is the service-status flag.
     */
    private val resultLiveData: MutableLiveData<Pair<AlertDetailDto?, Boolean>?> =
        MutableLiveData<Pair<AlertDetailDto?, Boolean>?>(null)

    init {
        // Runs once per ViewModel instance, before any alert is loaded.
        userGuideManager.clearCache()
    }

    fun loadAlertDetail(alertID: String) {
        val singleAlertDetail = telltalesRepository.getAlertDetail(alertID)
            .flatMap { alertDetailDto ->
                when (alertDetailDto.categoryType) {
                    // The RSA lookup runs only while the remote feature flag is on; with the flag
                    // off the flag is false without querying anything.
                    AlertCategory.RSA.value -> {
                        if (isRsaServiceEnabled()) {
                            createRsaStatus(alertDetailDto)
                        } else {
                            Single.just(Pair(alertDetailDto, false))
                        }
                    }
                    AlertCategory.BOOKING.value -> {
                        if (isBookingServiceEnabled()) {
                            createBookingServiceStatus(alertDetailDto)
                        } else {
                            Single.just(Pair(alertDetailDto, false))
                        }
                    }
                    // Self-fix and unrecognised categories produce the same result, for example
                    // Pair(detail, false) for an unknown category string.
                    AlertCategory.SELF_FIX.value -> Single.just(Pair(alertDetailDto, false))
                    else -> Single.just(Pair(alertDetailDto, false))
                }
            }
            .doOnSuccess { resultLiveData.postValue(it) }
            .doOnError { resultLiveData.postValue(Pair(null, false)) }
        trackSingle(singleAlertDetail)
    }

    fun getAlertDetailResult(): LiveData<Pair<AlertDetailDto?, Boolean>?> = resultLiveData

    /**
     * Builds with isNotSelnoZoVN true read page 0 with size 10 of the global booking history; the
     * others read page 0 with size 1 of appointments. Only the first emission is used, and
     * runBlocking blocks whichever thread subscribes.
     */
    fun createBookingServiceStatus(alertDetailDto: AlertDetailDto): Single<Pair<AlertDetailDto, Boolean>> =
        Single.create {
            try {
                val result = if (buildConfigManager.isNotSelnoZoVN()) {
                    runBlocking { glServiceBookingRepository.getPagedServiceBookingHistory(0, 10).first() }
                } else {
                    runBlocking { bookingServiceManager.getAppointmentPage(0, 1).first() }
                }
                // A null or empty page gives false; one or more entries gives true.
                it.onSuccess(Pair(alertDetailDto, !result.isNullOrEmpty()))
            } catch (ex: Exception) {
                // Exceptions are reported as success with false, so this Single never errors.
                it.onSuccess(Pair(alertDetailDto, false))
            }
        }

    fun getHotlines(): Hotlines {
        val country = CAppShared.buildConfig.market
        // Being a when expression, it must cover every MarketEnum value, so these five branches
        // are exhaustive.
        return when (country) {
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoUS -> {
                // A missing vfHotline becomes an empty phone number rather than dropping the
                // hotline.
                val hotline = Hotline(
                    countryCode = country.defaultCountryTag,
                    phoneNumber = remoteConfigManager.getGeneralConfig().vfHotline.orEmpty()
                )
                Hotlines(country, listOf(hotline))
            }
            MarketEnum.selnoZoEU,
            MarketEnum.selnoZoAS -> {
                // Entries without a phone number are skipped
                val hotlines = remoteConfigManager.getGeneralConfig().vfHotlines?.mapNotNull { entry ->
                    entry.value?.let { Hotline(entry.key, it) }
                }
                // A null vfHotlines map yields an empty hotline list.
                Hotlines(country, hotlines.orEmpty())
            }
        }
    }

    /**
     * Looks up the RSA request for the VIN of the vehicle list's current value; that VIN may be
     * null. The first flow emission is passed to isRsaOngoing, and any exception yields false.
     */
    fun createRsaStatus(alertDetailDto: AlertDetailDto): Single<Pair<AlertDetailDto, Boolean>> =
        Single.create {
            try {
                it.onSuccess(
                    Pair(
                        alertDetailDto,
                        isRsaOngoing(
                            runBlocking {
                                rsaRepository.getRSARequestInfoFlow(
                                    vehicleManager.vehicleListRelay.currentValue()?.vinCode,
                                ).first()
                            }
                        )
                    )
                )
            } catch (ex: Exception) {
                it.onSuccess(Pair(alertDetailDto, false))
            }
        }

    fun isRsaServiceEnabled() = remoteConfigManager.featureFlags.isRsaEnabled

    fun isBookingServiceEnabled() = remoteConfigManager.featureFlags.isBookingEnabled

    fun isBookingUnavailable(): Boolean {
        return buildConfigManager.isSelnoZoVN() || buildConfigManager.isSelnoZoAS()
    }

    /**
     * A booked service is always eligible; otherwise eligibility is false only on VN or AS builds.
     * Example: an AS build with no booking gives false || !true = false.
     */
    fun isBookingEligible(isServiceBooked: Boolean): Boolean {
        return isServiceBooked || !isBookingUnavailable()
    }

    private fun isRsaOngoing(rsaRequestDto: RSARequestDto?): Boolean {
        // A null request returns false before RsaRequest is built.
        val rsaRequestStage = RsaRequest(rsaRequestDto ?: return false)
        // Only these four states count as ongoing; any other state gives false.
        return rsaRequestStage.state == RsaState.RSA_REQUESTED.value ||
                rsaRequestStage.state == RsaState.RSA_CONFIRMED.value ||
                rsaRequestStage.state == RsaState.RSA_WAIT_FOR_COMPLETED.value ||
                rsaRequestStage.state == RsaState.RSA_TOWING.value
    }
}
