/*
 * Supplies the API client, shared preferences and Android context that EMQX components need.
 */
package com.selnozo.companion.mqttkit.source

import android.content.Context
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.mqttkit.domain.api.MqttApi

interface EmqxDependence {
    val api: MqttApi
    val preferences: AppSharedPreference
    val context: Context
}
