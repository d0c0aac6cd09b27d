/*
 * Shows an edit form for a ride-share request received through navigation arguments and returns
 * the edited request to the previous screen. initData fills the fields from the arguments. The map
 * picker's result and edits to the passenger count both call refreshSaveButton, which enables or
 * disables Save. Save writes the passenger count into the same DataRideShareInfo object, stores it
 * in the previous back-stack entry's saved state and pops back.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.main.ui.rsa.global.makerequest.DataRideShareInfo
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.map.picklocation.ResultPickLocation
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentEditRideShareRequestBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class GLEditRideShareInfoFragment :
    Hilt_GLEditRideShareInfoFragment<FragmentEditRideShareRequestBinding>(
        FragmentEditRideShareRequestBinding::inflate
    ) {
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val viewModel by viewModels<GLEditRideShareInfoViewModel>()
    private val args by navArgs<GLEditRideShareInfoFragmentArgs>()
    private var rideShareInfo: DataRideShareInfo? = null
    private var isInitialLoad = true

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. A cancelled pick, or a result with no location, changes nothing.
     */
    private val pickLocationLauncher =
        registerForActivityResult(RequestPickLocation()) { result: ResultPickLocation? ->
            val location = result?.mapLocation
            if (location != null) {
                rideShareInfo?.toLocation = location
                viewBinding.inputLocationTo.text = location.address
                // Restores full-opacity text, since initData shows the placeholder in the faded
                // colour when the destination has no address.
                viewBinding.inputLocationTo.setTextColor(requireContext().getColor(R.color.white))
                // This is the only place selectedLocation is set; Save otherwise uses the
                // destination the request already has.
                selectedLocation = location
                refreshSaveButton(this)
            }
        }

    /**
     * Hands the base fragment the fragment-scoped view model, which holds no state of its own
     * here.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        hideKeyboardForFragment()
        bindListeners()
        initData()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().apply {
            setHasBackButton(true)
            setTitleRes(R.string.CA70421_rideshare_request)
            setHasRefreshLayout(false)
        }.build()

    private var selectedLocation: MapLocation? = null

    private fun initData() {
        rideShareInfo = args.dataRideShare

        rideShareInfo?.let { info ->
            viewBinding.run {
                info.name?.let {
                    inputName.text = it
                }
                info.phoneNumber?.let {
                    inputPhone.text = it
                }
                info.passengersNumber?.let {
                    inputPassengers.text = it.toString()
                }
                info.fromLocation?.address?.let {
                    inputFrom.text = it
                }
                info.toLocation?.let { location ->
                    val address = location.address ?: run {
                        this.inputLocationTo.setTextColor(requireContext().getColor(R.color.white_op_60))
                        requireContext().getString(R.string.CA70402_select_location)
                    }
                    inputLocationTo.text = address
                }
            }
        }

        // Blink the destination field once when opened to edit it
        if (args.isEditToLocation && isInitialLoad) {
            // REVERSE with repeatCount 7 gives eight 200 ms passes that alternate fading in and
            // fading out.
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                duration = 200
                startOffset = 20
                repeatMode = Animation.REVERSE
                repeatCount = 7
            }
            viewBinding.inputLocationTo.startAnimation(alphaAnimation)
        }
        // The fragment instance, and so this flag, can outlive its view. Cleared here so a later
        // initData call on a recreated view does not blink again.
        isInitialLoad = false
    }

    private fun bindListeners() {
        viewBinding.inputPhone.setLifeCycle(this)
        viewBinding.viewLocationTo.setDebouncedClickListener {
            run {
                // The picker opens at the current destination, else at the origin, else at the
                // default location for the configured market.
                val location = rideShareInfo?.toLocation ?: rideShareInfo?.fromLocation
                pickLocationLauncher.launch(
                    PickLocationPayload.create(
                        location ?: MapLocaleHelper.getLocationForMarket(buildConfigManager.market)
                    )
                )
            }
        }

        viewBinding.inputPassengers.getTextChanges().subscribe {
            refreshSaveButton(this)
        }

        viewBinding.btnSave.setDebouncedClickListener {
            (selectedLocation ?: rideShareInfo?.toLocation)?.let {
                try {
                    val passengers = viewBinding.inputPassengers.getTextInputTrim().toInt()
                    rideShareInfo?.passengersNumber = passengers
                } catch (e: Exception) {
                    Timber.e("Cannot save ride share info")
                    viewBinding.btnSave.isEnabled = false
                }
                // The result is stored before popping so the previous screen finds it under
                // "ride_share_result" when it resumes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("ride_share_result", rideShareInfo)
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        /**
         * Takes the fragment explicitly because it lives in the companion object. Example:
         * passengers "8" parses to 8, which is outside 1..7, so Save is disabled. "abc" falls back
         * to 0, which also disables Save. "3" with name, phone, origin and a real destination
         * filled enables it.
         */
        private fun refreshSaveButton(fragment: GLEditRideShareInfoFragment) {
            fragment.viewBinding.run {
                val emptyLocation = fragment.requireContext().getString(R.string.CA70402_select_location)
                val passengers = try {
                    this.inputPassengers.getTextInputTrim().toInt()
                } catch (e: Exception) {
                    0
                }
                btnSave.isEnabled = this.inputName.getTextInputTrim().isNotEmpty() && this.inputPhone.getTextInputTrim().isNotEmpty()
                        && passengers in 1..7
                        && this.inputFrom.getTextInputTrim().isNotEmpty() && inputLocationTo.text.isNotEmpty() && this.inputLocationTo.text != emptyLocation
            }
        }
    }
}
