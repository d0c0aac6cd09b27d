package com.selnozo.companion.authenticationkit

import android.app.Application
import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.authenticationkit.data.repository.LanguageRepositoryProvider
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepositoryProvider
import com.selnozo.companion.authenticationkit.di.modules.ApiModule
import com.selnozo.companion.testing.AppNetwork
import com.selnozo.companion.testing.loginRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The account jobs through the kit's own repositories against the local backend: sign-up, sign-in
 * (a wrong password is refused), token renewal, and the language update read back from the
 * profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    private val app = AppNetwork()
    private val loginApi = ApiModule().provideLoginApi(app.retrofit)
    private val loginRepository = app.loginRepository()
    private val registerRepository =
        RegisterRepositoryProvider(app.networkConfig, ApiModule().provideRegisterApi(app.retrofit), app.auth0Api)

    @After
    fun tearDown() = app.backend.stop()

    @Test
    fun anAccountSignedUpSignsInAndKeepsItsSessionAcrossRenewal() {
        registerRepository.signUp(
            DataUserSignUp(email = "lan@example.com", password = "Lan#2024", firstName = "Lan", lastName = "Tran", lang = "vi")
        ).blockingAwait()

        val refused = runCatching { loginRepository.signIn("lan@example.com", "wrong").blockingGet() }.exceptionOrNull()
        assertEquals(403, (refused as HttpException).code())

        val credentials = loginRepository.signIn("lan@example.com", "Lan#2024").blockingGet()
        assertEquals(credentials.accessToken, app.prefs.getString2("token"))
        assertEquals("lan@example.com", app.prefs.getString2("current_user_email"))

        val renewed = loginRepository.renewToken("lan@example.com", credentials.refreshToken!!).blockingGet()
        assertNotEquals(credentials.accessToken, renewed.accessToken)
        assertEquals(renewed.accessToken, app.prefs.getString2("token"))
        assertTrue(runCatching { loginRepository.renewToken("lan@example.com", credentials.refreshToken!!).blockingGet() }.isFailure)
    }

    @Test
    fun theLanguageChosenIsStoredOnTheAccountProfile() {
        loginRepository.signIn("driver@example.com", "Driver#2024").blockingGet()

        LanguageRepositoryProvider(ApiModule().provideLanguageApi(app.retrofit), app.buildConfig).updateLanguage("en-US").blockingAwait()

        assertEquals("driver@example.com", loginRepository.getUserProfile().blockingGet().displayName)
        assertEquals("en_US", loginApi.getProfile().blockingGet().data?.lang)
    }
}
