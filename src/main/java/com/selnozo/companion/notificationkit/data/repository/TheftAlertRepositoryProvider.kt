/*
 * Turns theft-alert API responses into domain objects for the notification kit.
 * getTheftAlertImages maps image-bundle DTOs and gives each one a bearer header built from the
 * stored token. getTheftAlertImageBundles turns the active warning for a VIN into a Notification,
 * looking up the vehicle's marketing name through the vehicle manager. Both work inside
 * Single.map, so the token and the vehicle lookup are read when the API result arrives, not when
 * the method is called.
 */
package com.selnozo.companion.notificationkit.data.repository

import androidx.collection.arrayMapOf
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.data.api.TheftAlertApi
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.domain.repository.TheftAlertRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import javax.inject.Inject

internal class TheftAlertRepositoryProvider @Inject constructor(
    private val api: TheftAlertApi,
    private val vehicleManager: IVehicleManager,
    private val sharedPreference: AppSharedPreference,
) : TheftAlertRepository {
    override fun getTheftAlertImages(subId: String): Single<List<TheftAlertImageBundle>> {
        // Null response data gives an empty list rather than an error, and the token is fetched
        // again on every emission.
        return api.getImageBundles(subId).map { response ->
            val token = sharedPreference.getString("token", "").orEmpty()
            val bearer = "Bearer $token"
            response.data?.map { dto ->
                TheftAlertImageBundle.fromDto(dto, bearer)
            }.orEmpty()
        }
    }

    override fun getTheftAlertImageBundles(
        userId: String,
        groupType: String,
        vinCode: String,
        categoryId: String,
        pageIndex: Int,
        pageSize: Int
    ): Single<Notification> {
        // The NullPointerException thrown inside map reaches subscribers as onError, so no active
        // warning means an error rather than an empty Notification.
        return api.getActiveThiefWarning(vinCode).map { response ->
            val data = response.data ?: throw NullPointerException("There is no activated theft alert")
            val notify = Notification()
            // Unknown types fall back to a theft alert
            notify.category =
                when (data.thiefType) {
                    NotificationCategory.TheftAlert.value -> NotificationCategory.TheftAlert
                    NotificationCategory.IntrusionAlert.value -> NotificationCategory.IntrusionAlert
                    else -> NotificationCategory.TheftAlert
                }
            // A missing createdDate gives 0, and the createdTime metadata is built from this
            // field, so it becomes "0" as well.
            notify.timestamp = data.createdDate ?: 0L
            // The VIN is trimmed once and used for both the vehicle lookup and the metadata; a
            // blank VIN skips the lookup, and an unknown vehicle also gives an empty marketing
            // name.
            val trimmedVin = data.vinCode?.trim().orEmpty()
            val marketingName = if (trimmedVin.isEmpty()) "" else
                vehicleManager.getVehicle(trimmedVin)?.marketingName.orEmpty()
            notify.title = data.title
            notify.body = data.body
            // Every metadata value is a string: missing coordinates become "0" (latitude 10.5
            // becomes "10.5"), and a missing id is replaced by a random UUID, so repeated calls
            // without an id give different subId values.
            notify.metadata = arrayMapOf(
                "state" to (data.state ?: ""),
                "vinCode" to trimmedVin,
                "createdTime" to notify.timestamp.toString(),
                "latitude" to (data.latestLatitude?.toString() ?: "0"),
                "longitude" to (data.latestLongitude?.toString() ?: "0"),
                "subId" to (data.id ?: UUID.randomUUID().toString()),
                "marketingName" to marketingName,
                "licencePlate" to (data.licencePlate ?: "")
            )
            notify
        }
    }
}
