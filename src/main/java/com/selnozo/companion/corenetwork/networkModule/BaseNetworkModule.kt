/*
 * Supplies the shared pieces that the per-service network modules consume: qualified base-URL
 * Strings taken from INetworkConfig, the authenticator built on the token refresher, the Gson used
 * by every ResponseConverter, the logging, token and exchange-token interceptors, the
 * remote-config manager binding and a Retrofit.Builder with no base URL. Providers marked
 * @Singleton hand out one shared instance for the app component. The others, including the base
 * URLs, the logger and the Firebase remote config setup, run again for each injection.
 */
package com.selnozo.companion.corenetwork.networkModule

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeEnum
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.managers.IVehicleInfoManager
import com.selnozo.companion.corenetwork.ResponseConverter
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.corenetwork.config.ITokenRefresher
import com.selnozo.companion.corenetwork.interceptor.AutoAuthenticator
import com.selnozo.companion.corenetwork.interceptor.ExchangeTokenInterceptor
import com.selnozo.companion.corenetwork.interceptor.OpemevseInterceptor
import com.selnozo.companion.corenetwork.interceptor.TokenInterceptor
import com.selnozo.companion.corenetwork.interceptor.TokenInterceptorForFaq
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteConfigManager
import com.selnozo.companion.corenetwork.qualifier.Auth0Service
import com.selnozo.companion.corenetwork.qualifier.ForExchangeToken
import com.selnozo.companion.corenetwork.qualifier.ForLogging
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
class BaseNetworkModule {

    /**
     * The project qualifier is written fully qualified because okhttp3.Authenticator is imported
     * under the same simple name. AutoAuthenticator is constructed around the injected
     * ITokenRefresher.
     */
    @Provides
    @Singleton
    @com.selnozo.companion.corenetwork.qualifier.Authenticator
    fun provideAutoAuthenticator(
        iTokenRefresher: ITokenRefresher
    ): Authenticator {
        return AutoAuthenticator(iTokenRefresher)
    }

    /**
     * This provider is unscoped, so the host is read from INetworkConfig each time a consumer is
     * created. The Auth0Service and Authenticator Retrofits both receive this same host value.
     */
    @Provides
    @Auth0Service
    fun provideBaseUrlForAuth0Service(networkConfig: INetworkConfig): String {
        return networkConfig.host
    }

    @Provides
    @com.selnozo.companion.corenetwork.qualifier.Authenticator
    fun provideBaseUrlForAuthenticator(networkConfig: INetworkConfig): String {
        return networkConfig.host
    }

    @Provides
    @Named(OPEM_EVSE)
    fun provideBaseUrlForOpenevseService(networkConfig: INetworkConfig): String {
        return networkConfig.tokenEndpoint
    }

    @Provides
    @Named(VF_AUTO)
    fun provideBaseUrlForVFAutoService(networkConfig: INetworkConfig): String {
        return networkConfig.apiPath
    }

    @Provides
    @Named("INJECT_BASE_URL")
    fun provideBaseUrlForVFService(networkConfig: INetworkConfig): String {
        return networkConfig.clientId
    }

    @Provides
    @Named(VF_OWNER_MANUAL)
    fun provideBaseUrlForVFUserGuideService(networkConfig: INetworkConfig): String {
        return networkConfig.mapKey
    }

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        // Firebase.remoteConfig is the default shared instance, so each injection re-applies these
        // settings to the same object. Fetched values count as fresh for 30 seconds, and a fetch
        // gives up after 60 seconds.
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 30
            fetchTimeoutInSeconds = 60
        })
        return remoteConfig
    }

    /**
     * Field names map to snake case: a property chargeLevel is read and written as charge_level.
     * Dates use the fixed pattern shown, HTML characters such as < stay unescaped, and written
     * JSON is indented.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .disableHtmlEscaping()
        .setPrettyPrinting()
        .create()

    /**
     * Interceptor ghi log HTTP, dùng BuildConfigManager để in log ra Timber hoặc Platform.
     */
    @Provides
    @ForLogging
    fun provideLoggingInterceptor(buildConfigManager: BuildConfigManager): Interceptor {
        // 1. Kiểm tra cờ bật/tắt log từ BuildConfig
        val isLoggingEnabled = buildConfigManager.isFeatureEnabled(BuildTypeFeatures.OKHTTP_LOGGER)

        val loggingInterceptor = HttpLoggingInterceptor { message ->
            // 2. Nếu là releaseDebuggable thì dùng Timber, còn không thì cho ra Platform.
            if (buildConfigManager.buildType == BuildTypeEnum.releaseDebuggable) Timber.tag("Okhttp").d(message) else Platform.get().log(message)
        }
        // With Level.NONE the interceptor passes requests through without logging. The clients
        // still include it in their chains, but it logs nothing.
        loggingInterceptor.level = (if (isLoggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return loggingInterceptor
    }

    @Provides
    @Named("Opemevse")
    fun provideOpemevseInterceptor(): Interceptor = OpemevseInterceptor()

    @Provides
    @Singleton
    fun provideRemoteConfigManager(
        remoteConfigManager: RemoteConfigManager
    ): IRemoteConfigManager = remoteConfigManager

    /**
     * No base URL is set and the builder is unscoped, so each consumer gets a fresh builder and
     * must call baseUrl() before build(), or Retrofit rejects it. It uses the unqualified
     * OkHttpClient, not any of the named clients from the service modules.
     */
    @Provides
    fun provideRetrofitBuilder(
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConverter(gson))
            .client(okHttpClient)
    }

    /**
     * One TokenInterceptor instance is shared by the Auth0, Authenticator, Opemevse and VF_AUTO
     * clients, which all inject it under this name.
     */
    @Provides
    @Singleton
    @Named(TOKEN_INTERCEPTOR)
    fun provideTokenInterceptor(
        @ApplicationContext context: Context,
        prefs: AppSharedPreference,
        vehicleInfo: IVehicleInfoManager,
        buildConfigManager: BuildConfigManager,
        iNetworkConfig: INetworkConfig,
    ): Interceptor {
        return TokenInterceptor(context, prefs, vehicleInfo, buildConfigManager,iNetworkConfig)
    }

    /**
     * This is a separate singleton from the plain token interceptor. It is built from remote
     * config, network config and build config rather than from preferences and vehicle info.
     */
    @Provides
    @Singleton
    @Named(TOKEN_INTERCEPTOR_FAQ)
    fun provideTokenInterceptorFaq(
        remoteConfigManager: IRemoteConfigManager,
        iNetworkConfig: INetworkConfig,
        buildConfigManager: BuildConfigManager
    ): Interceptor {
        return TokenInterceptorForFaq(remoteConfigManager,iNetworkConfig,buildConfigManager)
    }

    /**
     * Signs requests that carry a bearer token with the session token stored in preferences.
     */
    @Provides
    @ForExchangeToken
    fun provideExchangeTokenInterceptor(prefs: AppSharedPreference): Interceptor =
        ExchangeTokenInterceptor { prefs.getStringSafely("token").orEmpty() }
}
