/*
 * Holds the state of the car-manage notification detail screen in two LiveData streams: a Boolean
 * status and the list of text rows to display. handleDriverNotification and checkTransferStatus
 * either set the status at once or query VehicleRepository. For a query, they compare the first
 * returned record's id with the notification's request id, and its state with the state the
 * category expects. buildNotificationItems reads the notification's metadata and picks by category
 * which party's details to show. It then posts the rows as party, vehicle and expiry sections. The
 * ROLE_MANAGEMENT_FLOW_GLOBAL feature flag decides which driver lookup is used and whether a name
 * row appears.
 */
package com.selnozo.companion.notification.ui.caraccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.toDisplayString
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.ui.caraccess.adapter.ItemTextInfo
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.persistent.model.UserDriver
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.response.UserDriverDto
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class NotificationCarManageViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val vehicleRepository: VehicleRepository,
    private val buildConfigManager: BuildConfigManager
) : NotificationDetailViewModel(notificationManager) {
    /**
     * Written as true or false by every status path except two: a matching record whose category
     * has no expected state, and a successful transfer lookup for any category other than
     * TransferOwnershipReadyCurrentOwner. Both leave the previous value in place.
     */
    private val statusLiveData = MutableLiveData<Boolean>()
    /**
     * Replaced with a whole new list on each buildNotificationItems call rather than updated in
     * place.
     */
    private val itemsLiveData = MutableLiveData<List<ItemTextInfo>>()

    fun getStatusLiveData(): LiveData<Boolean> = statusLiveData

    fun getItemsLiveData(): LiveData<List<ItemTextInfo>> = itemsLiveData

    private fun checkDriverStatus(
        listDriver: List<UserDriverDto>?,
        notificationCategory: NotificationCategory,
        requestId: String?
    ) {
        // Only the first driver returned is examined. For example, a first record with id "r1" in
        // state "PENDING", a request id "r1" and category ManagerDriverPendingDriver gives true,
        // while a request id "r2" gives false. A null or empty list also gives false.
        val driverInfo = listDriver?.firstOrNull()
        if (driverInfo != null) {
            if (driverInfo.id == requestId) {
                // The DTO is converted to UserDriver so that its driverState can be compared with
                // the category's expected state string.
                val driver = UserDriver.fromDto(driverInfo)
                if (notificationCategory == NotificationCategory.ManagerDriverPendingDriver) {
                    statusLiveData.value = driver.driverState == "PENDING"
                } else if (notificationCategory == NotificationCategory.ManagerDriverApprovedOwner) {
                    statusLiveData.value = driver.driverState == "APPROVED"
                } else if (notificationCategory == NotificationCategory.ManagerDriverReject) {
                    statusLiveData.value = driver.driverState == "REJECTED"
                }
            } else {
                statusLiveData.value = false
            }
        } else {
            statusLiveData.value = false
        }
    }

    private fun fetchDriverByVinAndEmail(
        category: NotificationCategory,
        userDriverID: String?,
        vinCode: String?,
        requestID: String?
    ){
        // Both the VIN and the driver id are needed for this lookup; if either is null, the status
        // is set to false with no request made.
        if (vinCode != null && userDriverID != null) {
            // On success, the response data goes to checkDriverStatus; failures reach the error
            // callback given to trackSingle, which reports false.
            vehicleRepository.getDriverInfo(vinCode, userDriverID).observeOnMain().doOnSuccess {
                checkDriverStatus(it.data, category, requestId = requestID)
            }.trackSingle {
                handleDriverFetchError(it)
            }
        } else {
            Timber.e("Cannot get the driver info by VinCode or DriverEmail is null")
            statusLiveData.value = false
        }
    }

    /**
     * Looks drivers up by VIN alone; this path is taken when the role management flag is off, and
     * the first driver in the returned list is checked.
     */
    private fun fetchDriverByVin(
        category: NotificationCategory,
        vinCode: String?,
        requestID: String?
    ){
        if (vinCode != null) {
            vehicleRepository.getUserDrivers(vinCode).observeOnMain().doOnSuccess {
                checkDriverStatus(listDriver = it.data, category, requestId = requestID)
            }.trackSingle {
                handleVinDriverFetchError(it)
            }
        } else {
            Timber.e("Cannot get the driver info by VinCode is null")
            statusLiveData.value = false
        }
    }

    // Function to call API and handle results
    fun handleDriverNotification(
        category: NotificationCategory,
        userDriverID: String?,
        vinCode: String?,
        requestID: String?
    ) {
        // A driver leaving or an owner timeout sets the status to true at once, without any
        // repository call or request id check.
        if (category == NotificationCategory.ManagerDriverDriverLeave ||
            category == NotificationCategory.ManagerDriverTimeOutOwner) {
            statusLiveData.value = true
        } else {
            // The flag is read on each call, so the lookup chosen follows the current feature
            // state.
            if (isRoleManagementEnabled()) {
                fetchDriverByVinAndEmail(category, userDriverID, vinCode, requestID)
            } else {
                fetchDriverByVin(category, vinCode, requestID)
            }
        }
    }

    /**
     * Both error handlers log the error and set the status to false; each is bound to one lookup
     * endpoint.
     */
    private fun handleDriverFetchError(result: ViewModelState.Error) {
        Timber.e("Get driver info error ${result.error}")
        statusLiveData.value = false
    }

    private fun handleVinDriverFetchError(result: ViewModelState.Error) {
        Timber.e("Get driver info error ${result.error}")
        statusLiveData.value = false
    }

    fun buildNotificationItems(
        contentUnknown: String,
        currentLocale: Locale,
        notification: Notification
    ) {
        val items = mutableListOf<ItemTextInfo>()
        // Every metadata value is cast with as? String, so a missing key, null metadata or a
        // non-string value all fall back to the contentUnknown placeholder.
        val model = notification.metadata?.get("vehicleModel") as? String ?: contentUnknown
        val ownerEmail = notification.metadata?.get("ownerEmail") as? String ?: contentUnknown
        val driverEmail = notification.metadata?.get("driverEmail") as? String ?: contentUnknown
        val requestExpiredAt =
            notification.metadata?.get("requestExpiredAt") as? String ?: contentUnknown
        val currentOwnerEmail =
            notification.metadata?.get("currentOwnerEmail") as? String ?: contentUnknown
        val newOwnerEmail =
            notification.metadata?.get("newOwnerEmail") as? String ?: contentUnknown
        // An empty full name from Contact is replaced with the placeholder, so the name row never
        // shows blank text.
        val driverFullName = Contact(
            notification.metadata?.get("driverFirstName") as? String,
            notification.metadata?.get("driverLastName") as? String
        ).fullName.let{
            if(it.isEmpty()) contentUnknown else it
        }
        val ownerFullName = Contact(
            notification.metadata?.get("ownerFirstName") as? String,
            notification.metadata?.get("ownerLastName") as? String
        ).fullName.let {
            if (it.isEmpty()) contentUnknown else it
        }

        // These defaults show the owner as the party and no expiry section; the when block below
        // overrides them per category.
        var vehModel = model
        val vinCode: String = notification.vinCode ?: contentUnknown
        var expiredStr = requestExpiredAt
        // -1 marks "no expiry"; only the two pending/timeout new-owner transfer categories can
        // replace it.
        var expiredAt: Long = -1L
        var partInfoId = -1
        var partName = ownerFullName
        var partEmail = ownerEmail
        var hidePartName = false
        var hideVehInfo = false

        when (notification.category) {
            NotificationCategory.ManagerDriverOwnerCancelRequest,
            NotificationCategory.ManagerDriverRemovedByOwner,
            NotificationCategory.ManagerDriverCancelByTransfer,
            NotificationCategory.ManagerDriverCancelByTransfer,
            NotificationCategory.ManagerDriverTimeOutDriver -> {
                // These categories keep the owner name and owner email defaults and only pick the
                // owner title.
                partInfoId = R.string.CA10602_owner_info
            }
            NotificationCategory.ManagerDriverTimeOutOwner,
            NotificationCategory.ManagerDriverDriverLeave -> {
                partInfoId = R.string.CA10602_driver_info
                partName = driverFullName
                partEmail = driverEmail
            }
            NotificationCategory.ManagerDriverApprovedOwner,
            NotificationCategory.ManagerDriverReject -> {
                partInfoId = R.string.CA10602_driver_info
                partName = driverFullName
                partEmail = driverEmail
            }
            NotificationCategory.ManagerDriverPendingDriver -> {
                partInfoId = R.string.CA10602_owner_info
                // The email is left at its ownerEmail default.
                partName = ownerFullName
            }
            NotificationCategory.TransferOwnershipRequestBySystemNewOwner,
            NotificationCategory.TransferOwnershipReadyNewOwner,
            NotificationCategory.TransferOwnershipApprovedNewOwner -> {
                // The party section is hidden, but the vehicle section is still built.
                hidePartName = true // only the vehicle information is shown
            }
            NotificationCategory.TransferOwnershipReadyCurrentOwner,
            NotificationCategory.TransferOwnershipTimeoutCurrentOwner,
            NotificationCategory.TransferOwnershipApprovedCurrentOwner,
            NotificationCategory.TransferOwnershipRejectByNewOwner,
            NotificationCategory.TransferOwnershipRequestBySystemCurrentOwner -> {
                partInfoId = R.string.CA20811_new_owner_info
                // Only the new owner's email is read from metadata; the name row shows the
                // placeholder.
                partName = contentUnknown
                partEmail = newOwnerEmail
            }
            NotificationCategory.TransferOwnershipPendingNewOwner,
            NotificationCategory.TransferOwnershipTimeoutNewOwner -> {
                partInfoId = R.string.CA10602_current_owner_info
                partName = contentUnknown
                partEmail = currentOwnerEmail
                try {
                    // A numeric string such as "12345" becomes 12345L and later enables the expiry
                    // section. A non-numeric value, including the placeholder, throws, is caught
                    // here, and leaves expiredAt at -1, so no expiry rows are added.
                    expiredAt = expiredStr.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            NotificationCategory.TransferOwnershipRejectNewOwner,
            NotificationCategory.TransferOwnershipRejectCurrentOwner,
            NotificationCategory.TransferOwnershipCancelByCurrentOwner -> {
                partInfoId = R.string.CA10602_current_owner_info
                partName = contentUnknown
                partEmail = currentOwnerEmail
            }
            NotificationCategory.TransferOwnershipDebtSettlement -> {
                // Both sections are hidden, and expiredAt stays -1 for this category, so the
                // posted list is empty.
                hideVehInfo = true
                hidePartName = true
                partEmail = contentUnknown
            }
            else ->{
                // For any category not listed, the name and email rows show the placeholder.
                partEmail = contentUnknown
                partName = contentUnknown
            }
        }

        // Item types: 133 section break, 131 section title, 132 labeled value
        // Manage driver part info
        if (!hidePartName) {
            // Example: ManagerDriverPendingDriver with role management on yields eight rows, four
            // party rows (break, owner title, name, email) then four vehicle rows. With the flag
            // off, the name row is dropped and seven rows remain.
            items.add(ItemTextInfo(133))
            items.add(ItemTextInfo(131, partInfoId))
            if (isRoleManagementEnabled()) {
                items.add(
                    ItemTextInfo(
                        132,
                        R.string.common_name_colon,
                        content = partName
                    )
                )
            }
            items.add(
                ItemTextInfo(
                    132,
                    R.string.common_email_address_colon,
                    content = partEmail
                )
            )
        }

        // Manage vehicle information
        if (!hideVehInfo) {
            items.add(ItemTextInfo(133))
            items.add(ItemTextInfo(131, R.string.CA10602_vehicle_info))
            items.add(ItemTextInfo(132, R.string.CA20800_model, content = vehModel))
            items.add(ItemTextInfo(132, R.string.common_vin_colon, content = vinCode))
        }

        // Manage expire time
        if (expiredAt != -1L) {
            // expiredStr is reset to the placeholder so that the time row reads unknown if
            // TimeUtils.toDate returns null. Otherwise the date row uses the locale's long date
            // format and the time row uses formatDefaultDate.
            expiredStr = contentUnknown
            var dateStr: String = contentUnknown
            val expireDate: Date? = TimeUtils.toDate(expiredAt)
            if (expireDate != null) {
                dateStr = CAppUnitConverter.formatLongDate(expireDate, currentLocale).toDisplayString()
                expiredStr = expireDate.formatDefaultDate()
            }
            items.add(ItemTextInfo(133))
            items.add(ItemTextInfo(131, R.string.CA10602_expiration_time))
            items.add(ItemTextInfo(132, R.string.common_date_colon, content = dateStr))
            items.add(ItemTextInfo(132, R.string.common_time_colon, content = expiredStr))
        }
        // Assigning value requires the main thread, so this method must be called from it.
        itemsLiveData.value = items
    }

    fun checkTransferStatus(
        category : NotificationCategory,
        vinCode: String?,
        requestId: String?
    ){
        // A current-owner timeout sets the status to true immediately without a lookup; a null VIN
        // gives false.
        if (category == NotificationCategory.TransferOwnershipTimeoutCurrentOwner) {
            statusLiveData.value = true
        } else {
            if (vinCode != null) {
                vehicleRepository.getTransferOwners(vinCode).observeOnMain().doOnSuccess {
                    // Only the first transfer record is examined, and it must carry the
                    // notification's request id. For example, with category
                    // TransferOwnershipReadyCurrentOwner and status "READY" the result is true,
                    // while any other status gives false.
                    val response = it.data?.firstOrNull()
                    if (response != null) {
                        if (response.id == requestId) {
                            if (category == NotificationCategory.TransferOwnershipReadyCurrentOwner) {
                                statusLiveData.value = response.status == "READY"
                            }
                        } else {
                            statusLiveData.value = false
                        }
                    } else {
                        statusLiveData.value = false
                    }
                }.trackSingle{
                    Timber.e("Get transfer request info error ${it.error}")
                    statusLiveData.value = false
                }
            } else {
                statusLiveData.value = false
            }
        }
    }

    /**
     * Queried on every call instead of cached, so the feature flag's current value decides both
     * the driver lookup path and whether name rows are shown.
     */
    private fun isRoleManagementEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ROLE_MANAGEMENT_FLOW_GLOBAL)
    }
}
