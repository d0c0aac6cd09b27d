/*
 * Shows one of two navigation graphs inside one activity, chosen by a boolean extra on the
 * launching intent: the filter contract sets it false and the global filter contract sets it true.
 * The companion factories hand out those contracts, so callers can register them without naming
 * the activity.
 */
package com.selnozo.companion.map.filter

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ActivityFilterChargingStationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterChargingStationActivity :
    Hilt_FilterChargingStationActivity<ActivityFilterChargingStationBinding>(
        ActivityFilterChargingStationBinding::inflate
    ) {

    companion object {

        fun createFilterContract(): FilterChargingStationContract {
            return FilterChargingStationContract()
        }

        fun createGlobalFilterContract(): GlobalFilterChargingStationContract {
            return GlobalFilterChargingStationContract()
        }
    }

    /**
     * Returns null when the host fragment is absent, and then the setGraph call below is skipped.
     */
    private fun getNavController(): NavController? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_filter_charging_station) as NavHostFragment?
        return navHostFragment?.navController
    }


    override fun setupContent(savedInstanceState: Bundle?) {
        // A missing extra reads as false, so a plain launch gets the non-global graph.
        val isGlobalFilter = intent.getBooleanExtra("EXTRA_IS_GLOBAL_FILTER", false)
        val graphResId = if (isGlobalFilter) R.navigation.global_filter_charging_station_navigation else R.navigation.filter_charging_stations_navigation
        getNavController()?.setGraph(graphResId)
    }
}
