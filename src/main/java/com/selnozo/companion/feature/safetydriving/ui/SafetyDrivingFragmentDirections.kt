/*
 * Declares an empty class with an empty companion object and holds no state or behavior.
 */
package com.selnozo.companion.feature.safetydriving.ui

class SafetyDrivingFragmentDirections {
    companion object
}
