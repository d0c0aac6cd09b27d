/*
 * Shows a welcome screen that switches between a known-user view and an anonymous view, based on
 * values stored in AppSharedPreference. It also routes its three buttons to login, sign-up or
 * guest registration. All setup runs in onContentViewCreated: it reads the stored name, email and
 * profile image URL, sets view visibility and the name text, loads the avatar, and attaches
 * debounced click handlers. The default toolbar configuration turns the toolbar and refresh layout
 * off.
 */
package com.selnozo.companion.authentication.ui.welcome

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentWelcomeBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment :
    Hilt_WelcomeFragment<FragmentWelcomeBinding>(FragmentWelcomeBinding::inflate) {
    @Inject
    lateinit var prefs: AppSharedPreference

    /**
     * The view model is created lazily, scoped to this fragment, and handed to the base class
     * through getViewModel.
     */
    private val viewModelDelegate by viewModels<WelcomeViewModel>()

    override fun getViewModel(): BaseViewModel = viewModelDelegate

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(false)
        .setHasRefreshLayout(false)
        .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {

            // Kiểm tra có người dùng hay chưa
            var hasUser = true
            // A user counts as present when a name is stored. With no name, the stored profile
            // image URL decides: an empty name with a non-empty image URL still shows the
            // known-user view.
            if (prefs.getStringSafely("current_user_name").isNullOrEmpty()) {
                hasUser =
                    !prefs.getStringSafely("current_user_image_profile_url").isNullOrEmpty()
            }

            // View có người dùng
            viewUserExist.isVisible = hasUser

            // View người dùng ẩn danh
            viewUserUnknown.isVisible = !hasUser

            // Gán tên
            prefs.getStringSafely("current_user_name")?.let{
                // An empty stored name falls back to the stored email, or to an empty string if
                // the email is null. A null name leaves the text untouched.
                if (it.isEmpty()) {
                    // Gán email thay thế
                    tvUserName.text = prefs.getStringSafely("current_user_email") ?: ""
                } else {
                    // Gán tên
                    tvUserName.text = it
                }
            }

            // Gán ảnh đại diện
            ImageUtils.loadImageResized(
                imgAva,
                prefs.getStringSafely("current_user_image_profile_url"),
                R.drawable.circle_background_avatar
            )

            // Button Login
            btnLogin.setDebouncedClickListener(onClick = ::onLoginClick)

            // Button Sign Up
            btnSignUp.setDebouncedClickListener(onClick = ::onSignUpClick)

            // Button Guest Mode
            btnGuestMode.setDebouncedClickListener(onClick = ::onGuestModeClick)
        }
    }

    private fun onLoginClick(view: View) {
        findNavController().navigate(R.id.action_go_to_Login)
        return
    }

    private fun onSignUpClick(view: View) {
        // Sign-up opens the terms screen, passing the "SIGN_UP" string along with the context.
        iNavigator.navigateToTerms(requireContext(), "SIGN_UP")
        return
    }

    private fun onGuestModeClick(view: View) {
        iNavigator.navigateToRegister(requireContext())
        // Finishing the activity after starting registration means back navigation cannot return
        // to this welcome screen.
        requireActivity().finish()
        return
    }
}
