/*
 * Exposes each repository interface through its Provider class by returning the injected Provider
 * object itself, so callers depend only on the interface. Every method is an unscoped @Provides
 * that returns its argument unchanged, so a repository's lifetime follows whatever binding Dagger
 * finds for the Provider class.
 */
package com.selnozo.companion.authenticationkit.di.modules

import com.selnozo.companion.authenticationkit.data.repository.LanguageRepository
import com.selnozo.companion.authenticationkit.data.repository.LanguageRepositoryProvider
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.authenticationkit.data.repository.LoginRepositoryProvider
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepositoryProvider
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.authenticationkit.data.repository.SettingRepositoryProvider
import com.selnozo.companion.authenticationkit.data.repository.UserRepository
import com.selnozo.companion.authenticationkit.data.repository.UserRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule{
    /**
     * Each method only narrows the type. A second method returning the same interface anywhere in
     * the singleton component would be a duplicate-binding error at compile time.
     */
    @Provides
    fun provideRegisterRepository(registerRepositoryProvider: RegisterRepositoryProvider): RegisterRepository {
        return registerRepositoryProvider
    }

    @Provides
    fun provideSettingRepository(settingRepositoryProvider: SettingRepositoryProvider): SettingRepository {
        return settingRepositoryProvider
    }

    @Provides
    fun provideUserRepository(userRepositoryProvider: UserRepositoryProvider): UserRepository {
        return userRepositoryProvider
    }

    /**
     * Dagger keys this binding on the LoginRepository return type, not on the method name, so
     * callers ask for LoginRepository.
     */
    @Provides
    fun provideOAuthRepository(oAuthRepositoryProvider: LoginRepositoryProvider): LoginRepository {
        return oAuthRepositoryProvider
    }

    @Provides
    fun provideLanguageRepository(languageRepositoryProvider: LanguageRepositoryProvider): LanguageRepository {
        return languageRepositoryProvider
    }
}
