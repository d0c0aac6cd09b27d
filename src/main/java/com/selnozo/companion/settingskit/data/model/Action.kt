/*
 * Models several kinds of action, each with its own target ids and names, and turns each into a
 * display label and a list of key/value Params. The sealed base holds the shared id, name,
 * position and params. Each parcelable subclass forwards its id and name to the base and supplies
 * label and toParams.
 */
package com.selnozo.companion.settingskit.data.model

import android.os.Parcelable
import com.selnozo.companion.settingskit.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelling writes only each subclass's constructor properties, so after unparcelling, position
 * and params are rebuilt from defaults and constructor arguments.
 */
sealed class Action(
    var id: String?,
    val name: String?,
    val description: String? = null,
    var position: Int? = 102,
    var params: List<Any?> = emptyList()
) : Parcelable {

    // Display text, or a string resource id for the current location
    abstract val label: Any?

    @Parcelize
    data class WeatherActionModel(
        var actionId: String?,
        val actionName: String?,
        var cityId: String?,
        var selectedCity: String?,
        var isCurrentLocation: Boolean?
    ) : Action(actionId, actionName) {
        // A null isCurrentLocation counts as false, so the label falls back to selectedCity, which
        // may itself be null.
        override val label: Any?
            get() = if (isCurrentLocation == true) R.string.CA21920_current_location else selectedCity

        override fun toParams(): List<Params> {
            return if (isCurrentLocation == true) {
                listOf(Params("locationType", "CURRENT"))
            } else {
                // A custom location adds the city id as a second entry, while the current location
                // sends only the type.
                listOf(Params("locationType", "CUSTOM"), Params("id", cityId))
            }
        }
    }

    @Parcelize
    data class GoldActionModel(
        var actionId: String?,
        var actionName: String?,
        private var goldBrand: String?,
        var goldBrandId: String?,
        private var location: String?,
        var locationId: String?,
    ) : Action(actionId, actionName, params = listOf(goldBrandId, locationId)) {

        /**
         * Null parts render as the text null, e.g. a null brand with location "X" gives "null, X".
         */
        override val label: String get() = "$goldBrand, $location"

        /**
         * Both entries share the key id, so only their order tells them apart: brand first, then
         * location. These read the current ids, unlike the base params captured at construction.
         */
        override fun toParams(): List<Params> {
            return listOf(Params("id", goldBrandId), Params("id", locationId))
        }
    }

    @Parcelize
    data class FxActionModel(
        var actionId: String?,
        var actionName: String?,
        var currencyId: String?,
        private var currencyName: String?
    ) : Action(actionId, actionName, params = listOf(currencyId)) {

        /**
         * The template turns a null name into the text "null" rather than a null label.
         */
        override val label: String get() = "$currencyName"

        override fun toParams(): List<Params> {
            return listOf(Params("id", currencyId))
        }
    }

    @Parcelize
    data class NewsActionModel(
        var actionId: String?,
        var actionName: String?,
        var topicId: String?,
        private var topicName: String?
    ) : Action(actionId, actionName, params = listOf(topicId)) {

        override val label: String get() = "$topicName"

        override fun toParams(): List<Params> {
            return listOf(Params("id", topicId))
        }
    }

    @Parcelize
    data class EntertainmentActionModel(
        var actionId: String?,
        var actionName: String?,
        var mediaId: String?,
        private var mediaName: String?
    ) : Action(actionId, actionName, params = listOf(mediaId)) {

        override val label: String get() = "$mediaName"

        override fun toParams(): List<Params> {
            return listOf(Params("id", mediaId))
        }
    }

    @Parcelize
    data class NavigationActionModel(
        var actionId: String?,
        var actionName: String?,
        val latitude: Double?,
        var longitude: Double?,
        var address:String?

    ) : Action(
        actionId,
        actionName
    ) {

        override val label: String?
            get() = address

        override fun toParams(): List<Params> {
            // toString on a null coordinate yields "null", and 10.5 gives "10.5", while the
            // address is passed through as is.
            return listOf(Params("latitude", latitude.toString()),
                Params("longitude", longitude.toString()),
                Params("address", address)
                )
        }
    }

    // Key/value parameters describing this action's target
    abstract fun toParams(): List<Params>
}
