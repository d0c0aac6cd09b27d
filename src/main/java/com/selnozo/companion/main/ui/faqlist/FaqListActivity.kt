/*
 * Hosts the FAQ list screen and copies the query text and TypeFaq extras from the launching intent
 * into the arguments of the fragment at R.id.nav_host. Callers build the intent with createIntent
 * and a prepared bundle. onCreate copies the extras only after super.onCreate has run.
 * Edge-to-edge is turned off, and setupContent does nothing.
 */
package com.selnozo.companion.main.ui.faqlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityFaqListBinding
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqListActivity : Hilt_FaqListActivity<ActivityFaqListBinding>(ActivityFaqListBinding::inflate) {

    override fun isEdgeToEdgeEnabled(): Boolean {
        return false
    }

    companion object {

        fun createIntent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, FaqListActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * If no fragment is found at R.id.nav_host, nothing is set. Missing extras become null entries
     * in the new arguments bundle.
     */
    private fun passExtrasToFragment() {
        val searchQuery = intent.extras?.getString("KEY_QUERY_TEXT")
        val typeFaq = intent.extras?.getParcelable<TypeFaq>("KEY_TYPE_FAQ")
        supportFragmentManager.findFragmentById(R.id.nav_host)?.arguments = bundleOf(
            "KEY_QUERY_TEXT" to searchQuery,
            "KEY_TYPE_FAQ" to typeFaq
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passExtrasToFragment()
    }

    override fun setupContent(savedInstanceState: Bundle?) = Unit

}
