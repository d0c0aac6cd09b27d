/*
 * Hilt bindings that map the MQTT interfaces to their implementations in the singleton component.
 */
package com.selnozo.companion.mqttkit.di.modules

import com.selnozo.companion.mqttkit.MQTTManager
import com.selnozo.companion.mqttkit.MQTTManagerImpl
import com.selnozo.companion.mqttkit.data.repository.MqttRepository
import com.selnozo.companion.mqttkit.data.repository.MqttRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * Unscoped, so every injection of MqttRepository gets a new MqttRepositoryProvider, since
     * neither this method nor that class has a scope.
     */
    @Provides
    fun provideMqttRepository(provider: MqttRepositoryProvider): MqttRepository = provider

    /**
     * One manager for the whole app, so every user of the connection shares its state.
     */
    @Provides
    @Singleton
    fun provideMQTTManager(manager: MQTTManagerImpl): MQTTManager = manager
}
