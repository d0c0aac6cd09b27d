/*
 * Hosts the settings screen with the ActivitySettingBinding layout; apart from a launch intent
 * with no extras it adds no logic, and setupContent stays empty.
 */
package com.selnozo.companion.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.settings.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity: Hilt_SettingActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate)
{
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingActivity::class.java)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {}
}
