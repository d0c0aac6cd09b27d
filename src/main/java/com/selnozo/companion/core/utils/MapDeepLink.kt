package com.selnozo.companion.core.utils

/**
 * Names the two map deep-link targets that onDeepLinkRequested receives.
 */
enum class MapDeepLink {
    NearbyEVS,
    FindMyVehicle,
}
