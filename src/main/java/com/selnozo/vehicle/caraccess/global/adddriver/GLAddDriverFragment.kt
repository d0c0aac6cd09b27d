/*
 * Hosts the add-secondary-driver screen, whose two tabs are shown in a pager and share a view
 * model scoped to the activity. When the view model publishes an email, the user confirms it in a
 * dialog and then verifies their own account, and only then is driver info requested. The role
 * info that comes back either leads on to the role info screen or shows a failure snackbar. Tab
 * selection drives the pager, the adapter's selectedPosition and the view model's setIsInto flag.
 * After each abandoned attempt, that flag is set back to true while the first tab is selected.
 */
package com.selnozo.vehicle.caraccess.global.adddriver

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.global.adddriver.page.GLPageAddDriverAdapter
import com.selnozo.vehicle.caraccess.global.adddriver.page.TypePageAddDriver
import com.selnozo.vehicle.databinding.FragmentGlAddDriverBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GLAddDriverFragment :
    BaseFragment<FragmentGlAddDriverBinding>(FragmentGlAddDriverBinding::inflate) {
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    private var selectedTabIndex = 0
    /**
     * List order fixes page positions, so position 0 is ScanQRCode; every selectedPosition == 0
     * check below refers to that page.
     */
    private val tabs: List<TypePageAddDriver> by lazy {
        listOf(
            TypePageAddDriver.ScanQRCode,
            TypePageAddDriver.EnterEmailAddress,
        )
    }
    /**
     * Scoped to the activity, so this instance and its LiveData outlive this fragment's view.
     */
    private val viewModel: GLAddDriverViewModel by activityViewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Built lazily with childFragmentManager, so its pages belong to this fragment; it is first
     * created in setupTabs or by an observer callback.
     */
    private val pageAdapter: GLPageAddDriverAdapter by lazy {
        GLPageAddDriverAdapter(
            tabs,
            childFragmentManager,
        )
    }

    private fun observeViewModel() {
        viewModel.emailLiveData.observe(viewLifecycleOwner) {
            // A null email is ignored, so resetting the value to null opens no dialog.
            it ?: return@observe
            OptionsDialogFragment.show(
                fragmentManager = childFragmentManager,
                cancelable = false,
                title = R.string.CA20807_driver_account_confirmation,
                spannableMessage = highlightText(
                    SpannableString(getString(R.string.CA20807_the_driver_with_email, it)),
                    it,
                ),
                cancelButtonText = R.string.common_btn_cancel,
                okButtonText = R.string.common_btn_ok,
                onDismiss = {
                    if (pageAdapter.selectedPosition == 0) {
                        // Whenever the confirmation dialog is dismissed while the first tab is
                        // selected, setIsInto(true) is called again.
                        viewModel.setIsInto(true)
                    }
                },
                onPositiveClick = {
                    accountAuthenticator.authenticate(
                        fragment = this,
                        typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                            authenticationMode = IAccountAuthenticator.AuthenticationMode.VerifyAccount,
                        ),
                        callback = {
                            when (it) {
                                is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess -> {
                                    // Only a successful account verification leads to
                                    // requestDriverInfo; any other result goes to the else branch.
                                    viewModel.requestDriverInfo()
                                }

                                else -> {
                                    // Any result other than AuthSuccess restores setIsInto(true)
                                    // when the first tab is selected.
                                    if (pageAdapter.selectedPosition == 0) {
                                        viewModel.setIsInto(true)
                                    }
                                }
                            }
                        },
                        onDismissListener = { isCanceled ->
                            if (pageAdapter.selectedPosition == 0 && isCanceled != true) {
                                // Restores the flag only when isCanceled is not true, so a null
                                // value counts as not cancelled, while a cancel leaves the flag
                                // unchanged.
                                viewModel.setIsInto(true)
                            }
                        },
                    )
                },
            )
        }
        viewModel.roleInfo.observe(viewLifecycleOwner) {
            it ?: return@observe
            // A non-null userID is treated as success; a role without one produces the
            // service-unavailable snackbar instead.
            if (it.userID != null) {
                OptionsDialogFragment.show(
                    fragmentManager = childFragmentManager,
                    cancelable = true,
                    title = R.string.CA20803_verification_code,
                    message = getString(R.string.CA20807_driver_will_need_to_log),
                    confirmButtonText = R.string.common_btn_ok,
                    dismissOnPositiveClick = false,
                ).apply {
                    setOnPositiveClick {
                        // Sets flag_refresh_data on the previous back stack entry so the screen
                        // beneath can read it from its SavedStateHandle; with no previous entry
                        // the safe calls do nothing.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "flag_refresh_data",
                            true,
                        )
                        // Navigation happens only while statusMessage is null; otherwise the OK
                        // tap sets the refresh flag but the user stays on this screen.
                        if (viewModel.statusMessage.value == null) {
                            // Passes the role object and tells the role info screen to load driver
                            // info.
                            findNavController().navigate(
                                R.id.GLRoleInfoFragment,
                                bundleOf(
                                    "key_role_data" to it,
                                    "key_load_driver_info" to true,
                                ),
                            )
                        }
                    }
                }
            } else {
                showFragmentSnackBarRes(R.string.msg_service_unavailable, type = SnackbarType.Failed)
                if (pageAdapter.selectedPosition == 0) {
                    viewModel.setIsInto(true)
                }
            }
        }
    }

    private fun setupTabs() {
        with(viewBinding) {
            this.tabLayout.apply {
                val titles = tabs.toTitles()
                // The tab bar is hidden when there is a single title; with the two tabs listed
                // above it is shown.
                isVisible = titles.size > 1
                setTabTitles(titles)
                // Each selection moves the pager, sets setIsInto to true only for position 0, and
                // records the position in the adapter for the checks in observeViewModel.
                setOnSelectedTabListener { position ->
                    selectedTabIndex = position
                    setSelectedTabPosition(position)
                    viewPager.currentItem = position
                    viewModel.setIsInto(position == 0)
                    pageAdapter.selectedPosition = position
                }
            }
            viewPager.apply {
                // With two pages, a limit of 2 keeps both pages alive when switching tabs.
                offscreenPageLimit = 2
                adapter = pageAdapter
            }
        }
    }

    private fun List<TypePageAddDriver>.toTitles(): List<String> = this.map { getString(it.titleResId) }

    override fun displayError(error: ViewModelState.Error) {
        // Two error codes get dedicated UI, one a dialog that cannot be cancelled and the other a
        // failure snackbar; every other code falls back to the base handling.
        when (error.code) {
            "400504" -> {
                OptionsDialogFragment.show(
                    fragmentManager = childFragmentManager,
                    cancelable = false,
                    title = R.string.CA00000_failed_to_add_driver,
                    showCloseIcon = false,
                    messageRes = R.string.CA20807_cannot_add_driver,
                    okButtonText = R.string.common_btn_ok,
                )
            }

            "400507" -> {
                showFragmentSnackBarRes(R.string.CA20807_you_entered_your_add_other, type = SnackbarType.Failed)
            }

            else -> super.displayError(error)
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.CA20101_add_secondary_driver)
            .setCarSwitch(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun onDestroyView() {
        // The view model outlives this view, so its inputs are cleared here and the next view of
        // this screen does not see them.
        viewModel.clearInputs()
        // Detaching the adapter lets the pager release its pages with the view, while the lazy
        // adapter object itself stays on the fragment.
        viewBinding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Applies window insets to the container with the bottom inset set to 0.
        setFitSystemWindow(insetView = viewBinding.container, insetBottom = 0)

        setupTabs()

        // Observers are bound to viewLifecycleOwner, so they are removed with this view and
        // registered again for each new view.
        observeViewModel()
    }
}
