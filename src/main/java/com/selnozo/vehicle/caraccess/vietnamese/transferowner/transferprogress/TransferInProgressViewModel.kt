/*
 * Drives the screen shown while a vehicle ownership transfer is pending. startTransfer stores the
 * VIN and role and calls loadTransferInfo, which fetches the transfer records, takes the last one,
 * fills it in from the cached vehicle config and publishes it through transferInfo. For the
 * transferring owner, it then checks for unpaid bills and puts the result into vehicles. Push
 * notifications for the loaded VIN either reload the data or fire the one-shot cancelled or
 * rejected events. Cancel and accept call the repository and then fire completed or
 * transferSuccess, and background vehicle-list reloads run one at a time through
 * vehicleListDisposable.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.TransferRequestInfo
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.request.ApprovedDriverRequest
import com.selnozo.companion.vehiclekit.domain.request.TransferOwnershipRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class TransferInProgressViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,
    notificationManager: INotificationManager,
) : BaseViewModel() {

    /**
     * This is injected by field rather than through the constructor, and it is read only by
     * loadBillingList, which runs only for the OwnerTransferring role.
     */
    @Inject
    lateinit var billingRepository: IVehicleBillingListRepository

    /**
     * startTransfer sets this, and loadTransferInfo stops early with loading set to false while it
     * is null.
     */
    private var vinCode: String? = null

    private var _role: String? = null
    val role: String?
        get() = _role

    /**
     * Holds only the most recent background reload. It is kept apart from disposables, so
     * reloadListVehicle can cancel the earlier one on its own.
     */
    private var vehicleListDisposable: Disposable? = null

    private val _transferInfo = MutableLiveData<TransferRequestInfo>()
    val transferInfo: LiveData<TransferRequestInfo>
        get() = _transferInfo

    /**
     * Holds the unpaid-bill check result. It is reset to null at the start of every
     * loadTransferInfo call, and it is also null when the repository value is not a Boolean.
     */
    private val _vehicles = MutableLiveData<Boolean>()
    val vehicles: LiveData<Boolean>
        get() = _vehicles

    /**
     * These are one-shot events, so the screen reacts to each of them once and not again after
     * re-observing.
     */
    val completed = SingleLiveData<Boolean>()
    val transferSuccess = SingleLiveData<Boolean>()
    val cancelled = SingleLiveData<Boolean>()
    val rejected = SingleLiveData<Boolean>()
    val loading = SingleLiveData<Boolean>()

    init {
        notificationManager.receivedNotifications
            .subscribe { fcmNoti ->
                if (fcmNoti.vinCode == _transferInfo.value?.vinCode) {
                    when (fcmNoti.category) {
                        // Ready notifications refresh the transfer data, while the two groups
                        // below end the flow as cancelled or rejected.
                        NotificationCategory.TransferOwnershipReadyCurrentOwner,
                        NotificationCategory.TransferOwnershipReadyNewOwner -> {
                            reloadListVehicle()
                            loadTransferInfo()
                        }

                        NotificationCategory.TransferOwnershipTimeoutCurrentOwner,
                        NotificationCategory.TransferOwnershipApprovedNewOwner,
                        NotificationCategory.TransferOwnershipRequestBySystemCurrentOwner,
                        NotificationCategory.TransferOwnershipRejectCurrentOwner,
                        NotificationCategory.TransferOwnershipRejectByNewOwner -> {
                            reloadListVehicle()
                            cancelled.value = true
                        }

                        NotificationCategory.TransferOwnershipTimeoutNewOwner,
                        NotificationCategory.TransferOwnershipRejectNewOwner,
                        NotificationCategory.TransferOwnershipRequestBySystemNewOwner,
                        NotificationCategory.TransferOwnershipCancelByCurrentOwner -> {
                            reloadListVehicle()
                            rejected.value = true
                        }

                        else -> {}
                    }
                }
            }.addTo(disposables)
    }

    /**
     * Discarding the error means a failed cancel never reaches confirmTransferCompletion, so
     * completed is not set.
     */
    private fun ignoreCancelError(error: ViewModelState.Error) {
        // Errors are ignored
    }

    /**
     * Discarding the error means a failed accept leaves transferSuccess unset.
     */
    private fun ignoreSucceedError(error: ViewModelState.Error) {
        // Errors are ignored
    }

    /**
     * A failed list fetch still sets completed, so the screen is not left waiting.
     */
    private fun onCompletionError(error: ViewModelState.Error) {
        completed.value = true
    }

    /**
     * Call this before cancel or accept, because both read transferInfo, which only
     * loadTransferInfo fills.
     */
    fun startTransfer(vinCode: String?, role: String?) {
        this.vinCode = vinCode
        this._role = role

        loadTransferInfo()
    }

    fun cancelOwnershipTransfer() {
        // Nothing happens when no info has been loaded yet or when its VIN or new owner email is
        // null.
        transferInfo.value?.let { info ->
            if (info.vinCode != null && info.newOwnerEmail != null) {
                // On success the vehicle list is fetched before completed is set.
                val completable = vehicleRepository.cancelTransferOwnership(
                    TransferOwnershipRequest(info.vinCode, info.newOwnerEmail)
                ).observeOnMain().doOnComplete {
                    confirmTransferCompletion()
                }
                subscribeCompletable(completable) { ignoreCancelError(it) }
            }
        }
    }

    fun acceptOwnershipTransfer() {
        transferInfo.value?.vinCode?.let { vinCode ->
            val completable = vehicleRepository.approveDriver(ApprovedDriverRequest(vinCode)).observeOnMain().doOnComplete {
                // Sets transferSuccess and then fetches the vehicle list in the background.
                onTransferSucceeded()
            }
            subscribeCompletable(completable) { ignoreSucceedError(it) }
        }
    }

    private fun loadBillingList() {
        // The non-null assertion holds here because loadTransferInfo returns before the fetch when
        // vinCode is null.
        val single = billingRepository.checkUnpaidBill(vinCode!!).observeOnMain().doOnSuccess {
            _vehicles.value = it as? Boolean
            loading.value = false
        }
        subscribeSingle(single, ProgressType.NoProgress, this::onBillingError)
    }

    private fun onBillingError(error: ViewModelState.Error) {
        loading.value = false
    }

    private fun loadTransferInfo() {
        _vehicles.value = null
        loading.value = true
        // The run block lowers loading and returns from loadTransferInfo itself, so no request is
        // made without a VIN.
        val single = vehicleRepository.getTransferOwners(vinCode ?: run { loading.value = false; return }).observeOnMain().doOnSuccess { res ->
            res.data?.takeIf { it.isNotEmpty() }?.last()?.let { dto ->
                val info = TransferRequestInfo(dto)
                // When no cached vehicle has a matching VIN, the image, model, color, warranty and
                // owner name are left as TransferRequestInfo set them.
                val vehicleList = vehicleManager.vehicleConfigRelay.value?.valueOrNull.orEmpty()
                for (vehicle in vehicleList) {
                    if (vehicle.vinCode == info.vinCode) {
                        info.vehicleImage = vehicle.imageUrl
                        info.vehicleModel = vehicle.marketingName
                        info.vehicleColor = vehicle.exteriorColor
                        info.vehicleWarranty = vehicle.warrantyExpirationDate
                        info.vehicleOwnerName = vehicle.ownerName
                        break
                    }
                }
                _transferInfo.value = info
                // In this branch loading stays true until the bill check lowers it, either in its
                // success handler or in onBillingError.
                if (role == UserRole.OwnerTransferring.value)
                    loadBillingList()
                else
                    loading.value = false
            } ?: run { loading.value = false }
        }
        subscribeSingle(single, ProgressType.NoProgress, this::onTransferInfoError)
    }

    private fun onTransferInfoError(error: ViewModelState.Error) {
        loading.value = false
    }


    /**
     * transferSuccess fires right away and the list reload only runs in the background, unlike the
     * cancel path, which waits for the fetch before setting completed.
     */
    private fun onTransferSucceeded() {
        transferSuccess.value = true
        reloadListVehicle()
    }

    private fun confirmTransferCompletion() {
        // completed is set once the list fetch finishes, and onCompletionError sets it too when
        // the fetch fails.
        val completable = vehicleRepository.fetchVehicleList().observeOnMain().doOnComplete {
            markCompleted()
        }
        subscribeCompletable(completable) { onCompletionError(it) }
    }

    private fun reloadListVehicle() {
        // Disposes any earlier reload, so repeated notifications leave only the latest list fetch
        // running.
        vehicleListDisposable?.dispose()
        // This runs on the IO scheduler with no switch to main, which is fine because both
        // callbacks only log.
        vehicleListDisposable = vehicleRepository.fetchVehicleList()
            .subscribeOnIo()
            .subscribe(
                { logVehicleListLoaded() },
                ReloadListVehicleErrorConsumer
            )
    }

    private fun logVehicleListLoaded() {
        Timber.d("get car list success")
    }

    private fun markCompleted() {
        completed.value = true
    }

    /**
     * A single stateless object handles every reload failure, so no new consumer is created for
     * each reload.
     */
    private object ReloadListVehicleErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logReloadError(error)
        }

        private fun logReloadError(error: Throwable) {
            Timber.d("get car list fail: %s", error.printStackTrace())
        }
    }
}
