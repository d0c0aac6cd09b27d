/*
 * Builds the voice assistant settings page: a scaffold with a toolbar, and a caption over a
 * rounded card holding two tappable rows. VirtualAssistantDashboardScreen supplies the scaffold
 * and back handling. VirtualAssistantSettings lays out the card and picks each row's action and
 * enabled state. VirtualAssistantOptionItem draws one row and routes its tap: an enabled row runs
 * its caller's action, and a disabled row shows a lock and raises an upgrade dialog.
 */
package com.selnozo.companion.settings.ui.virtualAssistant

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.EmptyViewModel
import com.selnozo.companion.corecompose.controllerLocal
import com.selnozo.companion.corecompose.compose.Scaffold
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.provider.dialogProviderLocal
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.provider.navHostControllerLocal
import com.selnozo.companion.corecompose.provider.navigatorLocal
import com.selnozo.companion.corecompose.provider.sotaAccessLocal
import com.selnozo.companion.corecompose.ui.theme.bodyLarge
import com.selnozo.companion.corecompose.ui.theme.colorScheme
import com.selnozo.companion.corecompose.ui.theme.onSurface
import com.selnozo.companion.corecompose.ui.theme.outlineVariant
import com.selnozo.companion.corecompose.ui.theme.surfaceContainer
import com.selnozo.companion.corecompose.ui.theme.titleSmall
import com.selnozo.companion.corecompose.ui.theme.typography
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.settings.R

@Composable
fun VirtualAssistantDashboardScreen() {
    // The toolbar's back arrow calls handleBackPressed on the controller from controllerLocal, so
    // back behaviour is whatever that shared controller does.
    val controller = controllerLocal.current

    // No screen state is needed, so EmptyViewModel is passed. The content lambda ignores its
    // second argument and forwards only the scaffold's padding.
    Scaffold(
        viewModel = EmptyViewModel,
        toolbarConfig = ToolbarConfig(
            title = localizedString(R.string.CA20001_voice_assistant),
            onClickBack = controller::handleBackPressed,
        ),
        content = { paddingValues, _ ->
            VirtualAssistantSettings(contentPadding = paddingValues)
        },
    )
}

@Composable
private fun VirtualAssistantSettings(contentPadding: PaddingValues) {
    val sotaAccess = sotaAccessLocal.current

    // The scaffold's padding is applied first and the 8 dp horizontal inset is added on top, so
    // the two add up: 16 dp of side padding from the scaffold would give 24 dp on each side.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // Kotlin's uppercase() does not depend on the locale, so the caption is capitalised
            // the same way whatever the device language.
            Text(
                text = localizedString(R.string.feature_voicecloning_064).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                style = typography.titleSmall.copy(color = colorScheme.onSurface),
                textAlign = TextAlign.Start
            )
        }

        // Clipping comes before the background so the surface colour is drawn only inside the 12
        // dp rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(colorScheme.surfaceContainer),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // These locals are read here, during composition, because the onClick lambdas run
            // later outside composition and cannot read them themselves.
            val navController = navHostControllerLocal.current
            val navigator = navigatorLocal.current
            val context = LocalContext.current

            // This row opens voice cloning through the navigator with the Android context. It is
            // locked unless sotaAccess.value is true, and its divider separates it from the row
            // below.
            VirtualAssistantOptionItem(
                title = localizedString(R.string.feature_voicecloning_065),
                onClick = { navigator.openVoiceCloning(context) },
                showDivider = true,
                isEnable = sotaAccess.value
            )
            // This row is always enabled and is last in the card, so it has no divider. It
            // navigates within the nav host to VirtualAssistantRoute.VoiceCloning.
            VirtualAssistantOptionItem(
                title = localizedString(R.string.feature_voicecloning_016),
                onClick = { navController.navigate(VirtualAssistantRoute.VoiceCloning) },
                showDivider = false,
                isEnable = true
            )
        }
    }
}

@Composable
private fun VirtualAssistantOptionItem(
    title: String,
    onClick: () -> Unit,
    showDivider: Boolean,
    isEnable: Boolean,
) {
    // The debounced click handler runs outside composition but needs the dialog, navigator and
    // context, so they are captured here.
    val dialog = dialogProviderLocal.current
    val navigator = navigatorLocal.current
    val context = LocalContext.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable {
                    // A locked item offers the upgrade dialog instead of its action
                    if (!isEnable) {
                        // The dialog is not cancelable, and only the positive button gets a
                        // handler, which opens plans with the captured context. The negative
                        // button is given just its label.
                        dialog.showDialog(
                            mainTitleRes = R.string.CA30202_upgrade_to_unlock,
                            subTitleRes = R.string.CA30602_feature_available_advanced,
                            isDismissOnBackPressed = false,
                            negativeTextRes = R.string.common_btn_cancel,
                            positiveTextRes = R.string.CA80000_explore_plans,
                            actionPositive = { navigator.navigateToSota(context) }
                        )
                    } else {
                        onClick.invoke()
                    }
                }
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title all leftover width, which pushes the lock and arrow icons
            // to the row's end.
            Text(
                text = title, style = typography.bodyLarge,
                modifier = Modifier.weight(1f)
            )

            // The lock image appears only on disabled rows, while the white arrow below is drawn
            // on every row.
            if (!isEnable) {
                Image(
                    painter = painterResource(R.drawable.ic_sota_locked),
                    contentDescription = null,
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_white),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = Color.White
            )
        }

        // Callers pass true for every row but the last, so dividers appear only between rows.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = colorScheme.outlineVariant
            )
        }
    }
}
