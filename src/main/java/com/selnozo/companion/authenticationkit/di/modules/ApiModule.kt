package com.selnozo.companion.authenticationkit.di.modules

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api
import com.selnozo.companion.authenticationkit.domain.api.LanguageApi
import com.selnozo.companion.authenticationkit.domain.api.LoginApi
import com.selnozo.companion.authenticationkit.domain.api.RegisterApi
import com.selnozo.companion.authenticationkit.domain.api.SettingApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Every API below is built from the same Retrofit, so they share its base URL and client. These
 * providers have no scope, so each injection calls create again and gets a new proxy.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    @Auth0Endpoint
    @Provides
    fun provideAuth0Api(retrofit: Retrofit): Auth0Api {
        return retrofit.create(Auth0Api::class.java)
    }

    /**
     * Unqualified binding for the same interface, built the same way.
     */
    @Provides
    fun provideAuth0ApiSecondary(retrofit: Retrofit): Auth0Api {
        return retrofit.create(Auth0Api::class.java)
    }

    @Provides
    fun provideRegisterApi(retrofit: Retrofit): RegisterApi {
        return retrofit.create(RegisterApi::class.java)
    }

    @Provides
    fun provideLoginApi(retrofit: Retrofit): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    fun provideSettingApi(retrofit: Retrofit): SettingApi {
        return retrofit.create(SettingApi::class.java)
    }

    @Provides
    fun provideLanguageApi(retrofit: Retrofit): LanguageApi {
        return retrofit.create(LanguageApi::class.java)
    }
}
