/*
 * Bottom sheet that lets the user pick one of three InfoUserType options: ID card, passport or
 * license. show() stores the preselected type and the callback before the dialog is shown.
 * prepareContent then marks that type and wires the three row click listeners. Each click reports
 * the choice through the callback, recolours the radio buttons and dismisses the sheet.
 */
package com.selnozo.companion.shopping.referral.register.view

import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.RegisterVehicleInforTypeDialogBinding
import com.selnozo.companion.shopping.referral.register.model.InfoUserType

class RegisterVehicleBottomSheet :
  BaseBottomSheetDialogFragment<RegisterVehicleInforTypeDialogBinding>(RegisterVehicleInforTypeDialogBinding::inflate) {
  /**
   * Optional listener for the chosen type. A null value is allowed and simply skipped in
   * updateSelection.
   */
  private var callBack: ((option: InfoUserType) -> Unit?)? = null
  /**
   * Read once in prepareContent, so setUserType must be called before the content is prepared.
   */
  private var userType = InfoUserType.ID_CARD

  companion object {
    fun show(
      fm: FragmentManager,
      @StringRes resId: Int?, userType: InfoUserType?,
      callBack: ((option: InfoUserType) -> Unit?)?
    ): RegisterVehicleBottomSheet {
      val dialog = RegisterVehicleBottomSheet()
      dialog.setLocalizeResId(resId)
      // A null userType falls back to ID_CARD, so the sheet always opens with one option checked.
      dialog.setUserType(userType ?: InfoUserType.ID_CARD)
      dialog.setCallBack(callBack)
      dialog.show(fm, "RegisterVehicleBottomSheet")
      return dialog
    }
  }

  private fun onIdCardClicked(view: View) {
    updateSelection(InfoUserType.ID_CARD)
    dismiss()
  }

  private fun onPassportClicked(view: View) {
    updateSelection(InfoUserType.PASSPORT)
    dismiss()
  }

  private fun onLicenseClicked(view: View) {
    updateSelection(InfoUserType.LICENSE)
    dismiss()
  }

  private fun updateSelection(selectedIdCard: InfoUserType) {
    // prepareContent also calls updateSelection, so the callback fires with the initial type as
    // soon as the sheet opens, not only on clicks.
    callBack?.invoke(selectedIdCard)
    binding.rdIdCard.setChecked(selectedIdCard === InfoUserType.ID_CARD)
    binding.rdPassport.setChecked(selectedIdCard === InfoUserType.PASSPORT)
    binding.rdLicense.setChecked(selectedIdCard === InfoUserType.LICENSE)
    // Exactly one button gets the dark_color_accent tint and the others get white. For example,
    // PASSPORT tints rdPassport with the accent and leaves rdIdCard and rdLicense white.
    val idCardTint = ContextCompat.getColorStateList(
      requireContext(),
      if (selectedIdCard === InfoUserType.ID_CARD) R.color.dark_color_accent else R.color.white
    )
    val passportTint = ContextCompat.getColorStateList(
      requireContext(),
      if (selectedIdCard === InfoUserType.PASSPORT) R.color.dark_color_accent else R.color.white
    )
    val licenseTint = ContextCompat.getColorStateList(
      requireContext(),
      if (selectedIdCard === InfoUserType.LICENSE) R.color.dark_color_accent else R.color.white
    )
    CompoundButtonCompat.setButtonTintList(binding.rdIdCard, idCardTint)
    CompoundButtonCompat.setButtonTintList(binding.rdPassport, passportTint)
    CompoundButtonCompat.setButtonTintList(binding.rdLicense, licenseTint)
  }


  fun setCallBack(callBack: ((option: InfoUserType) -> Unit?)?) {
    this.callBack = callBack
  }

  /**
   * Runs with the binding available. updateSelection also needs requireContext, so it must not run
   * after the fragment is detached.
   */
  override fun prepareContent() {
    updateSelection(userType)
    // Listeners sit on the whole layout rows rather than the radio buttons themselves.
    binding.layoutIdCard.setDebouncedClickListener {
      onIdCardClicked(it)
    }
    binding.layoutPassport.setDebouncedClickListener {
      onPassportClicked(it)
    }
    binding.layoutLicense.setDebouncedClickListener {
      onLicenseClicked(it)
    }
  }

  override fun onContentReady() {

  }

  fun setUserType(userType: InfoUserType) {
    this.userType = userType
  }


}
