/*
 * Builds the NavDirections that move from the user guide detail screen to the search screen. The
 * companion factory returns the private data class, which supplies the action id and the
 * voice-search flag as arguments.
 */
package com.selnozo.companion.main.ui.userguide

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class UserGuideDetailFragmentDirections {

    private data class ActionUserGuideDetailFragmentToUserGuideSearchFragment(
        val omRequestVoiceSearch: Boolean,
    ) : NavDirections {

        override val actionId: Int get() = R.id.action_userGuideDetailFragment_to_userGuideSearchFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is made on every read of arguments, so changes made to one returned
                // bundle never show up in later reads.
                val bundle = Bundle()
                bundle.putBoolean("om_request_voice_search", omRequestVoiceSearch)
                return bundle
            }
    }

    companion object {

        fun actionUserGuideDetailFragmentToUserGuideSearchFragment(omRequestVoiceSearch: Boolean): NavDirections {
            return ActionUserGuideDetailFragmentToUserGuideSearchFragment(
                omRequestVoiceSearch
            )
        }
    }
}
