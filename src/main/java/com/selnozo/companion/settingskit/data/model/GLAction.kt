/*
 * Defines the action models a settings screen works with, each turning its own fields into a
 * display label and a list of GLParams name/value pairs. The base class holds the shared id, name,
 * description, position and parameters, and each data subclass passes its actionId and actionName
 * up into id and name when it is built. Label yields either a string resource id or plain text, so
 * consumers must check its type. toParams builds a new parameter list from subclass fields on
 * every call.
 */
package com.selnozo.companion.settingskit.data.model

import android.os.Parcelable
import com.selnozo.companion.settingskit.R
import kotlinx.parcelize.Parcelize

/**
 * id and name are copied once at construction, so later changes to a subclass's actionId or
 * actionName do not reach them; no subclass passes position, so it stays 102 unless set
 * afterwards.
 */
abstract class GLAction(
    var id: String? = null,
    val name: String? = null,
    val description: String? = null,
    var position: Int? = 102,
    var parameters: List<String?> = emptyList(),
) : Parcelable {
    /**
     * An Int string resource id or a display String depending on subclass, so Any? lets both
     * through.
     */
    abstract val label: Any?

    @Parcelize
    data class ReadEventActionModel(
        var actionId: String? = null,
        var actionName: String? = null,
        var eventId: String? = null,
    ) : GLAction(id = actionId, name = actionName), Parcelable {
        // Always the same string resource id, whatever eventId holds.
        override val label: Any?
            get() = R.string.CA21910_today_event

        // Sends no parameters, so eventId is never forwarded.
        override fun toParams(): List<GLParams> = emptyList()
    }

    /**
     * Stock Price Action Model
     * @param actionId: Action ID
     * @param actionName: Action Name
     * @param stockId: Stock ID
     * @param stockName: Stock Name
     */
    @Parcelize
    data class StockPriceActionModel(
        var actionId: String? = null,
        var actionName: String? = null,
        var stockId: String? = null,
        var stockName: String? = null,
    ) : GLAction(id = actionId, name = actionName), Parcelable {
        /**
         * Display text comes straight from stockName.
         */
        override val label: String
            get() = stockName.toString()

        /**
         * One param named "id" carrying stockId.
         */
        override fun toParams(): List<GLParams> = listOf(
            GLParams(
                name = "id",
                value = stockId,
            ),
        )
    }

    /**
     * News Action Model
     * @param actionId: Action ID
     * @param actionName: Action Name
     * @param topicId: Topic ID
     * @param topicName: Topic Name
     */
    @Parcelize
    data class ReadNewsActionModel(
        var actionId: String? = null,
        var actionName: String? = null,
        var topicId: String? = null,
        var topicName: String? = null,
    ) : GLAction(id = actionId, name = actionName, parameters = listOf(topicId)), Parcelable {
        override val label: String
            get() = topicName.toString()

        /**
         * This is the only subclass that also seeds the base parameters list, with topicId;
         * toParams sends the same id under "id".
         */
        override fun toParams(): List<GLParams> = listOf(
            GLParams(
                name = "id",
                value = topicId,
            ),
        )
    }

    /**
     * Weather Action Model
     * @param actionId: Action ID
     * @param actionName: Action Name
     * @param address: Address
     * @param latitude: Latitude
     * @param longitude: Longitude
     * @param isCurrentLocation: Is this current location (current has priority over address)
     */
    @Parcelize
    data class WeatherActionModel(
        var actionId: String? = null,
        val actionName: String? = null,
        var address: String? = null,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var isCurrentLocation: Boolean? = null,
    ) : GLAction(actionId, name = actionName), Parcelable {
        /**
         * Only true picks the resource id; false or null falls to address, so a null flag is
         * treated as a custom location.
         */
        override val label: Any?
            get() = if (isCurrentLocation == true) {
                R.string.CA21920_current_location
            } else {
                address
            }

        /**
         * Example: isCurrentLocation = true gives one param, locationType=CURRENT, and ignores
         * address and coordinates; false or null gives four: locationType=CUSTOM, locationName,
         * latitude and longitude, with the coordinates written as Double.toString text such as
         * "52.5".
         */
        override fun toParams(): List<GLParams> = if (isCurrentLocation == true) {
            listOf(
                GLParams(
                    name = "locationType",
                    value = "CURRENT",
                ),
            )
        } else {
            listOf(
                GLParams(
                    name = "locationType",
                    value = "CUSTOM",
                ),
                GLParams(
                    name = "locationName",
                    value = address,
                ),
                GLParams(
                    name = "latitude",
                    value = latitude.toString(),
                ),
                GLParams(
                    name = "longitude",
                    value = longitude.toString(),
                ),
            )
        }
    }

    /**
     * Each subclass builds its own list here from its own fields.
     */
    abstract fun toParams(): List<GLParams>
}
