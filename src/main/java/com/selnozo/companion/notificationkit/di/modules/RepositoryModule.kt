/*
 * Binds the notification, history and theft-alert repository interfaces to their provider classes
 * in Hilt's singleton component by returning the injected provider unchanged. Code that asks for a
 * domain repository interface therefore receives the data-layer provider without knowing its type.
 * The methods have no scope annotation, so they add no caching of their own.
 */
package com.selnozo.companion.notificationkit.di.modules

import com.selnozo.companion.notificationkit.data.repository.HistoryRepositoryProvider
import com.selnozo.companion.notificationkit.data.repository.NotificationRepositoryProvider
import com.selnozo.companion.notificationkit.data.repository.TheftAlertRepositoryProvider
import com.selnozo.companion.notificationkit.domain.repository.HistoryRepository
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository
import com.selnozo.companion.notificationkit.domain.repository.TheftAlertRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object RepositoryModule {
    @Provides
    fun provideNotifyRepository(
        notifyRepositoryProvider: NotificationRepositoryProvider
    ): NotificationRepository {
        return notifyRepositoryProvider
    }

    @Provides
    fun provideHistoryRepository(
        historyRepositoryProvider: HistoryRepositoryProvider
    ): HistoryRepository {
        return historyRepositoryProvider
    }

    @Provides
    fun provideTheftAlertRepository(
        theftAlertRepositoryProvider: TheftAlertRepositoryProvider
    ): TheftAlertRepository {
        return theftAlertRepositoryProvider
    }
}
