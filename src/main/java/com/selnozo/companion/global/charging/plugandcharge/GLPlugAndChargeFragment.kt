/*
 * Fragment screen that shows one vehicle's PnC switch and contract-certificate status, and lets
 * the user turn PnC on or off. A tap on the switch goes through biometric authentication before
 * viewModel.setPncEnabled is called. Turning PnC off also needs a confirmation dialog first. The
 * fragment never flips the state itself. Three collectors redraw the vehicle header, the switch
 * and the certificate section from each uiState emission, while the responses LiveData and the
 * ControlResponse destinations drive the loader, snackbars and error dialogs. The only mutable
 * state held here is pendingCarNotWokenUpRequest, which lives between a CarNotWokenUpRequest
 * response and the overlay-permission callback.
 */
package com.selnozo.companion.global.charging.plugandcharge

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.global.R
import com.selnozo.companion.global.charging.disablePnC.GLDisablePnCDialog
import com.selnozo.companion.global.databinding.FragmentGlPlugAndChargeBinding
import com.selnozo.companion.global.extension.applyEnabledState
import com.selnozo.companion.global.utils.ActionType
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.RemoteControlResponse

@AndroidEntryPoint
class GLPlugAndChargeFragment :
    Hilt_GLPlugAndChargeFragment<FragmentGlPlugAndChargeBinding>(FragmentGlPlugAndChargeBinding::inflate) {

    /**
     * Scoped to this fragment, so the view model outlives a destroyed view and is reused by the
     * collectors of the next one.
     */
    private val viewModel: GLPlugAndChargeViewModel by viewModels()
    /**
     * These lateinit fields are filled by Hilt when the fragment attaches; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var appNavigator: INavigator
    @Inject lateinit var accountAuthenticator: IAccountAuthenticator
    @Inject lateinit var remoteConfigManager: IRemoteConfigManager
    /**
     * Set only in setupRemotePncResponse when a CarNotWokenUpRequest arrives, and read by
     * showWakeUpCooldownMessage after overlay permission is granted. It is cleared by the denied
     * callback, by that message, and by any later response other than NotSupportFeature or another
     * CarNotWokenUpRequest.
     */
    private var pendingCarNotWokenUpRequest: RemoteControlResponse.CarNotWokenUpRequest? = null

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is STARTED, so
     * the launcher is created in a field initializer; both activation navigations pass it, so
     * their results come back to onActivationResult.
     */
    private val activationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivationResult(result)
        }

    private fun navigateToActivation() {
        appNavigator.navigateToSettings(requireContext(), activationLauncher)
    }

    private fun onActivationResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // Only result code 168 continues to navigateToTarget; any other code, including a
        // cancelled launch, does nothing.
        if (resultCode == 168) {
            navigateToTarget()
        }
    }

    private fun setupSwitchClickListener() {
        viewBinding.switchPncAuthentication.setOnClickListener {
            // The current switch position, read from itemSwitch.isChecked, decides the path:
            // unchecked means the user wants PnC on, so authentication is requested straight away;
            // checked means off, which first goes through the disable dialog.
            if (!viewBinding.itemSwitch.isChecked) {
                requestAuthentication(
                        title = R.string.CA80511_enable_plug,
                        message = null,
                        actionType = ActionType.EnablePnC,
                )
                // Returning here keeps an enable tap from also opening the disable dialog below.
                return@setOnClickListener
            }
            showDisablePnCDialog()
        }
    }

    /**
     * Both PnC actions funnel through here; actionType is carried into the callback so one
     * authentication flow can finish either enabling or disabling, and cancelable is false for
     * every request made here.
     */
    private fun requestAuthentication(title: Int? = null, message: Int? = null, actionType: ActionType) {
        accountAuthenticator.authenticate(
                fragment = this,
                titleResId = title,
                messageResId = message,
                typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(),
                callback = { result ->
                    onAuthenticationResult(actionType, result as IAccountAuthenticator.VFAuthenticationResult)
                },
                cancelable = false,
            )
    }

    private fun onAuthenticationResult(
        actionType: ActionType,
        result: IAccountAuthenticator.VFAuthenticationResult,
    ) {
        // Only AuthSuccess reaches the view model; any other result drops the request, and the
        // switch is not touched here, so it keeps whatever uiState last drew.
        if (result is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
            // Any other ActionType value falls to else and does nothing.
            when (actionType) {
                ActionType.EnablePnC -> viewModel.setPncEnabled(true)
                ActionType.DisablePnC -> viewModel.setPncEnabled(false)
                else -> Unit
            }
        }
    }

    private fun showDisablePnCDialog() {
        // The confirmation callback from GLDisablePnCDialog is the only route to disabling, so
        // authentication for DisablePnC starts after the user confirms, not before.
        GLDisablePnCDialog.showDialog(childFragmentManager, { selectedDate ->
            onDisablePnCConfirmed(selectedDate)
        })
    }

    private fun onDisablePnCConfirmed(selectedDate: Long) {
        // Confirmation leads to a second step, biometric authentication with the disable title and
        // no message; PnC is turned off only once that succeeds.
        requestAuthentication(R.string.CA80511_disable_plug, null, ActionType.DisablePnC)
    }

    /**
     * All collectors use viewLifecycleOwner.lifecycleScope, so they stop when the view is destroyed and restart
     * with the next view.
     */
    private fun observeState() {
        // mapNotNull drops states whose vehicle is null, so the header keeps the last vehicle it
        // showed instead of being cleared.
        viewModel.uiState
            .mapNotNull { it.vehicle }
            .onEach { vehicle ->
                bindVehicleInfo(vehicle)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs on every emission, including ones without a vehicle; in that case isPrimaryDriver
        // evaluates to false and the switch is hidden and disabled.
        viewModel.uiState
            .onEach { uiState ->
                bindPnCStatus(uiState)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Every emission also stops the contract shimmer and redraws the certificate section, so
        // the first state received ends the loading placeholder whatever its contents.
        viewModel.uiState
            .onEach { uiState ->
                bindContract(uiState)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Remote-control results arrive through the view model's responses LiveData rather than
        // uiState, and they drive the loader, switch container and messages.
        observeLiveData(viewModel.responses) { result ->
            setupRemotePncResponse(result)
        }
    }

    private fun observeDestinations() {
        // filterIsInstance lets only ControlResponse destinations through; every other destination
        // type is discarded by this collector.
        viewModel.destinations
            .filterIsInstance<GLPlugAndChargeViewModel.UiDestination.ControlResponse>()
            .onEach(::notifyControlResponse)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun notifyControlResponse(control: GLPlugAndChargeViewModel.UiDestination.ControlResponse) {
        // The loader and switch are restored before the message is chosen, so the screen leaves
        // its loading state for every status, including those handled by else.
        viewBinding.switchPncAuthentication.isEnabled = true
        viewBinding.itemLoading.gone()
        viewBinding.itemSwitch.show()
        // SUCCESS and FAILED take their text from control.state (titleRes or errorMessageRes).
        // NOT_ACTIVATED offers an action that opens activation through activationLauncher. Every
        // other status shows a neutral wait-longer message.
        when (control.status) {
            GLPlugAndChargeViewModel.PncStatus.SUCCESS -> {
                this.showFragmentSnackBarRes(
                    contentTextId = control.state.titleRes,
                    type = SnackbarType.Success
                )
            }

            GLPlugAndChargeViewModel.PncStatus.FAILED -> {
                this.showFragmentSnackBarRes(
                    contentTextId = control.state.errorMessageRes,
                    type = SnackbarType.Failed
                )
            }

            GLPlugAndChargeViewModel.PncStatus.NOT_ACTIVATED -> {
                showFragmentSnackBar(
                    messageResId = R.string.CA10001_error01,
                    actionTextResId = R.string.CA10001_activate,
                    type = SnackbarType.Failed,
                    onActionButtonClicked = { navigateToActivation() }
                )
            }

            else -> {
                this.showFragmentSnackBarRes(
                    contentTextId = R.string.CA80511_please_wait_longer_than_usual,
                    type = SnackbarType.Normal
                )
            }
        }
    }

    private fun bindVehicleInfo(vehicle: Vehicle) {
        ImageUtils.loadImageWithPlaceholder(
            viewBinding.imvCarLogo,
            vehicle.imageUrl,
            R.drawable.bg_car_not_button_add
        )

        val customizedVehicleName = vehicle.customizedVehicleName
        // A customized name wins only when it is non-null and non-empty. Otherwise the vehicle
        // type's marketing name is used, which may itself be null, and it is passed through
        // formatPhoneText as is.
        val displayName = if (!customizedVehicleName.isNullOrEmpty()) {
            customizedVehicleName
        } else {
            val marketingName = vehicle.vehicleType?.marketingName?.value
            requireContext().formatPhoneText(marketingName)
        }
        viewBinding.tvName.text = displayName
        // The VIN is inserted into the common_vin_number_value format string.
        viewBinding.tvVinCode.text = getString(R.string.common_vin_number_value, vehicle.vinCode)

        // This only hides the contract group; showing it for a primary driver is left to
        // renderContract, which runs from its own collector on the same state.
        if (!vehicle.hasRole(UserRole.PrimaryDriver)) {
            viewBinding.groupContract.gone()
        }
    }

    private fun bindPnCStatus(uiState: GLPlugAndChargeViewModel.UiState) {
        Timber.d("pncState: ${uiState.pncState}")
        val vehicle = uiState.vehicle
        // A null vehicle counts as not a primary driver, because null == true is false.
        val isPrimaryDriver = vehicle?.hasRole(UserRole.PrimaryDriver) == true
        // The container and the switch use the same condition, so the switch is reachable only
        // when pncState is available and the user is a primary driver; for example, an available
        // state for a secondary driver hides the switch and disables taps.
        viewBinding.switchPncAuthentication.isEnabled = uiState.pncState.isAvailable && isPrimaryDriver
        viewBinding.switchPncAuthentication.applyEnabledState()
        viewBinding.tvItemStatus.text = getString(uiState.pncState.titleRes)
        viewBinding.itemSwitch.apply {
            visibility = if (uiState.pncState.isAvailable && isPrimaryDriver) View.VISIBLE else View.GONE
            // isChecked mirrors pncState.isEnabled, which is the value the click listener later
            // reads to choose between enabling and disabling.
            isChecked = uiState.pncState.isEnabled
            isEnabled = uiState.pncState.isInteractive
            // A non-interactive switch stays visible but is disabled and dimmed to 36 percent
            // opacity.
            alpha = if (uiState.pncState.isInteractive) 1f else 0.36f
        }
    }

    private fun bindContract(uiState: GLPlugAndChargeViewModel.UiState) {
        // Stopping and hiding the shimmer before rendering means the placeholder disappears even
        // when renderContract shows nothing, such as for a non-primary driver.
        viewBinding.shimmerViewContract.stop()
        viewBinding.shimmerViewContract.gone()
        renderContract(uiState)
    }

    private fun renderContract(uiState: GLPlugAndChargeViewModel.UiState) {
        val vehicle = uiState.vehicle
        val isPrimaryDriver = vehicle?.hasRole(UserRole.PrimaryDriver) == true

        // For a non-primary driver nothing below runs, so the five certificate views keep their
        // previous visibility and groupContract is left as bindVehicleInfo set it.
        if (isPrimaryDriver) {
            viewBinding.groupContract.show()

            Timber.d("pnc contractCert ${uiState.contract}")

            // All five certificate views are hidden first, so at most one is visible after the
            // branches below even when the state moves from one case to another.
            viewBinding.itemPncCertificateCannotGet.root.gone()
            viewBinding.itemPncCertificateNotReady.root.gone()
            viewBinding.itemPncCertificateErrorInstall.root.gone()
            viewBinding.itemPncCertificateNotInstall.root.gone()
            viewBinding.itemPncCertificateReady.root.gone()

            // The error flag is checked first, so true shows the cannot-get view even when a pcid
            // exists. False with no pcid shows the not-ready view, and any state with a pcid goes
            // to the contract-status branch. With errorGetPnCInfo null and no pcid, no branch
            // matches and all five views stay hidden.
            if (uiState.errorGetPnCInfo == true) {
                showContractAvailableView()
            } else if (uiState.contract?.pcid == null && uiState.errorGetPnCInfo == false) {
                bindNoCertificateView()
            } else {
                when {
                    uiState.contract?.pcid != null -> {
                        when {
                            // Installed shows the ready view, Error shows the install-error view
                            // with hotlines, and any other PncContractStatus value falls to the
                            // not-installed view.
                            uiState.pncContract == GLPlugAndChargeViewModel.PncContractStatus.Installed -> {
                                showReadyCertificateView(uiState)
                            }

                            uiState.pncContract == GLPlugAndChargeViewModel.PncContractStatus.Error -> {
                                bindErrorInstallCertificate()
                            }

                            else -> {
                                showNotInstalledCertificateView(uiState)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows itemPncCertificateCannotGet, the view chosen when errorGetPnCInfo is true.
     */
    private fun showContractAvailableView() {
        viewBinding.itemPncCertificateCannotGet.root.show()
    }

    private fun bindErrorInstallCertificate() {
        val binding = viewBinding.itemPncCertificateErrorInstall
        binding.root.show()
        // Hotlines are read from the remote general config each time this branch renders, so a
        // config change appears the next time uiState emits.
        val config = remoteConfigManager.generalConfig
        val market = CAppShared.buildConfig.market
        // The when is used as a value without an else, so it must list every MarketEnum value; a
        // new market needs a branch here and in bindNoCertificateView.
        val hotlines = when (market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> {
                // These markets get a single hotline tagged with the market's defaultCountryTag; a
                // missing config.hotline becomes an empty number rather than dropping the entry.
                Hotlines(market, listOf(
                    Hotline(
                        market.defaultCountryTag, config.hotline ?: ""
                    )
                ))
            }
            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                // These markets list one hotline per country from hotlinesByCountry; entries whose
                // number is null are dropped, and a null map gives an empty list.
                Hotlines(market,
                    config.hotlinesByCountry?.mapNotNull { (country, number) ->
                        if (number == null) null else
                            Hotline(country, number)
                    } ?: listOf()
                )
            }
        }

        // Only the target view and targetRes differ from bindNoCertificateView, which builds the
        // same hotline list; here the try-again text is used.
        hotlines.bindHotlineText(
            fm = childFragmentManager,
            context = requireContext(),
            tvHotLine = binding.tvContent,
            targetRes = R.string.CA80511_please_try_again
        )
    }

    /**
     * Shown when no pcid exists and the info fetch did not fail; the hotline text uses the
     * certificate-content string instead of the try-again one.
     */
    private fun bindNoCertificateView() {
        val binding = viewBinding.itemPncCertificateNotReady
        binding.root.show()
        val config = remoteConfigManager.generalConfig
        val market = CAppShared.buildConfig.market
        val hotlines = when (market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> {
                Hotlines(market, listOf(
                    Hotline(
                        market.defaultCountryTag, config.hotline ?: ""
                    )
                ))
            }
            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                Hotlines(market,
                    config.hotlinesByCountry?.mapNotNull { (country, number) ->
                        if (number == null) null else
                            Hotline(country, number)
                    } ?: listOf()
                )
            }
        }

        hotlines.bindHotlineText(
            fm = childFragmentManager,
            context = requireContext(),
            tvHotLine = binding.tvContent,
            targetRes = R.string.CA80511_pnc_certificate_content
        )
    }

    private fun showNotInstalledCertificateView(uiState: GLPlugAndChargeViewModel.UiState) {
        val binding = viewBinding.itemPncCertificateNotInstall
        binding.root.show()

        // This runs only from the pcid != null branch, so contract is non-null here and both safe
        // calls yield a value.
        val pcid = uiState.contract?.getPcidOrUnknown(requireContext())
        binding.tvPcid.text = getString(R.string.CA80511_pnc_pcid, pcid)

        val validDate = uiState.contract?.formatValidDate(requireContext())
        binding.tvValidDate.text = getString(R.string.CA40304_valid_date, validDate)
    }

    private fun showReadyCertificateView(uiState: GLPlugAndChargeViewModel.UiState) {
        val binding = viewBinding.itemPncCertificateReady
        binding.root.show()

        // Same pcid and valid-date text as the not-installed view; only the target binding
        // differs.
        val pcid = uiState.contract?.getPcidOrUnknown(requireContext())
        binding.tvPcid.text = getString(R.string.CA80511_pnc_pcid, pcid)

        val validDate = uiState.contract?.formatValidDate(requireContext())
        binding.tvValidDate.text = getString(R.string.CA40304_valid_date, validDate)
    }


    private fun setupRemotePncResponse(response: RemoteControlResponse) {
        // Loading hides the switch and disables its container in favour of the loader; every other
        // response, success or error, shows the switch again and re-enables the container.
        if (response is RemoteControlResponse.Loading) {
            viewBinding.itemLoading.show()
            viewBinding.switchPncAuthentication.isEnabled = false
            viewBinding.itemSwitch.gone()
        } else {
            viewBinding.itemLoading.gone()
            viewBinding.switchPncAuthentication.isEnabled = true
            viewBinding.itemSwitch.show()
        }

        // NotSupportFeature is matched before the when, so it is handled here and leaves
        // pendingCarNotWokenUpRequest unchanged.
        if (response is RemoteControlResponse.Errors.NotSupportFeature) {
            this.showFragmentSnackBarRes(
                contentTextId = R.string.msg_error_remote_control_not_supported,
                type = SnackbarType.Failed
            )
        } else if (response is RemoteControlResponse.CarNotWokenUpRequest) {
            // The request is stored before the permission check because the granted callback reads
            // it. If the activity is not a HiltActivity, no callback runs and the request stays
            // until the next response clears or replaces it.
            pendingCarNotWokenUpRequest = response
            (activity as? HiltActivity)?.checkOverlayPermission(
                onGranted = { showWakeUpCooldownMessage() },
                onDenied = { clearPendingWakeUpRequest() }
            )
        } else {
            // Any other response ends a pending wake-up wait, so a permission grant arriving later
            // shows no cooldown message.
            pendingCarNotWokenUpRequest = null
            when (response) {
                is RemoteControlResponse.Success -> {
                    // Success removes whatever snackbar a previous error left on screen.
                    dismissFragmentSnackBar()
                }
                is RemoteControlResponse.Errors.NotActivated -> {
                    // The snackbar's action opens activation through navigateToActivationAction,
                    // whose result returns to onActivationResult.
                    showFragmentSnackBar(
                        messageResId = R.string.CA10001_error01,
                        actionTextResId = R.string.CA10001_activate,
                        type = SnackbarType.Failed,
                        onActionButtonClicked = { navigateToActivationAction() }
                    )
                }

                is RemoteControlResponse.Errors.DrivingMode -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error02,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.LostConnection -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_cant_use_remote_control_lost_connection,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.LowBatteryHV -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error03,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.LowBatteryLV -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error11,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.InFota -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error04,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.InService -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error09,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.NotMatchedProfile -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error05,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.LockTimeByOwner -> {
                    // LockTimeByOwner and LockTimeByDriver show the same message.
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error06,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.LockTimeByDriver -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error06,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.CarNotWokenUpError.NoResponse -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_technical_issue_try_again,
                        type = SnackbarType.Failed,
                    )
                }

                is RemoteControlResponse.Errors.CarNotWokenUpError.EsimNotFound -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_esim_not_found,
                        type = SnackbarType.Failed,
                    )
                }

                is RemoteControlResponse.Errors.CarNotWokenUpError.TooMuchSmsSent -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error_too_many_sms,
                        type = SnackbarType.Failed,
                    )
                }

                is RemoteControlResponse.Errors.BcmAuthenticationFailed -> {
                    // This error, like HaventLearntKey, CannotReqSTATTerminal and
                    // CannotReqClimateKeepOn, opens a dialog with only an OK button instead of a
                    // snackbar.
                    OptionsDialogFragment.showDialog(
                        fragmentManager = childFragmentManager,
                        isTopRound = true,
                        titleResourceId = R.string.CA10001_error_title,
                        contentResourceId = R.string.CA10001_error10,
                        textPositive = R.string.common_btn_ok,
                    )
                }

                is RemoteControlResponse.Errors.HaventLearntKey -> {
                    OptionsDialogFragment.showDialog(
                        fragmentManager = childFragmentManager,
                        isTopRound = true,
                        titleResourceId = R.string.CA10001_error_title,
                        contentResourceId = R.string.CA10001_error12,
                        textPositive = R.string.common_btn_ok,
                    )
                }

                is RemoteControlResponse.Errors.DoorNotClosedAndLocked -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error13,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.WindowNotClosed -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error14,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.SunroofNotClosed -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error15,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.EcallActive -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error16,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.Handbrake -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error17,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.CarStateNotCorrect -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error18,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.VehicleIsRunning -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error19,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.CannotReqSTATTerminal -> {
                    OptionsDialogFragment.showDialog(
                        fragmentManager = childFragmentManager,
                        isTopRound = true,
                        titleResourceId = R.string.CA10001_error_title,
                        contentResourceId = R.string.CA10001_error20,
                        textPositive = R.string.common_btn_ok,
                    )
                }

                is RemoteControlResponse.Errors.CannotReqClimateKeepOn -> {
                    OptionsDialogFragment.showDialog(
                        fragmentManager = childFragmentManager,
                        isTopRound = true,
                        titleResourceId = R.string.CA10001_error_title,
                        contentResourceId = R.string.CA10001_error21,
                        textPositive = R.string.common_btn_ok,
                    )
                }

                is RemoteControlResponse.Errors.NotSecured -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error22,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.Others -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error08,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.Timeout -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error00,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.NotSupportFeature -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.msg_error_remote_control_not_supported,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.CustomDriverControlling -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error23,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors.ValetModeOn -> {
                    this.showFragmentSnackBarRes(
                        contentTextId = R.string.CA10001_error24,
                        type = SnackbarType.Failed
                    )
                }

                is RemoteControlResponse.Errors -> {
                    val hexCode = String.format("0x%02x", response.errorCode)
                    val errorMessage =
                        requireContext().getString(R.string.CA10001_error_other, hexCode)
                    this.showFragmentSnackBarText(
                        message = errorMessage,
                        type = SnackbarType.Failed
                    )
                }

                else -> {
                    // RemoteControlResponse.Loading is handled above
                    // No action needed for any other cases
                }
            }
        }
    }

    private fun showWakeUpCooldownMessage() {
        // Runs from the overlay-permission granted callback and returns at once when a newer
        // response has already cleared the request.
        val request = pendingCarNotWokenUpRequest ?: return
        // The remaining wait is the request's end time minus now; for example, startTime 1000,
        // waitTime 5000 and a current time of 4000 give 2000 ms, which becomes the snackbar
        // duration.
        val remainingTime = (request.startTime + request.waitTime) - System.currentTimeMillis()
        // A wait that has already passed shows nothing, but the request is still cleared below so
        // it cannot be shown twice.
        if (remainingTime > 0) {
            showFragmentSnackBar(
                messageResId = R.string.CA10001_please_wait_request_handle,
                type = SnackbarType.Normal,
                durationMs = remainingTime
            )
        }
        pendingCarNotWokenUpRequest = null
    }

    private fun clearPendingWakeUpRequest() {
        pendingCarNotWokenUpRequest = null
    }

    /**
     * Same navigation as navigateToActivation; both use activationLauncher, so an activation
     * started from either snackbar ends in onActivationResult.
     */
    private fun navigateToActivationAction() {
        appNavigator.navigateToSettings(requireContext(), activationLauncher)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // The screen gets a back button and its title, and setHasRefreshLayout(false) turns off
        // the refresh layout.
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.CA40101_plug_charge_manage)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * Returns the fragment-scoped view model to the base fragment.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun displayError(error: ViewModelState.Error) {
        // The base handling runs first; then the contract shimmer is stopped and hidden so a
        // failed load does not leave the placeholder running.
        super.displayError(error)
        viewBinding.shimmerViewContract.stop()
        viewBinding.shimmerViewContract.gone()
    }

    /**
     * The listener and collectors are set up here because viewLifecycleOwner.lifecycleScope and viewBinding exist
     * only once the view has been created.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSwitchClickListener()
        observeState()
        observeDestinations()
    }
}
