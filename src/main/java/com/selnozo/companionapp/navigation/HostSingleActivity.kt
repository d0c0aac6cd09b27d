/*
 * Hosts one fragment chosen by the caller: start puts a Router.Single in the "EXTRA_ROUTER" extra,
 * and setupContent reads it back and places single.createFragment() in the container.
 */
package com.selnozo.companionapp.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.selnozo.companion.core.databinding.ActivitySingleHostBinding
import com.selnozo.companionapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostSingleActivity : Hilt_HostSingleActivity<ActivitySingleHostBinding>(
	ActivitySingleHostBinding::inflate
) {
	/**
	 * savedInstanceState is not checked, so each call commits a new replace transaction with a
	 * fresh fragment; a missing or mistyped router throws IllegalArgumentException.
	 */
	override fun setupContent(savedInstanceState: Bundle?) {
		intent.extras?.let { bundle: Bundle ->
			(
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					bundle.getParcelable("EXTRA_ROUTER", Router.Single::class.java)
				} else {
					bundle.getParcelable("EXTRA_ROUTER") as? Router.Single
				}
				)?.let { single ->
				supportFragmentManager.beginTransaction()
					.replace(R.id.container, single.createFragment())
					.commit()

			} ?: throw IllegalArgumentException("Obs: intent.extras is null")
		} ?: throw IllegalArgumentException("Obs: intent.extras is null")
	}

	companion object {
		fun start(
			context: Context,
			router: Router.Single,
			resultContract: ActivityResultLauncher<Intent>? = null
		) {
			val intent = Intent(context, HostSingleActivity::class.java)
			intent.putExtra("EXTRA_ROUTER", router)
			// launch returns Unit, so the run block executes only when no launcher was passed;
			// with a launcher, the caller receives the result.
			resultContract?.launch(intent) ?: run {
				context.startActivity(intent)
			}
		}
	}
}
