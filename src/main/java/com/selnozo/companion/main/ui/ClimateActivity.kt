/*
 * Chooses which climate-control screen to show for the current vehicle and starts the climate
 * navigation graph there. setupContent subscribes to the vehicle manager's vehicle relay. Each
 * emission goes to applyClimateNavigation, which logs an analytics event, maps the vehicle type to
 * a start destination, and sets a newly inflated graph with that start on the nav host's
 * controller. Because every emission sets the graph again, a change of vehicle restarts climate
 * navigation at the matching screen.
 */
package com.selnozo.companion.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.ActivityClimateBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ClimateActivity : Hilt_ClimateActivity<ActivityClimateBinding>(ActivityClimateBinding::inflate) {
    @Inject
    lateinit var vehicleManager: IVehicleManager

    override fun setupContent(savedInstanceState: Bundle?) {
        // Each vehicle emission arrives wrapped as a Validity and re-runs the screen choice on the
        // main thread, where the fragment and navigation calls are made.
        vehicleManager.vehicleListRelay
            .bindObservableToLifecycle()
            .observeOnMain()
            .subscribeSafelyOnNext {
                applyClimateNavigation(it)
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }

    private fun applyClimateNavigation(validity: Validity<Vehicle>) {
        // The event is logged on every emission, so repeated vehicle updates log repeated
        // ClimateControl events.
        fLog.logEvent(FLogKey.ClimateControl)
        // This is a nullable cast: if nav_host is absent, navController is null and the graph
        // assignment below is skipped.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHost?.navController
        // Pick the climate screen that matches the current vehicle model
        val startFragmentId = when (validity) {
            is Validity.Valid -> {
                // Only a Valid result reaches this branch; any other Validity starts on
                // climateVF30Fragment.
                val vehicle = validity.value
                // Checks run in order and the first match wins: class Sns, then the VFe34
                // marketing name, then isVf6 through isVf5. A type that is Sns and also isVf8
                // therefore still gets climateVF30Fragment.
                when (vehicle.vehicleType?.clazz) {
                    VehicleType.Clazz.Sns -> R.id.climateVF30Fragment
                    else -> when (vehicle.vehicleType?.marketingName) {
                        VehicleType.MarketingName.VFe34 -> R.id.climateVFe34Fragment

                        else -> when {
                            // A null vehicleType fails every check here and falls through to the
                            // VFe34 screen, as does any type matching none of them.
                            vehicle.vehicleType?.isVf6() == true -> R.id.climateVF6Fragment
                            vehicle.vehicleType?.isVf7() == true -> R.id.climateVF7Fragment
                            vehicle.vehicleType?.isVf8() == true -> R.id.climateVFe35Fragment
                            vehicle.vehicleType?.isVf9() == true -> R.id.climateVF9Fragment
                            vehicle.vehicleType?.isVf5() == true -> R.id.climateVF5Fragment
                            else -> R.id.climateVFe34Fragment
                        }
                    }
                }
            }

            else -> R.id.climateVF30Fragment
        }
        // The start destination is set on the graph before the graph is assigned, so the
        // controller opens the chosen screen. If inflateNavGraph returns null, nothing changes.
        inflateNavGraph(navController, R.navigation.climate_navigation)?.run {
            setStartDestination(startFragmentId)
            navController?.graph = this
        }
    }

    companion object {
        /**
         * The Intent carries no extras; the screen is chosen from the vehicle relay, not from the
         * Intent.
         */
        fun createIntent(context: Context) = Intent(context, ClimateActivity::class.java)
    }
}
