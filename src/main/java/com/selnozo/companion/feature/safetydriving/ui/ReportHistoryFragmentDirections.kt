/*
 * Builds the navigation action from the report history screen to the safety driving screen,
 * carrying an optional id; the private constructor leaves the companion factory as the only entry
 * point.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.feature.safetydriving.R

class ReportHistoryFragmentDirections private constructor() {
    private data class ActionReportHistoryFragmentToSafetyDrivingFragment(
        val idArg: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_reportHistoryFragment_to_safetyDrivingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null idArg is still stored under this key.
                result.putString("idArg", this.idArg)
                return result
            }
    }

    companion object {
        fun actionToSafetyDrivingFragment(idArg: String?): NavDirections =
            ActionReportHistoryFragmentToSafetyDrivingFragment(idArg)
    }
}
