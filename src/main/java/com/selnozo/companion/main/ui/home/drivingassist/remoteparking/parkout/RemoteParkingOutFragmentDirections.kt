/*
 * Builds the navigation action from the park-out screen to the parking type screen. The companion
 * factory returns a private data class implementing NavDirections, which carries the action id and
 * a bundle with the direction under "directionArg".
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.main.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class RemoteParkingOutFragmentDirections private constructor() {
    private data class ActionRemoteParkingFragmentToRemoteParkingTypeFragment(
        val directionArg: Int
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_remoteParkingFragment_to_remoteParkingTypeFragment

        /**
         * A new Bundle is built on every read, so callers cannot change the stored direction
         * through it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving screen reads the int under this exact key.
                result.putInt("directionArg", this.directionArg)
                return result
            }
    }

    companion object {
        fun actionToRemoteParkingType(directionArg: Int): NavDirections =
            ActionRemoteParkingFragmentToRemoteParkingTypeFragment(directionArg)
    }
}
