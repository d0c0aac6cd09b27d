/*
 * Converts remote charging-bill responses into the API's ChargingBill models, replacing missing
 * values with defaults. toChargingBill is the entry point: it reads fields from the bill and its
 * nested data object, sends the nested items through toBillItems, which applies toChargingBillItem
 * to each, and maps promotions through toBillPromotion. Payment history codes become payment
 * methods through PaymentMethodModel.PaymentMethod.fromMethodCode. No state is kept, and each call
 * builds new objects.
 */
package vn.selnozo.chargingkit.datasources.remote.transformers

import vn.selnozo.chargingkit.datasources.remote.models.RemoteBillPromotion
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingBillDetail
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingTransactionItem
import vn.selnozo.chargingkitapi.models.BillPromotion
import vn.selnozo.chargingkitapi.models.ChargingBill
import vn.selnozo.chargingkitapi.models.ChargingBillItem
import vn.selnozo.paymentkitapi.models.PaymentMethodModel

/**
 * A null list and an empty list both give an empty result; otherwise the items are converted one
 * by one, keeping their order.
 */
private fun toBillItems(items: List<RemoteChargingTransactionItem>?): List<ChargingBillItem> {
    // isNullOrEmpty smart-casts items to non-null, so the else branch can call map without a null
    // check.
    return if (items.isNullOrEmpty()) emptyList() else items.map {
        it.toChargingBillItem()
    }
}

/**
 * A missing name or description becomes "" and a missing discount becomes 0.0, so a promotion
 * carrying only a discount of 5.0 gives BillPromotion("", "", 5.0).
 */
fun RemoteBillPromotion.toBillPromotion(): BillPromotion {
    return BillPromotion(
        name = name ?: "",
        description = description ?: "",
        discount = discount ?: 0.0
    )
}

/**
 * When data is null, every field read from it falls back to "", 0.0 or 0L, except locationId,
 * which stays null. Missing promotions or payment history give empty lists; a missing paid flag
 * counts as paid.
 */
fun RemoteChargingBillDetail.toChargingBill(): ChargingBill {
    // Fields read from the bill itself have their own fallbacks: subType becomes -1, amounts 0.0,
    // timestamps 0L and strings "", and payable becomes false; id, merchantId, type, typeName and
    // serviceType pass through unchanged.
    return ChargingBill(
        id = id,
        merchantId = merchantId,
        locationId = data?.locationId,
        locationName = data?.locationName ?: "",
        locationAddress = data?.locationAddress ?: "",
        vehicleId = vehicleId ?: "",
        vehicleName = vehicleName ?: "",
        imgVehicle = imgVehicle ?: "",
        customerId = customerId ?: "",
        type = type,
        typeName = typeName,
        serviceType = serviceType,
        subType = subType ?: -1,
        addedDistance = data?.addedDistance ?: 0.0,
        totalKWCharged = data?.totalKWCharged ?: 0.0,
        items = toBillItems(data?.items),
        promotions = promotions?.map { it.toBillPromotion() } ?: emptyList(),
        finalAmount = finalAmount ?: 0.0,
        totalBillAmount = totalBillAmount ?: 0.0,
        subAmount = subAmount ?: 0.0,
        discount = discount ?: 0.0,
        voucherDiscountAmount = voucherDiscountAmount ?: 0.0,
        finalDiscount = finalDiscount ?: 0.0,
        pluggedTime = data?.pluggedTimestamp ?: 0L,
        unpluggedTime = data?.unPluggedTimestamp ?: 0L,
        issuedTimestamp = issuedTimestamp ?: 0L,
        bookingTimeTo = data?.bookingToTimestamp ?: 0L,
        bookingTimeFrom = data?.bookingFromTimestamp ?: 0L,
        startChargingTime = data?.startChargingTime ?: 0L,
        endChargingTime = data?.endChargingTime ?: 0L,
        secureHash = secureHash ?: "" ,
        orderInfo = orderInfo ?: "",
        payable = payable ?: false,
        paidDateTimestamp = paidDateTimestamp ?: 0L,
        cardNumber = cardNumber ?: "",
        binCode = binCode ?: "",
        paid = paid ?: true,
        paymentMethodHistory = paymentMethodHistory?.map {
            // Each history entry is paired with the bill's raw cardNumber,
            // which may be null, not the "" fallback used above.
            PaymentMethodModel.PaymentMethod.fromMethodCode(
                it,
                cardNumber = cardNumber
            )
        } ?: emptyList()
    )
}

/**
 * cost and energy fall back to -1.0, unlike the 0.0 used for bill amounts, while a missing from or
 * to time becomes 0L.
 */
fun RemoteChargingTransactionItem.toChargingBillItem(): ChargingBillItem {
    return ChargingBillItem(
        id = id,
        bookingId = bookingId,
        name = name ?: "",
        cost = cost ?: -1.0,
        unit = unit ?: "",
        energy = energy ?: -1.0,
        from = fromTimestamp ?: 0L,
        to = toTimestamp ?: 0L,
    )
}
