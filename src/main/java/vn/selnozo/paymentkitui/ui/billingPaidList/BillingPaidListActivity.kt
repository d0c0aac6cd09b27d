/*
 * Hosts a navigation host fragment whose graph is built in code rather than left to the layout. On
 * first content setup and on each redelivered intent, setupNavGraph inflates the paid-list graph,
 * pins its start destination and installs it on the host's controller.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityBillingPaidListBinding

class BillingPaidListActivity : BaseActivity<ActivityBillingPaidListBinding>(
    ActivityBillingPaidListBinding::inflate
) {

    private fun setupNavGraph(){
        val navGraph = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)
            ?.navController
            ?.navInflater
            ?.inflate(R.navigation.billing_paid_list_nav_graph)
        // If the nav host is missing, navGraph is null and both steps are skipped without error.
        navGraph?.setStartDestination(R.id.billingPaidListFragment)

        // Assigning the graph again resets the controller to the start destination, so a new
        // intent returns the user to the list screen.
        navGraph?.let {
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)
                ?.navController
                ?.graph = it
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavGraph()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setupNavGraph()

    }

    companion object{
        fun createIntent(context: Context): Intent {
            return Intent(context, BillingPaidListActivity::class.java).apply {
                // If an instance is already in the task, the screens above it are cleared and that
                // instance gets onNewIntent instead of a second copy being created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }
}
