/*
 * Lists the one-off outcomes of the home dashboard as a sealed set of BaseEvent subtypes:
 * navigation targets, remote-control command results, a forwarded header action and a tapped
 * feature card. Targets without a payload are singleton objects, while data classes carry what the
 * receiver needs.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses

sealed interface HomeEvent : BaseEvent {

    data class HeaderEvent(val action: HeaderViewAction) : HomeEvent
    object NavigateToVehicleAlert : HomeEvent
    object NavigateToCampModeDetail : HomeEvent
    object NavigateToPetModeDetail : HomeEvent
    object NavigateToMap : HomeEvent
    object NavigateToTirePressure : HomeEvent
    object NavigateToCharging : HomeEvent
    object NavigateToFota : HomeEvent
    object NavigateToRoleManager : HomeEvent
    /**
     * newStatus keeps the requested valet state next to the command response.
     */
    data class ControlValetModeResponse(val data: RemoteItemResponses, val newStatus: Boolean) : HomeEvent
    data class ControlClimateResponse(val data: RemoteItemResponses) : HomeEvent
    data class CardFeatureEvent(val feature: HomeFeature) : HomeEvent
    object NavigateToThermalRunawayWarning : HomeEvent
    /**
     * notification is nullable, so a handler must also accept a theft alert without one.
     */
    data class NavigateToTheftAlert(val notification: Notification?) : HomeEvent
}
