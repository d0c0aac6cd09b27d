package com.selnozo.companion.corecompose.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.selnozo.companion.corecompose.ui.theme.fontFamily

/**
 * Equality compares the lambdas by reference, so passing new lambda instances makes two configs
 * unequal.
 */
@Stable
data class ToolbarConfig(
    val title: String,
    val titleStyle: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 27.sp,
    ),
    val onNavigationClicked: (() -> Unit)? = null,
    val actions: @Composable RowScope.() -> Unit = {},
    /** Other names screens pass the same settings by: title style, back action, end actions. */
    val titleTextStyle: TextStyle? = null,
    val onBackClick: (() -> Unit)? = null,
    val onClickBack: (() -> Unit)? = null,
    val onCustomEndContent: (@Composable RowScope.() -> Unit)? = null,
    val onBackPressed: (() -> Unit)? = null,
    val backClickHandler: (() -> Unit)? = null,
    val backIcon: (() -> Unit)? = null,
) {
    /** The back action, whichever name the screen set it by; null: no back button. */
    val backAction: (() -> Unit)?
        get() = onNavigationClicked ?: onBackClick ?: onClickBack ?: onBackPressed ?: backClickHandler ?: backIcon
}
