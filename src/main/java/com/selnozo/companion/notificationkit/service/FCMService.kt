/*
 * Receives push messages and turns each message's data map into an FcmNotification. The
 * notification is built with the application context and the current app session id, then passed
 * to the injected notification manager. New tokens are only logged.
 */
package com.selnozo.companion.notificationkit.service

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.INotificationDisplayManager
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@AndroidEntryPoint
internal class FCMService : Hilt_FCMService() {

    @Inject
    lateinit var notificationManager: Lazy<INotificationManager>

    @Inject
    @ApplicationContext
    lateinit var context: Lazy<Context>

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    @Inject
    lateinit var notificationDisplayManager: INotificationDisplayManager

    @Inject
    lateinit var notificationLazy: Lazy<INotificationManager>

    /**
     * The Lazy wrappers delay creating the manager and context until the first message arrives,
     * and get() returns the same instance on later calls.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        Timber.d("FCM received data $data")
        notificationManager.get().onNotificationReceived(
            FcmNotification.fromDataMap(context.get(), buildConfigManager.getAppSessionId(), data)
        )
    }

    /**
     * The token is logged at debug level and is not stored or sent anywhere in this method.
     */
    override fun onNewToken(token: String) {
        Timber.d("Token: %s", token)
    }
}
