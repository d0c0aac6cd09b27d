/*
 * Keeps two composable lambdas for the failure step as single values in an object, so every caller
 * reuses the same instances. One is a close icon and the other is a themed label for an outlined
 * button's RowScope content slot.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.ui.theme.LocalColorScheme
import com.selnozo.companion.corecompose.ui.theme.LocalTypography
import com.selnozo.settings.R

/**
 * Lambda classes compose
 */
internal object ComposableSingletonsFailureStepKt
{
    // Decorative 16 dp close icon. Its contentDescription is null, so accessibility services skip
    // it, and the control around it must supply any label.
    internal val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_white_not_oval),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }

    // Typography and color are read from composition locals when this runs, so the label follows
    // whatever theme is provided above it.
    internal val outlinedButtonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.feature_voicecloning_003),
            style =
                LocalTypography.current.bodyLarge.copy(
                    color = LocalColorScheme.current.onSurface,
                ),
        )
    }
}
