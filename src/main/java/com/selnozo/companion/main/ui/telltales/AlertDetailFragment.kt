/*
 * Shows one vehicle alert, picked by the "alertID" argument, and decides which follow-up actions
 * appear under it. Once an id is present, onContentViewCreated asks the view model to load the
 * alert, sets up the hotline and owner's-manual clicks, and observes the result. The result is a
 * pair: the alert and a flag used as disabledCreateBtn. The observer fills in the title, relative
 * time and body, then branches on categoryType to toggle the service button, hotline row, booked
 * notice and manual link. Every navigation goes through iNavigator with the current context.
 */
package com.selnozo.companion.main.ui.telltales

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentAlertDetailBinding
import com.selnozo.companion.serviceskit.domain.model.AlertCategory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertDetailFragment :
    Hilt_AlertDetailFragment<FragmentAlertDetailBinding>(FragmentAlertDetailBinding::inflate) {

    private val viewModel: AlertDetailViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setHasBackButton(true).setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_vehicle_alert).build()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments or no "alertID", nothing is loaded and no listeners or observer are
        // attached, so the views keep their layout defaults.
        arguments?.let { bundle ->
            bundle.getString("alertID")?.also { alertId ->
                viewModel.loadAlertDetail(alertId)
                setupClickListeners()
                observeAlertDetail()
            }
        }
    }

    private fun hideServiceActions() {
        viewBinding.apply {
            tvGoToService.gone()
            llCallHotline.gone()
        }
    }

    private fun navigateToServiceBooking() {
        // If booking is unavailable, the general booking entry opens; otherwise service history
        // opens with a fixed screen-type and create-flow bundle.
        if (viewModel.isBookingUnavailable()) {
            iNavigator.navigateToBookingService(requireContext())
        } else {
            val bundle = bundleOf(
                "BUNDLE_SCREEN_TYPE" to 12,
                "ARGUMENT_CREATE_FLOW" to 777
            )
            iNavigator.navigateToServiceHistory(requireContext(), bundle)
        }

    }

    private fun navigateToOmWarning() {
        // Reads the current value rather than observing it, so before a result arrives, or for a
        // null alert, the bundle carries a null link.
        val alert = viewModel.getAlertDetailResult().value?.first
        val bundle = bundleOf(
            "link_to_om_warning_code" to alert?.linkToOM,
        )
        iNavigator.navigateToUserGuide(requireContext(), bundle)
    }

    private fun navigateToRoadside(disabledCreateBtn: Boolean) {
        // The flag is passed once as given and once negated, so the last two arguments are always
        // opposite.
        iNavigator.navigateToRsaService(
            requireContext(),
            disabledCreateBtn,
            !disabledCreateBtn
        )
    }

    fun setupClickListeners() {
        viewBinding.apply {
            // The hotline label is filled here once and does not depend on the alert result.
            llCallHotline.findViewById<AppCompatTextView>(R.id.tvHotline).text =
                viewModel.getHotlines().getHotlineNumber(requireContext())
            llCallHotline.setDebouncedClickListener {
                viewModel.getHotlines().openHotlines(
                    childFragmentManager,
                    requireContext()
                )
            }

            tvToOM.setDebouncedClickListener {
                navigateToOmWarning()
            }
        }
    }

    /**
     * Exactly one of the service button and the hotline row is shown.
     */
    private fun setServiceButtonVisible(isShowServiceButton: Boolean) {
        with(viewBinding) {
            if (isShowServiceButton) {
                tvGoToService.show()
                llCallHotline.gone()
            } else {
                tvGoToService.gone()
                llCallHotline.show()
            }
        }
    }

    fun observeAlertDetail() {
        viewModel.getAlertDetailResult().observeNonNullOnce(viewLifecycleOwner) { (alert, disabledCreateBtn) ->
            if (alert == null) {
                setServiceButtonVisible(false)
                viewBinding.tvToOM.gone()
                return@observeNonNullOnce
            }
            viewBinding.run {
                tvTitle.text = alert.shortMsg
                tvTime.text = TimeUtils.formatRelativeTime(
                    requireContext(),
                    alert.createdTime?.toLongOrNull(),
                    requireContext().getCurrentLocale()
                )
                tvContent.text = alert.longMsg

                // Self-fix alerts point to the manual: the hotline replaces the service button and
                // the booked notice is hidden.
                if (alert.categoryType == AlertCategory.SELF_FIX.value) {
                    setServiceButtonVisible(false)
                    tvServiceBooked.gone()
                    tvToOM.show()
                } else if (alert.categoryType == AlertCategory.RSA.value && viewModel.isRsaServiceEnabled()) {
                    tvToOM.gone()
                    tvGoToService.setText(R.string.CA10602_btn_goto_roadside_assistance)
                    tvGoToService.setDebouncedClickListener {
                        navigateToRoadside(disabledCreateBtn)
                    }

                    // The booked notice follows disabledCreateBtn, while isBookingEligible decides
                    // between the service button and the hotline.
                    tvServiceBooked.showOrGone(disabledCreateBtn)
                    setServiceButtonVisible(viewModel.isBookingEligible(disabledCreateBtn))

                } else if (alert.categoryType == AlertCategory.BOOKING.value && viewModel.isBookingServiceEnabled()) {
                    tvToOM.gone()
                    tvGoToService.setText(R.string.CA10602_btn_goto_service_booking)
                    tvGoToService.setDebouncedClickListener {
                        navigateToServiceBooking()
                    }

                    tvServiceBooked.showOrGone(disabledCreateBtn)
                    setServiceButtonVisible(viewModel.isBookingEligible(disabledCreateBtn))

                } else if (alert.categoryType == AlertCategory.OTHERS.value) {
                    // Only the button/hotline pair is switched here; tvToOM and tvServiceBooked
                    // keep their current visibility.
                    setServiceButtonVisible(false)

                } else {
                    // This branch also catches RSA and booking alerts whose feature is disabled.
                    // If booking is unavailable, the hotline is shown; otherwise both the service
                    // button and the hotline are hidden.
                    viewModel.isBookingUnavailable().let { isHidden ->
                        if (isHidden) setServiceButtonVisible(false) else hideServiceActions()
                    }
                    tvToOM.gone()
                }
            }
        }
    }

    companion object
}
