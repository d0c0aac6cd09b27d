/*
 * Holds this screen's two navigation arguments and rebuilds them from the Bundle handed to the
 * fragment.
 */
package com.selnozo.companion.settings.ui.fota.vf89.termandcondition

import android.os.Bundle
import androidx.navigation.NavArgs

data class FotaTermAndCondition89FragmentArgs(
    val isOpenBySchedule: Boolean,
    val timeSchedule: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FotaTermAndCondition89FragmentArgs {
            bundle.classLoader = FotaTermAndCondition89FragmentArgs::class.java.classLoader
            // A missing key falls back to a default, so an empty bundle yields isOpenBySchedule
            // false and timeSchedule 0.
            return FotaTermAndCondition89FragmentArgs(
                if (bundle.containsKey("isOpenBySchedule"))
                    bundle.getBoolean("isOpenBySchedule") else false,
                if (bundle.containsKey("timeSchedule"))
                    bundle.getInt("timeSchedule") else 0
            )
        }
    }
}
