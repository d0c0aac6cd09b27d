/*
 * Turns account-screen actions into single-value flows. Each internal entry point delegates to a
 * private handler. State handlers emit a copy of the given State with one or more fields replaced
 * from the action's data. Event handlers map a clicked setting or vehicle to a navigation Event,
 * or to None. No handler keeps state of its own, so the caller must pass the current State
 * snapshot, or the emitted copy will drop newer fields.
 */
package com.selnozo.companion.feature.account.presentation.account

import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.None
import com.selnozo.companion.feature.account.presentation.account.model.SettingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal fun onListenAccountFeature(feature: AccountViewModel.Action.OnListenAccountFeature, state: AccountViewModel.State): Flow<AccountViewModel.State> {
    return handleListenAccountFeature(feature, state)
}

internal fun onCurrentUser(user: AccountViewModel.Action.OnCurrentUser, state: AccountViewModel.State): Flow<AccountViewModel.State> {
    return handleOnCurrentUser(user, state)
}

internal fun onItemClicked(clicked: AccountViewModel.Action.OnItemClicked, state: AccountViewModel.State): Flow<BaseResult> {
    return handleOnItemClicked(clicked, state)
}

internal fun onUnpaidBill(bill: AccountViewModel.Action.OnUnpaidBill, state: AccountViewModel.State): Flow<BaseResult> {
    return handleOnUnpaidBill(bill, state)
}

internal fun onVFPoints(action: AccountViewModel.Action.OnVFPoints, state: AccountViewModel.State): Flow<BaseResult> {
    return handleOnVFPoints(action, state)
}

internal fun onVehicleButtonClicked(clicked: AccountViewModel.Action.OnVehicleButtonClicked): Flow<BaseResult> {
    return handleOnVehicleButtonClicked(clicked)
}

internal fun onVehicleSelected(selected: AccountViewModel.Action.OnVehicleSelected, state: AccountViewModel.State): Flow<AccountViewModel.State> {
    return handleOnVehicleSelected(selected, state)
}

private fun handleListenAccountFeature(
    action: AccountViewModel.Action.OnListenAccountFeature,
    state: AccountViewModel.State
): Flow<AccountViewModel.State> = with(action.data) {
    // The ten base items are always shown, and the four optional ones are appended according to
    // the feature flags in action.data.
    val sections = mutableListOf(
        SettingItem.Promotions,
        SettingItem.PaymentMethod,
        SettingItem.BillList,
        SettingItem.GeneralSettings,
        SettingItem.GeneralInfo,
        SettingItem.PasswordNSecurity,
        SettingItem.FAQs,
        SettingItem.SupportRequest,
        SettingItem.AboutApp,
        SettingItem.TermsNConditions
    ).apply {
        // Optional items are added after the base list, so the sort below is needed to put them
        // back at their position by ordinal.
        if (isVinClubSupported) add(SettingItem.VinClub)
        if (isVFPointsSupported) add(SettingItem.VFPoints)
        if (isRoleManagementSupported) add(SettingItem.RoleManagement)
        if (isOwnerManualSupported) add(SettingItem.UserGuide)
    }.sortedBy { it.ordinal }.groupBy { it.section }

    // Only sections, vehicles and the developer-options flag are replaced. Every other State field
    // comes from the passed state unchanged.
    flowOf(
        state.copy(
            sections = sections,
            vehicles = vehicles,
            isDeveloperOptionsSupported = isDeveloperOptionsSupported
        )
    )
}

private fun handleOnCurrentUser(
    action: AccountViewModel.Action.OnCurrentUser,
    state: AccountViewModel.State
): Flow<AccountViewModel.State> = flow {
    emit(state.copy(user = action.data))
}

private fun handleOnItemClicked(
    action: AccountViewModel.Action.OnItemClicked,
    state: AccountViewModel.State
): Flow<BaseResult> = flow<BaseResult> {
    when (action.data) {
        SettingItem.Promotions -> emit(AccountViewModel.Event.NavigateToPromotions)
        SettingItem.PaymentMethod -> emit(AccountViewModel.Event.NavigateToPaymentMethod)
        SettingItem.BillList -> emit(AccountViewModel.Event.NavigateToBillList)
        SettingItem.GeneralSettings -> emit(AccountViewModel.Event.NavigateToGeneralSetting)
        SettingItem.GeneralInfo -> {
            emit(AccountViewModel.Event.NavigateToGeneralInfo)
        }

        SettingItem.RoleManagement -> emit(AccountViewModel.Event.NavigateToRoleManagement)
        SettingItem.PasswordNSecurity -> emit(AccountViewModel.Event.NavigateToPasswordNSecurity)
        SettingItem.FAQs -> emit(AccountViewModel.Event.NavigateToFAQs)
        SettingItem.SupportRequest -> emit(AccountViewModel.Event.NavigateToSupportRequest)
        SettingItem.AboutApp -> emit(AccountViewModel.Event.NavigateToAboutApp)
        SettingItem.TermsNConditions -> emit(AccountViewModel.Event.NavigateToTerms)
        SettingItem.UserGuide -> emit(AccountViewModel.Event.NavigateToUserGuide)
        else -> emit(None)
    }
}

private fun handleOnUnpaidBill(
    action: AccountViewModel.Action.OnUnpaidBill,
    state: AccountViewModel.State
): Flow<BaseResult> = flow {
    // A State copy is emitted through a Flow<BaseResult>, so callers receive it as a result rather
    // than through the typed state flow.
    emit(state.copy(hasBills = action.data))
}

private fun handleOnVFPoints(
    action: AccountViewModel.Action.OnVFPoints,
    state: AccountViewModel.State
): Flow<BaseResult> = flow {
    emit(state.copy(vfPoint = action.data))
}

private fun handleOnVehicleButtonClicked(
    action: AccountViewModel.Action.OnVehicleButtonClicked
): Flow<BaseResult> = flow {
    // The screen index depends only on the user's roles.
    val vinCode = action.data.vinCode
    val roles = action.data.userRole
    // A null role list compares as null, not true, so it falls to 28. A list containing any
    // full-access role yields 30, and a list with none yields 28.
    val screenIndex = if (roles?.any { it in UserRole.fullAccessRoles() } == true) 30 else 28
    emit(
        AccountViewModel.Event
            .NavigateToCarDetail(vinCode, roles?.map { it.value }, screenIndex)
    )
}

private fun handleOnVehicleSelected(
    action: AccountViewModel.Action.OnVehicleSelected,
    state: AccountViewModel.State
): Flow<AccountViewModel.State> = flow {
    // Only the selected vehicle is replaced. The vehicle list set by handleListenAccountFeature is
    // kept from the passed state.
    emit(state.copy(vehicle = action.data))
}
