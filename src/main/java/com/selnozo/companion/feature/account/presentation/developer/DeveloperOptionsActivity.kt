/*
 * Hosts the developer options screen. Hilt injects the activity so that viewModels() can build its
 * view model, and renderContent passes that view model to DeveloperOptionsScreen.
 */
package com.selnozo.companion.feature.account.presentation.developer

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeveloperOptionsActivity : Hilt_DeveloperOptionsActivity() {
    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val viewModel: DeveloperOptionsViewModel by viewModels()

    @Composable
    override fun renderContent() {
        DeveloperOptionsScreen(viewModel)
    }

    companion object {
        /**
         * Returns an explicit intent for the caller to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, DeveloperOptionsActivity::class.java)
        }
    }
}
