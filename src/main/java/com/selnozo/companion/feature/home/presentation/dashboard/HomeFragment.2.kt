package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.Button
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title2Style
import com.selnozo.companion.feature.home.R

@Composable
private fun ConnectionErrorContent(
    onTryAgain: () -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative: the texts below carry the meaning, so accessibility services skip the
            // image.
            Image(
                painter = painterResource(id = R.drawable.ic_connection_error),
                contentDescription = null,
            )
            // Adds to the Column's 8dp spacedBy gaps, giving 24dp between image and title (8 + 8 +
            // 8) while title and message stay 8dp apart.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = localizedString(R.string.common_connection_error_offline_title),
                style = currentTypography.title2Style,
            )
            Text(
                text = localizedString(R.string.common_connection_error_offline_message),
                style = currentTypography.body2Style.copy(color = currentColorScheme.textSecondaryColor),
            )
        }
        // Sits in the Box, not the Column, so it stays pinned to the bottom edge whatever the
        // message length. Padding follows fillMaxWidth, so the button spans the width minus 24dp
        // per side.
        Button(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(24.dp),
            text = localizedString(R.string.common_try_again),
            onClick = onTryAgain,
        )
    }
}

@Composable
private fun LoadingContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * With the default no-op handler the retry button does nothing; callers pass onTryAgain to act on
 * it.
 */
@Composable
fun ShowConnectionError(
    onTryAgain: () -> Unit = {},
) {
    ConnectionErrorContent(onTryAgain)
}

@Composable
fun ShowLoading() {
    LoadingContent()
}
