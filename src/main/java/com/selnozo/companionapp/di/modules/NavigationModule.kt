/*
 * Binds AppNavigator as the INavigator for the singleton graph; Dagger constructs it and callers
 * see only the interface.
 */
package com.selnozo.companionapp.di.modules

import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companionapp.navigation.AppNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NavigationModule {

    @Provides
    fun provideNavigator(appNavigator: AppNavigator): INavigator {
        return appNavigator
    }
}
