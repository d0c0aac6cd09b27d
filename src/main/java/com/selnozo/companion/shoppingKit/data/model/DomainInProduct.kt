/*
 * Parcelable holder for a product domain with its assets and features, exposing the private
 * feature list read-only through features.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class DomainInProduct(
    val id: Long?,
    val name: String?,
    val description: String?,
    val assets: AssetsObject?,
    private val listFeature: List<FeatureInProduct>?
) : Parcelable {
    val features: List<FeatureInProduct>? get() = listFeature

    companion object
}
