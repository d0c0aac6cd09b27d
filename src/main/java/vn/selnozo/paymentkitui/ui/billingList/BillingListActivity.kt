/*
 * Hosts the billing list navigation graph in the nav_host fragment and builds it on both first
 * content setup and every new intent. Assigning the graph sends the NavController to
 * billingListFragment, so a new intent resets navigation to the list.
 */
package vn.selnozo.paymentkitui.ui.billingList

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityBillingListBinding

class BillingListActivity :
    BaseActivity<ActivityBillingListBinding>(ActivityBillingListBinding::inflate) {

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavGraph()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setupNavGraph()
    }

    private fun setupNavGraph() {
        // The cast throws if nav_host holds another fragment type; if it is absent, the later
        // null-safe steps do nothing.
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)
        val navController = (navHostFragment?.navController)
        val navGraph = navController?.navInflater?.inflate(R.navigation.billing_list_nav_graph)
        // Set in code, so it replaces any start destination declared in the graph XML.
        navGraph?.setStartDestination(R.id.billingListFragment)
        navGraph?.let { navController?.graph = it }
    }
}
