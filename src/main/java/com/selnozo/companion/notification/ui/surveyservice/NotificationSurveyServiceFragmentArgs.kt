/*
 * Rebuilds the survey-service screen's only argument, a required Notification, from a navigation
 * Bundle. fromBundle checks three things in turn and throws if any fails: the key is present,
 * Notification is a type a Bundle can hold, and the stored value is not null.
 */
package com.selnozo.companion.notification.ui.surveyservice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationSurveyServiceFragmentArgs(
    val notificationData: Notification,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationSurveyServiceFragmentArgs {
            // The class loader is set before any read so that a Parcelable stored in the bundle
            // can be unmarshalled with this module's classes.
            bundle.classLoader = NotificationSurveyServiceFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("notificationData")) {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            // Throws when Notification is neither Parcelable nor Serializable, because a Bundle
            // could not have stored it.
            if (!Parcelable::class.java.isAssignableFrom(Notification::class.java) &&
                !Serializable::class.java.isAssignableFrom(Notification::class.java)
            ) {
                throw UnsupportedOperationException(
                    Notification::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that is present but maps to null passes the containsKey check above, so null
            // has to be rejected separately here.
            val notificationData = bundle.get("notificationData") as Notification?
            if (notificationData == null) {
                throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
            }
            return NotificationSurveyServiceFragmentArgs(notificationData)
        }
    }
}
