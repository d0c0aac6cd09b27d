/*
 * Shows a navigation graph chosen by the caller: start stores a Router.Navigation as the
 * "EXTRA_ROUTER" extra, and setupContent reads it back and sets its graphId on the nav_host
 * fragment's controller.
 */
package com.selnozo.companionapp.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.databinding.ActivityNavigationHostBinding
import com.selnozo.companionapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostNavigationActivity : Hilt_HostNavigationActivity<ActivityNavigationHostBinding>(
	ActivityNavigationHostBinding::inflate
) {
	override fun setupContent(savedInstanceState: Bundle?) {
		// Missing extras, or an "EXTRA_ROUTER" value that is absent or not a Router.Navigation,
		// both throw IllegalArgumentException with the same message.
		intent.extras?.let { bundle ->
			(
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					bundle.getSerializable("EXTRA_ROUTER", Router.Navigation::class.java)
				} else {
					bundle.getSerializable("EXTRA_ROUTER") as? Router.Navigation
				}
				)?.also {

				// If no NavHostFragment is found under nav_host, the graph is not set and nothing
				// is thrown.
				val navHostFragment =
					supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
				navHostFragment?.navController?.setGraph(it.graphId)
			} ?: throw IllegalArgumentException("Obs: intent.extras is null")
		} ?: throw IllegalArgumentException("Obs: intent.extras is null")
	}

	companion object {
		fun start(context: Context, router: Router.Navigation) {
			val intent = Intent(context, HostNavigationActivity::class.java)
			intent.putExtra("EXTRA_ROUTER", router)
			context.startActivity(intent)
		}
	}
}
