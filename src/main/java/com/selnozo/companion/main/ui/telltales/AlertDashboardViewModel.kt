/*
 * Builds the alert dashboard list for the current vehicle and picks which alert category to
 * highlight. Vehicle list changes, the warning counter relay and resume calls all push a
 * ProgressType into reloadSignal, and observeReload turns those signals into fetches. Each fetch
 * combines RSA status, booking status and telltale data, then updateDashboard rebuilds the items
 * and the category. The rsaFeatureEnabled and bookingFeatureEnabled flags are shared state: the
 * status flows write them and updateAlertCategory reads them.
 */
package com.selnozo.companion.main.ui.telltales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.ui.telltales.adapter.ItemAlert
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import com.selnozo.companion.serviceskit.domain.model.AlertCategory
import com.selnozo.companion.serviceskit.domain.response.AlertCategoryDto
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.services.R
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The Rx subscriptions started in init are added to disposables, while the reload pipeline and
 * resume checks run in viewModelScope.
 */
@HiltViewModel
class AlertDashboardViewModel @Inject constructor(
    private val telltalesRepository: TelltalesRepository,
    private val rsaRepository: RsaRepository,
    private val bookingServiceManager: Lazy<IBookingServiceManager>,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
    private val glServiceBookingRepository: GlServiceBookingRepository,
) : BaseViewModel() {

    /**
     * Both stay null until reloadDataOnResume first runs its comparison; after that they hold the
     * previous result for the next resume to compare against.
     */
    private var lastRsaOngoing: Boolean? = null
    private var lastBookingOngoing: Boolean? = null

    /**
     * With no replay, the one-slot buffer lets tryEmit from non-suspending callbacks succeed while
     * the collector is busy; an emit made while the slot is still full is dropped.
     */
    private val reloadSignal = MutableSharedFlow<ProgressType>(extraBufferCapacity = 1)

    /**
     * Both start true and are rewritten whenever the status flows are built or emit; false means
     * the remote flag is off or the status request failed.
     */
    private var rsaFeatureEnabled: Boolean = true
    private var bookingFeatureEnabled: Boolean = true

    val alertItems: LiveData<List<ItemCustom>>
        get() = mutableAlertItems
    private val mutableAlertItems = MutableLiveData<List<ItemCustom>>()

    val alertCategory: LiveData<AlertCategory>
        get() = mutableAlertCategory
    private val mutableAlertCategory = MutableLiveData<AlertCategory>(AlertCategory.OTHERS)

    /**
     * The two Rx subscriptions only call requestReload; data is actually fetched only through the
     * flow that observeReload collects.
     */
    init {
        listenVehicleChanged()
        observeWarningCounter()
        observeReload()
    }

    /**
     * The VIN is read once when the flow is built and becomes an empty string if no vehicle is
     * present. combine waits until all three sources have emitted, then emits again on any change.
     * flowOn moves only the upstream to IO, so onEach and the LiveData writes run in the
     * collector's context. map { } reduces the result to Unit so flatMapLatest can use it.
     */
    private fun fetchReloadDataFlow(type: ProgressType): Flow<Unit> {
        val vinCode = vehicleManager.vehicleListRelay.value?.valueOrNull?.vinCode.orEmpty()
        return combine(
            getCurrentRsaStatusFlow(vinCode),
            getCurrentServiceAppointmentFlow(),
            getTelltalesFlow(vinCode)
        ) { hasRSA, hasBookingService, dashboardData -> Triple(hasRSA, hasBookingService, dashboardData) }
            .flowOn(Dispatchers.IO)
            .onStart { showLoading(type) }
            .onCompletion { resetState() }
            .catch { handleError(it, true) }
            .onEach { (hasRSA, hasBookingService, dashboardData) ->
                updateDashboard(hasRSA, hasBookingService, dashboardData)
            }
            .map { }
    }

    private fun updateDashboard(
        isRSAOngoing: Boolean,
        isBookingServiceOngoing: Boolean,
        dashboardData: List<AlertCategoryDto>
    ) {
        // The dashboard checks use contains and skip categories whose alertNo is null or zero; the
        // per-item description check below uses exact equality instead.
        val hasRsaInDashboardData =
            dashboardData.any { it.categoryType?.contains(AlertCategory.RSA.value) == true && (it.alertNo ?: 0) > 0 }
        val hasBookingServiceInDashboardData =
            dashboardData.any { it.categoryType?.contains(AlertCategory.BOOKING.value) == true && (it.alertNo ?: 0) > 0 }
        updateAlertCategory(
            hasRsaInDashboardData,
            hasBookingServiceInDashboardData,
            isRSAOngoing,
            isBookingServiceOngoing
        )

        // itemList is a scratch buffer for one category. It is copied into itemsResult only when
        // that category has alerts, so a category with null or empty alerts adds neither a header
        // nor rows.
        val itemsResult = mutableListOf<ItemCustom>()
        val itemList = mutableListOf<ItemCustom>()
        // Each header shows the category name with its count. For example, name "Engine" with
        // alertNo 2 gives "Engine (2)".
        dashboardData.forEach { item ->
            itemList.add(
                ItemHeader(
                    title = "%s (%d)".format(item.categoryName, item.alertNo),
                    backGroundColor = R.color.white
                )
            )
            // Every alert except the last gets position 102 and a separator view; the last one
            // gets 103. For example, with three alerts, indexes 0 and 1 get 102 and index 2 gets
            // 103.
            item.alerts?.takeIf { it.isNotEmpty() }?.let { alerts ->
                alerts.forEachIndexed { index, alert ->
                    itemList.add(
                        ItemAlert(
                            itemTag = "tag_alert_item%s".format(alert.alertID),
                            titleValue = alert.shortMsg,
                            timeValue = alert.createdTime,
                            descResId = when {
                                // The scheduled text appears only for the RSA or booking category,
                                // and only while that service is ongoing; every other row gets no
                                // description.
                                item.categoryType == AlertCategory.RSA.value && isRSAOngoing -> R.string.CA10602_service_scheduled
                                item.categoryType == AlertCategory.BOOKING.value && isBookingServiceOngoing -> R.string.CA10602_service_scheduled
                                else -> null
                            },
                            iconStartUrl = alert.icon,
                            iconEnd = R.drawable.ic_next_white,
                            itemPosition = if (index < (alerts.size - 1)) 102 else 103,
                            enableSeparateView = index < (alerts.size - 1),
                            backgroundItemFirst = R.attr.defaultCustomItemTopBackground,
                            backgroundItem = R.attr.defaultCustomItemMiddleBackground,
                            backgroundItemEnd = R.attr.defaultCustomItemBottomBackground,
                        )
                    )
                }
                // addAll copies the elements, so clearing itemList afterwards leaves itemsResult
                // intact.
                itemsResult.addAll(itemList)
            }
            itemList.clear()
        }

        mutableAlertItems.value = itemsResult
    }

    /**
     * The remote flag is checked when the flow is built. A request counts as ongoing only in the
     * requested, confirmed, wait-for-completed or towing state. An error is turned into false and
     * also disables the RSA category.
     */
    private fun getCurrentRsaStatusFlow(vinCode: String): Flow<Boolean> {
        return if (remoteConfigManager.featureFlags.isRsaEnabled) {
            rsaRepository.getRSARequestInfoFlow(vinCode = vinCode)
                .map { dto ->
                    rsaFeatureEnabled = true
                    var isOngoing = false
                    // A null dto means there is no request, so the result stays false.
                    dto?.let {
                        val activeRsaRequestInfo = RsaRequest(it)
                        isOngoing =
                            activeRsaRequestInfo.state == RsaState.RSA_REQUESTED.value ||
                                    activeRsaRequestInfo.state == RsaState.RSA_CONFIRMED.value ||
                                    activeRsaRequestInfo.state == RsaState.RSA_WAIT_FOR_COMPLETED.value ||
                                    activeRsaRequestInfo.state == RsaState.RSA_TOWING.value
                    }
                    isOngoing
                }
                .catch {
                    rsaFeatureEnabled = false
                    emit(false)
                }
        } else {
            rsaFeatureEnabled = false
            flowOf(false)
        }
    }

    /**
     * In either branch, "ongoing" means the first page of appointments is non-empty. Debug builds
     * ask the global repository for up to 10 entries, and other builds ask the manager for 1. The
     * Lazy manager is resolved only on the non-debug path.
     */
    private fun getCurrentServiceAppointmentFlow(): Flow<Boolean> {
        if (!remoteConfigManager.featureFlags.isBookingEnabled) {
            bookingFeatureEnabled = false
            return flowOf(false)
        }
        return if (buildConfigManager.isDebugBuild()) {
            glServiceBookingRepository.getPagedServiceBookingHistory(0, 10)
                .map { list ->
                    bookingFeatureEnabled = true
                    list.isNotEmpty()
                }
                .catch {
                    bookingFeatureEnabled = false
                    emit(false)
                }
        } else {
            bookingServiceManager.get().getAppointmentPage(
                pageNo = 0,
                pageSize = 1
            )
                .map { list ->
                    bookingFeatureEnabled = true
                    list.isNotEmpty()
                }
                .catch {
                    bookingFeatureEnabled = false
                    emit(false)
                }
        }
    }

    private fun getTelltalesFlow(vinCode: String): Flow<List<AlertCategoryDto>> {
        return telltalesRepository.getAlertDashboard(vinCode = vinCode)
    }

    /**
     * With throttleLatest, the first counter change reloads at once. Further changes within the
     * next 30 seconds collapse into a single reload with the latest value when the window ends.
     */
    private fun observeWarningCounter() {
        vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_WARNING_MESSAGE_ACTIVATED_COUNTER)
            .unwrapValid()
            .throttleLatest(30_000, TimeUnit.MILLISECONDS)
            .subscribeOnIo()
            .subscribeSafelyOnNext {
                requestReload(ProgressType.ProgressDialog)
            }
            .addTo(disposables)
    }

    /**
     * Every vehicle list emission requests a reload with a progress dialog; errors are only
     * logged.
     */
    private fun listenVehicleChanged() {
        vehicleManager.vehicleListRelay
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                requestReload(ProgressType.ProgressDialog)
            }, { Timber.d(it) })
            .addTo(disposables)
    }

    /**
     * debounce(300) collapses bursts into one fetch using the last type. For example, signals at 0
     * ms and 100 ms give a single fetch near 400 ms with the second type. flatMapLatest cancels a
     * fetch that is still running when a newer signal arrives.
     */
    private fun observeReload() {
        reloadSignal
            .debounce(300)
            .flatMapLatest { type -> fetchReloadDataFlow(type) }
            .launchIn(viewModelScope)
    }

    /**
     * The result of tryEmit is ignored, so a request made while the buffer is full is lost.
     */
    private fun requestReload(progressType: ProgressType) {
        reloadSignal.tryEmit(progressType)
    }

    private fun updateAlertCategory(
        hasRsaInDashboardData: Boolean,
        hasBookingServiceInDashboardData: Boolean,
        isRSAOngoing: Boolean,
        isBookingServiceOngoing: Boolean
    ) {
        // RSA takes precedence. If an RSA alert exists but RSA is already ongoing, the booking
        // branch still fails its !hasRsaInDashboardData check, so the result is OTHERS.
        mutableAlertCategory.value = when {
            hasRsaInDashboardData && !isRSAOngoing && rsaFeatureEnabled -> AlertCategory.RSA
            !hasRsaInDashboardData && hasBookingServiceInDashboardData && !isBookingServiceOngoing && bookingFeatureEnabled -> AlertCategory.BOOKING
            else -> AlertCategory.OTHERS
        }
    }

    /**
     * The first call always reloads with a dialog. Later calls compare the ongoing states and
     * reload on every emission anyway, showing the dialog only when a state changed.
     */
    fun reloadDataOnResume(isFirstTime: Boolean) {
        if (isFirstTime) {
            requestReload(ProgressType.ProgressDialog)
        } else {
            // Both status flows are rebuilt here, so they also refresh the feature-enabled flags
            // before any reload runs.
            viewModelScope.launch {
                combine(
                    getCurrentRsaStatusFlow(
                        vinCode = vehicleManager.vehicleListRelay.value?.valueOrNull?.vinCode.orEmpty()
                    ),
                    getCurrentServiceAppointmentFlow()
                ) { currentRsaOngoing, currentBookingOngoing ->
                    // The first result only records the state; later results report whether it changed
                    val hasChanged = if (lastRsaOngoing == null || lastBookingOngoing == null) {
                        // When neither value was set before, the current states become the
                        // baseline and the reload runs without progress.
                        lastRsaOngoing = currentRsaOngoing
                        lastBookingOngoing = currentBookingOngoing
                        false
                    } else {
                        (lastRsaOngoing != currentRsaOngoing || lastBookingOngoing != currentBookingOngoing).also {
                            // The baseline is updated after the comparison, so the next resume
                            // compares against these values.
                            lastRsaOngoing = currentRsaOngoing
                            lastBookingOngoing = currentBookingOngoing
                        }
                    }
                    hasChanged
                }
                    .flowOn(Dispatchers.IO)
                    .catch { handleError(it, true) }
                    .collect { hasChanged ->
                        requestReload(if (hasChanged) ProgressType.ProgressDialog else ProgressType.NoProgress)
                    }
            }
        }
    }

    companion object
}
