/*
 * Recursive policy node holding a topic, its content lines and optional child policies that can
 * nest to any depth.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLeasingPolicy(
    val topic: String,
    val contents: List<String>,
    val comments: List<BatteryLeasingPolicy>?
) : Parcelable
