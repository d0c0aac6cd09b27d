/*
 * Holds a parcelable car order model and builds it from the network DTO. fromDto copies each DTO
 * field, turns empty strings into null through emptyToNull, and maps the status, customer type,
 * showroom, appointments, battery form and cancel code into app types. Where the DTO has nulls, it
 * fills defaults. status is the only var, so it is the one field that can change after
 * construction.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.domain.response.carorder.CarOrderDetailDTO
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the constructor properties, so every one of their types,
 * including Showroom, Appointment, BatteryServiceType and CancelCode, has to be a type Parcelize
 * can handle.
 */
@Parcelize
data class CarOrderDetail(
    val id: String?,
    val orderID: String?,
    val vehicleName: String?,
    val timeOrder: Long?,
    var status: CarOrderStatus,
    val vehicleImage: String?,
    val vehicleThumb: String?,
    val vehicleLogo: String?,
    val vehicleBgMarket: String?,
    val isBusiness: Boolean,
    val pdfPaymentContactUrl: String?,
    val pdfInstallmentContactUrl: String?,
    val pdfEContractUrl: String?,
    val exteriorColor: String?,
    val exteriorColorUrl: String?,
    val interiorColor: String?,
    val interiorColorUrl: String?,
    val totalReceiptAmount: Double?,

    //Pay history
    val needToPay: Double?,
    val needToPayUsePoint: Double?,
    val paymentDueDate: Long?,
    val paymentMethod: String?,
    val committedOrder: Boolean,

    // Personal Info
    val ownerName: String?,
    val ownerEmail: String?,
    val ownerPhoneNumber: String?,
    val ownerAddress: String?,
    val ownerProvinceId: String?,
    val ownerDistrictID: String?,
    val personalIDCard: String?,
    val personalPlaceOfIssue: String?,

    // Business Info
    val businessTaxCodeNumber: String?,
    val businessRepresentative: String?,
    val businessPosition: String?,
    val businessPowerAttorneyNumber: String?,
    val businessPowerAttorneyDate: Long?,

    // Delivery Info
    val deliveryTime: Long?,
    val deliveryPlateInfoLine1: String?,
    val deliveryPlateInfoLine2: String?,
    val deliveryDocumentsNeeded: String?,
    val showroom: Showroom?,
    val appointments: List<Appointment>?,

    val totalPoint: Long?,
    val pointCanUse: Long?,
    val exchangePrice: Double?,
    val pointStatus: String?,
    val orderFromDealer: Boolean,
    val vehicleEdition: String?,

    val batteryUsageForm : BatteryServiceType?,
    val batteriesAmount: Double?,
    val listedPrice: Double?,
    val newOrderId: String?,
    val oldOrderId: String?,
    val oldId: String?,
    val cancelCode: CancelCode?,
    val oldOrderFromDealer: Boolean?,
    val canUseVFPoint: Boolean?
) : Parcelable {
    // This is true when either ID is non-null and non-empty. For example, newOrderId "" with
    // oldOrderId null gives false. fromDto passes these IDs through without emptyToNull, so empty
    // strings can reach here, which is why emptiness is checked and not only null. The property
    // has no backing field, so it is not parceled and is recomputed from the two IDs after
    // unparceling.
    val hasNewOrOldOrderId: Boolean
        get() = newOrderId.isNullOrEmpty().not() || oldOrderId.isNullOrEmpty().not()

    companion object {
        // This returns the receiver unless it is null or empty: "" becomes null, while " " stays "
        // " because only empty strings are dropped, not blank ones. It is a member extension of
        // the companion, so it is callable only where the companion is in scope.
        fun String?.emptyToNull() = this.takeIf { isNullOrEmpty().not() }

        // Defaults apply when data is missing. An unrecognised status, where getCarOrderStatus
        // returns null, becomes DepositPending. A null committedOrder becomes true. isBusiness is
        // true only when customerType is exactly "BUSINESS", so null or another case gives false.
        // Not every string goes through emptyToNull: pointStatus, vehicleEdition and the new and
        // old order IDs are copied as they are.
        fun fromDto(dto: CarOrderDetailDTO): CarOrderDetail {
            // Some fields are renamed on the way, for example orderTime to timeOrder,
            // needToPayUsedPoint to needToPayUsePoint, ownerPhone to ownerPhoneNumber and
            // provinceID to ownerProvinceId. Showroom and appointments are converted only when
            // present: a null list stays null and an empty list stays empty.
            // with(BatteryServiceType) puts fromKeyBE in scope for the key, and cancelCode is
            // handed to CancelCode.fromCode even when null.
            return CarOrderDetail(
                id = dto.id.emptyToNull(),
                orderID = dto.orderID.emptyToNull(),
                vehicleName = dto.vehicleName.emptyToNull(),
                timeOrder = dto.orderTime,
                status = CarOrderStatus.getCarOrderStatus(dto.status) ?: CarOrderStatus.DepositPending,
                vehicleImage = dto.vehicleImage.emptyToNull(),
                vehicleThumb = dto.vehicleThumb.emptyToNull(),
                vehicleLogo = dto.vehicleLogo.emptyToNull(),
                vehicleBgMarket = dto.vehicleBgMarket.emptyToNull(),
                isBusiness = dto.customerType == "BUSINESS",
                pdfPaymentContactUrl = dto.pdfPaymentContactUrl.emptyToNull(),
                pdfInstallmentContactUrl = dto.pdfInstallmentContactUrl.emptyToNull(),
                pdfEContractUrl = dto.pdfEContractUrl.emptyToNull(),
                exteriorColor = dto.exteriorColor.emptyToNull(),
                interiorColor = dto.interiorColor.emptyToNull(),
                interiorColorUrl = dto.interiorColorUrl.emptyToNull(),
                exteriorColorUrl = dto.exteriorColorUrl.emptyToNull(),
                totalReceiptAmount = dto.totalReceiptAmount,
                needToPay = dto.needToPay,
                needToPayUsePoint = dto.needToPayUsedPoint,
                paymentDueDate = dto.paymentDueDate,
                paymentMethod = dto.paymentMethod.emptyToNull(),
                committedOrder = dto.committedOrder ?: true,
                ownerName = dto.ownerName.emptyToNull(),
                ownerEmail = dto.ownerEmail.emptyToNull(),
                ownerPhoneNumber = dto.ownerPhone.emptyToNull(),
                ownerAddress = dto.ownerAddress.emptyToNull(),
                ownerProvinceId = dto.provinceID.emptyToNull(),
                ownerDistrictID = dto.districtID.emptyToNull(),
                personalIDCard = dto.personalIDCard.emptyToNull(),
                personalPlaceOfIssue = dto.personalPlaceOfIssue.emptyToNull(),
                businessTaxCodeNumber = dto.businessTaxCodeNumber.emptyToNull(),
                businessRepresentative = dto.businessRepresentative.emptyToNull(),
                businessPosition = dto.businessPosition.emptyToNull(),
                businessPowerAttorneyNumber = dto.businessPowerAttorneyNumber.emptyToNull(),
                businessPowerAttorneyDate = dto.businessPowerAttorneyDate,
                deliveryTime = dto.deliveryTime,
                deliveryPlateInfoLine1 = dto.deliveryPlateInfoLine1.emptyToNull(),
                deliveryPlateInfoLine2 = dto.deliveryPlateInfoLine2.emptyToNull(),
                deliveryDocumentsNeeded = dto.deliveryDocumentsNeeded.emptyToNull(),
                showroom = dto.showroom?.let { Showroom.fromDto(it) },
                appointments = dto.appointments?.map { Appointment.fromDto(it) },
                totalPoint = dto.totalPoint,
                pointCanUse = dto.pointCanUse,
                exchangePrice = dto.exchangePrice,
                pointStatus = dto.pointStatus,
                orderFromDealer = dto.orderFromDealer,
                vehicleEdition = dto.vehicleEdition,
                batteryUsageForm = dto.batteryUsageForm?.let { with(BatteryServiceType) { it.fromKeyBE() } },
                batteriesAmount = dto.batteriesAmount,
                listedPrice = dto.listedPrice,
                newOrderId = dto.newOrderId,
                oldOrderId = dto.oldOrderId,
                oldId = dto.oldId,
                cancelCode = CancelCode.fromCode(dto.cancelCode),
                oldOrderFromDealer = dto.oldOrderFromDealer,
                canUseVFPoint = dto.canUseVFPoint
            )
        }
    }
}
