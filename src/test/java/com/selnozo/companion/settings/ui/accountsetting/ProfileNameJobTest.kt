package com.selnozo.companion.settings.ui.accountsetting

import android.app.Application
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.repository.UserRepositoryProvider
import com.selnozo.companion.authenticationkit.di.modules.ApiModule
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.settings.ui.accountsetting.myprofile.MyProfileNameViewModel_Factory
import com.selnozo.companion.testing.AppNetwork
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account name job of the settings' profile screen, through its view model joined as the app's
 * modules join it against the local backend: the name saved there is the account's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileNameJobTest {

    private val app = AppNetwork()

    @After
    fun tearDown() = app.backend.stop()

    private val users = object : UserDao() {
        override fun insert(obj: User) = 0L
        override fun update(obj: User) = 0
        override fun updateAll(obj: List<User>) = 0
        override fun findUserByEmail(email: String) = Observable.just(emptyList<User>())
        override suspend fun upsertUser(user: User) = Unit
    }

    @Test
    fun theNameSavedOnTheProfileScreenBecomesTheAccountsName() {
        app.signIn("driver@example.com", "Driver#2024")
        val loginApi = ApiModule().provideLoginApi(app.retrofit)
        val userManager = UserManager(users, app.prefs, app.buildConfig)
        val viewModel = MyProfileNameViewModel_Factory.create(
            { UserRepositoryProvider(users, loginApi, userManager) }, { userManager }, { AppErrorManager(app.context) }
        ).get()

        viewModel.updateName("Minh Anh Nguyen")

        assertEquals(true, app.until("the name is saved") { viewModel.updateResult.value })
        assertEquals("Minh Anh Nguyen", loginApi.getProfile().blockingGet().data?.name)
    }
}
