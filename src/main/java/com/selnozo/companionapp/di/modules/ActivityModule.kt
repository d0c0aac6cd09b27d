/*
 * Binds IAppUpdateManager to InAppUpdateManagerImpl for activity-level injection; the binding has
 * no scope annotation, so each request gets whatever Hilt supplies for InAppUpdateManagerImpl.
 */
package com.selnozo.companionapp.di.modules

import com.selnozo.companion.core.managers.IAppUpdateManager
import com.selnozo.companionapp.manager.InAppUpdateManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Activity Module
 */
@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {
    @Provides
    fun provideAppUpdateManager(appUpdateManagerImpl: InAppUpdateManagerImpl): IAppUpdateManager {
        return appUpdateManagerImpl
    }
}
