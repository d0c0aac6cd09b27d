/*
 * Holds the signed-in user in a relay that is fed from the database by the stored email, and
 * applies profile edits. Each edit changes the relay's current User in place, then saveUser copies
 * the name and avatar to preferences and upserts the row on the IO dispatcher. The logout and
 * switch callbacks reset the relay to Initialized.
 */
package com.selnozo.companion.authenticationkit.data.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.extensions.bindToRelay
import com.selnozo.companion.core.extensions.filterNonEmptyStrings
import com.selnozo.companion.core.extensions.stringRelay
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserManager @Inject constructor(
    private val userDao: UserDao,
    private val prefs: AppSharedPreference,
    private val buildConfigManager: BuildConfigManager
) : IUserManager, CoroutineScope {

    override val userRelay = BehaviorRelay.createDefault<Validity<User>>(Validity.Initialized)

    /**
     * Relay over the current_user_email preference with an empty-string default; onUserLoggedIn
     * filters the empty value out.
     */
    val emailRelay = prefs.stringRelay("current_user_email", "")

    /**
     * This context holds no Job, so coroutines launched from this scope have no parent to cancel
     * them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate

    override fun updateFirstLastName(firstName: String, lastName: String, gender: Gender?) {
        userRelay.currentValue()?.let { user ->
            user.firstName = firstName
            user.fullName = lastName
            user.gender = gender?.genderValue
            // Example: first "Ann" and last "Lee" give the nickname "Ann Lee".
            user.nickname = "$firstName $lastName"
            saveUser(user)
        }
    }

    override fun onUserLoggedIn() {
        // Each new non-empty email switches to a fresh DAO query and drops the previous one; empty
        // result lists are skipped, and only the first row is wrapped as Valid and pushed into
        // userRelay.
        emailRelay
            .filterNonEmptyStrings()
            .subscribeOnIo()
            .distinctUntilChanged()
            .switchMap {
                userDao.findUserByEmail(it)
            }.filter { it.isNotEmpty() }
            .map { it[0] }
            .distinctUntilChanged()
            .map<Validity<User>> { Validity.Valid(it) }
            .bindToRelay(userRelay)
    }

    /**
     * The preference writes happen on the caller's thread, and the database upsert follows later,
     * so a read right after this call may still see the old row.
     */
    fun saveUser(user: User) {
        prefs.put(
            "current_user_name", user.formatName(
                isDefineFirstLastName = buildConfigManager.isEnabled(MarketFeatures.ACCOUNT_DEFINE_FIRST_LAST_NAME)
            )
        )
        prefs.put("current_user_image_profile_url", user.avatarUrl)
        // Persist the user off the main thread
        launch(Dispatchers.IO) {
            userDao.upsertUser(user)
        }
    }

    override fun updateAvatar(avatar: String) {
        val user = userRelay.currentValue()
        user?.let {
            it.avatarUrl = avatar
            saveUser(it)
        }
    }

    override fun updateUserAddress(address: String) {
        userRelay.currentValue()?.let {
            it.address = address
            saveUser(it)
        }
    }

    override fun updateNickname(name: String) {
        val user = userRelay.currentValue()
        user?.let {
            it.nickname = name
            saveUser(it)
        }
    }

    override fun hasCountryCode(): Boolean {
        // A null user or countryCode gives null == false, which is false; "" gives true == false,
        // which is false; a non-empty code gives true.
        return userRelay.currentValue()
            ?.countryCode?.isNullOrEmpty() == false
    }

    override fun updatePhoneNumber(number: String) {
        val currentUser = userRelay.currentValue()
        currentUser?.let { user ->
            user.description = number

            saveUser(user)
        }
    }

    /**
     * The flag is stored on the user as 1 or 0.
     */
    override fun setLinkAccount(isLinkAccount: Boolean) {
        val currentUser = userRelay.currentValue()
        currentUser?.let { user ->
            user.linkAccount = if (isLinkAccount) 1 else 0
            saveUser(user)
        }
    }

    /**
     * Clearing to Initialized drops the held user, so later readers see the not-loaded state.
     */
    override fun onUserSwitched() {
        userRelay.accept(Validity.Initialized)
    }

    /**
     * The signed-out user is no longer shown; the next sign-in loads the new one.
     */
    override fun onUserLoggedOut() {
        userRelay.accept(Validity.Initialized)
    }
}
