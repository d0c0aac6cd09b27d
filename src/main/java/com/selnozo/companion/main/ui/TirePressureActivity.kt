/*
 * Picks and starts the tire pressure screen for the current vehicle. setupContent subscribes to
 * the vehicle manager's relay, bound to the activity lifecycle. Every emission goes to
 * onValidityLoaded. It chooses a start destination from the vehicle type, or closes the activity
 * when there is none, and installs the tire pressure graph in the nav host.
 */
package com.selnozo.companion.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.BaseActivity
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.ActivityTirePressureBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TirePressureActivity :
    Hilt_TirePressureActivity<ActivityTirePressureBinding>(ActivityTirePressureBinding::inflate) {

    @Inject lateinit var vehicleManager: IVehicleManager

    companion object {
        /**
         * Carries no extras; the vehicle comes from the manager's relay.
         */
        fun createIntent(context: Context) = Intent(context, TirePressureActivity::class.java)
    }

    private fun onValidityLoaded(validity: Validity<Vehicle>) {
        val vehicle = validity.valueOrNull
        // VF7 and VF8 share one start destination; a missing vehicle, a missing type or any other
        // type reaches else.
        val tirePressureNavGraph: Int = when {
            vehicle?.vehicleType?.isVf6() == true -> R.id.tirePressureVF6Fragment
            vehicle?.vehicleType?.isVf7() == true -> R.id.tirePressureVF8Fragment
            vehicle?.vehicleType?.isVf8() == true -> R.id.tirePressureVF8Fragment
            vehicle?.vehicleType?.isVf9() == true -> R.id.tirePressureVF9Fragment
            else -> {
                finish()
                // Returning stops the graph setup below from running after finish().
                return
            }
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val navigationGraph = inflateNavGraph(navController, R.navigation.tire_pressure_navigation) ?: return
        // Set before assigning the graph, because assigning it navigates to the graph's start
        // destination.
        navigationGraph.setStartDestination(tirePressureNavGraph)
        navController?.graph = navigationGraph
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val vehicleObservable = vehicleManager.vehicleListRelay
            .compose(bindToLifecycle())
            .observeOnMain()

        vehicleObservable.subscribeSafelyOnNext {
            onValidityLoaded(it)
        }
    }

}
