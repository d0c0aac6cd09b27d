/*
 * BaseActivity inflates the screen through the method reference, and setupContent installs the
 * invoice navigation graph on the nav_host fragment. The activity holds no state of its own; the
 * screens come from the graph.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityInvoiceInformationBinding

/**
 * Host of the e-invoice screens (invoice_information_nav_graph), opened by
 * AppNavigator.navigateToWelcome from the paid bills list.
 */
class InvoiceInformationActivity : BaseActivity<ActivityInvoiceInformationBinding>(
    ActivityInvoiceInformationBinding::inflate
) {

    companion object {
        /**
         * Only builds the explicit Intent; the caller starts it.
         */
        fun createInstance(context: Context): Intent =
            Intent(context, InvoiceInformationActivity::class.java)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // The nullable cast gives null when no fragment sits at nav_host, and the safe calls then
        // skip setGraph, leaving the host empty; a fragment of another type would throw
        // ClassCastException.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)?.navController
        navController?.setGraph(R.navigation.invoice_information_nav_graph)
    }
}
