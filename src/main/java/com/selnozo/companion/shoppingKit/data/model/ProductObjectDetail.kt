/*
 * Builds a parcelable product model from ProductObjectDTO and compares two products for content
 * equality. fromDto regroups the DTO's flat feature list into named domains, maps pricing options
 * and assets through their own converters, and turns missing flags into false. areContentsTheSame
 * settles null cases first, then compares fields, using AssetsObject.areAssetsEqual for assets.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.domain.response.sota.ProductObjectDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductObjectDetail(
    var id: String?,
    val name: String?,
    val description: String?,
    val listDomain: List<DomainInProduct>?,
    var pricingOptions: List<PricingOptions>?,
    var assets: AssetsObject?,
    val discontinued: Boolean,
    val isSotaMvp: Boolean,
) : Parcelable {
  companion object {
    // Groups the features (sorted by id) by each of their domains, then builds domains sorted by name.
    private fun buildListDomain(dto: ProductObjectDTO): List<DomainInProduct> {
      // Keyed by domain name, so a feature that names several domains gets its own
      // FeatureInProduct in each of those lists.
      val domainMap = mutableMapOf<String, MutableList<FeatureInProduct>>()

      // Sorting before grouping keeps each domain's features in ascending id order; features whose
      // domains are null are skipped.
      dto.features.orEmpty().sortedBy { it.id }.forEach { feature ->
        feature.domains?.forEach { domainName ->
          val items = domainMap.getOrPut(domainName) { mutableListOf() }
          // A new FeatureInProduct is converted for every domain name, so a name repeated within
          // one feature adds that feature twice.
          items.add(FeatureInProduct.fromDto(feature))
        }
      }

      // Ids are positions after sorting by name: domains "b" and "a" become a=0 and b=1, so ids
      // shift when domains are added or removed.
      return domainMap.entries.sortedBy { it.key }.mapIndexed { index, entry ->
        DomainInProduct(
            id = index.toLong(),
            name = entry.key,
            description = null,
            assets = null,
            listFeature = entry.value,
        )
      }
    }

    fun areContentsTheSame(oldItem: ProductObjectDetail?, newItem: ProductObjectDetail?): Boolean {
      // Two nulls count as equal; exactly one null counts as different.
      if (oldItem == null || newItem == null) return oldItem == null && newItem == null

      // Lists are compared element by element using each element's equals.
      return oldItem.id == newItem.id &&
          oldItem.name == newItem.name &&
          oldItem.description == newItem.description &&
          oldItem.listDomain == newItem.listDomain &&
          oldItem.pricingOptions == newItem.pricingOptions &&
          AssetsObject.areAssetsEqual(oldItem.assets, newItem.assets) &&
          oldItem.discontinued == newItem.discontinued
    }

    /**
     * listDomain is never null, only empty when there are no features; missing discontinued and
     * isSotaMvp become false.
     */
    fun fromDto(dto: ProductObjectDTO): ProductObjectDetail {
      return ProductObjectDetail(
          id = dto.id,
          name = dto.name,
          description = dto.description,
          listDomain = buildListDomain(dto),
          pricingOptions = dto.pricingOptions?.map { po -> PricingOptions.fromDto(po) },
          assets = dto.assets?.let { AssetsObject.fromDto(it) },
          discontinued = dto.discontinued ?: false,
          isSotaMvp = dto.isSotaMvp ?: false,
      )
    }
  }
}
