/*
 * Shows the confirmation screen after a password reset, with the current user's display name
 * highlighted in the message, and signs the user out on Done or back. Both actions only call
 * signOut on the view model. Navigation happens later, when the observed signOutLiveData delivers
 * true: authentication is then started in a new task and this activity is finished. A false result
 * is only logged, so the user stays on this screen.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.highlight
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentResetPasswordSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AccountResetPasswordSuccessFragment :
    Hilt_AccountResetPasswordSuccessFragment<FragmentResetPasswordSuccessBinding>(
        FragmentResetPasswordSuccessBinding::inflate
    ) {

    private val viewModel: AccountResetPasswordViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * Handles back navigation by signing out the user.
     */
    override fun handleBack(navigateUp: Boolean) {
        // The navigateUp flag is ignored: back never leaves the screen directly, and only a
        // completed sign-out moves the user on.
        viewModel.signOut()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration
            .Builder()
            .setHasBackButton(false)
            .setHasRefreshLayout(false)
            .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            // The display name is what is shown as the address the reset message went to.
            val email = viewModel.user?.displayName
            val sending = getString(R.string.CA20603_reset_password_email, email)
            // With no current user the label is set to null and left blank, while the formatted
            // string is simply unused.
            tvSentTo.text = email?.let {
                SpannableString(sending).highlight(it)
            }

            btnDone.setDebouncedClickListener {
                onDoneClicked(it)
            }

            // Tied to viewLifecycleOwner, so a recreated view re-observes and LiveData hands it
            // the last value; a stored true therefore navigates again.
            viewModel.signOutLiveData.observe(viewLifecycleOwner) {
                onSignOutChanged(it)
            }
        }
    }

    /**
     * Handles the click event for the done button.
     *
     * @param view The view that was clicked.
     */
    private fun onDoneClicked(view: View) {
        viewModel.signOut()
    }

    /**
     * Handles changes in sign-out status.
     *
     * @param isSignedOut Boolean indicating whether the user has been signed out.
     */
    private fun onSignOutChanged(isSignedOut: Boolean) {
        Timber.d("sign out observer: $isSignedOut")
        if (isSignedOut) {
            navigateToLogin()
        }
    }

    /**
     * Navigates to the login screen.
     */
    private fun navigateToLogin() {
        iNavigator.navigateToAuthenticationInNewTask(requireContext())
        // Finishing the host activity keeps it from staying behind the new authentication task.
        requireActivity().finish()
    }
}
