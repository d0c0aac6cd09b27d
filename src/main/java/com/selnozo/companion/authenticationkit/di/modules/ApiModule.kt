package com.selnozo.companion.authenticationkit.di.modules

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api
import com.selnozo.companion.authenticationkit.domain.api.AuthInternalApi
import com.selnozo.companion.authenticationkit.domain.api.CustomerSupportInfoApi
import com.selnozo.companion.authenticationkit.domain.api.LanguageApi
import com.selnozo.companion.authenticationkit.domain.api.LoginApi
import com.selnozo.companion.authenticationkit.domain.api.RegisterApi
import com.selnozo.companion.authenticationkit.domain.api.SettingApi
import com.selnozo.companion.corenetwork.qualifier.Auth0Service
import com.selnozo.companion.corenetwork.qualifier.Authenticator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * The APIs without a qualifier share the main Retrofit, its base URL and client. These providers
 * have no scope, so each injection calls create again and gets a new proxy.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    /**
     * Built on the Auth0 Retrofit, whose client pins the Auth0 host.
     */
    @Provides
    fun provideAuth0Api(@Auth0Service retrofit: Retrofit): Auth0Api {
        return retrofit.create(Auth0Api::class.java)
    }

    /**
     * The same interface on the authenticator's Retrofit, which has no pins.
     */
    @Authenticator
    @Provides
    fun provideAuth0ApiForAuthenticator(@Authenticator retrofit: Retrofit): Auth0Api {
        return retrofit.create(Auth0Api::class.java)
    }

    @Provides
    fun provideAuthInternalApiForAuthenticator(@Authenticator retrofit: Retrofit): AuthInternalApi {
        return retrofit.create(AuthInternalApi::class.java)
    }

    @Provides
    fun provideCustomerSupportInfoApi(retrofit: Retrofit): CustomerSupportInfoApi {
        return retrofit.create(CustomerSupportInfoApi::class.java)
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
