/*
 * Holds one charging bill's data as an immutable-by-default record that Android can pass between
 * components as a Parcelable. It also exposes the bill's id and type name through IBillParams,
 * turning null values into empty strings so shared bill code always gets non-null text.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable
import com.selnozo.companion.core.base.model.IBillParams
import kotlinx.parcelize.Parcelize
import vn.selnozo.paymentkitapi.models.PaymentMethodModel

@Parcelize
data class ChargingBill(
        val id: String? = null,
        val merchantId: String? = null,
        val paid: Boolean = true,
        val locationId: String? = null,
        val locationName: String = "",
        val locationAddress: String = "",
        val vehicleId: String = "",
        val vehicleName: String = "",
        val imgVehicle: String = "",
        val customerId: String = "",
        val type: String? = null,
        val typeName: String? = null,
        val serviceType: String? = null,
        val subType: Int = -1,
        val addedDistance: Double = 0.0,
        val totalKWCharged: Double = 0.0,
        val items: List<ChargingBillItem> = emptyList(),
        val promotions: List<BillPromotion> = emptyList(),
        val finalAmount: Double = 0.0,
        val totalBillAmount: Double = 0.0,
        val subAmount: Double = 0.0,
        val discount: Double = 0.0,
        val voucherDiscountAmount: Double = 0.0,
        val finalDiscount: Double = 0.0,
        val pluggedTime: Long = 0L,
        val unpluggedTime: Long = 0L,
        val issuedTimestamp: Long = 0L,
        val bookingTimeTo: Long = 0L,
        val bookingTimeFrom: Long = 0L,
        val startChargingTime: Long = 0L,
        val endChargingTime: Long = 0L,
        val secureHash: String = "",
        val orderInfo: String = "",
        val payable: Boolean = false,
        val paidDateTimestamp: Long = 0L,
        var cardNumber: String = "",
        var binCode: String = "",
        val paymentMethodHistory: List<PaymentMethodModel.PaymentMethod>? = null,
        val currencyCode: String? = null,
) : IBillParams, Parcelable {
    // A bill built without an id reports billNumber as "".
    override val billNumber: String get() = id ?: ""

    // Reads typeName, not type: with type set and typeName null, billType is "".
    override val billType: String get() = typeName ?: ""
}
