/*
 * Hosts the remote control screen from its view binding; setupContent does no work, and
 * onBackPressed runs the default back handling before logging.
 */
package com.selnozo.companion.main.ui

import android.os.Bundle
import com.selnozo.companion.core.base.BaseActivity
import com.selnozo.remotecontrols.databinding.ActivityRemoteControlBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class RemoteControlActivity :
    Hilt_RemoteControlActivity<ActivityRemoteControlBinding>(ActivityRemoteControlBinding::inflate) {

    companion object {}

    override fun setupContent(savedInstanceState: Bundle?) {}

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }

}
