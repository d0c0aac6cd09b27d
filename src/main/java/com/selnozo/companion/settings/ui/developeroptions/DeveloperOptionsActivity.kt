/*
 * Hosts the developer options screen as a Hilt-injected activity that inflates its view binding
 * and adds no setup of its own.
 */
package com.selnozo.companion.settings.ui.developeroptions

import android.os.Bundle
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.settings.databinding.ActivityDeveloperOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeveloperOptionsActivity :
    Hilt_DeveloperOptionsActivity<ActivityDeveloperOptionsBinding>(ActivityDeveloperOptionsBinding::inflate) {

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    companion object
}
