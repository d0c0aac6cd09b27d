/*
 * Shows the time-fencing flow for the current vehicle. onCreate reads whether the launch came from
 * a notification, then observes the shared view model's vehicle. Each emitted vehicle installs
 * time_fencing_navigation with a start destination chosen from the vehicle type and that flag, or
 * closes the activity. Back presses go to GeoFencingAddNewFragment when it is on top.
 */
package com.selnozo.companion.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.getSimpleClassName
import com.selnozo.companion.core.extensions.getTopFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.settings.ui.geofencing.createorupdate.GeoFencingAddNewFragment
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ActivityTimeFencingBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TimeFencingActivity :
    Hilt_TimeFencingActivity<ActivityTimeFencingBinding>(ActivityTimeFencingBinding::inflate) {

    /**
     * Activity-scoped, so it survives configuration changes; it is first created when
     * observeVehicle runs.
     */
    private val viewModel: TimeFencingShareViewModel by viewModels()

    /**
     * Must be set before observeVehicle, because navigateForVehicle reads it on the first
     * delivered vehicle.
     */
    private var fromNotification = false

    override fun setupContent(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or null intent both give false.
        fromNotification =
            intent?.getBooleanExtra("key_time_fencing_detail_from_notification", false) ?: false
        observeVehicle()
    }

    private fun observeVehicle() {
        // Tied to this activity's lifecycle; the graph is rebuilt on every vehicle change, and the
        // latest value is delivered again after recreation.
        viewModel.getVehicle().observe(this) { vehicle ->
            navigateForVehicle(vehicle)
        }
    }

    private fun navigateForVehicle(vehicle: Vehicle?) {
        if (vehicle == null) {// no vehicle available: close the screen
            finish()
            return
        }
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navHostController = navHost?.navController
        // VFe34 from a notification starts at vfe34TimeFencingFragment, otherwise fencingFragment;
        // a type whose isVf6To9 is true starts at timeFencingFragment or fencingFragment; a null
        // type or anything else gives null.
        val startDestinationId = when {
            vehicle.vehicleType?.marketingName == VehicleType.MarketingName.VFe34 ->
                if (fromNotification) R.id.vfe34TimeFencingFragment else R.id.fencingFragment
            vehicle.vehicleType?.isVf6To9() == true ->
                if (fromNotification) R.id.timeFencingFragment else R.id.fencingFragment
            else -> null
        }
        if (startDestinationId == null) {
            finish()
        } else {
            // If inflateNavGraph returns null, nothing is set and the activity stays open.
            inflateNavGraph(
                navHostController,
                R.navigation.time_fencing_navigation
            )?.apply {
                setStartDestination(startDestinationId)
                navHostController?.graph = this
            }
        }
    }

    override fun onBackPressed() {
        val topFragment = getTopFragment(supportFragmentManager)
        Timber.d("TopFragment: ${topFragment?.getSimpleClassName() ?: "is Null"}")
        // That fragment handles back itself and the activity's default is skipped, so it decides
        // whether to leave.
        if (topFragment  is GeoFencingAddNewFragment) {
            topFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Writes the flag under the same key that onCreate reads.
         */
        fun createIntent(context: Context, isFromNotifyDetail: Boolean): Intent {
            val intent = Intent(context, TimeFencingActivity::class.java)
            intent.putExtra("key_time_fencing_detail_from_notification", isFromNotifyDetail)
            return intent
        }
    }
}
