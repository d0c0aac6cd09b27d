/*
 * Declares an activity whose screen BaseActivity inflates from ActivityVirtualAssistantBinding,
 * and onPrepareContent adds no setup to it.
 */
package com.selnozo.companion.settings.ui.virtualAssistant

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.settings.databinding.ActivityVirtualAssistantBinding

class VirtualAssistantSetUpRoutineActivity :
    BaseActivity<ActivityVirtualAssistantBinding>(ActivityVirtualAssistantBinding::inflate) {
    companion object {
        /**
         * Callers start the activity with this explicit intent, which carries no extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, VirtualAssistantSetUpRoutineActivity::class.java)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }
}
