/*
 * Shows the state of a roadside-assistance request from its view model. A loading flag shows a
 * shimmer placeholder. A request in an active state fills an appointment card, and any other state
 * shows an empty view. onContentViewCreated wires three debounced buttons to navigation actions
 * (tracking, new request and service history), calls refreshOnResume, then starts observing the
 * view model's LiveData, which drives showRequestDetails and updateLoading. Back finishes the host
 * activity instead of popping the navigation stack.
 */
package com.selnozo.companion.main.ui.rsa.appointment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentRsaAppointmentBinding
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class RsaAppointmentFragment :
    Hilt_RsaAppointmentFragment<FragmentRsaAppointmentBinding>(
        FragmentRsaAppointmentBinding::inflate,
    ) {
    /**
     * A null note sets an empty text rather than leaving whatever the view held before.
     */
    private fun showLocation(location: String?) {
        viewBinding.itemAppointment.tvDescription.text = location ?: ""
    }

    /**
     * Joins the entries with commas, so ["Towing", "Battery"] becomes "Towing, Battery". A null or
     * empty array falls back to the roadside assistance feature name.
     */
    private fun showCarServices(carServiceList: Array<String?>?) {
        if (!carServiceList.isNullOrEmpty()) {
            val servicesText = carServiceList.joinToString(separator = ", ")
            viewBinding.itemAppointment.tvService.text = servicesText
        } else {
            viewBinding.itemAppointment.tvService.text = getString(R.string.feature_name_roadside_assistance)
        }
    }

    /**
     * A null time returns early, so the day, month and time views keep their current text. The day
     * pattern gives two digits (the 5th shows as 05). The month is the full locale name with its
     * first letter raised. The time uses the shared default date format.
     */
    private fun showCreatedTime(createdTime: Long?) {
        if (createdTime == null) {
            return
        }
        val cal = Calendar.getInstance()
        cal.timeInMillis = createdTime
        val day = SimpleDateFormat("dd", requireContext().getLocale()).format(cal.time)
        viewBinding.itemAppointment.tvDate.text = day
        val month = SimpleDateFormat("MMMM", requireContext().getLocale()).format(cal.time)
        viewBinding.itemAppointment.tvMonth.text = month.capitalize()
        viewBinding.itemAppointment.tvTime.text = cal.time.formatDefaultDate()
    }

    /**
     * Fragment-scoped view model that viewModels() creates lazily; appointmentViewModel reads it
     * on each access.
     */
    private val viewModelDelegate: Lazy<RsaAppointmentViewModel> =
        viewModels()

    private val appointmentViewModel get() = viewModelDelegate.value

    private fun bindClickListeners() {
        viewBinding.cardView.setDebouncedClickListener(onClick = ::navigateToTrackingRequest)
        viewBinding.addRequest.setDebouncedClickListener(onClick = ::navigateToRequest)
        viewBinding.serviceHistory.setDebouncedClickListener(onClick = ::navigateToServiceHistory)
    }

    private fun navigateToTrackingRequest(view: View) {
        findNavController().navigate(R.id.action_rsaAppointmentFragment_to_trackingRSARequestFragment)
    }

    private fun navigateToRequest(view: View) {
        findNavController().navigate(R.id.action_rsaAppointmentFragment_to_rsaRequestFragment)
    }

    private fun navigateToServiceHistory(view: View) {
        fLog.logEvent(FLogKey.RsaServiceHistory)
        findNavController().navigate(R.id.action_rsaAppointmentFragment_to_rsaServiceHistoryFragment)
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they belong to the current view rather
     * than to the fragment instance.
     */
    private fun observeViewModel() {
        appointmentViewModel.requestLiveData.observeNonNullOnce(viewLifecycleOwner, ::showRequestDetails)
        appointmentViewModel.loadingLiveData.observeNonNullOnce(viewLifecycleOwner, ::updateLoading)
    }

    /**
     * Any delivered request ends the shimmer first. Only the requested, confirmed and towing
     * states count as active: they fill the card and keep the add button visible but disabled.
     * Every other state shows the empty view with the add button enabled.
     */
    private fun showRequestDetails(rsaRequest: RsaRequest) {
        viewBinding.shimmerView.stopShimmer()
        viewBinding.shimmerView.gone()
        if (rsaRequest.state != RsaState.RSA_REQUESTED.value && rsaRequest.state != RsaState.RSA_CONFIRMED.value && rsaRequest.state != RsaState.RSA_TOWING.value) {

            viewBinding.viewEmpty.show()
            viewBinding.appointmentLayout.gone()
            viewBinding.addRequest.show()
            viewBinding.addRequest.isEnabled = true
        } else {
            viewBinding.viewEmpty.gone()
            viewBinding.appointmentLayout.show()
            viewBinding.itemAppointment.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_upcoming)
            viewBinding.itemAppointment.viewDivider.gone()
            viewBinding.addRequest.show()
            viewBinding.addRequest.isEnabled = false
            showCreatedTime(rsaRequest.createdTime)
            showCarServices(rsaRequest.carServiceList)
            showLocation(rsaRequest.locationNote)
        }
    }

    /**
     * Only true changes views: it hides both content areas and starts the shimmer. False and null
     * do nothing here, so the shimmer is stopped only by showRequestDetails.
     */
    private fun updateLoading(isLoading: Boolean?) {
        val isLoading = isLoading ?: return
        if (isLoading) {
            viewBinding.viewEmpty.gone()
            viewBinding.appointmentLayout.gone()
            viewBinding.shimmerView.startShimmer()
            viewBinding.shimmerView.show()
        }
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    /**
     * Finishes the activity whatever navigateUp says, so back leaves the whole host activity.
     */
    override fun handleBack(navigateUp: Boolean) {
        activity?.finish()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setHasBackButton(true)
            .setTitleRes(R.string.feature_name_roadside_assistance).setShowMenu(true)
            .setHasRefreshLayout(false).build()
    }

    override fun getViewModel(): BaseViewModel {
        return appointmentViewModel
    }

    /**
     * Listeners come first, then refreshOnResume, which on its very first call only clears
     * isFirstLoad, and finally the observers that render the view model's data.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClickListeners()
        refreshOnResume()
        observeViewModel()
    }

    /**
     * A fragment field rather than view state, so it stays false when the view is recreated, and
     * those later calls republish the request.
     */
    private var isFirstLoad = true

    // The first call only clears the flag; later calls reload the request.
    fun refreshOnResume() {
        if (!isFirstLoad) {
            appointmentViewModel.republishRequest()
        } else {
            isFirstLoad = false
        }
    }
}
