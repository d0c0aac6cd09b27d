/*
 * Lets the signed-in user ask for a password-reset email, then reports whether it was sent. Setup
 * binds the view model, writes a message naming the user's display name, and wires the reset
 * button. A button tap leads to a confirmation dialog, and only its positive button asks the view
 * model to send the reset. The fragment listens to the view model's result stream for the outcome:
 * success moves to a success screen, and failure shows a dialog. The subscription is added to the
 * shared disposables.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentResetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo

@AndroidEntryPoint
internal class AccountResetPasswordFragment : Hilt_AccountResetPasswordFragment<FragmentResetPasswordBinding>(
    FragmentResetPasswordBinding::inflate
                                                             ) {

  private val accountViewModel by viewModels<AccountResetPasswordViewModel>()

  override fun getViewModel(): BaseViewModel = accountViewModel

  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    // The layout gets the view model first; the button and the result subscription are set up only
    // after that.
    viewBinding.setViewModel(accountViewModel)
    setupViews()
    observeResetResult()
  }

  private fun observeResetResult() {
    accountViewModel.resultRelay.observeOnMain().subscribe {
      // Null results are ignored, so only a non-null result leads to navigation or the failure
      // dialog.
      if (it == null) return@subscribe
      if (it.success) {
        fLog.logEvent(FLogKey.ResetPasswordSuccessful)
        requireActivity().runOnUiThread { findNavController().navigate(R.id.accountResetPasswordSuccessFragment) }
      } else {
        OptionsStateDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = true,
            titleRes = R.string.CA20602_change_pass_fail_title,
            descriptionRes = R.string.CA20602_change_pass_fail_des
        )
      }
    }.addTo(disposables)
  }

  private fun setupViews() {
    // The display name is treated as the email address, both in this message and in resetPassword.
    val email = accountViewModel.user?.displayName
    val message = getString(R.string.CA20602_will_send_email_reset_password, email)
    viewBinding.tvEmailTo.setText(
        SpannableString(message).highlightText(email.toString()),
        TextView.BufferType.EDITABLE
                                 )
    // A tap only logs an event and asks for confirmation; no request is sent until the dialog's
    // positive button is pressed.
    viewBinding.btnResetPassword.setDebouncedClickListener { onResetButtonClick(it) }
  }

  private fun onResetButtonClick(view: View) {
    fLog.logEvent(FLogKey.ResetPassword)
    showConfirmDialog()
  }

  private fun showConfirmDialog() {
    OptionsDialogFragment.show(
        fragmentManager = childFragmentManager,
        titleRes = R.string.common_reset_password,
        descriptionRes = R.string.CA20602_do_you_want,
        negativeButtonText = R.string.common_btn_cancel,
        onPositiveButtonClickListener = {
          resetPassword()
        },
        positiveButtonTextRes = R.string.common_btn_ok
    )
  }

  private fun resetPassword() {
    // With no user or display name, nothing is sent and no result or dialog follows.
    val email = accountViewModel.user?.displayName ?: return
    accountViewModel.resetPassword(email)
  }

  override fun displayError(error: ViewModelState.Error) {
  }

  /**
   * The toolbar has a back button, no pull-to-refresh, and the same title as the confirmation
   * dialog.
   */
  override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
      .setHasBackButton(true)
      .setHasRefreshLayout(false)
      .setTitleRes(R.string.common_reset_password)
      .build()
}
