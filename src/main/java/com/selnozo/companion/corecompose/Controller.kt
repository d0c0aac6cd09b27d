package com.selnozo.companion.corecompose

import android.graphics.Bitmap
import androidx.compose.runtime.Immutable
import com.selnozo.companion.core.base.ViewModelState

/**
 * Marked stable so Compose can skip recomposing when it gets the same instance.
 */
@Immutable
interface Controller {
  fun showError(error: ViewModelState.Error)
  /**
   * No-op by default, so implementers may leave it out.
   */
  fun onBitmap(bitmap: Bitmap) {

  }
  fun onRetry()
  fun onRefresh()
  fun onDismiss()
  /** Back press of the screen's host. */
  fun handleBackPressed()
  /** Closes the screen's host (an Activity's own finish). */
  fun finish()
}
