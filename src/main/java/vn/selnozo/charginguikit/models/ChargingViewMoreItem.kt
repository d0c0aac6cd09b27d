package vn.selnozo.charginguikit.models

/**
 * One entry of the charging "view more" list: the feature it opens.
 */
data class ChargingViewMoreItem(
    val feature: ChargingFeatureItem
)
