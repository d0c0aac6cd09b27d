/*
 * Hosts the guest-mode screen, inflating its view binding through the generated Hilt base
 * activity.
 */
package com.selnozo.companion.main.ui.guest

import android.os.Bundle
import com.selnozo.companion.main.databinding.ActivityGuestModeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuestModeActivity : Hilt_GuestModeActivity<ActivityGuestModeBinding>(ActivityGuestModeBinding::inflate) {
    override fun setupContent(savedInstanceState: Bundle?) {
    }
}
