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
    val actions: @Composable RowScope.() -> Unit = {}
)
