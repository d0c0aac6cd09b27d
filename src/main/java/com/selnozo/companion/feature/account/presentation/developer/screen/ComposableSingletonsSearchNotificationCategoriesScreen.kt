/*
 * Holds fixed composable lambdas for the notification category search screen: a title, a
 * left-arrow icon, a plain "Search" label, and one that composes the whole
 * SearchNotificationCategoriesScreen.
 */
package com.selnozo.companion.feature.account.presentation.developer.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.selnozo.companion.corecompose.R
import com.selnozo.companion.corecompose.ui.theme.AppFontFamily

internal object ComposableSingletonsSearchNotificationCategoriesScreenKt {
    /**
     * A 27sp line height over an 18sp font gives 1.5× line spacing, using the app font family at
     * SemiBold weight.
     */
    @JvmField
    public var `lambda$833515286`: @Composable () -> Unit = {
        Text(
            text = "Notification Categories",
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                lineHeight = 27.sp
            )
        )
    }

    /**
     * With a null contentDescription, accessibility services treat the icon as decorative.
     */
    @JvmField
    public var `lambda$1553872535`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_arrow_left
            ),
            contentDescription = null
        )
    }

    @JvmField
    public var `lambda$-1825135340`: @Composable () -> Unit = {
        Text(
            text = "Search"
        )
    }

    /**
     * No arguments are passed, so the screen is composed with whatever defaults it declares.
     */
    @JvmField
    public var `lambda$138084471`: @Composable () -> Unit = {
        SearchNotificationCategoriesScreen()
    }
}
