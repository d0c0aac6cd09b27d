/*
 * Describes a new package by its optional apply timestamp, content text and package type, all of
 * which may be null.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import com.selnozo.companion.core.utils.PackageTypeName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLeasingNewPackage(
    val applyDateTimestamp: Long?,
    val content: String?,
    val packageTypeName: PackageTypeName?
) : Parcelable
