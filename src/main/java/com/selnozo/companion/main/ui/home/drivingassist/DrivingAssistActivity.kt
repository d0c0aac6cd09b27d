/*
 * Hosts one driving-assist flow chosen by the caller. start stores the enum's name in the
 * launching intent, and setupContent reads it back to pick one of three navigation graphs for the
 * NavHostFragment in driving_assist_container. Both the type and the nav controller are recomputed
 * on each access rather than stored, so they always reflect the current intent and fragment
 * manager.
 */
package com.selnozo.companion.main.ui.home.drivingassist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ActivityDrivingAssistBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DrivingAssistActivity : Hilt_DrivingAssistActivity<ActivityDrivingAssistBinding>(ActivityDrivingAssistBinding::inflate) {

    override fun setupContent(savedInstanceState: Bundle?) {
        includeNavigation()
    }

    /**
     * A missing extra falls back to Summon. A string that matches no constant makes valueOf throw
     * IllegalArgumentException; for example, "RemoteParking" maps to RemoteParking.
     */
    private val drivingAssistType: DrivingAssistType
        get() {
            val type = intent.getStringExtra(ARG_DRIVING_ASSIST_TYPE)
            return DrivingAssistType.valueOf(type ?: DrivingAssistType.Summon.name)
        }

    private fun includeNavigation() {
        Timber.d("DRIVING_ASSIST_LOGS#includeNavigation: $drivingAssistType")
        // If no NavHostFragment is found, the safe call skips setGraph and the screen shows no
        // flow. setGraph replaces any graph already set and navigates to its start destination.
        navController?.setGraph(
            when (drivingAssistType) {
                DrivingAssistType.StraightParking -> R.navigation.driving_assit_straight_parking_navigation
                DrivingAssistType.RemoteParking -> R.navigation.driving_assit_remote_parking_navigation
                DrivingAssistType.Summon -> R.navigation.driving_assit_summon_navigation
            }
        )
    }


    /**
     * The cast to a nullable type gives null when the container is empty, but any other fragment
     * type there throws ClassCastException.
     */
    private val navController: NavController?
        get() {
            val supportFragmentManager = supportFragmentManager
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.driving_assist_container) as NavHostFragment?
            return navHostFragment?.navController
        }

    companion object {
        private const val ARG_DRIVING_ASSIST_TYPE = "ARG_DRIVING_ASSIST_TYPE"

        /**
         * The name is sent rather than the ordinal because drivingAssistType restores the constant
         * with valueOf.
         */
        fun start(
            context: Context,
            type: DrivingAssistType = DrivingAssistType.Summon
        ) {
            val intent = Intent(context, DrivingAssistActivity::class.java)
            intent.putExtra(ARG_DRIVING_ASSIST_TYPE, type.name)
            context.startActivity(intent)
        }
    }

}
