/*
 * Delivers view-model states through its parent class, but delays a repeated progress-dialog
 * loading state. When the new value and the last non-null value both equal
 * Loading(ProgressDialog), delivery waits 500 ms on the main looper. Any other value cancels
 * pending deliveries and is sent at once.
 */
package com.selnozo.companion.core.extensions

import android.os.Handler
import android.os.Looper

import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState

class ViewModelStateLiveData : SingleLiveData<ViewModelState>() {

  private val handler by lazy { Handler(Looper.getMainLooper()) }

  private var lastValue: ViewModelState? = null

  private fun dispatchValue(value: ViewModelState?) {
    if (value != null) {
      lastValue = value
    }
    super.setValue(value)
  }

  override fun setValue(value: ViewModelState?) {
    val loading = ViewModelState.Loading(ProgressType.ProgressDialog)
    // A repeated dialog loading state is delivered with a delay
    if (value == loading && lastValue == loading) {
      handler.postDelayed({ dispatchValue(value) }, 500L)
    } else {
      handler.removeCallbacksAndMessages(null)
      dispatchValue(value)
    }
  }
}
