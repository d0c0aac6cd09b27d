/*
 * Shows the password-and-security settings as a list of rows in a RecyclerView: reset password,
 * delete account, a fingerprint switch and a keep-me-logged-in switch. Clicks and toggles come
 * back from the adapter and are routed by each row's tag to dialogs, the account authenticator or
 * the shared preference. Results arrive through the view model's biometric LiveData and
 * reset-password relay, and each switch is then redrawn from stored state instead of from the tap.
 * The awaitingFingerprintResult flag links a successful authenticator callback to the next
 * biometric result, so only that result shows a toast.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.biometricskit.data.manager.BiometricResult
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.makeFontSpannableString
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.IAccountAuthenticator.VFAuthenticationResult
import com.selnozo.companion.core.managers.IAccountAuthenticator.VFAuthenticationResult.AuthFail
import com.selnozo.companion.core.managers.IAccountAuthenticator.VFAuthenticationResult.AuthSuccess
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.verifyPhone.ResetPasswordResult
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentPasswordAndSecurityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PasswordAndSecurityFragment :
    Hilt_PasswordAndSecurityFragment<FragmentPasswordAndSecurityBinding>(
        FragmentPasswordAndSecurityBinding::inflate
    ) {
    @Inject
    lateinit var biometricManager: IBiometricsManager

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    /**
     * Row tags route clicks and toggles and let updateItem replace a single row.
     */
    companion object {
        private const val TAG_RESET_PASSWORD = "tag_reset_password"
        private const val TAG_DELETE_ACCOUNT = "tag_delete_account"
        private const val TAG_REGISTER_FINGERPRINT = "tag_register_fingerprint"
        private const val TAG_KEEP_LOGGED_IN = "tag_keep_me_logged_in"
    }

    /**
     * Casts on every read, so it only works after onContentViewCreated has installed the adapter.
     */
    private val itemAdapter: ItemCustomAdapter
        get() = viewBinding.recyclerView.adapter as ItemCustomAdapter

    private val passwordViewModel: PasswordAndSecurityViewModel by viewModels()

    /**
     * Null means the hardware check has not answered yet. The field lives on the fragment, so a
     * recreated view reuses an earlier answer.
     */
    private var fingerprintUnavailable: Boolean? = null
    /**
     * Set only after the authenticator succeeds, so the biometric result that follows is the only
     * one that shows a toast.
     */
    private var awaitingFingerprintResult = false

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The fragment can outlive its view, so a new view must not inherit a pending flag.
        awaitingFingerprintResult = false
        // With no animator, rows swapped by updateItem change in place.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.adapter =
            ItemCustomAdapter(
                onClick = { position, item -> onItemClicked(position, item) },
                onToggle = { position, ini, current, item -> onItemToggled(position, ini, current, item) }
            )
        // Observers are attached before the first list is built.
        observeViewModel()
        setupItems()
    }


    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration
            .Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20101_password_security)
            .build()

    override fun getViewModel(): BaseViewModel = passwordViewModel

    private fun setupItems() {
        if (fingerprintUnavailable == null) {
            // The answer comes back through a callback. Until it does, null counts as available:
            // null ?: false gives false, so the fingerprint row is added.
            biometricManager.canAuthenticate { result -> onBiometricAvailabilityChecked(result) }
        }
        val items = mutableListOf<ItemCustom>()

        // Reset password
        items += ItemCustomUtils.createItemCustom(
            itemTag = TAG_RESET_PASSWORD,
            title = getString(R.string.common_reset_password),
            itemPosition = 101
        )

        // Delete account
        items += ItemCustomUtils.createItemCustom(
            itemTag = TAG_DELETE_ACCOUNT,
            title = getString(R.string.CA20620_delete_account),
            itemPosition = 102
        )

        // Register fingerprint
        if (!(fingerprintUnavailable ?: false)) items +=
            ItemCustomUtils.createItemCustom(
                itemTag = TAG_REGISTER_FINGERPRINT,
                title = getString(R.string.CA20601_register_fingerprint),
                itemPosition = 102,
                enableSwitch = true,
                switchIsChecked =
                    passwordViewModel.isBiometricSuccess &&
                        biometricManager.hasBiometricKey())

        // Keep me logged in
        items +=
            ItemCustomUtils.createItemCustom(
                itemTag = TAG_KEEP_LOGGED_IN,
                title = getString(R.string.CA20601_keep_me_logged),
                itemPosition = 103,
                enableSwitch = true,
                switchIsChecked = appSharedPreference.getBoolean("keep_me_logged_in", false)
            )

        // The list is rebuilt from scratch on every view creation, so earlier switch taps are not
        // carried over.
        itemAdapter.submitList(items)
    }

    private fun onBiometricAvailabilityChecked(result: BiometricResult) {
        fingerprintUnavailable = result == BiometricResult.Unavailable
    }

    private fun onItemClicked(
        i: Int,
        item: ItemCustom
    ) {
        when (item.itemTag) {
            TAG_RESET_PASSWORD -> showResetPasswordDialog()
            TAG_DELETE_ACCOUNT -> showDeleteAccountDialog()
        }
    }

    private fun onItemToggled(
        i: Int,
        iniState: Boolean,
        currentState: Boolean,
        item: ItemCustom
    ) {
        when (item.itemTag) {
            // Both handlers receive the adapter's iniState argument.
            TAG_REGISTER_FINGERPRINT -> onFingerprintToggled(iniState)
            TAG_KEEP_LOGGED_IN -> onKeepLoggedInChanged(iniState)
        }
    }

    private fun showResetPasswordDialog() {
        // The user's displayName is used as the address. Without one, no dialog opens.
        val email = passwordViewModel.user?.displayName ?: return
        val message = getString(R.string.CA20602_will_send_email_reset_password, email)
        OptionsDialogFragment.show(
            childFragmentManager,
            titleRes = R.string.common_reset_password,
            content = SpannableString(message).makeFontSpannableString(email),
            negativeButtonRes = R.string.common_btn_cancel,
            positiveButtonRes = R.string.common_btn_ok,
            onPositiveClick = { sendResetPasswordEmail(email) }
        )
    }

    /**
     * The event is logged before the request. The outcome comes back through resetPasswordRelay.
     */
    private fun sendResetPasswordEmail(email: String) {
        fLog.logEvent(FLogKey.ResetPassword)
        passwordViewModel.requestPasswordReset(email)
    }

    private fun showDeleteAccountDialog() {
        // A view-model flag picks which of the two delete-account dialogs opens.
        if (passwordViewModel.isDeleteAccountDsrFormEnabled) {
            GLDeleteAccountDialogFragment.show(childFragmentManager)
        } else {
            DeleteAccountDialogFragment.show(childFragmentManager)
        }
    }

    private fun onFingerprintToggled(state: Boolean) {
        if (state) {
            // Turning the switch on needs a non-cancelable authentication dialog in Enable mode.
            // Callback values that are not a VFAuthenticationResult are dropped.
            accountAuthenticator.authenticate(
                fragment = this@PasswordAndSecurityFragment,
                typeShowDialog =
                    IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                        IAccountAuthenticator.AuthenticationMode.Enable
                    ),
                cancelable = false,
                callback = { (it as? VFAuthenticationResult)?.let(::handleFingerprintAuthResult) }
            )
        } else {
            // Turning it off goes straight to the view model without authentication. The row is
            // redrawn when biometricSuccess emits.
            passwordViewModel.turnOffBiometrics()
        }
    }

    private fun handleFingerprintAuthResult(result: VFAuthenticationResult) {
        when (result) {
            is AuthSuccess -> {
                // An AuthSuccess with a null authResult does nothing, and the switch keeps its
                // tapped position.
                if (result.authResult != null) {
                    awaitingFingerprintResult = true
                    passwordViewModel.startBiometricAuthentication()
                }
            }

            is AuthFail -> refreshFingerprintItem()
            else -> {}
        }
    }

    private fun refreshFingerprintItem() {
        // The state is read now, but the row is swapped only later, once the posted block runs on
        // the view's queue after the current event.
        val enable = passwordViewModel.isBiometricSuccess && biometricManager.hasBiometricKey()
        viewBinding.recyclerView.post {
            itemAdapter.updateItem(
                ItemCustomUtils.createItemCustom(
                    itemTag = TAG_REGISTER_FINGERPRINT,
                    title = getString(R.string.CA20601_register_fingerprint),
                    itemPosition = 102,
                    enableSwitch = true,
                    switchIsChecked = enable)
            )
        }
    }

    private fun onKeepLoggedInChanged(currentState: Boolean) {
        // The preference is written first so the refresh below reads the new value back.
        appSharedPreference.putBoolean("keep_me_logged_in", currentState)
        if (currentState) {
            showFragmentSnackBarRes(R.string.CA20601_your_account_kept, messageType = SnackbarType.Success)
        } else {
            showFragmentSnackBarRes(R.string.CA20601_your_account_will_be_logged, messageType = SnackbarType.Success)
        }
        // The row is redrawn from the stored preference rather than from the tap.
        refreshKeepLoggedInItem()
    }

    private fun refreshKeepLoggedInItem() {
        viewBinding.recyclerView.post {
            itemAdapter.updateItem(
                ItemCustomUtils.createItemCustom(
                    itemTag = TAG_KEEP_LOGGED_IN,
                    title = getString(R.string.CA20601_keep_me_logged),
                    itemPosition = 103,
                    enableSwitch = true,
                    switchIsChecked = appSharedPreference.getBoolean("keep_me_logged_in", false)
                )
            )
        }
    }

    private fun observeViewModel() {
        // The refresh is asked for before the observer is attached. Its emission only redraws the
        // row, because awaitingFingerprintResult is still false.
        passwordViewModel.refreshBiometricState()
        passwordViewModel.biometricSuccess.observe(viewLifecycleOwner) { state ->
            handleFingerprintRegistrationResult(state)
        }
        // composeWithLifecycle ties the subscription to the fragment's lifecycle.
        passwordViewModel.resetPasswordRelay.composeWithLifecycle().subscribeSafelyOnNext { state ->
            handleResetPasswordResult(state)
        }
    }

    private fun handleFingerprintRegistrationResult(state: Boolean?) {
        // Null emissions are skipped, which also skips the row refresh.
        if (state == null) return
        if (awaitingFingerprintResult) {
            if (state) {
                context?.showStyledToastRes(R.string.common_msg_successfully, ToastType.BottomSuccess)
            } else {
                context?.showStyledToastRes(
                    R.string.login_error_failed_register_fingerprint,
                    ToastType.BottomFailed
                )
            }
            // The flag is cleared so only one result per authentication shows a toast.
            awaitingFingerprintResult = false
        }
        // The row is refreshed on every non-null result, with or without a toast.
        refreshFingerprintItem()
    }

    private fun handleResetPasswordResult(state: ResetPasswordResult?) {
        if (state == null) return
        if (state.success) {
            fLog.logEvent(FLogKey.ResetPasswordSuccessful)
            // Navigation is moved onto the main thread, whichever thread the relay emitted on.
            activity?.runOnUiThread {
                navigateToResetSuccess()
            }
        } else {
            // A failed reset shows a state dialog and stays on this screen.
            OptionsStateDialogFragment.show(
                childFragmentManager,
                true,
                titleRes = R.string.CA20602_change_pass_fail_title,
                descriptionRes = R.string.CA20602_change_pass_fail_des
            )
        }
    }

    private fun navigateToResetSuccess() {
        findNavController().navigate(R.id.accountResetPasswordSuccessFragment)
    }

    override fun handleBack(navigateUp: Boolean) {
        // getInt gives 0 for a missing key, and missing extras give null, so either case counts as
        // not opened from that position.
        val isEnableFingerprint = activity?.intent?.extras?.getInt("open_page_position") == 26
        if (isEnableFingerprint) {
            // The hosting activity is finished first, but super.handleBack still runs afterwards.
            activity?.finish()
        }
        super.handleBack(navigateUp)
    }
}
