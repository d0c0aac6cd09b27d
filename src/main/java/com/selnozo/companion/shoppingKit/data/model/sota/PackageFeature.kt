/*
 * Turns a FeatureDto into a Parcelable PackageFeature with a required id and an optional key, name
 * and description.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.domain.response.sota.FeatureDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageFeature(
    val id: String,
    val featureKey: String?,
    val name: String?,
    val description: String?
) : Parcelable {

    companion object {
        /**
         * Unlike PackageAsset.fromDto, this takes a non-null DTO and always returns a feature,
         * passing dto.id straight into the non-null id field.
         */
        fun fromDto(dto: FeatureDto): PackageFeature {
            return PackageFeature(
                dto.id,
                dto.featureKey,
                dto.name,
                dto.description
            )
        }
    }
}
