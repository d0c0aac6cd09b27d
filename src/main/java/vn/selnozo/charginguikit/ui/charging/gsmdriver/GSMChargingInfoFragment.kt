/*
 * Shows the live state of a GSM charging session, identified by the gsmSessionId navigation
 * argument. onResume asks the view model to load the session, and onPause calls disposeObservable
 * to stop it. While the view exists, an observer on the session LiveData switches on the status to
 * decide which sections are visible, and each section helper reads the status again to choose its
 * text. Two elapsed-time streams write the charging duration and a two-minute countdown. Back and
 * Cancel close the host activity, while the toolbar end icon and Rescan navigate elsewhere.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.getActivity
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TextUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.models.GSMChargingStatus
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentGsmChargingInfoBinding
import vn.selnozo.paymentkitui.extension.setGone

@AndroidEntryPoint
class GSMChargingInfoFragment :
    Hilt_GSMChargingInfoFragment<GSMChargingInfoViewModel, FragmentGsmChargingInfoBinding>(
        FragmentGsmChargingInfoBinding::inflate
    ) {

    /*** VIEW MODEL ***/


    private val chargingViewModel get() = viewModel

    /*** NAV ARGS ***/

    private val navArgs: GSMChargingInfoFragmentArgs by navArgs()


    /*** CONFIG ***/

    override fun shouldNavigateUpOnBack(): Boolean = true


    /**
     * Pull-to-refresh is off, so fresh data comes only from the loadSessionInfo call in onResume.
     * The visible menu icon is what triggers onToolbarIconEnd.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(false)
            .setTitleRes(R.string.CA70000_taxi_GSM_charging)
            .setMenuVisibility(View.VISIBLE)
            .setMenuIcon(R.drawable.ic_gsm_charging_history)
            .build()

    override fun getViewModel(): BaseViewModel = chargingViewModel

    /**
     * The navigateUp flag is ignored; back always finishes the whole host activity rather than
     * popping this fragment.
     */
    override fun handleBack(navigateUp: Boolean) {
        context?.getActivity()?.finish()
    }

    override fun onToolbarIconEnd() {
        super.onToolbarIconEnd()
        // The superclass handler runs first, then the end icon opens the charging history screen.
        findNavController().navigate(GSMChargingInfoFragmentDirections.toChargingHistoryFragment())
    }

    private fun setupClickListeners() {
        // Cancel matches the back behaviour and ends the activity. It is only reachable in the
        // Init state, where setCancelRescanVisibility shows it.
        binding.btnCancel.setDebouncedClickListener {
            context?.getActivity()?.finish()
        }

        binding.btnRescan.setDebouncedClickListener {
            findNavController().navigate(GSMChargingInfoFragmentDirections.toGSMDriverScanQrCodeFragment())
        }
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner stops updates once the view is destroyed. Every branch sets the
        // visibility of all six sections, so nothing shown for an earlier status remains after the
        // status changes.
        viewModel.getSessionInfo().observe(viewLifecycleOwner) { sessionInfo ->
            when (sessionInfo.status) {
                // These two statuses and Charging pass identical flags to every helper. The
                // visible differences come from updateChargingStatus and updateChargingInfo, which
                // branch on status internally.
                GSMChargingStatus.ChargingCompleted,
                GSMChargingStatus.Completed -> {
                    binding.root.show()
                    updateCountDownSection(false, sessionInfo)
                    updateStationInfo(true, sessionInfo)
                    updateChargingStatus(true, sessionInfo)
                    updateChargingInfo(true, sessionInfo)
                    setCancelRescanVisibility(false, sessionInfo)
                    updateLimitSocText(
                        sessionInfo.limitSoc == true && sessionInfo.limitSocTarget != null,
                        sessionInfo
                    )
                }

                GSMChargingStatus.Charging -> {
                    binding.root.show()
                    updateCountDownSection(false, sessionInfo)
                    updateStationInfo(true, sessionInfo)
                    updateChargingStatus(true, sessionInfo)
                    updateChargingInfo(true, sessionInfo)
                    setCancelRescanVisibility(false, sessionInfo)
                    updateLimitSocText(
                        sessionInfo.limitSoc == true && sessionInfo.limitSocTarget != null,
                        sessionInfo
                    )
                }

                GSMChargingStatus.Error -> {
                    binding.root.show()
                    updateCountDownSection(true, sessionInfo)
                    // The expired state pins the countdown at "00:00", since formatDurationMs
                    // returns that for 0. A later emission from getCreatedElapsed writes to the
                    // same view and would replace it.
                    binding.tvCountDown.text = formatDurationMs(0)
                    updateStationInfo(false, sessionInfo)
                    updateChargingStatus(false, sessionInfo)
                    updateChargingInfo(false, sessionInfo)
                    setCancelRescanVisibility(true, sessionInfo)
                    updateLimitSocText(
                        sessionInfo.limitSoc == true && sessionInfo.limitSocTarget != null,
                        sessionInfo
                    )
                }

                // While waiting for the plug-in, the countdown and Cancel are shown and all
                // charging details stay hidden.
                GSMChargingStatus.Init -> {
                    binding.root.show()
                    updateCountDownSection(true, sessionInfo)
                    updateStationInfo(false, sessionInfo)
                    updateChargingStatus(false, sessionInfo)
                    updateChargingInfo(false, sessionInfo)
                    setCancelRescanVisibility(true, sessionInfo)
                    updateLimitSocText(
                        sessionInfo.limitSoc == true && sessionInfo.limitSocTarget != null,
                        sessionInfo
                    )
                }

                else -> {
                    // Any other status hides the whole layout, including the toolbar-independent
                    // content.
                    binding.root.setGone()
                }
            }
        }

        viewModel.getChargingElapsed().observe(viewLifecycleOwner) {
            // This updates the charging time live. For example, 3,725,000 ms becomes "01:02:05".
            binding.tvChargingTime.text = formatDurationHms(it)
        }

        viewModel.getCreatedElapsed().observe(viewLifecycleOwner) {
            // The countdown is 120000 ms minus the elapsed time since creation. For example, it =
            // 30,500 gives 89,500 ms, which is 89 s and shows "01:29". Once it reaches 120000, the
            // result is zero or negative and the text becomes "00:00".
            binding.tvCountDown.text = formatDurationMs(120000 - it)
        }
    }

    /**
     * The message combines the limit target with the hotline number, which the view model's helper
     * resolves using the current context.
     */
    private fun updateLimitSocText(isShow: Boolean, sessionInfo: GSMChargingSessionInfo) {
        if (isShow) {
            binding.tvLimitSoc.show()
            binding.tvLimitSoc.text =
                getString(
                    R.string.CA40801_fastcharge_limit_gsm_2,
                    sessionInfo.limitSocTarget,
                    chargingViewModel.getHotLineNumber().getHotlineNumber(requireContext())
                )
        } else {
            binding.tvLimitSoc.gone()
        }
    }


    private fun updateStationInfo(isShow: Boolean, sessionInfo: GSMChargingSessionInfo) {
        if (isShow) {
            binding.lnStationInfo.show()
            // A null or empty station name or address both produce an empty string, so text from
            // an earlier session cannot remain visible.
            binding.tvStationName.text =
                if (!sessionInfo.stationName.isNullOrEmpty()) sessionInfo.stationName else ""
            binding.tvStationAddress.text =
                if (!sessionInfo.address.isNullOrEmpty()) sessionInfo.address else ""
        } else {
            binding.lnStationInfo.gone()
        }
    }


    /**
     * The text is set only for Init and Error, which are the only states that show this section.
     * Any other status would keep whatever text was there before.
     */
    private fun updateCountDownSection(isShow: Boolean, sessionInfo: GSMChargingSessionInfo) {
        if (isShow) {
            binding.lnCountDown.show()
            when (sessionInfo.status) {
                GSMChargingStatus.Init -> {
                    binding.tvChargingInitOrExpire.text =
                        getString(R.string.CA40801_please_plug_in)
                }

                GSMChargingStatus.Error -> {
                    binding.tvChargingInitOrExpire.text =
                        getString(R.string.CA40801_charging_session_expired)
                }

                else -> Unit
            }
        } else {
            binding.lnCountDown.gone()
        }
    }

    /**
     * Only Charging (with the charging colour) and the two completed statuses (white) set any
     * text. Any other status would show the view with its old content.
     */
    private fun updateChargingStatus(isShow: Boolean, sessionInfo: GSMChargingSessionInfo) {
        if (isShow) {
            binding.tvChargingStatus.show()
            when (sessionInfo.status) {
                GSMChargingStatus.Charging -> {
                    binding.tvChargingStatus.text =
                        getString(R.string.CA40801_charging)
                    binding.tvChargingStatus.setTextColor(
                        resources.getColor(
                            R.color.color_CA0001_charging_state,
                            context?.theme
                        )
                    )
                }

                GSMChargingStatus.ChargingCompleted,
                GSMChargingStatus.Completed -> {
                    binding.tvChargingStatus.text =
                        getString(R.string.CA40801_charging_stopped)
                    binding.tvChargingStatus.setTextColor(
                        resources.getColor(R.color.white, context?.theme)
                    )
                }

                else -> Unit
            }
        } else {
            binding.tvChargingStatus.gone()
        }
    }


    /**
     * Only Init and Error choose between the two buttons. For any other status the container is
     * shown with whichever button was visible last.
     */
    private fun setCancelRescanVisibility(isShow: Boolean, sessionInfo: GSMChargingSessionInfo) {
        if (isShow) {
            binding.flCancelOrRescan.show()
            if (sessionInfo.status == GSMChargingStatus.Init) {
                binding.btnCancel.show()
                binding.btnRescan.gone()
            } else {
                if (sessionInfo.status == GSMChargingStatus.Error) {
                    binding.btnRescan.show()
                    binding.btnCancel.gone()
                }
            }
        } else {
            binding.flCancelOrRescan.gone()
        }
    }

    private fun updateChargingInfo(isShow: Boolean, sessionInfo: GSMChargingSessionInfo) {
        if (isShow) {
            binding.cvChargingInfo.show()

            // While charging, the getChargingElapsed observer owns this text. In other states it
            // is fixed at end minus start, or "00:00:00" when either timestamp is null.
            if (sessionInfo.status != GSMChargingStatus.Charging) {
                val endTimestamp = sessionInfo.endChargeTimestamp
                val startTimestamp = sessionInfo.startChargeTimestamp
                binding.tvChargingTime.text = formatDurationHms(
                    if (endTimestamp != null && startTimestamp != null) endTimestamp - startTimestamp else 0L
                )
            }

            // A positive total shows with a "+" prefix through TextUtils.formatKwh. A null, zero
            // or negative total shows "0 kWh".
            binding.tvChargingConsumption.text =
                sessionInfo.totalKWCharged?.takeIf { it > 0 }?.let { kWh ->
                    "+${TextUtils.formatKwh(kWh)}"
                } ?: "${0} kWh"

        } else {
            binding.cvChargingInfo.gone()
        }
    }

    // Format duration to HH:mm:ss
    private fun formatDurationHms(durationMillis: Long): String {
        // Zero or negative input returns early. Hours are not capped, so 360,000,000 ms formats as
        // "100:00:00".
        if (durationMillis <= 0L) return "00:00:00"

        val totalSeconds = durationMillis / 1000

        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format(
            "%02d:%02d:%02d",
            hours, minutes, seconds
        )
    }


    // Format duration to mm:ss
    private fun formatDurationMs(durationMillis: Long): String {
        if (durationMillis <= 0L) return "00:00"

        // Because of the modulo 3600, minutes always stay between 0 and 59. For example, 90,000 ms
        // gives 90 s, which shows "01:30".
        val seconds = (durationMillis / 1000) % 3600
        return seconds.let {
            val minutes = it / 60
            val remainingSeconds = it % 60
            String.format("%02d:%02d", minutes, remainingSeconds)
        }
    }


    /**
     * LIFECYCLE
     */

    override fun onResume() {
        super.onResume()
        Timber.d("gsmSessionId ${navArgs.gsmSessionId}")
        // The session is reloaded every time the screen resumes, which pairs with the disposal in
        // onPause so updates run only while the screen is in the foreground.
        viewModel.loadSessionInfo(navArgs.gsmSessionId)
    }

    override fun onPause() {
        super.onPause()
        // This stops whatever loadSessionInfo started, and the next onResume starts it again.
        chargingViewModel.disposeObservable()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)

        // Listeners and LiveData observers are attached once per view creation, after the
        // superclass has prepared the binding.
        setupClickListeners()
        observeViewModel()
    }

    companion object
}
