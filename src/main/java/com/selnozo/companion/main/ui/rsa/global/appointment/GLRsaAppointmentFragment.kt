/*
 * Shows the user's current roadside assistance request, or an empty state, on a screen that leads
 * to the tracking, new-request and history screens. On view creation, click listeners are wired
 * first, then loadData subscribes to the view model's request and loading streams. On every view
 * creation after the first, the view model is also asked to republish the request. A loading value
 * of true hides both content views and starts a shimmer placeholder. The request observer stops
 * that shimmer and picks the active-appointment or empty layout from the request state.
 */
package com.selnozo.companion.main.ui.rsa.global.appointment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlRsaAppointmentBinding
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import java.text.SimpleDateFormat
import java.util.Calendar

class GLRsaAppointmentFragment :
    BaseFragment<FragmentGlRsaAppointmentBinding>(FragmentGlRsaAppointmentBinding::inflate) {
    private val viewModel by viewModels<GLRsaAppointmentViewModel>()

    /**
     * Fragment-level flag, not view-level, so it survives view recreation when this fragment
     * returns from the back stack; loadData uses it to skip republishing only on the first view.
     */
    private var firstLoad = true

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_roadside_assistance)
            .setShowMenu(true)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Ignores navigateUp and finishes the hosting activity, so back leaves this whole flow.
     */
    override fun handleBack(navigateUp: Boolean) {
        activity?.finish()
    }

    private fun showLocation(location: String?) {
        binding.currentAppointment.tvDescription.text = location ?: ""
    }

    private fun showServices(carServiceList: Array<String?>?) {
        // A null or empty list falls back to the feature name; otherwise entries are joined with
        // the default ", " separator, e.g. ["Towing", "Battery"] gives "Towing, Battery".
        if (carServiceList.isNullOrEmpty()) {
            binding.currentAppointment.tvService.text = getString(R.string.feature_name_roadside_assistance)
        } else {
            binding.currentAppointment.tvService.text = carServiceList.joinToString()
        }
    }

    private fun showCreatedDate(createdTime: Long?) {
        // With no timestamp the date views keep whatever text they already had.
        if (createdTime == null) return
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = createdTime

        val locale = requireContext().getLocale()
        val sdf = SimpleDateFormat("dd", locale)
        binding.currentAppointment.tvDate.text = sdf.format(calendar.time)

        val mmSdf = SimpleDateFormat("MMMM", locale)
        // Capitalises the first letter because some locales format month names in lowercase, e.g.
        // "março" becomes "Março".
        binding.currentAppointment.tvMonth.text =
            mmSdf.format(calendar.time).replaceFirstChar { it.uppercase() }

        binding.currentAppointment.tvTime.text = calendar.time.formatDefaultDate()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
        loadData()
    }

    private fun setupClickListeners() {
        with(binding) {
            cardView.setDebouncedClickListener {
                // Reads the latest value at click time; if none has arrived yet the sub id passed
                // is null.
                val request = viewModel.request.value
                findNavController().navigate(
                    R.id.GLTrackingRSARequestFragment,
                    bundleOf("rsa_sub_id" to request?.subId)
                )
            }

            tvAddRequest.setDebouncedClickListener {
                findNavController().navigate(R.id.action_GLRsaAppointmentFragment_to_GLRsaMakeRequestFragment)
            }
            tvServiceHistory.setDebouncedClickListener {
                findNavController().navigate(R.id.action_GLRsaAppointmentFragment_to_GLListRsaHistoryFragment)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.request.observeNonNullOnce(viewLifecycleOwner) { req ->
            with(binding) {
                shimmerView.stopShimmer()
                shimmerView.gone()
                // Requested, confirmed and towing count as an open appointment; any other state
                // shows the empty view.
                if (req.state == RsaState.RSA_REQUESTED.value
                    || req.state == RsaState.RSA_CONFIRMED.value
                    || req.state == RsaState.RSA_TOWING.value
                ) {
                    viewEmpty.gone()
                    lnAppointment.show()
                    currentAppointment.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_upcoming)
                    currentAppointment.viewDivider.gone()
                    tvAddRequest.show()
                    // The add-request link stays visible but is disabled while an open request
                    // exists, and is enabled again in the empty branch.
                    tvAddRequest.isEnabled = false

                    showCreatedDate(req.createdTime)
                    showServices(req.carServiceList)
                    showLocation(req.glPickupLocation?.address)
                } else {
                    viewEmpty.show()
                    lnAppointment.gone()
                    tvAddRequest.show()
                    tvAddRequest.isEnabled = true
                }
            }
        }

        viewModel.loading.observeNonNullOnce(viewLifecycleOwner) {
            it?.let {
                with(binding) {
                    // Only true is acted on; false changes nothing here, because the request
                    // observer stops and hides the shimmer.
                    if (it) {
                        viewEmpty.gone()
                        lnAppointment.gone()
                        shimmerView.startShimmer()
                        shimmerView.show()
                    }
                }
            }
        }
    }

    private fun loadData() {
        // Observers are registered before any republish so the republished value reaches them.
        observeViewModel()

        // do not republish if this is the first time loadData was called
        if (firstLoad) {
            firstLoad = false
        } else {
            viewModel.republishRequest()
        }
    }
}
