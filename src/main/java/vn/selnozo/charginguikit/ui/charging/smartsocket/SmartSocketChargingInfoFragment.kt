/*
 * Shows the waiting screen for a smart socket charging session and reacts to its status. While the
 * fragment is resumed, the view model polls using the session id from the navigation arguments,
 * and polling stops on pause. Each session update picks one of three outcomes. Charging leaves the
 * screen with a success toast. Init prompts the user to plug in and offers cancel. Any other
 * status stops polling and shows the expired message with rescan. A second observer subtracts the
 * chargingDuration value from a fixed two-minute window to show an mm:ss countdown.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.onClick
import com.selnozo.companion.core.extensions.show

import dagger.hilt.android.AndroidEntryPoint

import vn.selnozo.chargingkitapi.models.SmartSocketSessionInfo
import vn.selnozo.chargingkitapi.models.SmartSocketStatus
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentSmartSocketInfoBinding

@AndroidEntryPoint
class SmartSocketChargingInfoFragment :
    Hilt_SmartSocketChargingInfoFragment<SmartSocketChargingInfoViewModel, FragmentSmartSocketInfoBinding>(
        FragmentSmartSocketInfoBinding::inflate
    ) {

    /**
     * Supplies args.sessionId, which onResume passes to startPolling each time the screen comes
     * back to the front.
     */
    private val args by navArgs<SmartSocketChargingInfoFragmentArgs>()

    override fun initBinding() = with(viewBinding) {
        btnCancel.onClick {
            // Stops polling before popping back, so the session is not polled after the user
            // cancels.
            viewModel.stopPolling()
            navigateBack()
        }

        // This button is visible only for statuses other than Init (see updateButtons).
        btnRescan.onClick {
            findNavController().navigate(
                directions = SmartSocketChargingInfoFragmentDirections.createScanQrCodeAction()
            )
        }
    }

    override fun observeData() {
        viewModel.sessionInfo.observe(viewLifecycleOwner) { sessionInfo ->
            sessionInfo ?: return@observe
            when (sessionInfo.status) {
                SmartSocketStatus.Charging -> startCharging()

                SmartSocketStatus.Init -> {
                    updateCountDownText(sessionInfo)
                    updateButtons(sessionInfo)
                }

                else -> {
                    // Polling stops here, so the status shown stays the final one.
                    viewModel.stopPolling()
                    viewBinding.tvCountDown.text = "00:00"
                    updateCountDownText(sessionInfo)
                    updateButtons(sessionInfo)
                }
            }
        }

        viewModel.chargingDuration.observe(viewLifecycleOwner) { duration ->
            // Countdown length in milliseconds
            val totalDuration = 120_000L
            // With duration 30,000 the remainder is 90,000, which is shown as "01:30".
            val remaining = totalDuration - duration
            // Once the window is exceeded, polling stops; the negative remainder is shown as
            // "00:00" by formatDuration.
            if (remaining < 0) {
                viewModel.stopPolling()
            }
            viewBinding.tvCountDown.text = formatDuration(remaining)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: polling runs only while the fragment is in the foreground,
        // including after returning from the rescan screen.
        viewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPolling(args.sessionId)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun createToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setShowMenu(false)
            .setTitleRes(R.string.CA40801_smart_socket)
            .build()

    /**
     * Exactly one of cancel or rescan is visible: cancel while waiting for Init, rescan otherwise.
     */
    private fun updateButtons(sessionInfo: SmartSocketSessionInfo) = with(viewBinding) {
        flCancelOrRescan.show()
        if (sessionInfo.status == SmartSocketStatus.Init) {
            btnCancel.show()
            btnRescan.hide()
        } else {
            btnRescan.show()
            btnCancel.hide()
        }
    }

    private fun updateCountDownText(sessionInfo: SmartSocketSessionInfo) = with(viewBinding) {
        lnCountDown.show()
        if (sessionInfo.status == SmartSocketStatus.Init) {
            tvChargingInitOrExpire.text = getString(R.string.CA40801_please_plug_in)
        } else {
            tvChargingInitOrExpire.text =
                getString(R.string.CA40801_charging_session_expired)
        }
    }

    private fun formatDuration(duration: Long): String {
        // Zero and negative remainders both show "00:00".
        if (duration <= 0) return "00:00"

        val totalSeconds = duration / 1000
        // Minutes are taken modulo one hour, so hours are dropped: 3,725,000 ms is 3,725 s, shown
        // as "02:05".
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun startCharging() {
        // Polling stops before leaving, matching the cancel path.
        viewModel.stopPolling()
        requireContext().showToast(
            R.string.CA40801_starting_charging_session,
            ToastType.BottomSuccess
        )

        navigateBack()
    }

    companion object
}
