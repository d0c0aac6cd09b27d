package com.selnozo.companion.core.managers

/**
 * Define the state of a network
 */
enum class NetworkState { AVAILABLE, UNAVAILABLE }
