/*
 * Base for view-binding fragments that take voice-search results: onCreate registers an
 * activity-result launcher with VFSearchView's contract, and each returned string is handed to
 * onVoiceSearchResult, which does nothing unless a subclass overrides it.
 */
package com.selnozo.companion.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.ui.widget.VFSearchView

abstract class BaseVoiceSearchFragment<VB : ViewBinding>(factory: (LayoutInflater) -> VB) :
    BaseFragment<VB>(factory) {
    private val viewBindingFactory = factory

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var voiceSearchResultLauncher: ActivityResultLauncher<*>

    private fun registerVoiceSearchLauncher() {
        voiceSearchResultLauncher =
            registerForActivityResult(VFSearchView.VoiceSearchActivityResultContract()) { result ->
                onVoiceSearchResult(result)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerVoiceSearchLauncher()
    }
    protected open fun onVoiceSearchResult(result: String) {
    }
}
