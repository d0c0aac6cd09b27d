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
 * Most branches read params by position, so a non-null params list must hold enough entries.
 * Otherwise get throws IndexOutOfBoundsException.
 */
fun ActionDto.toAction(): Action {
    val actionType = ActionType.fromValue(name)
    return when (actionType) {
        ActionType.VA_ACTION_WEATHER_SEARCH -> {
            val locationType = params?.firstOrNull { it.name == "locationType" }?.value
            val id = params?.firstOrNull { it.name == "id" }?.value
            // The city name is the label of the "id" param, not a separate param.
            val name = params?.firstOrNull { it.name == "id" }?.label
            // Only the exact value "CURRENT" counts as the current location; a missing param gives
            // false.
            Action.WeatherActionModel(
                id = this.id,
                name = actionType?.value,
                cityId = id,
                cityName = name,
                isCurrentLocation = locationType == "CURRENT"
            )
        }

        ActionType.VA_ACTION_NAV_NAVIGATE -> {
            val latitude = params?.firstOrNull { it.name == "latitude" }?.value?.toDoubleOrNull()
            val longitude = params?.firstOrNull { it.name == "longitude" }?.value?.toDoubleOrNull()
            val address = params?.firstOrNull { it.name == "address" }?.value
            Action.NavigationActionModel(
                id = this.id,
                name = actionType?.value,
                lat = latitude,
                lng = longitude,
                address = address
            )
        }

        // Needs at least two params: index 0 is the category and index 1 is the gold type.
        ActionType.VA_ACTION_GOLD_PRICE_SEARCH -> {
            Action.GoldActionModel(
                id = this.id,
                name = actionType?.value,
                goldCategoryLabel = this.params?.get(0)?.label,
                goldCategoryValue = this.params?.get(0)?.value,
                goldTypeLabel = this.params?.get(1)?.label,
                goldTypeValue = this.params?.get(1)?.value
            )
        }

        ActionType.VA_ACTION_NEWS_SEARCH -> {
            Action.NewsActionModel(
                id = this.id,
                name = actionType?.value,
                categoryValue = this.params?.get(0)?.value,
                categoryLabel = this.params?.get(0)?.label
            )
        }

        ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH -> {
            Action.FxActionModel(
                id = this.id,
                name = actionType?.value,
                currencyCategoryValue = this.params?.get(0)?.value,
                currencyCategoryLabel = this.params?.get(0)?.label
            )
        }

        else -> {
            // Any unmatched or null type lands here and needs at least one param.
            Action.EntertainmentActionModel(
                id = this.id,
                name = actionType?.value,
                eventTypeValue = this.params?.get(0)?.value,
                eventTypeLabel = this.params?.get(0)?.label
            )
        }
    }
}

fun RoutineDto.toRoutine(): Routine {

    // A missing enabled flag defaults to true and a missing suggest flag to false. Null actions
    // stay null instead of becoming empty.
    return Routine(
        id = this.id,
        name = this.name,
        nameKey = this.description,
        predefinedKey = this.suggest ?: false,
        isEnabled = this.enabled ?: true,
        commands = this.commands,
        actions = this.actions?.map { it.toAction() }
    )
}

fun ActionDto.toGLAction(): GLAction {
    val actionType = GLActionType.fromValue(name)
    // Inside branches the local name shadows the DTO's name, so the output name comes from
    // actionType instead.
    return when (actionType) {
        GLActionType.VA_ACTION_WEATHER_SEARCH -> {
            val locationType = params?.firstOrNull { it.name == "locationType" }?.value
            val name = params?.firstOrNull { it.name == "locationName" }?.value
            val lat = params?.firstOrNull { it.name == "latitude" }?.value?.toDoubleOrNull()
            val lng = params?.firstOrNull { it.name == "longitude" }?.value?.toDoubleOrNull()
            GLAction.WeatherActionModel(
                id = this.id,
                name = actionType?.value,
                locationName = name,
                locationLat = lat,
                locationLng = lng,
                isCurrentLocation = locationType == "CURRENT"
            )
        }

        GLActionType.VA_ACTION_NEWS_SEARCH -> {
            GLAction.ReadNewsActionModel(
                id = this.id,
                name = actionType?.value,
                categoryValue = this.params?.get(0)?.value,
                categoryLabel = this.params?.get(0)?.label
            )
        }

        GLActionType.VA_ACTION_STOCKS_SEARCH -> {
            GLAction.StockPriceActionModel(
                id = this.id,
                name = actionType?.value,
                stockSymbol = this.params?.get(0)?.value,
                stockName = this.params?.get(0)?.label
            )
        }

        else -> {
            // Unmatched or null types land here, and any params are ignored.
            GLAction.ReadEventActionModel(
                id = this.id,
                name = actionType?.value
            )
        }
    }
}

/**
 * Same defaults as toRoutine, but actions are mapped through toGLAction.
 */
fun RoutineDto.toGLRoutine(): GLRoutine {
    return GLRoutine(
        id = this.id,
        name = this.name,
        nameKey = this.description,
        predefinedKey = this.suggest ?: false,
        isEnabled = this.enabled ?: true,
        commands = this.commands,
        actions = this.actions?.map { it.toGLAction() }
    )
}
