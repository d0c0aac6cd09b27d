/*
 * Holds fixed composable lambdas for the developer options layout. The outer lambda builds a
 * Scaffold whose content is the inner lambda. The inner lambda lays out a top-start Column and
 * shows the Care'n'Share section in it.
 */
package com.selnozo.companion.feature.account.presentation.developer.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selnozo.companion.core.utils.CareNShareEnv
import com.selnozo.companion.feature.account.presentation.developer.viewmodel.DeveloperOptionsViewModel

internal object ComposableSingletonsDeveloperOptionsScreenKt {
    @JvmField
    public var `lambda$35089964`: @Composable (PaddingValues) -> Unit = { it: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The state is fixed to the DEV environment and the action ignores every event, so the
            // section renders but no selection changes anything.
            this@Column.showCareNShareSection(
                developerState = DeveloperOptionsViewModel.State(currentEnv = CareNShareEnv.DEV),
                action = {}
            )
        }
    }

    /**
     * Using the padding lambda as the Scaffold content feeds the Scaffold's inner padding into the
     * Column's padding modifier.
     */
    @JvmField
    public var `lambda$-1733450405`: @Composable () -> Unit = {
        Scaffold(
            content = `lambda$35089964`
        )
    }
}
