/*
 * Holds two shared composable lambdas for the preview step: a small close icon and a centered "try
 * again" label for a button's RowScope slot. Both are stored once in the object and reused on
 * every composition.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.LocalColorScheme
import com.selnozo.companion.corecompose.ui.theme.LocalTypography
import com.selnozo.settings.R

/**
 * Lambda classes compose
 */
internal object ComposableSingletonsPreviewStepKt
{
    // Same 16 dp icon as the failure step, with a null description, so it is announced only
    // through its enclosing control.
    internal val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_white_not_oval),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }

    // The text comes from localizedString rather than stringResource. The style copies labelLarge
    // with the primary color, both resolved from composition locals at composition time.
    internal val tryAgainLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = localizedString(id = R.string.common_try_again),
            textAlign = TextAlign.Center,
            style =
                LocalTypography.current.labelLarge.copy(
                    color = LocalColorScheme.current.primary,
                ),
        )
    }
}
