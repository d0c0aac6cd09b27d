/*
 * Lists billing units for packages, each with its string value, and converts strings back to
 * entries.
 */
package com.selnozo.companion.core.model.sota

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PackageUnit(val value: String) : Parcelable {
    Monthly("Monthly"),
    Yearly("Yearly"),
    Package("Package"),
    Weekly("Weekly");

    companion object {
        /**
         * Unlike OptionPackageType, matching is case-sensitive: "Monthly" gives Monthly but
         * "monthly" returns null, and so does null.
         */
        fun findByValue(value: String?): PackageUnit? = when (value) {
            Monthly.value -> Monthly
            Yearly.value -> Yearly
            Package.value -> Package
            Weekly.value -> Weekly

            else -> null
        }
    }
}
