/*
 * Renders the account tab as one lazy list and routes the view model's events. Picking an avatar
 * goes through ImagePicker and then a crop screen, whose result comes back as an Action. Browser
 * events open a URL, and other events go through navigateTo to the navigator. AccountList builds
 * the rows from State: avatar, vehicles, then each settings section with its title and entries,
 * then sign-out. Every tap goes back to the view model through actionSender.
 */
package com.selnozo.companion.feature.account.presentation.account

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.utils.imageUtis.ImagePicker
import com.selnozo.companion.corecompose.collectEvents
import com.selnozo.companion.corecompose.compose.ItemPosition
import com.selnozo.companion.corecompose.compose.ListItem
import com.selnozo.companion.corecompose.compose.SecondaryButton
import com.selnozo.companion.corecompose.compose.ViewModelScaffold
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.feature.account.R
import com.selnozo.companion.feature.account.presentation.account.AccountViewModel.Action
import com.selnozo.companion.feature.account.presentation.account.AccountViewModel.Event
import com.selnozo.companion.feature.account.presentation.account.compose.AvatarItem
import com.selnozo.companion.feature.account.presentation.account.compose.BillListItem
import com.selnozo.companion.feature.account.presentation.account.compose.VFClubListItem
import com.selnozo.companion.feature.account.presentation.account.compose.VFPointsListItem
import com.selnozo.companion.feature.account.presentation.account.compose.VehicleView
import com.selnozo.companion.feature.account.presentation.account.compose.VinClubGroupItem
import com.selnozo.companion.feature.account.presentation.account.model.SettingItem
import kotlinx.coroutines.launch

/**
 * The Account tab: profile, vehicles and the settings sections of [AccountViewModel], with the
 * view model's events opened through the app navigator (by the destination each method opens).
 */
@Composable
fun AccountFragmentContent(viewModel: AccountViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val navigator = LocalNavigator.current
    val fragmentManager = LocalFragmentManager.current
    // The image pick runs in this scope, which is tied to the composable, so leaving the screen
    // cancels a pending pick.
    val scope = rememberCoroutineScope()
    val send = viewModel.actionSender
    // The crop screen returns the cropped file's path under KEY_OUTPUT_PATH.
    val cropLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val path = it.data?.getStringExtra("KEY_OUTPUT_PATH")
        // Both a RESULT_OK code and a non-null path are needed: a cancelled crop, or a result
        // without the extra, sends nothing.
        if (it.resultCode == Activity.RESULT_OK && path != null) send(Action.OnCropImageSuccess(path))
    }
    viewModel.collectEvents { event ->
        when (event) {
            Event.OpenChooseImage -> scope.launch {
                // Only the first picked file goes on to cropping. Any result other than Success,
                // or an empty file list, ends the flow silently.
                val picked = ImagePicker.open(fragmentManager, ImagePicker.Type.Gallery(ImagePicker.GalleryType.Single))
                (picked as? ImagePicker.Result.Success)?.files?.firstOrNull()?.let {
                    // cropLauncher is handed over so the crop result comes back to the callback
                    // above.
                    navigator.navigateToUri(context, it.absolutePath, cropLauncher)
                }
            }
            is Event.OpenBrowner -> context.openUrl(event.url)
            else -> (event as? Event)?.let { navigateTo(navigator, context, fragmentManager, it) }
        }
    }
    ViewModelScaffold(viewModel = viewModel) { padding, state ->
        AccountList(padding, state, send)
    }
}

/**
 * Maps each navigation event to a single navigator call. Events with no branch fall to else and do
 * nothing. fragmentManager is passed only for the branch that shows a dialog.
 */
private fun navigateTo(
    navigator: INavigator,
    context: android.content.Context,
    fragmentManager: androidx.fragment.app.FragmentManager,
    event: Event
) {
    when (event) {
        is Event.NavigateToAuth -> navigator.navigateToAccount(context, bundleOf("show_welcome" to event.showWelcome))
        Event.NavigateToDeveloperOptions -> navigator.navigateToVehicleList(context)
        is Event.NavigateToCarDetail ->
            navigator.navigateToRoleManager(context, event.pagePosition, event.vinCode, event.roles)
        Event.NavigateToPaymentMethod -> navigator.navigateToPaymentMethods(context)
        Event.NavigateToBillList -> navigator.navigateToBillingList(context)
        Event.NavigateToRoleManagement -> navigator.navigateToRoleManager(context)
        Event.NavigateToPasswordNSecurity -> navigator.navigateToCustomerService(context)
        Event.NavigateToSupportRequest -> navigator.navigateToTag(context, "tag_support_request")
        Event.NavigateToFAQs -> navigator.navigateToTag(context, "tag_faq")
        Event.NavigateToTerms -> navigator.navigateToTerms(context, "IN_APP")
        Event.NavigateToAboutApp -> navigator.navigateToHome(context)
        Event.NavigateToPromotions -> navigator.navigateToPromotion(context)
        Event.NavigateToClaim -> navigator.showPermissionDialog(fragmentManager)
        Event.NavigateToGeneralInfo -> navigator.navigateToSearchVehicle(context)
        Event.NavigateToGeneralSetting -> navigator.navigateToServiceBooking(context)
        Event.NavigateToUserGuide -> navigator.navigateToUserGuide(context)
        else -> Unit
    }
}

@Composable
private fun AccountList(padding: PaddingValues, state: AccountViewModel.State, send: (Action) -> Unit) {
    // The scaffold's padding is applied outside the list, then a 16dp content padding, with 8dp
    // between rows.
    LazyColumn(
        modifier = Modifier.padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item { AvatarItem(state) { send(Action.OnCameraButtonClicked) } }
        // A vehicle is highlighted when its VIN matches state.vehicle; with no selected vehicle,
        // none is highlighted.
        items(state.vehicles) { vehicle ->
            VehicleView(
                modifier = Modifier.fillMaxWidth(),
                imageSize = 96.dp,
                vehicle = vehicle,
                isHighlighted = vehicle.vinCode == state.vehicle?.vinCode,
                onClicked = { send(Action.OnVehicleButtonClicked(vehicle)) }
            )
        }
        // Each section always gets its title row, even when filtering leaves it with no entries.
        state.sections.forEach { (section, entries) ->
            val shown = entries.filter { it != SettingItem.VFPoints || !state.isVfPointHidden() }
            item { Text(getString(section.getTitle()), style = MaterialTheme.typography.title3Style) }
            items(shown.size) { index ->
                val entry = shown[index]
                // Single is checked first so a one-entry section isn't drawn as Top. With three
                // entries the positions are Top, Middle, Bottom; with two they are Top, Bottom.
                val position = when {
                    shown.size == 1 -> ItemPosition.Single
                    index == 0 -> ItemPosition.Top
                    index == shown.lastIndex -> ItemPosition.Bottom
                    else -> ItemPosition.Middle
                }
                // Every entry but the last draws a divider below it.
                val divider = index != shown.lastIndex
                val label = getString(entry.labelRes())
                when (entry) {
                    SettingItem.VinClub -> {
                        // A missing vfPoint shows 0 club points, and a cashOutDueDate of 0 is
                        // passed on in the same case.
                        VFClubListItem(label = label, position = position, showDivider = divider, points = state.vfPoint?.vfClubPoint ?: 0L)
                        // The group item is drawn in the same lazy item right under the VinClub
                        // row. Its constraint shows unless linkedVinClub is exactly true, so a
                        // null vfPoint counts as not linked.
                        VinClubGroupItem(
                            dateMillis = state.vfPoint?.cashOutDueDate ?: 0L,
                            isViewModeDetailVisible = state.hasPointsAvailable(),
                            isConstraintVisible = state.vfPoint?.linkedVinClub != true,
                            onAction = send
                        )
                    }
                    SettingItem.VFPoints ->
                        VFPointsListItem(label = label, position = position, showDivider = divider, points = state.vfPoint?.point ?: 0L)
                    // The red dot follows state.hasBills. The click forwards the entry that
                    // BillListItem passes back.
                    SettingItem.BillList -> BillListItem(
                        label = label,
                        invokeBillListClick = { send(Action.OnItemClicked(it)) },
                        position = position,
                        showBottomDivider = divider,
                        showRedDot = state.hasBills
                    )
                    else -> ListItem(
                        key = entry,
                        label = label,
                        onClick = { send(Action.OnItemClicked(entry)) },
                        position = position,
                        showDivider = divider
                    )
                }
            }
        }
        // Sign-out is always the last row, after all sections.
        item {
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = getString(R.string.feature_account_sign_out),
                onClick = { send(Action.OnSignOutButtonClicked) }
            )
        }
    }
}

/**
 * The when has no else branch, so adding a SettingItem entry fails to compile until it gets a
 * label here.
 */
private fun SettingItem.labelRes(): Int = when (this) {
    SettingItem.Promotions -> R.string.feature_name_promotions
    SettingItem.VinClub -> R.string.feature_account_vinclub
    SettingItem.VFPoints -> R.string.feature_name_vfpoints
    SettingItem.PaymentMethod -> R.string.feature_name_payment_method
    SettingItem.BillList -> R.string.feature_name_bill_list
    SettingItem.GeneralSettings -> R.string.feature_name_general_setting
    SettingItem.GeneralInfo -> R.string.feature_name_general_info
    SettingItem.RoleManagement -> R.string.feature_name_role_management
    SettingItem.PasswordNSecurity -> R.string.CA20101_password_security
    SettingItem.UserGuide -> R.string.feature_name_owner_manual
    SettingItem.FAQs -> R.string.feature_name_faqs
    SettingItem.SupportRequest -> R.string.feature_name_support_request
    SettingItem.AboutApp -> R.string.feature_name_about_app
    SettingItem.TermsNConditions -> R.string.feature_name_terms_and_conditions
}
