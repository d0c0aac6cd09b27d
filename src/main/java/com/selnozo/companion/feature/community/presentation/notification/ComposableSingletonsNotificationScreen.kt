/*
 * Reusable composable lambdas for the notification screen: loading shimmer placeholders for its
 * lists and a settings icon. shimmerListItem takes the row index so its placeholders read as a
 * divided list. shimmerItem draws one bare placeholder.
 */
package com.selnozo.companion.feature.community.presentation.notification

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.dividerColor
import com.selnozo.companion.feature.community.R

internal object ComposableSingletonsNotificationScreen {

    // Every row but the first gets a divider above its shimmer placeholder
    internal val shimmerListItem: @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
        if (index > 0)
            Divider(
                modifier = Modifier.padding(start = 68.dp, end = 24.dp),
                color = currentColorScheme().dividerColor(),
                thickness = 0.5.dp
            )

        MessageShimmerItem()
    }

    /**
     * Draws the same placeholder as shimmerListItem but takes no index, so it never draws a
     * divider.
     */
    internal val shimmerItem: @Composable LazyItemScope.() -> Unit = {
        MessageShimmerItem()
    }

    /**
     * With contentDescription null, accessibility services announce nothing for this icon, so any
     * clickable wrapper would need to supply its own label.
     */
    internal val settingIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_community_setting),
            contentDescription = null,
        )
    }
}
