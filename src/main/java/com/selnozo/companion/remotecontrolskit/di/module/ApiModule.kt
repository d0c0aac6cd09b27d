/*
 * Lets Retrofit build the remote-control API implementation from the injected Retrofit instance,
 * and binds it in the app-wide Hilt graph.
 */
package com.selnozo.companion.remotecontrolskit.di.module

import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    @Provides
    fun provideRemoteApi(retrofit: Retrofit): RemoteApi = retrofit.create(RemoteApi::class.java)
}
