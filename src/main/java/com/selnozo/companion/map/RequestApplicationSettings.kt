/*
 * Activity result contract that opens the system app-details settings screen for the Uri it is
 * given and returns Unit. parseResult hands the result code and intent to handleResult, whose body
 * is empty, so callers get no result data.
 */
package com.selnozo.companion.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

class RequestApplicationSettings: ActivityResultContract<Uri, Unit>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, input).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // The flags are assigned, not added, so FLAG_ACTIVITY_NEW_TASK is the only flag set on
            // the intent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        handleResult(resultCode, intent)
    }

    fun handleResult(resultCode: Int, intent: Intent?) {
    }
}
