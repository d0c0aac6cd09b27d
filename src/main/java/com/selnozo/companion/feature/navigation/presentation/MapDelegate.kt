/*
 * Callbacks a map screen invokes for readiness, deep-link navigation and dismissal.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.core.utils.MapDeepLink

interface MapDelegate {

    fun onMapReady()

    fun navigateTo(deepLink: MapDeepLink)

    fun onMapDismissed()
}
