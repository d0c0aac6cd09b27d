/*
 * Shows a home-screen section with an uppercase header above a fixed-height card, where a button
 * sits over a background image. Tapping the button calls onExploreClicked, which checks
 * FeatureAccess at that moment. If vehicle SOTA is supported, it opens the SOTA store. If not, it
 * shows a dialog whose positive action calls openLandingPage, which opens the SOTA store's plans.
 * The navigator, context and dialog provider come from composition locals and
 * are captured by the click lambda, so the handlers never read Compose state themselves.
 */
package com.selnozo.companion.corecompose.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.managers.FeatureAccess
import com.selnozo.companion.corecompose.R
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.DialogProvider
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.sectionHeader
import com.selnozo.companion.corecompose.ui.theme.sectionHeaderColor

@Composable
fun VFConnect(modifier: Modifier = Modifier) {
    // Read here because the click handlers are plain functions and cannot reach composition locals
    // on their own.
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val dialogProvider = LocalDialogProvider.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The localized string is uppercased at render time, so the resource itself keeps its
        // normal casing.
        Text(
            text = getString(R.string.feature_home_digital_service).uppercase(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 20.dp, bottom = 8.dp),
            textAlign = TextAlign.Start,
            style = appTypography.sectionHeader.copy(color = appColorScheme.sectionHeaderColor)
        )
        // Box draws its children in order, so the image declared first lies beneath the button.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .roundedCorner(12.dp)
                    .background(Color(0xFF021D46)),
            contentAlignment = Alignment.TopStart,
        ) {
            // FillBounds stretches the drawable to the card's full width and 120 dp height without
            // keeping its aspect ratio, and the null content description leaves it out of
            // accessibility.
            Image(
                painter = painterResource(R.drawable.img_sota_placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                contentScale = ContentScale.FillBounds,
            )
            // Align comes before padding, so the button sits 24 dp from the card's left edge and
            // 16 dp above its bottom.
            PrimaryButton(
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 24.dp, bottom = 16.dp)
                        .height(32.dp),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                text = getString(R.string.common_btn_explore),
                onClick = { onExploreClicked(navigator, context, dialogProvider) }
            )
        }
    }
}

private fun onExploreClicked(navigator: INavigator, context: Context, dialogProvider: DialogProvider) {
    // The support check runs on every click rather than once at composition, so a change in
    // FeatureAccess takes effect on the next tap.
    if (FeatureAccess.getInstance().isVehicleSotaSupported) {
        navigator.navigateToSota(context)
    } else {
        // Back press dismisses the dialog, and only a positive action is passed, so nothing here
        // runs for the negative button.
        dialogProvider.showDialog(
            isDismissOnBackPressed = true,
            mainTitleRes = R.string.CA40101_explore_subscriptions,
            subTitleRes = R.string.CA40101_ready_to_experience,
            positiveTextRes = R.string.CA80000_explore_plans,
            negativeTextRes = R.string.CA80000_later,
            actionPositive = { openLandingPage(navigator, context) }
        )
    }
}

private fun openLandingPage(navigator: INavigator, context: Context) {
    navigator.navigateToSota(context)
}
