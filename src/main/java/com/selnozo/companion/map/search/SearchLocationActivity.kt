/*
 * Search screen opened by RequestSearchLocation. A choice arrives through
 * SearchLocationDelegate.onLocationSelected, which stores the payload in the result intent and
 * closes with the shared-element return transition. The entry and return container transforms both
 * take their duration from the same integer resource.
 */
package com.selnozo.companion.map.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ActivitySeachLocationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SearchLocationActivity :
    Hilt_SearchLocationActivity<ActivitySeachLocationBinding>(ActivitySeachLocationBinding::inflate),
    SearchLocationDelegate {

    companion object{
        /**
         * Contracts shared by callers and created on first use; one requests an added stop and the
         * other does not.
         */
        val addStopRequest by lazy {
            RequestSearchLocation(addStop = true)
        }

        val plainRequest by lazy {
            RequestSearchLocation(addStop = false)
        }
    }

    override fun onLocationSelected(responseSearchPayload: ResponseSearchPayload) {
        val resultIntent = Intent().apply {
            // This key must equal the one RequestSearchLocation.parseResult reads, or callers
            // receive null.
            putExtra("RESULT_SEARCH_LOCATION", responseSearchPayload)
        }
        setResult(RESULT_OK, resultIntent)
        finishAfterTransition()
    }

    override fun hasSharedElementTransition(): Boolean = true

    override fun createEnterTransition(context: Context): MaterialContainerTransform? {
        return super.createEnterTransition(context)?.apply {
            duration = context.resources.getInteger(
                R.integer.transition_search_map_duration
            ).toLong()
        }
    }

    override fun createReturnTransition(context: Context): MaterialContainerTransform? {
        return super.createReturnTransition(context)?.apply {
            // The fade runs only between 65% and 90% of the return transform's progress.
            setFadeProgressThresholds(MaterialContainerTransform.ProgressThresholds(0.65f, 0.9f))
            duration = context.resources.getInteger(
                R.integer.transition_search_map_duration
            ).toLong()
        }
    }

    override fun applyTheme() {
        setTheme(R.style.Theme_Dark_SharedElementScreen)
    }

    override fun setupContent(savedInstanceState: Bundle?) {}
}
