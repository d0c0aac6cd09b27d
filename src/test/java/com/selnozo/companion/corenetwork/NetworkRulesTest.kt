/*
 * Drives the app's Retrofit and OkHttp setup against MockWebServer. The api helper builds a client
 * from the interceptors, network interceptor and authenticator a test picks, then a Retrofit from
 * BaseNetworkModule's builder, based on the local server. The token cases read and write the
 * session token through the real AppSharedPreference. TokenInterceptor puts that token on each
 * request, and AutoAuthenticator answers a 401 by renewing it through an ITokenRefresher. Each
 * test enqueues its responses in the order the requests are expected to arrive.
 */
package com.selnozo.companion.corenetwork

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IVehicleInfoManager
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.corenetwork.config.ITokenRefresher
import com.selnozo.companion.corenetwork.interceptor.AutoAuthenticator
import com.selnozo.companion.corenetwork.interceptor.TokenInterceptor
import com.selnozo.companion.corenetwork.manager.remoteConfig.FeatureFlags
import com.selnozo.companion.corenetwork.manager.remoteConfig.GeneralRemoteConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.networkModule.BaseNetworkModule
import com.selnozo.companion.corenetwork.networkModule.VFServiceModule
import com.selnozo.companion.testing.FakeAndroidKeyStore
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The request rules of the main client, against a local server: the host comes from the remote
 * config at request time, requests carry the session token, a 401 renews it once, and error bodies
 * convert to BaseResponse.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRulesTest {

    interface Api {
        /**
         * This is a relative path, so it resolves against whatever base URL the Retrofit instance
         * has.
         */
        @GET("ccarusermgnt/api/v1/profile")
        fun profile(): Single<BaseResponse<Profile>>

        /**
         * The request marked with this header is sent without a token, and the marker itself never
         * reaches the server.
         */
        @Headers("unAuthorized:1")
        @POST("/oauth/token")
        fun signIn(): Single<BaseResponse<Profile>>
    }

    /**
     * It is filled from the JSON key user_name, so the Gson from provideGson maps snake_case names
     * onto these fields.
     */
    data class Profile(val userName: String?)

    private val server = MockWebServer()
    private val gson = BaseNetworkModule().provideGson()
    /**
     * Lazy so that FakeAndroidKeyStore is installed before AppSharedPreference is first created,
     * and only in tests that touch the preferences.
     */
    private val prefs by lazy {
        FakeAndroidKeyStore.install()
        AppSharedPreference.getInstance(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * Closes the shared server after each test; the host test shuts down its extra server itself.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * A dynamic proxy that answers every call with null, for TokenInterceptor dependencies these
     * tests don't reach.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * It hands back the same GeneralRemoteConfig object on every call. A test can therefore change
     * its base URL after the client is built, and later requests see the change.
     */
    private fun remoteConfig(config: GeneralRemoteConfig) = object : IRemoteConfigManager {
        private val general = config
        override fun getGeneralConfig() = general
        override fun getFeatureFlags() = FeatureFlags()
        override fun isRemoteConfigReady() = true
        override fun fetchConfig(userCountryCode: String) = Unit
        override fun run(): Flow<Unit> = emptyFlow()
    }

    private fun tokenInterceptor() = TokenInterceptor(
        ApplicationProvider.getApplicationContext(), prefs, unused<IVehicleInfoManager>(),
        unused<BuildConfigManager>(), unused<INetworkConfig>()
    )

    private fun api(
        vararg interceptors: Interceptor,
        authenticator: okhttp3.Authenticator? = null,
        network: Interceptor? = null
    ): Api {
        // Application interceptors run in the order given. The network interceptor sees each real
        // response, including a 401, before the authenticator does.
        val client = OkHttpClient.Builder().apply {
            interceptors.forEach { addInterceptor(it) }
            network?.let { addNetworkInterceptor(it) }
            authenticator?.let { authenticator(it) }
        }.build()
        return BaseNetworkModule().provideRetrofitBuilder(gson, client)
            .baseUrl(server.url("/")).build().create(Api::class.java)
    }

    @Test
    fun requestsGoToTheHostThatTheRemoteConfigNamesWhenTheyAreSent() {
        // The base URL below is never contacted: host selection sends the first request to other
        // and, after the config change, the second to server.
        val other = MockWebServer()
        val config = GeneralRemoteConfig().apply { androidVfServiceBaseUrl = other.url("/").toString() }
        val hostSelection = VFServiceModule().provideHostSelectionInterceptor(remoteConfig(config))
        val client = OkHttpClient.Builder().addInterceptor(hostSelection).build()
        val api = BaseNetworkModule().provideRetrofitBuilder(gson, client)
            .baseUrl("https://api.companion.example/").build().create(Api::class.java)
        other.enqueue(MockResponse().setBody("""{"code":200,"data":{"user_name":"Lan"}}"""))
        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"user_name":"Minh"}}"""))

        assertEquals("Lan", api.profile().blockingGet().data?.userName)
        // The URL is changed between calls without rebuilding the client, so the host is read when
        // each request is sent.
        config.androidVfServiceBaseUrl = server.url("/").toString()
        assertEquals("Minh", api.profile().blockingGet().data?.userName)

        // Only the host is replaced; the path from the Api annotation arrives unchanged.
        assertEquals("/ccarusermgnt/api/v1/profile", other.takeRequest().path)
        assertEquals(1, server.requestCount)
        other.shutdown()
    }

    @Test
    fun requestsCarryTheSessionTokenExceptThoseMarkedUnauthorized() {
        // TokenInterceptor reads the session token stored under the key token.
        prefs.put("token", "session-1")
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        val api = api(tokenInterceptor())

        api.profile().blockingGet()
        api.signIn().blockingGet()

        val authorized = server.takeRequest()
        assertEquals("Bearer session-1", authorized.getHeader("Authorization"))
        assertTrue(authorized.getHeader("X-Device-Locale")!!.isNotEmpty())
        val signIn = server.takeRequest()
        assertNull(signIn.getHeader("Authorization"))
        assertNull(signIn.getHeader("unAuthorized"))
    }

    @Test
    fun aRejectedTokenIsRenewedOnceAndTheRequestRepeated() {
        // The first request carries expired and gets the 401. The authenticator then calls
        // refreshToken once, which stores and returns renewed, and the repeated request carries it
        // and gets the profile.
        prefs.put("token", "expired")
        var renewals = 0
        val refresher = object : ITokenRefresher {
            override fun refreshToken(): String {
                renewals++
                prefs.put("token", "renewed")
                return "renewed"
            }
        }
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"data":{"user_name":"Lan"}}"""))

        val profile = api(tokenInterceptor(), authenticator = AutoAuthenticator(refresher, prefs)).profile().blockingGet()

        assertEquals("Lan", profile.data?.userName)
        assertEquals(1, renewals)
        assertEquals("Bearer expired", server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer renewed", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun aTokenRenewedMeanwhileIsUsedWithoutRenewingAgain() {
        prefs.put("token", "stale")
        // Another call renews the session while this one is on its way.
        val renewedMeanwhile = Interceptor { chain ->
            chain.proceed(chain.request()).also { if (it.code == 401) prefs.put("token", "fresh") }
        }
        // This throws if called, so the test fails should the authenticator renew instead of using
        // the token already stored.
        val refresher = object : ITokenRefresher {
            override fun refreshToken(): String? = throw AssertionError("must not renew")
        }
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("{}"))

        // The network interceptor stores fresh as soon as the 401 arrives, before the
        // authenticator runs. The retry then carries fresh, and no renewal happens.
        api(tokenInterceptor(), authenticator = AutoAuthenticator(refresher, prefs), network = renewedMeanwhile)
            .profile().blockingGet()

        assertEquals("Bearer stale", server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer fresh", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun aFailedRenewalEndsWithThe401AndItsErrorBody() {
        prefs.put("token", "expired")
        server.enqueue(
            MockResponse().setResponseCode(401).setBody("""{"code":401001,"message":"Session expired"}""")
        )
        val refresher = object : ITokenRefresher {
            // Returning null means the renewal failed. No retry is made, so the server sees one
            // request and the call ends with the original 401.
            override fun refreshToken(): String? = null
        }

        val error = runCatching {
            api(tokenInterceptor(), authenticator = AutoAuthenticator(refresher, prefs)).profile().blockingGet()
        }.exceptionOrNull() as HttpException

        assertEquals(401, error.code())
        assertEquals(1, server.requestCount)
        // A second Retrofit with a plain client is built only to reach the response converter the
        // module installs, so the error body is parsed the same way as a success body.
        val retrofit: Retrofit = BaseNetworkModule().provideRetrofitBuilder(gson, OkHttpClient())
            .baseUrl(server.url("/")).build()
        val body = retrofit.responseBodyConverter<BaseResponse<Profile>>(
            object : TypeToken<BaseResponse<Profile>>() {}.type, arrayOf()
        ).convert(error.response()!!.errorBody()!!)!!
        // The body's code field fills responseCode, so 401001 comes from the server's JSON, not
        // from the HTTP status.
        assertEquals(401001, body.responseCode)
        assertEquals("Session expired", body.message)
    }
}
