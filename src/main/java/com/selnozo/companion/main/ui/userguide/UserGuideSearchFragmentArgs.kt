/*
 * Builds this fragment's navigation arguments from a bundle, holding one flag that requests voice
 * search on entry. When the "om_request_voice_search" key is absent, the flag is false. Equality
 * and hashing depend only on that flag.
 */
package com.selnozo.companion.main.ui.userguide

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserGuideSearchFragmentArgs(
    val omRequestVoiceSearch: Boolean,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserGuideSearchFragmentArgs) return false
        return omRequestVoiceSearch == other.omRequestVoiceSearch
    }

    override fun hashCode(): Int {
        return omRequestVoiceSearch.hashCode()
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserGuideSearchFragmentArgs {
            bundle.setClassLoader(UserGuideSearchFragmentArgs::class.java.classLoader)
            // The key is checked first so that a missing entry gives false.
            val omRequestVoiceSearch = if (bundle.containsKey("om_request_voice_search")) {
                bundle.getBoolean("om_request_voice_search")
            } else {
                false
            }
            return UserGuideSearchFragmentArgs(omRequestVoiceSearch)
        }
    }
}
