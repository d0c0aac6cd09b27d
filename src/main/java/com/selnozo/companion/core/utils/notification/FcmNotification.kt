/*
 * Turns a push-message data map into a parcelable notification. fromDataMap reads string entries
 * under the NotifyKeys names, parses the date, the silent flag and the JSON metadata, and formats
 * the title and body. It then calls the field-by-field constructor, which fills the Notification
 * base. The Parcel constructor and writeToParcel extend the base class's parcel layout with one
 * trailing int, redirectFlags.
 */
package com.selnozo.companion.core.utils.notification

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.core.managers.MarketEnum

class FcmNotification : Notification {
    var redirectFlags: Int = 0

    /**
     * Android's Parcelable contract requires the companion to be named CREATOR so it can rebuild
     * instances; it also holds the fromDataMap factory.
     */
    companion object CREATOR : Parcelable.Creator<FcmNotification> {
        fun fromDataMap(
            context: Context,
            currentMarket: MarketEnum,
            dataNotify: Map<String, Any?>
        ): FcmNotification {
            // Each as String? cast throws ClassCastException if a present entry is not a String,
            // and absent keys give null. A createdDate such as "abc" becomes null through
            // toLongOrNull.
            val notificationId = dataNotify[NotifyKeys.NOTIFICATION_ID] as String?
            val categoryId = dataNotify[NotifyKeys.CATEGORY_ID] as String?
            val createdDate = (dataNotify[NotifyKeys.CREATED_DATE] as String?)?.toLongOrNull()
            // Kotlin's String?.toBoolean is true only for "true" in any letter case, so null, "1"
            // or "yes" all give false.
            val isSilent = (dataNotify[NotifyKeys.IS_SILENT] as String?).toBoolean()
            val content = dataNotify[NotifyKeys.CONTENT] as String?
            val body = dataNotify[NotifyKeys.BODY] as String?
            val metadata = (dataNotify[NotifyKeys.METADATA] as String?)?.let {
                // The JSON string is parsed as a string-to-string map. metadata stays null when
                // the key is absent, and malformed JSON makes Gson throw.
                Gson().fromJson<Any?>(
                    it,
                    object : TypeToken<HashMap<String, String>>() {}.type
                ) as Map<String, String>?
            }

            // notificationId and categoryId are passed by position and the rest by name.
            // soundName, markAsRead and redirectFlags keep their defaults of null, false and 0.
            // The same metadata goes to both formatters.
            return FcmNotification(
                notificationId,
                categoryId,
                createdDate = createdDate,
                isSilent = isSilent,
                metadata = metadata,
                title = formatTitle(
                    context,
                    title = content,
                    categoryID = categoryId,
                    metadata = metadata
                ),
                body = formatBody(
                    context,
                    currentMarket,
                    body = body,
                    categoryID = categoryId,
                    metadata = metadata
                )
            )
        }

        override fun createFromParcel(parcel: Parcel): FcmNotification = FcmNotification(parcel)

        override fun newArray(size: Int): Array<FcmNotification?> = arrayOfNulls(size)
    }

    /**
     * The category string goes through NotificationCategory.fromValue. isSilent is stored in the
     * base field important, and soundName in group.
     */
    constructor(
        notificationID: String? = "",
        categoryID: String? = "UNKNOWN",
        soundName: String? = null,
        isSilent: Boolean = false,
        createdDate: Long? = null,
        metadata: Map<String, String>? = null,
        title: String? = null,
        body: String? = null,
        markAsRead: Boolean = false,
        redirectFlags: Int = 0
    ) : super() {
        this.notificationId = notificationID
        this.category = NotificationCategory.fromValue(categoryID)
        this.group = soundName
        this.important = isSilent
        this.timestamp = createdDate
        this.metadata = metadata
        this.title = title
        this.body = body
        this.read = markAsRead
        this.redirectFlags = redirectFlags
    }

    /**
     * The base fields are read first and redirectFlags last. This order must mirror writeToParcel,
     * or the int is read from the wrong position.
     */
    constructor(parcel: Parcel) : super(parcel) {
        redirectFlags = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(redirectFlags)
    }

    override fun describeContents(): Int = 0
}
