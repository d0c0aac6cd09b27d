/*
 * Hosts the voice assistant screen. setupContent adds nothing, so the screen shows only the layout
 * inflated from ActivityVirtualAssistantBinding, and createIntent builds the Intent that starts
 * it.
 */
package com.selnozo.companion.settings.ui.virtualAssistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.settings.databinding.ActivityVirtualAssistantBinding

class VirtualAssistantActivity :
    BaseActivity<ActivityVirtualAssistantBinding>({ ActivityVirtualAssistantBinding.inflate(it) }) {

    override fun setupContent(savedInstanceState: Bundle?) {

    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, VirtualAssistantActivity::class.java)
        }
    }
}
