/*
 * Shows a calendar sync switch with two explanatory texts and sends each change to the view model
 * as a ToggleSync action. The switch's starting value is read once from shared preferences, under
 * a key that includes the current user's email. When READ_CALENDAR is already granted, a switch
 * change is applied directly. Otherwise the change requests the permission, and the result either
 * applies the flipped value or offers a dialog that leads to app settings. CalendarSyncScreen
 * wraps this content in a view model scaffold with a toolbar and passes the view model's action
 * sender down.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.selnozo.companion.core.extensions.openAppSettings
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.compose.ItemPosition
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.compose.clipToPosition
import com.selnozo.companion.corecompose.compose.CustomSwitch
import com.selnozo.companion.corecompose.compose.ViewModelScaffold
import com.selnozo.companion.corecompose.provider.LocalAppSharedPreference
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.feature.home.R

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun SyncSettingsContent(
    padding: PaddingValues = PaddingValues(),
    actionSender: (action: CalendarSyncViewModel.Action) -> Unit = {},
) {
    // Preferences, dialogs and context come from composition locals, so the content needs only
    // padding and the action callback.
    val sharedPreference = LocalAppSharedPreference.current
    val dialogProvider = LocalDialogProvider.current
    val context = LocalContext.current

    // The sync flag is stored per signed-in user
    var calendarSyncEnabled by remember {
        // remember has no key, so the stored flag is read only on first composition, and later
        // preference changes are not picked up here.
        val authDataInPref = sharedPreference.getString("current_user_email")
        mutableStateOf(sharedPreference.getBoolean("calendar_sync_$authDataInPref"))
    }

    // Updates the local state first so the switch reflects the change, then reports it to the view
    // model; this lambda does not write the preference itself.
    val onCalendarSyncEnabled: (Boolean) -> Unit = { enabled ->
        calendarSyncEnabled = enabled
        actionSender(CalendarSyncViewModel.Action.ToggleSync(enabled))
    }

    // This callback runs only after launchPermissionRequest, which the switch calls when the
    // permission is missing.
    val calendarPermissionState = rememberPermissionState(Manifest.permission.READ_CALENDAR) { isGranted ->
        if (isGranted) {
            // The tap that triggered the request left the state unchanged, so a grant applies that
            // tap's flip: with sync off, this sends ToggleSync(true).
            onCalendarSyncEnabled(calendarSyncEnabled.not())
        } else {
            // On denial, Cancel does nothing and OK opens this app's system settings so the
            // permission can be granted there.
            dialogProvider.showOptionsDialogFragment(
                titleResId = R.string.CA20001_calendar_permission_required,
                messageResId = R.string.CA20001_please_go_to,
                option1ResId = R.string.common_btn_cancel,
                option2ResId = R.string.common_btn_ok,
                onOption1Clicked = {},
                onOption2Clicked = { context.openAppSettings() },
            )
        }
    }

    Column(
        modifier = Modifier
            .padding(padding)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .clipToPosition(position = ItemPosition.Single)
                .background(Color.White.copy(alpha = 0.08f))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = getString(R.string.feature_name_calendar_sync),
                style = currentTypography().title3Style(),
            )
            // The weighted spacer takes the remaining width and pushes the switch to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // The switch takes its initial value as an int, 1 for on and 0 for off.
            CustomSwitch(
                initialValue = if (calendarSyncEnabled) 1 else 0,
                onCheckedChanged = {
                    if (calendarPermissionState.status.isGranted) {
                        onCalendarSyncEnabled(it)
                    } else {
                        // The new switch value is dropped here; the permission callback decides
                        // what to apply.
                        calendarPermissionState.launchPermissionRequest()
                    }
                },
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = getString(R.string.CA20001_selnozo_app_will),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = currentTypography().body2Style().copy(color = currentColorScheme().textSecondaryColor()),
        )
        Text(
            text = getString(R.string.CA20001_the_feature_will),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = currentTypography().body2Style().copy(color = currentColorScheme().textSecondaryColor()),
        )
    }
}

@Composable
fun CalendarSyncScreen(viewModel: CalendarSyncViewModel = hiltViewModel()) {
    val controller = LocalController.current
    // Back navigation is handed to the controller from LocalController, and the scaffold's second
    // content argument is unused.
    ViewModelScaffold(
        viewModel = viewModel,
        toolbarConfig = ToolbarConfig(
            title = getString(R.string.feature_name_calendar_sync),
            onNavigationClicked = controller::handleBackPressed,
        ),
    ) { padding, _ ->
        SyncSettingsContent(
            padding = padding,
            actionSender = viewModel.actionSender,
        )
    }
}
