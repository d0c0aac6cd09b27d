/*
 * Binds IUserManager to the injected UserManager. This provider adds no scope, so whether callers
 * share one instance rests on how UserManager itself is bound.
 */
package com.selnozo.companion.authenticationkit.di.modules

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ManagerModule {
    @Provides
    fun provideUserManager(userManager: UserManager): IUserManager {
        return userManager
    }
}
