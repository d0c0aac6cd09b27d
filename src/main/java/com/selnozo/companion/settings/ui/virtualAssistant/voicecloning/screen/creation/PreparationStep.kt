/*
 * Draws the screen shown before recording in the voice cloning creation flow: a heading, three
 * instruction rows with icons, and a continue button. PreparationStepScreen wraps the content in
 * ScaffoldScreen, whose toolbar back action pops the navigation stack, and it supplies the
 * continue action. PreparationStepContent handles the layout, and InstructionItem draws each row,
 * optionally turning part of its description into a clickable link. Tapping continue asks
 * RxPermission for RECORD_AUDIO. Only a granted result moves on to the phrase selection route. The
 * navigation controller, context, dialog provider and fragment manager all come from composition
 * locals in the surrounding composition.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.selnozo.companion.core.extensions.goToSetting
import com.selnozo.companion.core.utils.permission.RxPermission
import com.selnozo.companion.corecompose.EmptyViewModel
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.compose.ScaffoldScreen
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.provider.localizedStringResource
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.headingStyle
import com.selnozo.companion.corecompose.ui.theme.highlight
import com.selnozo.companion.corecompose.ui.theme.primaryText
import com.selnozo.companion.corecompose.ui.theme.secondaryText
import com.selnozo.companion.corecompose.ui.theme.subheadingStyle
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.VoiceCloningNoticeDialog
import com.selnozo.settings.R

@Composable
fun PreparationStepScreen() {
    val navController = LocalNavHostController.current
    val context = LocalContext.current
    // The dialog provider is read here, in composable scope, because the permission callbacks
    // below run outside composition, where CompositionLocal.current cannot be read.
    val dialogProvider = LocalDialogProvider.current
    // EmptyViewModel is passed because this screen keeps no state of its own, and the second
    // content parameter is ignored.
    ScaffoldScreen(
        viewModel = EmptyViewModel,
        toolbarConfig = ToolbarConfig(
            title = localizedStringResource(R.string.feature_voicecloning_016),
            onBackPressed = navController::popBackStack
        )
    ) { paddingValues, _ ->
        PreparationStepContent(
            paddingValues = paddingValues,
            onContinue = {
                // Recording needs microphone access; without it the user is sent back or to the settings
                RxPermission.obtain(context).setPermission("android.permission.RECORD_AUDIO")
                    .setDenyCallback { permissions ->
                        dialogProvider.showYesNoDialog(
                            cancelable = true,
                            title = R.string.feature_voicecloning_049,
                            content = R.string.feature_voicecloning_014,
                            cancelButton = R.string.common_btn_cancel,
                            submitButton = R.string.common_btn_go_to_setting,
                            onCancel = { navController.popBackStack() },
                            onConfirm = { context.goToSetting() }
                        )
                    }.requestWithResult { result, permissions ->
                        if (result) {
                            // A granted result pushes the phrase selection route, so pressing back
                            // from there returns to this screen.
                            navController.navigate(VirtualAssistantRoute.VoiceCloningCreatePhraseSelection)
                        } else {
                            // A denied result pops this screen, the same exit as the dialog's
                            // cancel button, so the user never stays here without microphone
                            // access.
                            navController.popBackStack()
                        }
                    }
            }
        )
    }
}

/**
 * This composable holds no state. onContinue goes unchanged to the button, which keeps all
 * permission handling in PreparationStepScreen.
 */
@Composable
private fun PreparationStepContent(
    paddingValues: PaddingValues,
    onContinue: () -> Unit
) {
    // The fragment manager is read during composition because VoiceCloningNoticeDialog.show needs
    // it and the link click runs later, outside composition.
    val fragmentManager = LocalFragmentManager.current

    // The scaffold's paddingValues are applied first so the content clears the toolbar, and the
    // fixed 16/24/16 dp margins are added inside that.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(paddingValues)
            .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = localizedStringResource(R.string.feature_voicecloning_038),
            modifier = Modifier.padding(top = 16.dp, bottom = 48.dp),
            style = appTypography.headingStyle.copy(color = appColorScheme.primaryText)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only this row passes both linkText and onLinkClick, so only it takes the link branch
            // in InstructionItem. The other rows render plain text.
            InstructionItem(
                iconRes = R.drawable.ic_eye_blue_gradient,
                title = localizedStringResource(R.string.feature_voicecloning_087),
                description = localizedStringResource(R.string.feature_voicecloning_088),
                linkText = localizedStringResource(R.string.feature_voicecloning_089),
                onLinkClick = { VoiceCloningNoticeDialog.show(fragmentManager) }
            )

            InstructionItem(
                iconRes = R.drawable.ic_mute_blue_gradient,
                title = localizedStringResource(R.string.feature_voicecloning_026),
                description = localizedStringResource(R.string.feature_voicecloning_028)
            )

            InstructionItem(
                iconRes = R.drawable.ic_talk_blue_gradient,
                title = localizedStringResource(R.string.feature_voicecloning_037),
                description = localizedStringResource(R.string.feature_voicecloning_008)
            )
        }

        // A fixed 52 dp spacer is used instead of a weighted one, so the button sits right after
        // the instructions and is not pinned to the bottom.
        Spacer(modifier = Modifier.height(52.dp))

        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            text = localizedStringResource(R.string.feature_voicecloning_012),
            onClick = onContinue
        )
    }
}

/**
 * Each row places a 32 dp icon on the left and a column on the right that takes the remaining
 * width through weight(1f).
 */
@Composable
private fun InstructionItem(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    linkText: String? = null,
    onLinkClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription makes screen readers skip the icon. The title and description
        // carry the meaning.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = appTypography.subheadingStyle.copy(color = appColorScheme.primaryText)
            )
            // The link is built only when both linkText and its handler are given. If either is
            // missing, the description is shown as plain text.
            if (linkText != null && onLinkClick != null) {
                // The first occurrence of linkText inside the description becomes a clickable link
                val startIndex = description.indexOf(linkText)
                val annotatedString = buildAnnotatedString {
                    // indexOf returns -1 when linkText does not appear in the description, so the
                    // whole description is appended with no link. Example: description "Read the
                    // notice here" with linkText "notice" gives startIndex 9, so "Read the " is
                    // appended, then the link "notice", then the remainder from index 15, " here".
                    if (startIndex >= 0) {
                        append(description.take(startIndex))
                        // Clicking the link calls onLinkClick. The tag only labels the annotation
                        // and is not read anywhere in this code.
                        val link = LinkAnnotation.Clickable(
                            tag = "VOICE_CLONING_NOTICE",
                            linkInteractionListener = { onLinkClick() }
                        )
                        withLink(link) {
                            withStyle(
                                SpanStyle(
                                    color = appColorScheme.highlight,
                                    fontWeight = FontWeight.Normal,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(linkText)
                            }
                        }
                        // This check skips the trailing append when the link ends the description.
                        // In that case startIndex plus the link length equals the description
                        // length, and substring would only produce an empty string.
                        if (startIndex + linkText.length < description.length) {
                            append(description.substring(startIndex + linkText.length))
                        }
                    } else {
                        append(description)
                    }
                }

                // Because the link is a LinkAnnotation, Text handles the click on that span
                // itself, and the rest of the description stays non-clickable.
                Text(
                    text = annotatedString,
                    style = appTypography.bodyStyle.copy(color = appColorScheme.secondaryText)
                )
            } else {
                Text(
                    text = description,
                    style = appTypography.bodyStyle.copy(color = appColorScheme.secondaryText)
                )
            }
        }
    }
}
