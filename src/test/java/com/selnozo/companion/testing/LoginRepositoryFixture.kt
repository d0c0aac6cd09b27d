/*
 * Builds a LoginRepositoryProvider from AppNetwork's preferences, session, network config, Auth0
 * API and Retrofit. Each call makes a new in-memory user table and a vehicle repository whose
 * refreshes finish at once. Users stored through one repository are therefore not seen by the next
 * call's repository, while tokens kept in the shared preferences are.
 */
package com.selnozo.companion.testing

import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.repository.LoginRepositoryProvider
import com.selnozo.companion.authenticationkit.di.modules.ApiModule
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy

/**
 * The kit's login repository joined as the app's modules join it, over [AppNetwork]; the user table
 * is kept in memory and the vehicle cache (not in the build) refreshes to nothing.
 */
fun AppNetwork.loginRepository(): LoginRepositoryProvider {
    val users = mutableListOf<User>()
    val userDao = object : UserDao() {
        // The returned row id is the list's new size; for example, the third insert returns 3.
        override fun insert(obj: User): Long = users.add(obj).let { users.size.toLong() }
        // Both updates change nothing and report 0 rows.
        override fun update(obj: User) = 0
        override fun updateAll(obj: List<User>) = 0
        // The email is matched against each user's displayName.
        override fun findUserByEmail(email: String) = Observable.just(users.filter { it.displayName == email })
        override suspend fun upsertUser(user: User) {
            // Any earlier user with the same displayName is removed first, so there is at most one
            // per name.
            users.removeAll { it.displayName == user.displayName }
            users.add(user)
        }
    }
    // Methods returning Completable complete at once; all others return null, and a method with a
    // primitive return type throws NullPointerException.
    val vehicles = Proxy.newProxyInstance(VehicleRepository::class.java.classLoader, arrayOf(VehicleRepository::class.java)) { _, method, _ ->
        if (method.returnType == Completable::class.java) Completable.complete() else null
    } as VehicleRepository
    return LoginRepositoryProvider(
        prefs, vehicles, sessionManager, UserManager(userDao, prefs, buildConfig), networkConfig, auth0Api,
        ApiModule().provideLoginApi(retrofit), buildConfig, remoteConfig, ApiModule().provideCustomerSupportInfoApi(retrofit)
    )
}
