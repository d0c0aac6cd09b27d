/*
 * Dagger builds this with an MqttApi, and RepositoryModule exposes it as MqttRepository.
 */
package com.selnozo.companion.mqttkit.data.repository

import com.selnozo.companion.mqttkit.domain.api.MqttApi
import javax.inject.Inject

class MqttRepositoryProvider @Inject constructor(private val api: MqttApi) : MqttRepository
