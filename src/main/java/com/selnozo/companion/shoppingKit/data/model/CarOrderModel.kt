/*
 * Holds one car order as a RecyclerView list item, built from a CarOrderDTO by fromDto. The
 * companion's single DiffUtil callback, handed out by getDiffCallback, treats rows with the same
 * id as the same item. It rebinds a row when any property differs. itemType defaults to
 * ItemTypeCarOder.TYPE_ORDER, and headerResId stays null unless a caller sets it.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.shoppingKit.domain.response.carorder.CarOrderDTO

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarOrderModel(
    val itemType: Int = ItemTypeCarOder.TYPE_ORDER,
    val headerResId: Int? = null,
    val id: String? = null,
    val orderID: String? = null,
    val vehicleName: String? = null,
    val timeOrder: Long? = null,
    val status: CarOrderStatus,
    val vehicleDetailUrl: String? = null,
    val createdDate: Long? = null,
    val lastModifiedDate: Long? = null,
    val customerId: String? = null,
    val showroomId: String? = null,
    val productId: String? = null,
    val logoCarUrl: String? = null,
    val thumbnailUrl: String? = null,
    val orderFromDealer: Boolean = false,
) : Parcelable {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CarOrderModel>() {
            override fun areContentsTheSame(oldItem: CarOrderModel, newItem: CarOrderModel): Boolean {
                // Equality of a data class covers every constructor property, so a change to any
                // field triggers a rebind.
                return areEquals(oldItem, newItem)
            }

            override fun areItemsTheSame(
                oldItem: CarOrderModel,
                newItem: CarOrderModel,
            ): Boolean {
                // Two orders whose ids are both null count as the same item, since null == null is
                // true.
                return oldItem.id == newItem.id
            }
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<CarOrderModel> {
            return diffCallback
        }

        // Two items count as equal when both are null or they are equal
        fun areEquals(
            oldItem: CarOrderModel?,
            newItem: CarOrderModel?,
        ): Boolean {
            return oldItem == newItem
        }

        fun fromDto(dto: CarOrderDTO): CarOrderModel {
            // A status that fromValue does not recognise, or that it maps to null, falls back to
            // DepositPending instead of failing the mapping.
            val status = CarOrderStatus.fromValue(dto.status) ?: CarOrderStatus.DepositPending
            // itemType and headerResId keep their defaults, TYPE_ORDER and null, so every mapped
            // model has the same view type.
            return CarOrderModel(
                id = dto.id ,
                orderID = dto.dmsOrderId,
                vehicleName = dto.dmsVehicleModel,
                timeOrder = dto.dmsCreatedOn,
                status = status,
                vehicleDetailUrl = dto.detail,
                createdDate = dto.createdDate?.toLongOrNull(),
                lastModifiedDate = dto.lastModifiedDate,
                productId = dto.dmsProductId,
                customerId = dto.dmsCustomerId,
                showroomId = dto.dmsShowroomId,
                logoCarUrl = dto.logo,
                thumbnailUrl = dto.thumbnail,
                orderFromDealer = dto.orderFromDealer
            )
        }
    }

}
