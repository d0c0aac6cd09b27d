/*
 * Weather repository that keeps the injected WeatherApi privately and implements no operations.
 */
package com.selnozo.companion.settingskit.data.repository

import com.selnozo.companion.settingskit.domain.api.WeatherApi
import javax.inject.Inject

class WeatherRepositoryProvider @Inject constructor(private val weatherApi: WeatherApi) : IWeatherRepository {
}
