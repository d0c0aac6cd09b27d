/*
 * Shows a dialog with a checkbox and two buttons, and reports one Boolean to the caller when the
 * user leaves it. The checkbox state is copied into a field as it changes. The main button passes
 * that value on, while the close button passes false, and both then dismiss the dialog. The
 * listener has to be set before the dialog is shown, and the companion show does these steps in
 * that order.
 */
package com.selnozo.vehicle.drivingtrend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.vehicle.databinding.FragmentAttentionDrivingDataBinding

class DrivingTrendAttentionDialog :
  BaseDialogFragment<FragmentAttentionDrivingDataBinding>(
    FragmentAttentionDrivingDataBinding::inflate,
  ) {

  /**
   * This field is not saved across recreation, so a restored dialog has no listener and its
   * buttons only dismiss it.
   */
  private var onGotItClicked: ((isChecked: Boolean) -> Unit)? = null
  private var checked: Boolean = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindListeners()
  }

  private fun bindListeners() {
    binding.cbSelected.setOnCheckedChangeListener { _, isChecked -> checked = isChecked }
    binding.btnOption.setDebouncedClickListener {
      onGotItClicked?.invoke(checked)
      dismiss()
    }
    // Closing the dialog never counts as "don't show again".
    binding.ivClose.setDebouncedClickListener {
      onGotItClicked?.invoke(false)
      dismiss()
    }
  }

  fun setOnGotItClickedListener(listener: ((isChecked: Boolean) -> Unit)?) {
    onGotItClicked = listener
  }

  companion object {
    fun show(
      fm: FragmentManager,
      onGotItClicked: ((isChecked: Boolean) -> Unit)?,
    ): DrivingTrendAttentionDialog {
      val bottomTrendSheet = DrivingTrendAttentionDialog()
      bottomTrendSheet.setOnGotItClickedListener(onGotItClicked)
      bottomTrendSheet.show(fm, "DrivingTrendAttentionDialog")
      return bottomTrendSheet
    }
  }
}
