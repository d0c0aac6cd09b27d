/*
 * Holds the state of a vehicle ownership transfer flow and sends the transfer request. The current
 * vehicle comes from the vehicle manager's relay, and callers set the new owner's email.
 * buildInformationList turns a vehicle into display rows. submitTransfer needs both a VIN and an
 * email. On success it sets transferSuccess and starts a background reload of the vehicle list.
 * The next-button flag and the finish event are plain setters that screens observe.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.request.TransferOwnershipRequest
import com.selnozo.vehicle.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class TransferOwnerShipViewModel @Inject constructor(
    vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,
    private val userManager: IUserManager,
) : BaseViewModel() {

    /**
     * Null when the relay's latest value carries no vehicle, and submitTransfer then does nothing.
     */
    private val _vehicle = MutableLiveData<Vehicle?>()
    val vehicle: LiveData<Vehicle?> get() = _vehicle

    private val _newOwnerEmail = MutableLiveData<String?>()
    val newOwnerEmail: LiveData<String?> get() = _newOwnerEmail

    /**
     * The element type is Any because the rows come from ItemCustomUtils. An empty list is posted
     * when the vehicle is null.
     */
    private val _informationList = MutableLiveData<ArrayList<Any>>()
    val informationList: LiveData<ArrayList<Any>> get() = _informationList

    private val _nextEnabled = MutableLiveData<Boolean>()
    val nextEnabled: LiveData<Boolean> get() = _nextEnabled

    private val _transferSuccess = SingleLiveData<Boolean>()
    val transferSuccess: SingleLiveData<Boolean> get() = _transferSuccess

    private val _finishEvent = SingleLiveData<Boolean>()
    val finishEvent: SingleLiveData<Boolean> get() = _finishEvent

    init {
        // Each relay emission replaces the vehicle with its valueOrNull, so an emission without a
        // vehicle clears it. The subscription is added to the view model's disposables.
        vehicleManager.vehicleListRelay.subscribe { vehicleValidity ->
            _vehicle.value = vehicleValidity.valueOrNull
        }.addTo(disposables)
    }

    private fun reloadListVehicle() {
        // Cancels any earlier list fetch so only the latest reload is in flight.
        reloadDisposable?.dispose()
        // Runs the fetch on the IO scheduler. Success and failure are only logged here, and
        // nothing is posted to LiveData.
        reloadDisposable = vehicleRepository.fetchVehicleList()
            .subscribeOnIo()
            .subscribe(
                { logCarListSuccess() },
                {
                    it.printStackTrace()
                    Timber.d("get car list fail: $Unit")
                }
            )
    }

    private fun logCarListSuccess() {
        Timber.d("get car list success")
    }

    private fun logError(it: ViewModelState.Error) {
        Timber.d("${it.code}")
    }

    /**
     * A null email is ignored, so the previously stored address stays in place.
     */
    fun setNewOwnerEmail(email: String?) {
        email?.let {
            _newOwnerEmail.value = it
        }
    }

    /**
     * Rows are added in a fixed order: VIN, model, color, warranty, then owner. With a null
     * vehicle nothing is added, but an empty list is still posted, which clears any earlier rows.
     */
    fun buildInformationList(vehicle: Vehicle?, context: Context) {
        val list = ArrayList<Any>()
        val unknown = context.getString(R.string.common_unknown)
        vehicle?.let {
            list.add(
                ItemCustomUtils.createItemCustom(
                    titleResId = R.string.common_vin,
                    desc = it.vinCode,
                    itemTag = "item_vincode",
                    isClickable = false,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )
            list.add(
                ItemCustomUtils.createItemCustom(
                    titleResId = R.string.common_model,
                    desc = it.marketingName,
                    itemTag = "item_model",
                    isClickable = false,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )
            list.add(
                ItemCustomUtils.createItemCustom(
                    titleResId = R.string.CA20801_color,
                    desc = it.exteriorColor,
                    itemTag = "item_color",
                    isClickable = false,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )
            // A null warranty date shows the common unknown string. Otherwise the date is
            // converted with TimeUtils and formatted as a long date in the context's locale.
            val warrantyText = it.warrantyExpirationDate?.let { warrantyDate ->
                CAppUnitConverter.formatLongDate(TimeUtils.toDate(warrantyDate), getLocale(context))
            } ?: unknown
            list.add(
                ItemCustomUtils.createItemCustom(
                    titleResId = R.string.CA20801_warranty,
                    desc = warrantyText,
                    itemTag = "item_warranty",
                    isClickable = false,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )
            // owner email
            list.add(
                ItemCustomUtils.createItemCustom(
                    titleResId = R.string.CA20808_owner_email_address,
                    desc = userManager.userRelay.value?.valueOrNull?.displayName
                        ?: unknown,
                    itemTag = "item_email",
                    isClickable = false,
                    itemPosition = 103,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )
        }
        // Uses setValue, so this method must be called on the main thread.
        _informationList.value = list
    }

    fun submitTransfer() {
        // If either the VIN or the stored email is null, the method returns without sending a
        // request or setting any result.
        _vehicle.value?.vinCode?.let { vin ->
            _newOwnerEmail.value?.let { email ->
                trackSingle(vehicleRepository.requestOwnershipTransfer(
                    TransferOwnershipRequest(vinCode = vin, newOwnerEmail = email)
                ).observeOnMain().doOnSuccess {
                    // observeOnMain is applied before this point because setting a LiveData value
                    // must happen on the main thread. The list reload only starts after a
                    // successful transfer.
                    _transferSuccess.value = true
                    reloadListVehicle()
                }, onError = {
                    logError(it)
                })
            }
        }
    }

    fun setNextEnabled(isEnable: Boolean) {
        _nextEnabled.value = isEnable
    }

    fun emitFinishEvent() {
        _finishEvent.value = true
    }

    /**
     * Holds only the most recent list-fetch subscription, which is replaced on each reload.
     */
    private var reloadDisposable: Disposable? = null
}
