/*
 * Pairs an optional block flag with an optional integer target, and both may be null.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLeasingTargetSoc(
    val block: Boolean?,
    val target: Int?
) : Parcelable
