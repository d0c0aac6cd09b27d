/*
 * Binds the notification, history and theft-alert manager interfaces to their concrete classes in
 * Hilt's singleton component by returning the injected implementation unchanged. Dagger must be
 * able to construct each concrete class for these bindings to resolve. Because the methods have no
 * scope annotation, any sharing of instances depends on how the concrete classes themselves are
 * bound.
 */
package com.selnozo.companion.notificationkit.di.modules

import com.selnozo.companion.notificationkit.manager.HistoryManager
import com.selnozo.companion.notificationkit.manager.IHistoryManager
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.notificationkit.manager.ITheftAlertManager
import com.selnozo.companion.notificationkit.manager.NotificationManager
import com.selnozo.companion.notificationkit.manager.TheftAlertManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object ManagerModule {
    @Provides
    fun provideNotificationManager(notificationManager: NotificationManager): INotificationManager {
        return notificationManager
    }

    @Provides
    fun provideHistoryManager(manager: HistoryManager): IHistoryManager {
        return manager
    }

    @Provides
    fun provideTheftAlertManager(theftAlertManager: TheftAlertManager): ITheftAlertManager {
        return theftAlertManager
    }
}
