/*
 * Describes how a vehicle moves between owner and shop, with photos and schedule, and derives
 * flags from the pair of delivery method and status. The schedule fields and status are vars, so
 * each flag reflects the latest assignment.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.detail

import android.os.Parcelable
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class VehicleDeliveryInfo(
    val method: DeliveryMethod?,
    val vehicleImages: List<ImageDetail>,
    var date: Date?,
    var time: Long?,
    var rideShareCode: String?,
    var pickupGuide: String?,
    var status: DeliveryStatus
) : Parcelable {

    fun isPicked(): Boolean {
        return status == DeliveryStatus.Picked
    }

    fun isMobileService() : Boolean {
        return method == DeliveryMethod.MobileService
    }

    /**
     * True only in the ChooseMethod status while no method is set; an already chosen method turns
     * it off.
     */
    fun needsMethodChoice(): Boolean {
        return status == DeliveryStatus.ChooseMethod && method == null
    }

    fun isMobileServiceActive(): Boolean {
        return method == DeliveryMethod.MobileService && status != DeliveryStatus.Picked
    }

    /**
     * Any non-null method other than MobileService counts as shop delivery; a null method gives
     * false, and Picked ends both this and the mobile flag.
     */
    fun isShopDeliveryActive(): Boolean {
        return method != DeliveryMethod.MobileService
                && method != null
                && status != DeliveryStatus.Picked
    }
}
