/*
 * Describes the single navigation action from search to the detail screen. The private constructor
 * leaves the companion function as the only way to create it. Each read of arguments builds a new
 * bundle with four nullable strings. The search fragment supplies both level ids and the CSS
 * selector, and passes null for the warning code.
 */
package com.selnozo.companion.main.ui.userguide

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class UserGuideSearchFragmentDirections private constructor() {
    companion object {
        fun actionToUserGuideDetail(
            omLv1: String?,
            omLv2: String?,
            omCssSelector: String?,
            omWarningCode: String?,
        ): NavDirections = ActionUserGuideSearchFragmentToUserGuideDetailFragment(omLv1, omLv2, omCssSelector, omWarningCode)
    }

    private data class ActionUserGuideSearchFragmentToUserGuideDetailFragment(
        val omLv1: String?,
        val omLv2: String?,
        val omCssSelector: String?,
        val omWarningCode: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_userGuideSearchFragment_to_userGuideDetailFragment

        /**
         * A new Bundle is built on every access, and null values are stored under their keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("om_lv1", this.omLv1)
                result.putString("om_lv2", this.omLv2)
                result.putString("om_css_selector", this.omCssSelector)
                result.putString("om_warning_code", this.omWarningCode)
                return result
            }
    }
}
