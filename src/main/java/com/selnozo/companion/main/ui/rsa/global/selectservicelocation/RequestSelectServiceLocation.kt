/*
 * Activity result contract that opens SelectServiceLocationActivity with the payload under one
 * extra key and reads the chosen location back from a second key in the returned intent.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class RequestSelectServiceLocation : ActivityResultContract<SelectServiceLocationPayload, ResultSelectServiceLocation?>() {
    override fun createIntent(context: Context, input: SelectServiceLocationPayload): Intent {
        return Intent(context, SelectServiceLocationActivity::class.java).apply {
            putExtra(
                "select_service_location_payload", input
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ResultSelectServiceLocation? {
        // The result code is not checked, so only a missing intent or a missing extra gives null.
        return intent?.getParcelableExtra("result_select_service_location")
    }
}
