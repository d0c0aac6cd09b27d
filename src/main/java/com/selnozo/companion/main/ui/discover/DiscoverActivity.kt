/*
 * Activity for the discover screen, built from its inflated binding with no extra setup. newIntent
 * copies all entries of the given bundle into the intent's extras.
 */
package com.selnozo.companion.main.ui.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.services.databinding.ActivityDiscoverBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscoverActivity : Hilt_DiscoverActivity<ActivityDiscoverBinding>(ActivityDiscoverBinding::inflate) {

    companion object {
        fun newIntent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, DiscoverActivity::class.java)
            // The activity reads these entries later from its launching intent.
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }
}
