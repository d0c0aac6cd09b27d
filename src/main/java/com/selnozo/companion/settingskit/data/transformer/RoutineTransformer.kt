/*
 * Converts routine DTOs into Routine and GLRoutine models, with a separate action converter for
 * each. Each routine converter fills defaults for missing flags and maps every action through its
 * action converter. That converter picks a model subtype from the enum value of the action's name.
 * Weather and navigation actions find their params by name, while the other types read them by
 * position, so the incoming param order matters for those.
 */
package com.selnozo.companion.settingskit.data.transformer

import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.companion.settingskit.data.model.Routine
import com.selnozo.companion.settingskit.domain.response.routine.ActionDto
import com.selnozo.companion.settingskit.domain.response.routine.RoutineDto

/**
 * Resolves the enum from the DTO name. The else branch catches every type not listed here,
 * including one that does not resolve, and builds an entertainment model.
 */
fun ActionDto.toAction(): Action {
    val actionType = ActionType.fromValue(name)
    return when (actionType) {
        ActionType.VA_ACTION_WEATHER_SEARCH -> {
            // Named lookups take the first param that matches, so order does not matter and an
            // absent param yields null. isCurrentLocation is true only when locationType is
            // exactly CURRENT.
            val locationType = params?.firstOrNull { it.name == "locationType" }?.value
            val id = params?.firstOrNull { it.name == "id" }?.value
            // This local name shadows the DTO's name and holds the label of the same id param
            // whose value becomes cityId.
            val name = params?.firstOrNull { it.name == "id" }?.label
            Action.WeatherActionModel(
                actionId = this.id,
                actionName = actionType?.value,
                cityId = id,
                selectedCity = name,
                isCurrentLocation = locationType == "CURRENT"
            )
        }

        ActionType.VA_ACTION_NAV_NAVIGATE -> {
            val latitude = params?.firstOrNull { it.name == "latitude" }?.value?.toDoubleOrNull()
            val longitude = params?.firstOrNull { it.name == "longitude" }?.value?.toDoubleOrNull()
            val address = params?.firstOrNull { it.name == "address" }?.value
            Action.NavigationActionModel(
                actionId = this.id,
                actionName = actionType?.value,
                latitude = latitude,
                longitude = longitude,
                address = address
            )
        }

        // Positional reads: index 0 is the brand and index 1 the location. A null params list
        // gives nulls, but a list that is present needs at least two entries or get throws.
        ActionType.VA_ACTION_GOLD_PRICE_SEARCH -> {
            Action.GoldActionModel(
                actionId = this.id,
                actionName = actionType?.value,
                goldBrand = this.params?.get(0)?.label,
                goldBrandId = this.params?.get(0)?.value,
                location = this.params?.get(1)?.label,
                locationId = this.params?.get(1)?.value
            )
        }

        // Only the first param is used, its value as the topic id and its label as the topic name,
        // so a params list that is present must not be empty.
        ActionType.VA_ACTION_NEWS_SEARCH -> {
            Action.NewsActionModel(
                actionId = this.id,
                actionName = actionType?.value,
                topicId = this.params?.get(0)?.value,
                topicName = this.params?.get(0)?.label
            )
        }

        ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH -> {
            Action.FxActionModel(
                actionId = this.id,
                actionName = actionType?.value,
                currencyId = this.params?.get(0)?.value,
                currencyName = this.params?.get(0)?.label
            )
        }

        else -> {
            Action.EntertainmentActionModel(
                actionId = this.id,
                actionName = actionType?.value,
                mediaId = this.params?.get(0)?.value,
                mediaName = this.params?.get(0)?.label
            )
        }
    }
}

/**
 * A missing isSuggest defaults to false and a missing isEnabled defaults to true. A null actions
 * list stays null rather than becoming empty.
 */
fun RoutineDto.toRoutine(): Routine {

    return Routine(
        id = this.id,
        name = this.name,
        description = this.description,
        isRecommend = this.isSuggest ?: false,
        isActive = this.isEnabled ?: true,
        command = this.commands,
        actions = this.actions?.map { it.toAction() }
    )
}

/**
 * Uses the same dispatch over GLActionType. Here the weather branch keeps coordinates and a place
 * name instead of a city id.
 */
fun ActionDto.toGLAction(): GLAction {
    val actionType = GLActionType.fromValue(name)
    return when (actionType) {
        GLActionType.VA_ACTION_WEATHER_SEARCH -> {
            val locationType = params?.firstOrNull { it.name == "locationType" }?.value
            // The address comes from the value of the locationName param, not from a label.
            val name = params?.firstOrNull { it.name == "locationName" }?.value
            val lat = params?.firstOrNull { it.name == "latitude" }?.value?.toDoubleOrNull()
            val lng = params?.firstOrNull { it.name == "longitude" }?.value?.toDoubleOrNull()
            GLAction.WeatherActionModel(
                actionId = this.id,
                actionName = actionType?.value,
                address = name,
                latitude = lat,
                longitude = lng,
                isCurrentLocation = locationType == "CURRENT"
            )
        }

        GLActionType.VA_ACTION_NEWS_SEARCH -> {
            GLAction.ReadNewsActionModel(
                actionId = this.id,
                actionName = actionType?.value,
                topicId = this.params?.get(0)?.value,
                topicName = this.params?.get(0)?.label
            )
        }

        // Like the news branch, this reads only params[0], so a params list that is present needs
        // at least one entry.
        GLActionType.VA_ACTION_STOCKS_SEARCH -> {
            GLAction.StockPriceActionModel(
                actionId = this.id,
                actionName = actionType?.value,
                stockId = this.params?.get(0)?.value,
                stockName = this.params?.get(0)?.label
            )
        }

        else -> {
            // Any other type, including one that does not resolve, becomes a read-event model that
            // carries no params.
            GLAction.ReadEventActionModel(
                actionId = this.id,
                actionName = actionType?.value
            )
        }
    }
}

/**
 * Mirrors toRoutine with the same defaults, but maps each action through toGLAction.
 */
fun RoutineDto.toGLRoutine(): GLRoutine {
    return GLRoutine(
        id = this.id,
        name = this.name,
        description = this.description,
        isRecommend = this.isSuggest ?: false,
        isActive = this.isEnabled ?: true,
        command = this.commands,
        actions = this.actions?.map { it.toGLAction() }
    )
}
