/*
 * Provides two shared composable lambdas for the recording step. One is fixed card text for a
 * ColumnScope slot, and the other is a counter body for AnimatedContent that renders whatever
 * count it is handed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selnozo.companion.corecompose.ui.theme.LocalColorScheme
import com.selnozo.companion.corecompose.ui.theme.LocalTypography
import com.selnozo.settings.R

/**
 * Lambda classes compose
 */
internal object ComposableSingletonsRecordingStepKt
{
    // Padding of 12 dp horizontally and 4 dp vertically sits inside the column slot, and the
    // displaySmall style is recolored to onSurfaceVariant.
    internal val cardTextLambda: @Composable ColumnScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            text = stringResource(R.string.feature_voicecloning_050),
            style =
                LocalTypography.current.displaySmall.copy(
                    color = LocalColorScheme.current.onSurfaceVariant,
                ),
        )
    }

    // Runs in AnimatedContentScope, so AnimatedContent passes each target count in turn. The count
    // is shown through toString, so 3 renders as "3". The font is 96 sp, replacing displaySmall's
    // size while keeping its other style fields and the onSurfaceVariant color.
    internal val counterLambda: @Composable (AnimatedContentScope.(count: Int) -> Unit) =
        { count: Int ->
            Text(
                text = count.toString(),
                textAlign = TextAlign.Center,
                style =
                    LocalTypography.current.displaySmall.copy(
                        color = LocalColorScheme.current.onSurfaceVariant,
                        fontSize = 96.sp,
                    ),
            )
        }
}
