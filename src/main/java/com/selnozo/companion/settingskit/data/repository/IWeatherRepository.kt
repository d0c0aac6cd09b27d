/*
 * Interface with no members, implemented by WeatherRepositoryProvider.
 */
package com.selnozo.companion.settingskit.data.repository

interface IWeatherRepository {

}
