/*
 * Hilt bindings for the singleton component: qualified coroutine dispatchers, an unqualified IO
 * dispatcher, a fixed three-thread pool, an app-wide coroutine scope and the network monitor. The
 * qualifiers keep the several CoroutineDispatcher bindings apart. The scope is built from the
 * unqualified binding, so its work runs on Dispatchers.IO.
 */
package com.selnozo.companion.corecompose.di

import com.selnozo.companion.corecompose.util.ConnectivityManagerNetworkMonitor
import com.selnozo.companion.corecompose.util.NetworkMonitor
import com.selnozo.companion.core.managers.dispatcher.DefaultDispatcher
import com.selnozo.companion.core.managers.dispatcher.FixedThreadPool
import com.selnozo.companion.core.managers.dispatcher.MainDispatcher
import com.selnozo.companion.core.managers.dispatcher.MainImmediateDispatcher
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
    /**
     * Unscoped, so each request calls this again, though it hands back the same shared
     * Dispatchers.Main object.
     */
    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @MainImmediateDispatcher
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    /**
     * Unqualified: the use cases inject their `io` dispatcher without a qualifier.
     */
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Scoped, so every injection of this binding shares one pool of three threads.
     */
    @Provides
    @Singleton
    @FixedThreadPool
    fun provideFixedThreadPool(): CoroutineDispatcher = newFixedThreadPoolContext(3, "Super")

    /**
     * The unqualified dispatcher parameter resolves to the IO binding above, so this scope's
     * coroutines run on Dispatchers.IO. SupervisorJob stops one failing child from cancelling the
     * scope or its siblings.
     */
    @Provides
    @Singleton
    fun providesCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope {
        return CoroutineScope(SupervisorJob() + dispatcher)
    }

    /**
     * Exposes ConnectivityManagerNetworkMonitor as NetworkMonitor, scoped so every consumer shares
     * one monitor.
     */
    @Provides
    @Singleton
    fun provideNetworkMonitor(networkMonitor: ConnectivityManagerNetworkMonitor): NetworkMonitor = networkMonitor
}
