/*
 * Hosts FAQ search inside a navigation host fragment. Right after creation, it copies the query
 * text and FAQ type from the launching intent's extras into the nav host's arguments. createIntent
 * attaches a bundle built by the caller, which must use the same keys read here for the values to
 * arrive. setupContent does nothing and edge-to-edge is off.
 */
package com.selnozo.companion.main.ui.faqlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityFaqSearchBinding
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqSearchActivity : Hilt_FaqSearchActivity<ActivityFaqSearchBinding>(ActivityFaqSearchBinding::inflate) {

    companion object {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, FaqSearchActivity::class.java).apply { putExtras(bundle) }
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {

    }

    override fun isEdgeToEdgeEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. If the nav_host fragment is not found, nothing is passed.
        passExtrasToNavHost()
    }

    private fun passExtrasToNavHost() {
        val queryText = intent?.extras?.getString("KEY_QUERY_TEXT")
        val typeFaq = intent?.extras?.getParcelable<TypeFaq>("KEY_TYPE_FAQ")
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host)
        // Either value is null when its extra is missing, and bundleOf stores that null under the
        // key.
        navHost?.arguments = bundleOf(
            "KEY_QUERY_TEXT" to queryText,
            "KEY_TYPE_FAQ" to typeFaq,
        )
    }
}
