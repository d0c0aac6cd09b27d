/*
 * Screen that reads its SelectServiceLocationPayload from the launching intent and hands a chosen
 * location back through finishWithResult. Its extra keys must match those used in
 * RequestSelectServiceLocation. If they don't, payload stays null, or the caller's parser finds no
 * result.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.services.databinding.ActivitySelectServiceLocationBinding
import javax.inject.Inject

class SelectServiceLocationActivity @Inject constructor() : BaseActivity<ActivitySelectServiceLocationBinding>(
    ActivitySelectServiceLocationBinding::inflate
) {
    var payload: SelectServiceLocationPayload? = null
        private set

    override fun setupContent(savedInstanceState: Bundle?) {
        // On API 33 and later the typed lookup is used. Older versions use the deprecated untyped
        // call with a safe cast, so an extra of the wrong type leaves payload null.
        payload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "select_service_location_payload",
                SelectServiceLocationPayload::class.java
            )
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(
                "select_service_location_payload"
            ) as? SelectServiceLocationPayload
        }
    }

    fun finishWithResult(resPayload: ResultSelectServiceLocation) {
        val intent = Intent()

        intent.putExtra(
            "result_select_service_location",
            resPayload
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
