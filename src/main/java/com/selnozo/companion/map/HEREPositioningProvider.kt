/*
 * Contract for a consent-aware location source: it is initialised with a fragment manager and a
 * lifecycle, and exposes the latest location as a StateFlow, null before any fix.
 */
package com.selnozo.companion.map

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.here.sdk.core.Location
import kotlinx.coroutines.flow.StateFlow

interface HEREPositioningProvider {
    fun setUserConsent(isGrant: Boolean)
    fun init(fragmentManager: FragmentManager, lifecycle: Lifecycle, disableTracking: Boolean = false)
    fun hasUserConsent(): Boolean
    fun requestUserConsent()
    fun start()
    val locationState: StateFlow<Location?>
}
