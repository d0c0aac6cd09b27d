/*
 * Launches the search screen for a result, passing the request payload, the add-stop flag and the
 * payload's transition name as intent extras.
 */
package com.selnozo.companion.map.search

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class RequestSearchLocation(private val addStop: Boolean = false) :
    ActivityResultContract<RequestSearchPayload, ResponseSearchPayload?>() {
    override fun createIntent(context: Context, input: RequestSearchPayload): Intent {

        return Intent(context, SearchLocationActivity::class.java).apply {
            putExtra("REQUEST_SEARCH_PAYLOAD", input)
            putExtra("REQUEST_ADD_STOP", addStop)
            putExtra("EXTRA_TRANSITION_NAME", input.transitionName)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ResponseSearchPayload? {
        // resultCode is not checked: the answer is null whenever the intent or its extra is
        // absent, and the key must match the one SearchLocationActivity writes.
        return intent?.getParcelableExtra<ResponseSearchPayload>("RESULT_SEARCH_LOCATION")
    }


}
