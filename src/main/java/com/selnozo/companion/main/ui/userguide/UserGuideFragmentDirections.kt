/*
 * Builds NavDirections for the two moves away from the user guide screen. Each companion factory
 * wraps its arguments in a private data class. That class's actionId names the navigation action,
 * and its arguments getter packs the values into a new Bundle on every read. Callers see only the
 * NavDirections interface, so the receiving screens must read the same keys.
 */
package com.selnozo.companion.main.ui.userguide

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class UserGuideFragmentDirections {
    private data class ActionUserGuideFragmentToUserGuideDetailFragment(
        val omLv1: String?,
        val omLv2: String?,
        val omCssSelector: String?,
        val omWarningCode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_userGuideFragment_to_userGuideDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All four strings are put even when null, so each key is always present and a
                // containsKey check on the receiving side succeeds.
                result.putString("om_lv1", this.omLv1)
                result.putString("om_lv2", this.omLv2)
                result.putString("om_css_selector", this.omCssSelector)
                result.putString("om_warning_code", this.omWarningCode)
                return result
            }
    }

    private data class ActionUserGuideFragmentToUserGuideSearchFragment(
        val omRequestVoiceSearch: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_userGuideFragment_to_userGuideSearchFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is always written, so false arrives as an explicit value and not as a
                // missing key.
                result.putBoolean("om_request_voice_search", this.omRequestVoiceSearch)
                return result
            }
    }

    companion object {
        fun actionToUserGuideDetailFragment(
            omLv1: String?,
            omLv2: String?,
            omCssSelector: String?,
            omWarningCode: String?
        ): NavDirections =
            ActionUserGuideFragmentToUserGuideDetailFragment(omLv1, omLv2, omCssSelector,
                    omWarningCode)

        fun actionToUserGuideSearchFragment(omRequestVoiceSearch: Boolean): NavDirections =
            ActionUserGuideFragmentToUserGuideSearchFragment(omRequestVoiceSearch)
    }
}
