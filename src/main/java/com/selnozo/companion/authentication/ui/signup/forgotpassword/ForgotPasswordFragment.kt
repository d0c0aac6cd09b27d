/*
 * Drives the forgot-password screen: the user types an email, the Next button is enabled only
 * while the trimmed text is non-empty, and either the keyboard's Done action or a Next tap
 * validates the input and opens a confirmation dialog. Confirming logs an event and asks the view
 * model to request a reset. The view model's result LiveData then decides the outcome: success
 * navigates to the confirm-email screen, and failure shows an error dialog. When the view is
 * destroyed, the observers are removed and the view model is cleared so that a rebuilt view starts
 * fresh.
 */
package com.selnozo.companion.authentication.ui.signup.forgotpassword

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentForgotPasswordBinding
import com.selnozo.companion.authentication.ui.signup.TypeRegister
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.logger.firebase.FLogKey

class ForgotPasswordFragment :
  BaseFragment<FragmentForgotPasswordBinding>(FragmentForgotPasswordBinding::inflate) {

  /**
   * Scoped to this fragment, so the instance and its last result outlive view destruction; that is
   * why it is reset in detachObservers.
   */
  private val viewModel: ForgotPasswordViewModel by viewModels()

  // region LIFECYCLE
  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    hideKeyboardForFragment()
    setFitSystemWindow(binding.rootLayout, insetTop = 0)
    setupView()
    observeResult()
  }

  override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
    ToolbarConfiguration.Builder()
      .setHasBackButton(true)
      .setHasRefreshLayout(false)
      .setTitleRes(R.string.CA10103_forgot_password)
      .build()

  override fun getViewModel(): BaseViewModel = viewModel

  override fun onDestroyView() {
    super.onDestroyView()
    // The observers are registered with the fragment itself as owner, not the view, so they would
    // stay attached after the view is gone; a recreated view would then add a second observer.
    detachObservers()
    hideKeyboard(activity)
  }
  // endregion

  private fun detachObservers() {
    viewModel.state.removeObservers(this)
    viewModel.result.removeObservers(this)
    // Clears state and result to null so a later view does not act on an earlier success or
    // failure; the null check in observeResult ignores the cleared value.
    viewModel.reset()
  }

  // region OBSERVE
  private fun observeResult() {
    viewModel.result.observeNonNullOnce(this) { result ->
      if (result != null) {
        if (result.isSuccess) {
          // The destination reads the flow type from "typeRegister" and the address under
          // "email_address"; the email comes from the result, which the view model fills only on
          // success.
          findNavController().navigate(
            R.id.confirmEmailFragment,
            bundleOf(
              "typeRegister" to TypeRegister.FORGOT_PASS,
              "email_address" to result.emailForgot
            )
          )
        } else {
          OptionsStateDialogFragment.show(
            childFragmentManager,
            true,
            iconRes = R.drawable.ic_error_dialog,
            titleRes = R.string.CA20602_change_pass_fail_title,
            message = SpannableString(
              getString(
                R.string.CA20602_change_pass_fail_des
              )
            )
          )
        }
      }
    }
  }

  // endregion
  // region UI
  private fun setupView() = binding.apply {
    regisInputEmail.setFocusInput()

    // The Done key follows the same path as the Next button: hide the keyboard, validate, then
    // confirm.
    regisInputEmail.getEditorActions()
      .filter { it == EditorInfo.IME_ACTION_DONE }
      .subscribeSafelyOnNext {
        view?.hideKeyboard()
        if (regisInputEmail.validateInputWithDefault()) {
          showResetConfirmDialog()
        }
      }

    regisInputEmail.getTextChanges()
      .subscribeSafelyOnNext {
        // Trimming keeps the button disabled for whitespace-only input such as "  ".
        btnNext.isEnabled = it.trim().isNotEmpty()
      }

    btnNext.setDebouncedClickListener {
      view?.hideKeyboard()
      if (regisInputEmail.validateInputWithDefault()) {
        showResetConfirmDialog()
      }
    }
  }

  // endregion
  private fun showResetConfirmDialog() {
    // The typed account name is inserted into the message and highlighted; only the positive
    // button sends the request, and cancel leaves the screen unchanged.
    OptionsDialogFragment.show(
      childFragmentManager,
      false,
      titleRes = R.string.common_reset_password,
      message = SpannableString(
        getString(
          R.string.CA20602_will_send_email_reset_password,
          getAccountName()
        )
      ).highlightText(getAccountName()),
      negativeTextRes = R.string.common_btn_cancel,
      positiveTextRes = R.string.common_btn_ok,
      onPositiveClick = { sendResetRequest() }
    )
  }

  private fun sendResetRequest() {
    fLog.logEvent(FLogKey.ForgotPassword)
    viewModel.requestPasswordReset(getAccountName())
  }

  /**
   * A null field content becomes "", so callers always get a non-null string.
   */
  private fun getAccountName() = binding.regisInputEmail.content ?: ""
}
