/*
 * Hosts the payment navigation graph and hands a result back to whoever launched it. setupContent
 * inflates the graph and picks its start destination from the "open_page_position" extra. Only
 * after that does it install the graph on the NavController, so the chosen start and any added
 * argument take effect. Fragments inside the graph call finishWithResult to return an
 * OnePayResultDTO under "KEY_PAYMENT_RESULT" with RESULT_OK.
 */
package vn.selnozo.paymentkitui.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityPaymentBinding
import vn.selnozo.paymentkitui.model.OnePayResultDTO

@AndroidEntryPoint
internal class PaymentActivity :
    Hilt_PaymentActivity<ActivityPaymentBinding>(
        ActivityPaymentBinding::inflate,
    ) {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PaymentActivity::class.java)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val inflater = navController?.navInflater
        val graph = inflater?.inflate(R.navigation.payment_nav_graph)

        // 25 -> payment methods list, 26 -> add payment method
        val position =
            intent
                ?.extras
                ?.getInt("open_page_position") ?: 25

        // A missing extras bundle falls back to 25. Extras that lack the key make getInt return 0,
        // which matches neither branch, so the graph keeps its own start destination.
        when (position) {
            25 -> {
                graph?.setStartDestination(R.id.nav_payment_methods)
            }

            26 -> {
                graph?.setStartDestination(R.id.addNewMethodFragment)
                // The argument defaults to true. AddNewMethodFragment reads it in onCreate and,
                // when it is set, finishes this activity with a result instead of navigating
                // inside the graph.
                graph?.addArgument("add_payment_method_finish_with_callback",
                    NavArgument.Builder()
                        .setType(NavType.BoolType)
                        .setDefaultValue(true)
                        .build())
            }
        }

        // The graph is set once, after the start destination is chosen. Null start arguments leave
        // the added argument's default as the only value the start fragment sees.
        if (graph != null) {
            navController?.setGraph(graph, null)
        }
    }

    fun finishWithResult(onePayResultDTO: OnePayResultDTO? = null) {
        val intent = Intent()
        intent.putExtra("KEY_PAYMENT_RESULT", onePayResultDTO)
        // A null DTO still yields RESULT_OK, and the caller then finds no payment object under the
        // key.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
