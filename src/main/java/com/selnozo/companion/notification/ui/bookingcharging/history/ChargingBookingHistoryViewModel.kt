/*
 * Loads the charging-booking history screen from the Notification passed in the fragment
 * arguments. loadArguments extracts the Notification, stores it and starts loadDetail. loadDetail
 * zips the optional booking-detail request with the required bill request and publishes the
 * notification, booking and bill together through result. Loading and error state go through
 * BaseViewModel, and the subscription is added to its disposables.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail
import vn.selnozo.paymentkit.repositories.BillingListRepository
import vn.selnozo.paymentkitapi.models.BillModel

@HiltViewModel
internal class ChargingBookingHistoryViewModel @Inject constructor(
    private val getChargingSessionDetail: GetBookingDetail,
    private val billingRepository: BillingListRepository,
    private val vehicleManager: Lazy<IVehicleManager>
) : BaseViewModel() {
    /**
     * This is assigned only in loadArguments, just before loadDetail starts, and it is read in the
     * success callback.
     */
    private lateinit var mNotification: Notification
    private val mResult: MutableLiveData<Triple<Notification, BookingChargingStation?, BillModel>> =
        MutableLiveData()
    /**
     * A missing billId makes the whole zip fail, because the bill part is required. A missing
     * billType is passed on as an empty string.
     */
    private fun fetchBill(notification: Notification?): Single<BillModel> =
        notification?.metadata?.get("billId")?.let {
            val billType = notification?.metadata?.get("billType") ?: ""
            billingRepository.getBillDetail(it, billType)
        } ?: Single.error(NullPointerException("`billId` must not be null"))

    /**
     * The booking part is optional: with no orderId this emits Unit, which the safe cast in the
     * zip turns into a null booking.
     */
    private fun fetchBookingDetail(notification: Notification?): Single<out Any> =
        notification?.metadata?.get("orderId")?.let {
            getChargingSessionDetail(it)
        } ?: Single.just(Unit)

    private fun loadDetail(notification: Notification?) {
        Single.zip(
            fetchBookingDetail(notification),
            fetchBill(notification),
            BiFunction { bookingChargingStation: Any, billDetail: BillModel ->
                Pair(bookingChargingStation as? BookingChargingStation, billDetail)
            }
        ).subscribeOnIo()
            .doOnSubscribe {
                // showLoading runs on subscribe and resetState runs in doFinally, so the progress
                // dialog is cleared after success, error or disposal.
                showLoading(ProgressType.ProgressDialog)
            }
            .doFinally {
                resetState()
            }
            .subscribe({ pair ->
                mResult.postValue(
                    Triple(
                        mNotification,
                        pair.first,
                        pair.second
                    )
                )
            }, {
                handleError(it)
            }).addTo(disposables)
    }

    fun loadArguments(arguments: Bundle?) {
        if (arguments != null) {
            // API 33 added the typed getParcelable overload. Older versions read an untyped
            // Parcelable and cast it, which yields null for a value of another type.
            val notification = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(
                    "notificationData", Notification::class.java
                )
            } else {
                arguments.getParcelable<Parcelable>("notificationData") as? Notification
            }
            // A null Bundle or a missing Notification starts no request and leaves result without
            // a value.
            if (notification != null) {
                mNotification = notification
                loadDetail(notification)
            }
        }
    }

    fun getVehicleName(vinCode: String?): String? {
        // A null VIN returns null without calling get on the Lazy vehicleManager.
        vinCode ?: return null
        return vehicleManager.get().getVehicle(vinCode = vinCode)?.imageUrl
    }

    val result: LiveData<Triple<Notification, BookingChargingStation?, BillModel>>
        get() = mResult
}
