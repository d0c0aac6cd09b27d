/*
 * Backs a package detail screen. loadPackage combines the package looked up by mPackageId, the
 * eSIM package infos and the observed package list. It caches that list in packages and publishes
 * Loading, Error or Success through uiStateLiveData. The query helpers read only that cache, so
 * their answers depend on loadPackage having emitted. readPackageId must run before loadPackage or
 * cancelPackage, because mPackageId is lateinit. Subscribe, cancel and e-contract results go out
 * as one-shot SingleLiveData events.
 */
package com.selnozo.companion.sota.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.model.sota.EContract
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.model.sota.SotaPackagePay
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.shoppingKit.data.model.sota.PackageType
import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage
import com.selnozo.companion.shoppingKit.data.repository.ISotaEContractRepository
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.withContext
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.paymentkitapi.usecases.SubscribeSotaPackageUseCase

@HiltViewModel
class SotaPackageDetailViewModel @Inject constructor(
    private val sotaRepository: SOTARepository,
    private val eSIMRepo: ESIMRepository,
    private val subscribeSotaPackageUseCase: SubscribeSotaPackageUseCase,
    private val vehicleManager: IVehicleManager,
    private val sotaEContractRepository: ISotaEContractRepository,
) : BaseViewModel() {

    /**
     * Only this class writes the state; the screen observes it through uiStateLiveData.
     */
    private val uiState = MutableLiveData<UiState>()

    val uiStateLiveData: LiveData<UiState> get() = uiState

    val subscribeSuccess = SingleLiveData<Boolean>()

    val cancelSuccess = SingleLiveData<Boolean>()

    /**
     * Carries a copy of the requested SotaPackagePay with its eContract resolved.
     */
    private val eContractStatus = SingleLiveData<SotaPackagePay>()

    val eContractLiveData get() = eContractStatus

    /**
     * Handle of the running load, which loadPackage checks to avoid overlapping collections.
     */
    private var packageJob: Job? = null

    /**
     * Replaced wholesale on every observePackages emission and empty until the first one arrives.
     */
    private val packages = arrayListOf<SotaPackage>()

    private var packageData: SotaPackageData? = null

    val vehicle: Vehicle? get() = vehicleManager.vehicleListRelay.validOrNull()

    /**
     * Reading this before readPackageId has run throws UninitializedPropertyAccessException.
     */
    lateinit var mPackageId: String

    fun acceptConsent() {
        trackFlow(sotaRepository.acceptConsent().onEach {
            Timber.d("[SOTA] acceptConsent success")
        }, ProgressType.NoProgress).launchIn(viewModelScope)
    }

    fun cancelPackage() {
        Timber.d("cancelPackage: $mPackageId")
        trackFlow(sotaRepository.cancelPackage(mPackageId)
            .onEach {
                // Refreshes quietly with isRefresh true and no loading indicator, so the screen
                // reflects the cancellation.
                loadPackage(isRefresh = true, isShowLoading = false)
                cancelSuccess.postValue(true)
            }, onError = {
                logError(it)
            }).launchIn(viewModelScope)
    }

    /**
     * Returns null when no package is both active and main, including before the list has loaded.
     */
    fun getActiveMainPackage() = packages.find {
        it.status?.isActive() == true && it.type?.isMainPackage == true
    }

    // Main packages that are Basic or paid per package, ordered by package type
    fun getBasePackage(): SotaPackage? {
        // Suppose there is a Basic main package and a main package priced per Package with isPaid
        // true. Both pass the filter, and sortedBy ordinal returns the one whose PackageType is
        // declared first. A null type never passes, because isMainPackage must be true.
        val lifetimePackages = packages
            .filter {
                it.type?.isMainPackage == true && (it.type == PackageType.Basic || it.pricingOptions?.any { pricing ->
                    pricing?.isPaid == true && pricing.packageUnit == PackageUnit.Package
                } == true)
            }
            .sortedBy { it.type?.ordinal }
        Timber.d("getBasePackage lifetimePackages = $lifetimePackages")
        return lifetimePackages.firstOrNull()

    }

    fun fetchCurrentEContract(sotaPackagePay: SotaPackagePay) {
        trackFlow(sotaEContractRepository.getEContractStatus(
            packageId = sotaPackagePay.id,
            pricingId = sotaPackagePay.pricingOption.id,
        ).onEach { status ->
            Timber.d("E-contract status: $status")
            // A null status or a null contractId yields eContract = null, which is the same result
            // the catch branch gives on failure. trackFlow runs this on an IO thread, hence postValue.
            eContractStatus.postValue(sotaPackagePay.copy(eContract = status?.id?.let { EContract(it) }))
        }.catch { eContractStatus.postValue(sotaPackagePay.copy(eContract = null)) })
            .launchIn(viewModelScope)
    }

    fun loadPackage(isRefresh: Boolean, isShowLoading: Boolean) {
        // A load already in flight wins, so a later call is dropped along with its isRefresh and
        // isShowLoading flags.
        if (packageJob?.isActive == true) return
        packageJob?.cancel()
        packageJob = viewModelScope.launch {
            Timber.d("getPackage: $mPackageId")
            // The eSIM value is discarded, but combine still waits for its first emission.
            // catchAndEmit(emptyList()) keeps an eSIM failure from failing the whole load.
            combine(
                sotaRepository.getPackageById(mPackageId),
                eSIMRepo.getListPackageInfoOfeSIM().toObservable().asFlow().catchAndEmit(emptyList())
            ) { packageDetail, _ ->
                SotaPackageData(packageDetail, null)
            }.combine(sotaRepository.observePackages()) { packageData, sotaPackages ->
                withContext(Dispatchers.Main) {
                    packages.clear()
                    // This runs for every package-list emission, so the cache follows later updates.
                    packages.addAll(sotaPackages)
                }
                Timber.d("packageDetail: $packageData")
                packageData
            }.flowOn(Dispatchers.IO)
                .onStart { uiState.value = UiState.Loading(isRefresh, isShowLoading) }
                .catch { error ->
                    Timber.e(error)
                    // Any upstream error ends the collection, and no retry happens here.
                    uiState.value = UiState.Error(error, isRefresh)
                }.collect { data ->
                    packageData = data
                    // A fresh emission from any of the three sources produces a new Success
                    // carrying the latest data.
                    uiState.value = UiState.Success(packageData, isRefresh)
                }
        }
    }

    fun hasActivatingMainPackage() = packages.find {
        it.status?.isActivating() == true && it.type?.isMainPackage == true
    } != null

    fun readPackageId(arguments: Bundle?) {
        // A null Bundle or a missing key gives an empty id rather than null.
        mPackageId = arguments?.getString("KEY_PACKAGE_ID").orEmpty()
    }

    /**
     * Only the owner or primary driver of the selected vehicle subscribes to or cancels its plans.
     */
    fun isPrimaryUser() = vehicle?.hasRole(*UserRole.fullAccessRoles()) == true

    fun subscribePackage(packageId: String, pricingId: String) {
        subscribeSotaPackageUseCase.invoke(
            SubscribeSotaPackageUseCase.Param(packageId, pricingId)
        ).observeOnMain().doOnSuccess {
            // Only success is signalled here, while a progress dialog is shown as the use case
            // runs.
            subscribeSuccess.value = true
        }.let { trackSingle(it, ProgressType.ProgressDialog) }
    }

    private fun logError(error: ViewModelState.Error) {
        Timber.e(error.toString())
    }
}
