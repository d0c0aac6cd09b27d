package com.selnozo.companion.feature.account.presentation.developer

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

// Developer options content inside a scaffold, filled with fixed sample state and ignoring actions.
internal val developerOptionsPreview: @Composable () -> Unit = {
    Scaffold { padding ->
        DeveloperOptionsContent(
            padding,
            DeveloperOptionsViewModel.State("1.38.1", "Connected", "Paired", "Offline", "1.22.0"),
            {}
        )
    }
}
