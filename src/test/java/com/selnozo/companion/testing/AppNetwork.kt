/*
 * Builds the app's network objects by calling the modules' own provider methods, each one fed by
 * the one before. Remote config feeds the network config, which feeds the token interceptor, and
 * those feed the Auth0 client and the main Retrofit client. The property initialisers run top to
 * bottom, and that order is needed: the key store must be installed before the preferences open,
 * and remote-config defaults carrying the backend's address must be set before the network config
 * reads its hosts. Construction starts the backend, and the caller has to stop it.
 */
package com.selnozo.companion.testing

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.selnozo.companion.authenticationkit.data.manager.SessionManager
import com.selnozo.companion.authenticationkit.di.modules.ApiModule
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0SignInRequest
import com.selnozo.companion.biometricskit.data.manager.BiometricsManager
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.IVehicleInfoManager
import com.selnozo.companion.corenetwork.config.ITokenRefresher
import com.selnozo.companion.corenetwork.interceptor.AutoAuthenticator
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteConfigManager
import com.selnozo.companion.corenetwork.networkModule.Auth0Module
import com.selnozo.companion.corenetwork.networkModule.BaseNetworkModule
import com.selnozo.companion.corenetwork.networkModule.VFServiceModule
import com.selnozo.companionapp.manager.BuildConfigManagerImpl
import com.selnozo.companionapp.module.coreNetworkProviders.NetworkConfigProvider
import com.selnozo.stubs.backend.LocalBackend
import java.lang.reflect.Proxy
import java.time.Duration
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/**
 * The app's network joined as its modules join it (remote config, network config, token
 * interceptor, host selection, the Auth0 and main Retrofit clients, the session), pointed at the
 * local backend through the remote-config host settings.
 */
class AppNetwork {
    /**
     * Started during construction; the owner of this object is expected to call backend.stop().
     */
    val backend = LocalBackend().also { it.start() }
    val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * install runs first because opening AppSharedPreference needs an "AndroidKeyStore" provider,
     * which FakeAndroidKeyStore registers.
     */
    val prefs: AppSharedPreference = FakeAndroidKeyStore.install().let { AppSharedPreference.getInstance(context) }
    val buildConfig = BuildConfigManagerImpl()
    /** The app's remote-config manager over the remote-config service's stand-in ([RealApp.remoteConfig]), built as sign-in builds it. */
    val remoteConfig: IRemoteConfigManager = FirebaseApp.initializeApp(context).let {
        val service = FirebaseRemoteConfig.getInstance()
        val defaults = service.setDefaultsAsync(RealApp.remoteConfig(backend.url()))
        // takeIf gives null until the Task completes, so until keeps running the looper; on
        // completion it returns true and the next step proceeds.
        until("remote-config defaults are set") { defaults.isComplete.takeIf { it } }
        // fetchConfig is called with "VN" right away, before networkConfig is built from this
        // manager on the next line.
        RemoteConfigManager(context, Gson(), service, buildConfig).apply { fetchConfig("VN") }
    }
    /**
     * Built only after remoteConfig, because it reads the hosts from that manager.
     */
    val networkConfig = NetworkConfigProvider(context, remoteConfig)
    private val network = BaseNetworkModule()
    val gson = network.provideGson()
    /**
     * The IVehicleInfoManager passed in is the null-returning proxy from unused.
     */
    private val tokenInterceptor =
        network.provideTokenInterceptor(context, prefs, unused<IVehicleInfoManager>(), buildConfig, networkConfig)
    val auth0Api = Auth0Module().let { auth0 ->
        val client = auth0.provideHttpClientForAuth0(tokenInterceptor, auth0.provideHostSelectionInterceptor(remoteConfig), null)
        ApiModule().provideAuth0Api(auth0.provideRetrofitAuth0(network.provideBaseUrlForAuth0Service(networkConfig), gson, client))
    }
    /**
     * The interceptors are added in order: the token interceptor first, then host selection. The
     * authenticator's refresher below never supplies a token.
     */
    val retrofit = VFServiceModule().let { service ->
        val client = OkHttpClient.Builder()
            .addInterceptor(tokenInterceptor)
            .addInterceptor(service.provideHostSelectionInterceptor(remoteConfig))
            .authenticator(AutoAuthenticator(object : ITokenRefresher {
                // Always null, so AutoAuthenticator gets no new token from this refresher.
                override fun refreshToken(): String? = null
            }, prefs))
            .build()
        service.provideRetrofit(network.provideBaseUrlForVFService(networkConfig), gson, client)
    }
    /**
     * The session keeps its tokens in the same prefs that the token interceptor reads.
     */
    val sessionManager = SessionManager(prefs, BiometricsManager(context, gson, prefs))

    /** Signs in through Auth0's password grant and keeps the session as the app does. */
    fun signIn(email: String, password: String) {
        // Sends a "password" grant built from the network config's URLs, and blockingGet waits on
        // the calling thread for the backend's reply.
        val credentials = auth0Api.signIn(
            Auth0SignInRequest(
                "password", networkConfig.fallbackUrlProvider(), null, networkConfig.refreshUrlProvider(),
                email, password, networkConfig.devUrlProvider(), networkConfig.uatUrlProvider()
            )
        ).blockingGet()
        // Each !! throws NullPointerException if the reply lacks that token, so a reply missing
        // any of the three fails before anything is saved.
        sessionManager.saveTokens(credentials.accessToken!!, credentials.refreshToken!!, credentials.idToken!!)
    }

    /** Runs the main looper until [value] gives something (the app's background work included), at most 15 s. */
    fun <T> until(what: String, value: () -> T?): T {
        // The loop returns the first non-null value. If 15 s of wall time pass first, check throws
        // IllegalStateException naming what.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            // Each step moves the main looper's clock 50 ms and runs what is due. The sleep lets
            // other threads progress, so a value set from a background thread is seen on a later
            // step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    companion object {
        /**
         * Every call on the proxy returns null. Calling a method with a primitive return type
         * therefore throws NullPointerException, as java.lang.reflect.Proxy does when a handler
         * returns null for one.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    }
}
