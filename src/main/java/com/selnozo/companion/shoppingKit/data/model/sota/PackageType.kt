/*
 * Names the package tiers and add-on packages by their string values, ranking the main tiers by
 * priority from Basic at 0 to Prime at 4.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PackageType(
    val value: String,
    val priority: Int,
    val isMainPackage: Boolean
) : Parcelable {
    Basic(value = "BASIC", priority = 0, isMainPackage = true),
    Upper(value = "UPPER", priority = 1, isMainPackage = true),
    Pro(value = "PRO", priority = 2, isMainPackage = true),
    Premium(value = "PREMIUM", priority = 3, isMainPackage = true),
    Prime(value = "PRIME", priority = 4, isMainPackage = true),
    /**
     * Each add-on has isMainPackage false and priority 0, so priority orders only the main tiers
     * and ties Basic with every add-on.
     */
    VietMapRetail(value = "VIETMAP", priority = 0, isMainPackage = false),
    Tv360Pro(value = "TV360_PRO", priority = 0, isMainPackage = false),
    Tv360Mass(value = "TV360_MASS", priority = 0, isMainPackage = false);

    companion object {
        /**
         * Looks up the value ignoring case, in declaration order: "tv360_pro" gives Tv360Pro, and
         * null or an unknown value gives null.
         */
        fun fromValue(value: String?): PackageType? {
            return when {
                value.equals(Basic.value, true) -> Basic
                value.equals(Upper.value, true) -> Upper
                value.equals(Pro.value, true) -> Pro
                value.equals(Premium.value, true) -> Premium
                value.equals(Prime.value, true) -> Prime
                value.equals(VietMapRetail.value, true) -> VietMapRetail
                value.equals(Tv360Pro.value, true) -> Tv360Pro
                value.equals(Tv360Mass.value, true) -> Tv360Mass
                else -> null
            }
        }
    }
}
