/*
 * Holds the full detail of one bill, covering its amounts, taxes and charging session, as a
 * parcelable value built from the response DTO. fromDto copies plain fields straight across and
 * passes each nested part to that part's own converter. As a result, a null DTO gives null and an
 * unknown type string gives a null type. diffCallback lets a list adapter treat two bills as the
 * same row when their transactionCode matches, and redraw that row whenever any field differs.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.globalkit.model.response.GLBillDetailModelDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class GLBillDetailModel(
    val discount: Double?,
    val discountAmount: Double?,
    val issuedDate: Long?,
    val payment: Payment?,
    val subTotal: Double?,
    val totalPaid: Double?,
    val totalIncTax: Double?,
    val transactionCode: String?,
    val vehicleInfo: VehicleInfo?,
    val totalTaxRate: Double?,
    val totalTaxAmount: Double?,
    val promotionRef: BillPromotions?,
    var paid: Boolean?,
    val type: GLBillType?,
    val billTypeDetail: GLBillTypeDetail?,
    val durationTime: Long?,
    val endChargeTime: Long?,
    val energy: Double?,
    val startChargeTime: Long?,
    val isLocked: Boolean?,
    val chargingStation: ChargingStation?,
) : Parcelable {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<GLBillDetailModel>() {
            override fun areItemsTheSame(
                oldItem: GLBillDetailModel,
                newItem: GLBillDetailModel
            ): Boolean {
                // Identity rests on the transaction code alone, so two bills that both have a null
                // code count as the same item.
                return oldItem.transactionCode == newItem.transactionCode
            }

            override fun areContentsTheSame(
                oldItem: GLBillDetailModel,
                newItem: GLBillDetailModel
            ): Boolean {
                // Uses data class equality, which compares every constructor property, including
                // the mutable paid flag.
                return oldItem == newItem
            }
        }

        fun fromDto(dto: GLBillDetailModelDto?): GLBillDetailModel? {
            // A null DTO returns null at once rather than producing a model full of null fields.
            if (dto == null) return null

            // The type string goes through GLBillType.fromValue, so any value other than
            // ChargingBill or SubscriptionBill leaves type null. billTypeDetail is built from the
            // DTO's data field.
            return GLBillDetailModel(
                discount = dto.discount,
                discountAmount = dto.discountAmount,
                issuedDate = dto.issuedDate,
                payment = Payment.fromDto(dto.payment),
                subTotal = dto.subTotal,
                totalPaid = dto.totalPaid,
                totalIncTax = dto.totalIncTax,
                transactionCode = dto.transactionCode,
                vehicleInfo = VehicleInfo.fromDto(dto.vehicleInfo),
                totalTaxRate = dto.totalTaxRate,
                totalTaxAmount = dto.totalTaxAmount,
                promotionRef = BillPromotions.fromDto(dto.promotionRef),
                paid = dto.paid,
                type = GLBillType.fromValue(dto.type),
                billTypeDetail = GLBillTypeDetail.fromDto(dto.data),
                durationTime = dto.durationTime,
                endChargeTime = dto.endChargeTime,
                energy = dto.energy,
                startChargeTime = dto.startChargeTime,
                isLocked = dto.isLocked,
                chargingStation = ChargingStation.fromDto(dto.chargingStation),
            )
        }
    }
}
