/*
 * Registers Retrofit-generated implementations of the notification, history and theft-alert API
 * interfaces in Hilt's singleton component, each created from the injected Retrofit instance. The
 * methods have no scope annotation, so Dagger calls them again for each injection rather than
 * reusing one instance.
 */
package com.selnozo.companion.notificationkit.di.modules

import com.selnozo.companion.notificationkit.data.api.HistoryApi
import com.selnozo.companion.notificationkit.data.api.NotificationApi
import com.selnozo.companion.notificationkit.data.api.TheftAlertApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ApiModule {
    @Provides
    fun provideNotifyApi(retrofit: Retrofit): NotificationApi {
        return retrofit.create(NotificationApi::class.java)
    }

    @Provides
    fun provideHistoryApi(retrofit: Retrofit): HistoryApi {
        return retrofit.create(HistoryApi::class.java)
    }

    @Provides
    fun provideTheftAlertApi(retrofit: Retrofit): TheftAlertApi {
        return retrofit.create(TheftAlertApi::class.java)
    }
}
