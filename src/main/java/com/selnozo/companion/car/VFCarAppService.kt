/*
 * Car app service that gives each car session its injected dependencies and a shared station
 * repository, and can move itself into the foreground while a session uses location. Hilt fills
 * the lateinit fields, the lazy repository is built from them when the first session is created,
 * and VFCarSession calls startLocationForeground when it starts location updates.
 */
package com.selnozo.companion.car

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import androidx.car.app.Session
import androidx.car.app.validation.HostValidator
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.selnozo.companion.car.data.repository.StationsRepository
import com.selnozo.companion.car.data.storage.EVStationClient
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.OkHttpClient

@AndroidEntryPoint
class VFCarAppService : Hilt_VFCarAppService() {

    @Inject
    lateinit var remoteConfig: IRemoteConfigManager

    @Inject
    lateinit var preference: AppSharedPreference

    @Inject
    lateinit var session: ISessionManager

    /**
     * Built lazily so okHttpClient, gson and remoteConfig are read only after injection; every
     * session of this service shares the one instance.
     */
    private val repository: StationsRepository by lazy {
        createRepository(this)
    }

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var gson: Gson

    /**
     * Guards startLocationForeground; nothing shown resets it, so the foreground notification is
     * posted at most once per service instance.
     */
    private var started = false

    private fun createNotificationChannel() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            CAR_LOCATION_NOTIFICATION_CHANNEL,
            "SelnoZo - Android auto",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        notificationManager.createNotificationChannel(channel)
    }

    private fun buildNotification(): Notification {
        return NotificationCompat.Builder(this, CAR_LOCATION_NOTIFICATION_CHANNEL)
            .setContentText(getString(R.string.running_on_android_auto_and_using_your_location))
            .setContentTitle("SelnoZo")
            .setOngoing(true)
            .setPriority(4)
            .setSmallIcon(R.drawable.ic_logo)
            .setTicker(getString(R.string.running_on_android_auto_and_using_your_location))
            .setWhen(System.currentTimeMillis())
            .build()
    }

    /**
     * The channel is created before startForeground so the notification's channel exists; a second
     * call, for example from a later session start, does nothing.
     */
    fun startLocationForeground() {
        if (!started) {
            createNotificationChannel()
            startForeground(CAR_LOCATION_NOTIFICATION_ID, buildNotification())
            started = true
        }
    }

    companion object {
        private const val CAR_LOCATION_NOTIFICATION_CHANNEL = "car_location"
        private const val CAR_LOCATION_NOTIFICATION_ID = 1000
    }

    private fun createRepository(service: VFCarAppService): StationsRepository {
        val ok = service.okHttpClient
        val gson = service.gson
        // The VIN is passed as a lambda that reads preferences each time it is invoked rather than
        // as a value fixed now; a null base URL from remote config becomes an empty string.
        val client = EVStationClient.create(
            ok,
            gson,
            service.remoteConfig.generalConfig.androidVfAutoBaseUrl.orEmpty()
        ) { getVinCode(service) }
        return StationsRepository(client)
    }

    private fun getVinCode(service: VFCarAppService): String {
        // Never returns null: both the default and orEmpty yield an empty string when no VIN is
        // stored.
        return service.preference.getString("shared_current_vincode", "").orEmpty()
    }

    override fun createHostValidator(): HostValidator {
        // FLAG_DEBUGGABLE is one bit of flags, so it is masked; non-debuggable builds accept only
        // hosts in the hosts_allowlist_sample array.
        return if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            HostValidator.ALLOW_ALL_HOSTS_VALIDATOR
        } else {
            HostValidator.Builder(applicationContext)
                .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
                .build()
        }
    }

    override fun onCreateSession(): Session {
        // Each session gets this service so it can start the foreground notification, plus the
        // shared repository.
        return VFCarSession(this, session, repository, preference)
    }

}
