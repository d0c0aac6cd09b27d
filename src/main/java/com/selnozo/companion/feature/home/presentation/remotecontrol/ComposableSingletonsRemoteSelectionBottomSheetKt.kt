package com.selnozo.companion.feature.home.presentation.remotecontrol

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selnozo.companion.feature.home.R

/**
 * Holds the lambda as one shared instance, so each use gets the same object instead of a new
 * allocation.
 */
internal object ComposableSingletonsRemoteSelectionBottomSheetKt {
  // Content of the save button in the remote selection bottom sheet
  @JvmField
  val saveButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_btn_save))
  }
}
