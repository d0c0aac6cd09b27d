/*
 * Account settings screen that hosts a navigation graph and chooses its first page from an integer
 * passed in the launch intent.
 */
package com.selnozo.companion.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ActivityAccountBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity<ActivityAccountBinding>({ ActivityAccountBinding.inflate(it) }) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    companion object {
        fun createIntent(context: Context) =
            Intent(context, AccountActivity::class.java)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?

        val navController = navHostFragment?.navController

        // This is null when the intent carries no extras, and getInt returns 0 when extras exist
        // without this key; either way the when below falls through to the account info detail
        // page.
        val openPagePosition = intent?.extras?.getInt("open_page_position")

        // 26: password and security page, 27: my profile page
        val destination = when(openPagePosition) {
            26 ->
                R.id.passwordAndSecurityFragment
            27 -> R.id.myProfileFragment
            else -> R.id.accountInfoDetailFragment
        }

        val navGraph = inflateNavGraph(navController, R.navigation.account_nagvigation)
        // The start destination is set before the graph is assigned because assigning it navigates
        // to the start destination; if the nav host or inflated graph is missing, no graph is
        // assigned.
        navGraph?.let {
            it.setStartDestination(destination)
            navController?.graph = navGraph
        }
    }
}
