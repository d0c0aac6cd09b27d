/*
 * Shows a screen built from ActivityActivateRemoteControlsBinding with no setup of its own.
 * Callers launch it through the Intent from createIntent, and back presses are logged after the
 * default handling has run.
 */
package com.selnozo.companion.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.remotecontrols.databinding.ActivityActivateRemoteControlsBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ActivateRemoteControlsActivity :
    Hilt_ActivateRemoteControlsActivity<ActivityActivateRemoteControlsBinding>(
        ActivityActivateRemoteControlsBinding::inflate
    ) {

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, ActivateRemoteControlsActivity::class.java)
    }
}
