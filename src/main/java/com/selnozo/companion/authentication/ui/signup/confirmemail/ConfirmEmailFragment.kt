/*
 * Shows a confirmation screen once an email has been sent, with the address highlighted inside a
 * description. When the content view is created, the flow type and email are read from the
 * fragment arguments before any view is set up, because both the text and the layout depend on
 * them. The register flow shows a resend option, which calls the view model; a true result posted
 * by the view model then shows a success snackbar. The forgot-password flow swaps the text, hides
 * the title and recentres the layout. The main button opens the account screen, and back restarts
 * authentication in a new task.
 */
package com.selnozo.companion.authentication.ui.signup.confirmemail

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentConfirmEmailBinding
import com.selnozo.companion.authentication.ui.signup.TypeRegister
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmEmailFragment : Hilt_ConfirmEmailFragment<FragmentConfirmEmailBinding>({ inflater ->
    FragmentConfirmEmailBinding.inflate(inflater)
}) {

    // Null when the argument is absent: the description then highlights an empty string, resend
    // does nothing, and the action button passes null.
    private var email: String? = null

    @Inject
    lateinit var appNavigator: INavigator

    // Stays null if the argument is missing or is not a TypeRegister, which gives the register
    // text, no resend view and an unchanged layout.
    private var typeRegister: TypeRegister? = null

    private val viewModel by viewModels<ConfirmEmailViewModel>()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe cast yields null instead of throwing when the stored value has another type.
        this.typeRegister = arguments?.get("typeRegister") as? TypeRegister
        this.email = arguments?.getString("email_address")
        setupViews()
        observeResendResult()
    }

    private fun observeResendResult() {
        // Only true shows the snackbar; the view model posts nothing but true.
        viewModel.resendEmailLiveData.observe(this) { success ->
            if (success == true) {
                showFragmentSnackBarRes(
                    R.string.CA10204_email_resent,
                    SnackbarType.Success
                )
            }
        }
    }

    private fun setupViews() {
        setEmailText(email ?: "")

        viewBinding.btnAction.setDebouncedClickListener {
            // The outgoing key differs from the incoming "email_address" key.
            val bundle = bundleOf("email_sign_up" to email)
            appNavigator.navigateToAccount(requireContext(), bundle)
        }

        // Anything other than REGISTER, including null, hides the resend view.
        viewBinding.viewResendEmail.visibility = if (TypeRegister.REGISTER === typeRegister) View.VISIBLE else View.GONE

        applyButtonConstraints()

        viewBinding.btnResend.setDebouncedClickListener {
            email?.let { viewModel.resendEmail(it) }
        }
    }

    private fun applyButtonConstraints() {
        // Cloning copies the inflated constraints, so applying the set changes only what the
        // forgot-password branch edits.
        val constraintSet = ConstraintSet()
        constraintSet.clone(viewBinding.rootConstraint)
        if (TypeRegister.FORGOT_PASS === typeRegister) {
            viewBinding.btnAction.text = getString(R.string.common_btn_done)
            // Tying both edges of tvDes to the guideline centres it on that line.
            constraintSet.connect(R.id.tvDes, ConstraintSet.TOP, R.id.guideLine, ConstraintSet.TOP, 0)
            constraintSet.connect(R.id.tvDes, ConstraintSet.BOTTOM, R.id.guideLine, ConstraintSet.BOTTOM, 0)
            // The margin is the dimension in pixels, truncated to an int.
            constraintSet.connect(
                R.id.ivLogo,
                ConstraintSet.BOTTOM,
                R.id.tvDes,
                ConstraintSet.TOP,
                resources.getDimension(R.dimen.dimen24dp).toInt()
            )
            // Clearing the top leaves the logo anchored only to the description, not stretched
            // between two anchors.
            constraintSet.clear(R.id.ivLogo, ConstraintSet.TOP)
            constraintSet.setVisibility(R.id.tvTitle, View.GONE)
        }
        constraintSet.applyTo(viewBinding.rootConstraint)
    }


    private fun setEmailText(emailString: String) {
        // The register wording is the default, so a null type uses it too.
        var emailDes = getString(R.string.CA10204_we_have_sent, emailString)
        if (TypeRegister.FORGOT_PASS === typeRegister) {
            emailDes = getString(R.string.CA20603_a_password_reset, emailString)
        }
        // The email is highlighted wherever it appears in the formatted sentence.
        viewBinding.tvDes.setText(
            SpannableString(emailDes).highlightText(emailString),
            TextView.BufferType.EDITABLE
        )
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .build()
    }

    // The navigateUp flag is ignored; back always starts authentication in a new task.
    override fun handleBack(navigateUp: Boolean) {
        appNavigator.navigateToAuthenticationInNewTask(requireContext())
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
