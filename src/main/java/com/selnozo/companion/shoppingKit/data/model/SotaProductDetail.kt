/*
 * Models a product entry with optional product and purchase details and a paid flag, built from
 * SotaProductDetailDTO by fromDto; DIFF_CALLBACK lets DiffUtil match entries by id and then check
 * content through areContentsSame.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaProductDetailDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
class SotaProductDetail(
    var id: String?,
    val product: ProductObjectDetail?,
    val purchase: PurchaseObjectDetail?,
    var isPaid: Boolean
) : Parcelable {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SotaProductDetail>() {
            // Identity is the id alone, so two entries whose ids are both null count as the same
            // item.
            override fun areItemsTheSame(oldItem: SotaProductDetail, newItem: SotaProductDetail) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SotaProductDetail,
                newItem: SotaProductDetail
            ) = areContentsSame(
                oldItem,
                newItem
            )
        }

        /**
         * Because && binds tighter than ||, this is true when both are non-null with equal isPaid,
         * product and purchase, or when both are null; one null and one non-null gives false. It
         * is needed since == on this plain class compares references.
         */
        fun areContentsSame(
            oldItem: SotaProductDetail?,
            newItem: SotaProductDetail?
        ) =
            oldItem != null && newItem != null && oldItem.isPaid == newItem.isPaid
                    && ProductObjectDetail.areContentsTheSame(
                oldItem.product,
                newItem.product
            ) && PurchaseObjectDetail.areContentsTheSame(
                oldItem.purchase,
                newItem.purchase
            ) || oldItem == null && newItem == null

        /**
         * A product or purchase missing from the DTO stays null instead of being converted.
         */
        fun fromDto(dto: SotaProductDetailDTO): SotaProductDetail = dto.run {
            SotaProductDetail(
                id = id,
                product = product?.run {
                    ProductObjectDetail.fromDto(this)
                },
                purchase = purchase?.run {
                    PurchaseObjectDetail.fromDto(this)
                },
                // a purchase record means the product has been paid for
                isPaid = purchase != null
            )
        }
    }
}
