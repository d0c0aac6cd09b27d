/*
 * Builds the navigation action from the home charger detail screen to its view-more screen,
 * packing the serial number and optional name into the argument bundle under fixed keys.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

/**
 * The private constructor means directions come only from the companion factory.
 */
class HomeChargerDetailFragmentDirections private constructor() {
    private data class HomeChargerDetailFragmentToHomeChargerViewMoreFragment(
            private val serialNumber: String, private val name: String?) : NavDirections {
        override val actionId: Int = R.id.homeChargerDetailFragment_to_homeChargerViewMoreFragment

        /**
         * Each read builds a new Bundle; a null name is stored as a null string under its key.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("serialNumber", this@HomeChargerDetailFragmentToHomeChargerViewMoreFragment.serialNumber)
                putString("name", this@HomeChargerDetailFragmentToHomeChargerViewMoreFragment.name)
            }
    }

    companion object {
        fun toHomeChargerViewMoreFragment(serialNumber: String, name: String?): NavDirections =
                HomeChargerDetailFragmentToHomeChargerViewMoreFragment(serialNumber,
                        name)
    }
}
