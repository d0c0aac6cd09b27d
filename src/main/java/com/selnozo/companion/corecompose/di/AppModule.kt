package com.selnozo.companion.corecompose.di

import com.selnozo.companion.corecompose.util.ConnectivityManagerNetworkMonitor
import com.selnozo.companion.corecompose.util.NetworkMonitor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.newFixedThreadPoolContext

@Module
@InstallIn(SingletonComponent::class)
internal object AppModule {
    @Provides
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    fun mainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    @Provides
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Not scoped, so every injection of this binding starts a new pool of three threads.
     */
    @Provides
    fun threadPoolDispatcher(): CoroutineDispatcher = newFixedThreadPoolContext(3, "Super")

    @Provides
    @Singleton
    fun provideCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling this shared scope and its siblings;
        // @Singleton gives every injectee the same scope.
        return CoroutineScope(SupervisorJob() + dispatcher)
    }

    @Provides
    @Singleton
    fun provideNetworkMonitor(networkMonitor: ConnectivityManagerNetworkMonitor): NetworkMonitor = networkMonitor
}
