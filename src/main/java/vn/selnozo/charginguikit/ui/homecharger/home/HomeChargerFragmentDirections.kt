/*
 * Gives the argument-free navigation action from the home charger list to the screen for adding a
 * new charger.
 */
package vn.selnozo.charginguikit.ui.homecharger.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

class HomeChargerFragmentDirections {
    companion object {
        fun toAddNewHomeCharger(): NavDirections = ActionOnlyNavDirections(R.id.action_homeChargerFragment_to_addNewHomeChargerFragment)
    }
}
