/*
 * Shows a summary of a chosen charging point and submits a reservation for it. The navigation
 * arguments supply the charging point and location id. The summary is bound once from those
 * arguments and the view model's vehicle. The station name and address arrive through the
 * stationInfo LiveData, which is loaded only when it holds no value yet. Tapping confirm calls
 * createReserve, and the answer comes back through createReserveResult, where handleReserveResult
 * picks a dialog by success flag and error code: success finishes the host activity after the user
 * acknowledges it, while failures show a route home, a connection dialog or the error text.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.core.extensions.setTextValue
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.unitconvert.formatDecimal
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.databinding.FragmentReserveChargingConfirmBinding
import vn.selnozo.paymentkitui.R

@AndroidEntryPoint
class ReserveChargingConfirmFragment : Hilt_ReserveChargingConfirmFragment<FragmentReserveChargingConfirmBinding>(
    FragmentReserveChargingConfirmBinding::inflate
) {

    /**
     * Scoped to this fragment through viewModels(), so the loaded station and the last reservation
     * result outlive a recreated view.
     */
    val viewModel: ReserveChargingConfirmViewModel by viewModels()

    private val navArgs: ReserveChargingConfirmFragmentArgs by navArgs()

    /**
     * These getters read navArgs on every access rather than caching the values.
     */
    private val chargingPoint
        get() = navArgs.chargingPoint
    private val stationId
        get() = navArgs.locationId

    /**
     * Hands the base class the same view model instance this fragment observes.
     */
    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun toolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setShowToolbar(true)
            .setShowBackButton(true)
            .setTitle(R.string.CA50410_summary)
            .setTitleCentered(false)
            .setShowCloseButton(false)
            .build()
    }

    /**
     * Order matters: the summary and click handler are set up before observation starts, so a
     * result delivered on subscribe finds the views already bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSummary()
        setupConfirmButton()
        observeViewModel()
    }

    private fun bindSummary() {
        // maxPower is divided by 1000 before formatting with one decimal, so a maxPower of 22000
        // yields 22 for the kW string.
        binding.tvPower.text = getString(R.string.common_kw_value).format(
            (chargingPoint.maxPower / 1000f).formatDecimal(1),
        )
        binding.tvReserveCode.setTextValue(chargingPoint.id)
        val vehicle = viewModel.getVehicle()
        val emptyMsg = getString(R.string.common_empty_text)
        // Without a vehicle, the name shows the empty-text string and the VIN line formats that
        // same string in place of a code.
        binding.tvVehicleName.text = vehicle?.name ?: emptyMsg
        val vinCode = vehicle?.vinCode ?: emptyMsg
        binding.tvVinCode.text = getString(R.string.common_vin_number_value).format(vinCode)
        // A null reservationDuration falls back to the default-dot string inside the note.
        binding.tvNote.text = getString(R.string.CA50410_reservation_valid_60_minutes).format(
            chargingPoint.reservationDuration ?: getString(R.string.common_dot_default)
        )
    }

    private fun setupConfirmButton() {
        binding.btnConfirm.setOnSingleClickListener {
            onConfirmClicked(it)
        }
    }

    /**
     * Sends the locationId argument as the station id together with the charging point id; the
     * outcome is handled only through the createReserveResult observer.
     */
    private fun onConfirmClicked(view: View) {
        viewModel.createReserve(
            stationId,
            chargingPoint.id,
        )
    }

    private fun observeViewModel() {
        // Skips the fetch when a station is already held, so a new view on the same view model
        // does not reload it.
        if (viewModel.getStationInfo().value == null) {
            viewModel.loadStationInfo(stationId)
        }
        viewModel.getCreateReserveResult().observe(viewLifecycleOwner) { result ->
            handleReserveResult(result)
        }
        viewModel.getStationInfo().observe(viewLifecycleOwner) { station ->
            bindStation(station)
        }
    }

    private fun bindStation(station: ChargingStation) {
        binding.tvAddressTitle.text = station.name
        binding.tvAddressDetails.text = station.address
    }

    private fun handleReserveResult(result: CreateReserveResult?) {
        // A null result is ignored, so nothing is shown until the view model posts a value.
        result ?: return
        // On success, the activity finishes only when the user taps the dialog button.
        if (result.success) {
            OptionsDialogFragment.show(
                childFragmentManager = childFragmentManager,
                titleResId = R.string.CA50410_reservation_in_progress,
                messageResId = R.string.CA50410_reservation_request_process,
                posBtnText = R.string.common_got_it,
                onPosClick = {
                    finishWithResult()
                }
            )
        } else {
            // A failure that carries no error shows no dialog at all.
            val error = result.error ?: return
            Timber.e("displayError: $error")
            when (error.code) {
                "2306" -> {
                    // Only this code offers a way home instead of just closing the dialog.
                    OptionsDialogFragment.show(
                        childFragmentManager = childFragmentManager,
                        titleResId = R.string.CA50410_cant_reserve,
                        messageText = error.error,
                        posBtnText = R.string.CA50409_back_to_home,
                        onPosClick = {
                            navigateToHome()
                        }
                    )
                }
                "timeout" -> {
                    ConnectionErrorDialogFragment.showError(
                        fm = childFragmentManager,
                        errorType = ConnectionErrorDialogFragment.ConnectionErrorType.Unstable
                    )
                }
                "offline" -> {
                    ConnectionErrorDialogFragment.showError(
                        fm = childFragmentManager,
                        errorType = ConnectionErrorDialogFragment.ConnectionErrorType.Offline
                    )
                }
                else -> {
                    // A message equal, ignoring case, to the localized service-unavailable text is
                    // swapped for the generic error string, so "SERVICE UNAVAILABLE" still
                    // matches. Any other server message is shown as is.
                    val mgs = if (error.error.equals(
                            requireContext().localized().getString(R.string.msg_service_unavailable),
                            ignoreCase = true
                        )
                    ) {
                        getString(R.string.CA50410_error_occurred)
                    } else {
                        error.error
                    }
                    OptionsDialogFragment.show(
                        childFragmentManager = childFragmentManager,
                        titleResId = R.string.CA50410_cant_reserve,
                        messageText = mgs,
                        posBtnText = R.string.common_got_it,
                    )
                }
            }
        }
    }

    private fun finishWithResult() {
        // Result code reported to the calling activity after a successful reservation
        activity?.setResult(128)
        activity?.finish()
    }

    private fun navigateToHome() {
        iNavigator.navigateToMainInPagePosition(requireContext(), 20, null)
    }
}
