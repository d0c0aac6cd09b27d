package com.selnozo.companion.settingskit.data.repository

import com.selnozo.companion.settingskit.domain.api.WeatherApi

class WeatherRepositoryProvider(private val weatherApi: WeatherApi) : IWeatherRepository {
}
