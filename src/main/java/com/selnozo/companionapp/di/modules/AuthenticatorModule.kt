package com.selnozo.companionapp.di.modules

import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companionapp.authenticator.AccountAuthenticator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Authenticator module
 * Provides the dependencies necessary for authentication
 */
@Module
@InstallIn(SingletonComponent::class)
class AuthenticatorModule {

    /**
     * Provides the [IAccountAuthenticator] dependency
     */
    @Provides
    fun provideAccountAuthenticator(
        authenticator: AccountAuthenticator
    ): IAccountAuthenticator = authenticator
}
