/*
 * Singleton-component Hilt module in which Retrofit generates the MqttApi implementation; because
 * it has no scope, each injection calls retrofit.create again.
 */
package com.selnozo.companion.mqttkit.di.modules

import com.selnozo.companion.mqttkit.domain.api.MqttApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    fun provideMqttApi(retrofit: Retrofit): MqttApi = retrofit.create(MqttApi::class.java)
}
