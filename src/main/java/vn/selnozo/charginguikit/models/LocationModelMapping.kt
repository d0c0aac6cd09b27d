/*
 * Converts between LocationModel and AdminUnit field by field, passing all six values positionally
 * in the same order.
 */
package vn.selnozo.charginguikit.models

import vn.selnozo.chargingkitapi.models.AdminUnit

fun LocationModel.toAdminUnit(): AdminUnit {
    return AdminUnit(key, name, slug, children, isSelected, isLocaleVN)
}

fun AdminUnit.toLocationModel(): LocationModel {
    return LocationModel(key, name, slug, children, isSelected, isLocaleVN)
}
