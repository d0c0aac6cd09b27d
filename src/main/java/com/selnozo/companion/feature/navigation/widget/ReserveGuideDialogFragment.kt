/*
 * A cancelable bottom dialog with a checkbox, opened through the companion show. show stores the
 * caller's callback before the dialog is displayed. On confirm, the callback receives the checkbox
 * state and the dialog closes. Cancel and outside taps close it without calling the callback.
 */
package com.selnozo.companion.feature.navigation.widget

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.feature.navigation.databinding.FragmentReserveGuideDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReserveGuideDialogFragment :
  Hilt_ReserveGuideDialogFragment<FragmentReserveGuideDialogBinding>(
    FragmentReserveGuideDialogBinding::inflate
  ) {

  /**
   * Assigned only in the companion show, and read when OK is pressed, so instances must be created
   * through show.
   */
  private lateinit var onConfirmCallBack: (Boolean) -> Unit

  companion object {
    fun show(
      fm: FragmentManager,
      onConfirmCallBack: (Boolean) -> Unit
    ): ReserveGuideDialogFragment {
      return ReserveGuideDialogFragment().apply {
        this.onConfirmCallBack = onConfirmCallBack
        show(fm, "ReserveGuideDialogFragment")
      }
    }
  }

  private fun isCheckboxChecked(): Boolean {
    return binding.checkBox.isChecked
  }

  private fun setupListeners() {
    with(binding) {
      // Toggles the checkbox
      viewCb.setOnClickListener {
        checkBox.isChecked = !isCheckboxChecked()
      }

      // Cancel button
      btnCancel.setOnClickListener {
        // Closes without invoking onConfirmCallBack, so the caller hears nothing on cancel.
        dismiss()
      }

      // Confirm button
      btnOk.setOnSafeClickListener {
        val isChecked = checkBox.isChecked
        if (::onConfirmCallBack.isInitialized) onConfirmCallBack(isChecked)
        // The callback runs first. The state-loss variant then keeps the dismissal from throwing
        // if the host state is already saved.
        dismissAllowingStateLoss()
      }
    }
  }

  private fun makeCancelable() {
    this.isCancelable = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    makeCancelable()
    setupListeners()
  }
}
