/*
 * Declares no endpoints, so this interface offers no calls.
 */
package com.selnozo.companion.settingskit.domain.api

interface WeatherApi {
}
