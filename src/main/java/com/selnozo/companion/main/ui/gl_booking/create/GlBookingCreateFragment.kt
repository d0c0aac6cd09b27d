package com.selnozo.companion.main.ui.gl_booking.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlBookingCreateBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the three create steps in a pager. The steps share [GlBookingCreateViewModel] through
 * this fragment, and the view model's step decides the page shown.
 */
@AndroidEntryPoint
class GlBookingCreateFragment :
    Hilt_GlBookingCreateFragment<FragmentGlBookingCreateBinding>(FragmentGlBookingCreateBinding::inflate) {

    private val viewModel: GlBookingCreateViewModel by viewModels()
    private val args: GlBookingCreateFragmentArgs by navArgs()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_service_booking)
            .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = CreatePagerAdapter(childFragmentManager)
        binding.viewPager.offscreenPageLimit = 2
        viewModel.stepLiveData.observe(viewLifecycleOwner) { step ->
            binding.viewPager.currentItem = step.pos
            binding.stepView.setCurrentStep(step.pos)
        }
        // The booking is set up once; a recreated view keeps the steps' state in the view model.
        if (viewModel.stepLiveData.value == null) {
            viewModel.initBooking(
                args.bookingType,
                args.bookingDetailId,
                args.serviceCenterId,
                args.serviceCenter,
                args.bookingDetail,
                args.isFromVehicleAlert,
                args.isFromMaintenance,
            )
        }
    }
}
