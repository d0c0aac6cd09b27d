/*
 * Holds one product feature mapped from FeatureInProductDTO, and supplies a DiffUtil callback that
 * matches rows by id. The callback then compares name, description, assets and the expand flag.
 * id, assets and expand are mutable, so instances can change after mapping.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.shoppingKit.domain.response.sota.FeatureInProductDTO

import kotlinx.android.parcel.Parcelize

@Parcelize
class FeatureInProduct(
    var id: String?,
    val name: String? = null,
    val description: String? = null,
    var assets: AssetsObject? = null,
    var expand: Boolean = false
) : Parcelable {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FeatureInProduct>() {
            override fun areContentsTheSame(
                oldItem: FeatureInProduct,
                newItem: FeatureInProduct
            ): Boolean {
                // expand is part of the comparison, so toggling it rebinds the row; id is not
                // compared here, only in areItemsTheSame.
                return areItemsSame(oldItem, newItem)
            }

            override fun areItemsTheSame(
                oldItem: FeatureInProduct,
                newItem: FeatureInProduct
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }

        fun areItemsSame(
            oldItem: FeatureInProduct?,
            newItem: FeatureInProduct?
        ): Boolean {
            // Two nulls are equal and a single null is not; assets are compared through
            // AssetsObject.areAssetsEqual rather than by reference.
            return (oldItem == null && newItem == null) || (oldItem != null && newItem != null
                    && oldItem.name == newItem.name
                    && oldItem.description == newItem.description
                    && AssetsObject.areAssetsEqual(oldItem.assets, newItem.assets)
                    && oldItem.expand == newItem.expand)
        }

        /**
         * The DTO carries no expand state, so every mapped feature starts collapsed with expand
         * false.
         */
        fun fromDto(dto: FeatureInProductDTO): FeatureInProduct = FeatureInProduct(
            id = dto.id,
            name = dto.name,
            description = dto.description,
            assets = dto.assets?.let { AssetsObject.fromDto(it) }
        )
    }
}
