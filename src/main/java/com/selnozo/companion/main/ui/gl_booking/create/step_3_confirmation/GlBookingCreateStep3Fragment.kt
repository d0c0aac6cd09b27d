/*
 * Shows the booking collected so far and lets the user jump back to earlier steps, submit a new
 * booking, or confirm a reschedule. The booking data lives in GlBookingCreateViewModel, which is
 * shared with the parent fragment, and its LiveData fields fill the summary views. Contact and
 * vehicle edits go through the fragment's own GlBookingCreateStep3ViewModel, whose output is
 * copied back into the shared model. The Next button is enabled only while the shared model's
 * isValid() is true. When the booking completes, the fragment posts a reload result to its parent,
 * shows a success dialog, and returns to the dashboard once Done is tapped.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation

import com.selnozo.companion.core.base.BaseViewModel
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.indexOfText
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.gl_booking.BookingNavigationHelper
import com.selnozo.companion.main.ui.gl_booking.create.GlBookingCreateViewModel
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingContactInfo
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingStep
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingVehicleInfo
import com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation.service.GlServiceConfirmationAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlBookingCreateStep3Binding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import timber.log.Timber

/**
 * Hilt supplies the generated base class, which takes the binding inflater. The viewBinding used
 * throughout is valid only while the view exists.
 */
@AndroidEntryPoint
class GlBookingCreateStep3Fragment :
    Hilt_GlBookingCreateStep3Fragment<FragmentGlBookingCreateStep3Binding>(FragmentGlBookingCreateStep3Binding::inflate) {

    /**
     * Scoped to the parent fragment, so every step hosted by that parent reads and writes the same
     * booking state. The fragment must be hosted by a parent fragment, because
     * requireParentFragment throws when there is none.
     */
    private val bookingViewModel: GlBookingCreateViewModel by viewModels(ownerProducer = ::getParentViewModelOwner)
    /**
     * Scoped to this fragment, so it is recreated with the step rather than shared with the
     * parent.
     */
    val viewModel: GlBookingCreateStep3ViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    // Set when the user leaves to edit general info, so the contact info is refreshed on return
    private var pendingReload = false

    /**
     * Casts on every access and assumes setupListeners has already installed the adapter. If it
     * runs before that, the cast of a null adapter fails.
     */
    private val confirmationAdapter: GlServiceConfirmationAdapter
        get() = viewBinding.recyclerServices.adapter as GlServiceConfirmationAdapter

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setHasBackButton(false)
            .build()
    }

    /**
     * Divider colored with colorDivider and inset 16dp from both the left and the right edge.
     */
    private fun createDividerDecoration(): InsetDividerDecoration {
        return InsetDividerDecoration(
            1,
            ContextCompat.getColor(requireContext(), R.color.colorDivider),
            leftMargin = requireContext().getDimensionPixels(R.dimen.dimen16dp),
            rightMargin = requireContext().getDimensionPixels(R.dimen.dimen16dp)
        )
    }

    /**
     * Leaves this screen through iNavigator. The return is handled in onResume through
     * pendingReload.
     */
    private fun openGeneralInfo() {
        iNavigator.navigateToTab(requireContext(), 27)
    }

    /**
     * Runs on every booking type emission. It rechecks validity, seeds the step view model with
     * the shared contact and vehicle, and restores the agreement checkbox.
     */
    private fun bindBookingType(type: BookingType?) {
        updateNextButton()
        viewModel.prefillContactInfo(bookingViewModel.contact)
        viewModel.prefillVehicleInfo(bookingViewModel.vehicle)
        // The checked-change listener is registered before observers start, so if the stored value
        // differs from the current state, this call also sends it back through setAgreed.
        viewBinding.checkbox.isChecked = bookingViewModel.isConfirmed

        // Only Reschedule gets the reschedule label. A null or any other type shows the schedule
        // label.
        viewBinding.btnNext.text = if (type == BookingType.Reschedule) getString(R.string.common_reschedule) else getString(R.string.common_schedule)
    }

    /**
     * Colors and bolds the text from the start of the highlighted phrase to the end of the whole
     * string. For example, in a 40-character text where the phrase starts at index 25, characters
     * 25 to 39 are styled. If the phrase is not found, the elvis fallback of 0 styles the entire
     * text.
     */
    private fun setupHighlightedText() {
        viewBinding.textEditContact.setDebouncedClickListener { onGeneralInfoClicked(it) }
        val text = getString(R.string.CA20001_if_you_want)
        val highlightedText = getString(R.string.CA70104_general_info)
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dark_color_accent)),
            text.indexOfText(highlightedText) ?: 0, spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            text.indexOfText(highlightedText) ?: 0, spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.textEditContact.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * The flag is set before navigating, so the next onResume knows this step is returning from
     * the general info screen.
     */
    private fun onGeneralInfoClicked(v: View) {
        pendingReload = true
        openGeneralInfo()
    }

    /**
     * Listeners and the services adapter are set up before any observer is registered, so
     * confirmationAdapter exists by the time servicesLiveData delivers.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        observeViewModel()
    }

    /**
     * Validity is rechecked on every resume because the shared state may have changed while
     * another screen was showing. The flag is cleared before reloading, so each return triggers a
     * single reload.
     */
    override fun onResume() {
        super.onResume()
        updateNextButton()
        if (pendingReload) {
            pendingReload = false
            viewModel.prefillContactInfo(null)
        }
    }

    /**
     * The shared model feeds the summary views. The step model's contact and vehicle output is
     * pushed back into the shared model, which then re-emits it to onContactInfoChanged and
     * onVehicleInfoChanged.
     */
    private fun observeViewModel() {
        with(bookingViewModel) {
            typeLiveData.observe(viewLifecycleOwner, ::onBookingTypeChanged)
            contactLiveData.observe(viewLifecycleOwner, ::onContactInfoChanged)
            vehicleLiveData.observe(viewLifecycleOwner, ::onVehicleInfoChanged)
            servicesLiveData.observe(viewLifecycleOwner) { confirmationAdapter.setServices(it) }
            startTimeLiveData.observe(viewLifecycleOwner, ::onDateChanged)
            // The location is applied here only for a mobile-service provider with a non-null
            // location. The service-center case is filled by the provider observer instead.
            locationLiveData.observe(viewLifecycleOwner) { location ->
                if (bookingViewModel.provider?.isMobileService() == true && location != null) {
                    viewBinding.textLocationTitle.text = location.address
                    viewBinding.textLocationDescription.gone()
                }
            }
            // A null provider leaves the views unchanged. For a mobile service, the title takes
            // the current location value, which may be null. Otherwise the title and description
            // come from the provider.
            providerLiveData.observe(viewLifecycleOwner) { provider ->
                if (provider != null) {
                    with(viewBinding) {
                        if (bookingViewModel.provider?.isMobileService() == true) {
                            textServiceType.text = getString(R.string.CA70104_mobile_service)
                            textLocationTitle.text = bookingViewModel.locationLiveData.value?.address
                            textLocationDescription.gone()
                        } else {
                            textServiceType.text = getString(R.string.common_service_center)
                            textLocationTitle.text = provider.name
                            textLocationDescription.text = provider.address
                            textLocationDescription.show()
                        }

                        // The time text is replaced only when a slot is selected. With no slot,
                        // the previous text stays.
                        provider.selectedTimeSlot?.let { model ->
                            val str = CAppUnitConverter.formatTime(TimeUtils.toDate(model.timestamp))
                            Timber.d("===> textTimeSlot: $str")
                            timeDescription.text = str
                        }
                    }
                }
            }
            bookingDoneEvent.observe(viewLifecycleOwner, ::onBookingResult)
        }

        with(viewModel) {
            contactInfo.observe(viewLifecycleOwner, ::onContactInfoEdited)
            vehicleInfo.observe(viewLifecycleOwner, ::onVehicleInfoEdited)
        }
    }

    private fun onBookingTypeChanged(type: BookingType?) {
        bindBookingType(type)
    }

    /**
     * The edit fields only display the values; tapping them forwards to layoutContact. A null
     * model clears all three fields.
     */
    private fun onContactInfoChanged(model: BookingContactInfo?) {
        updateNextButton()
        viewBinding.editContactName.setText(model?.name)
        viewBinding.editContactEmail.setText(model?.email)
        viewBinding.editContactPhone.setText(model?.phone)
    }

    private fun onVehicleInfoChanged(model: BookingVehicleInfo?) {
        updateNextButton()
        viewBinding.textVehicleName.text = model?.name
        // A null model also counts as empty here, so the plate row is hidden.
        if (model?.licensePlateNumber.isNullOrEmpty()) {
            viewBinding.textVehicleLicensePlate.gone()
        } else {
            viewBinding.textVehicleLicensePlate.show()
            viewBinding.textVehicleLicensePlate.text = requireContext().getString(
                R.string.CA10602_license_plate_number, model?.licensePlateNumber
            )
        }
    }

    private fun onDateChanged(model: Date?) {
        viewBinding.timeTitle.text = CAppUnitConverter.formatDayAndDate(model, requireContext().currentLocale())
    }

    /**
     * Null emissions are ignored. The reload result is skipped if there is no parent fragment.
     * Navigation back happens only from the dialog's Done callback.
     */
    private fun onBookingResult(type: BookingType?) {
        if (type != null) {
            parentFragment?.setFragmentResult("KEY_REQUEST_RELOAD_LIST", bundleOf("KEY_BUNDLE_RELOAD_DATA" to true))
            showBookingResultDialog(type) {
                navigateBackToBooking()
            }
        }
    }

    private fun navigateBackToBooking() {
        val host = requireParentFragment()
        BookingNavigationHelper.popToDashboard(host)
    }

    /**
     * Forwards step-model contact output into the shared model.
     */
    private fun onContactInfoEdited(model: BookingContactInfo?) {
        bookingViewModel.setContact(model)
    }

    /**
     * Forwards step-model vehicle output into the shared model.
     */
    private fun onVehicleInfoEdited(model: BookingVehicleInfo?) {
        bookingViewModel.setVehicle(model)
    }

    private fun setupListeners() {
        with(viewBinding) {
            btnNext.setDebouncedClickListener(::onNextClicked)
            btnBack.setDebouncedClickListener(::onBackClicked)
            setupHighlightedText()
            // The vehicle header forwards to layoutVehicle's click and the contact header to
            // layoutContact's. Neither layout gets a listener in this code, so performClick runs
            // whatever listener they already carry.
            headerVehicle.setActionClickListener { onServiceActionClicked(viewBinding) }
            headerContact.setActionClickListener { onLocationActionClicked(viewBinding) }
            editContactName.setOnClickListener { onNameFieldClicked(viewBinding, it) }
            editContactEmail.setOnClickListener { onEmailFieldClicked(viewBinding, it) }
            editContactPhone.setOnClickListener { onPhoneFieldClicked(viewBinding, it) }
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                bookingViewModel.setAgreed(isChecked)
            }

            // The services header returns to the Service step. The service-type, location and
            // date/time headers all return to TimeAndLocation.
            headerServices.setActionClickListener {
                bookingViewModel.setStep(BookingStep.Service)
            }

            headerServiceType.setActionClickListener {
                bookingViewModel.setStep(BookingStep.TimeAndLocation)
            }

            headerLocation.setActionClickListener {
                bookingViewModel.setStep(BookingStep.TimeAndLocation)
            }

            headerDateTime.setActionClickListener {
                bookingViewModel.setStep(BookingStep.TimeAndLocation)
            }

            // Turns off the list's nested scrolling, so it does not take part in nested scrolling
            // with its scrolling parent.
            recyclerServices.isNestedScrollingEnabled = false
            recyclerServices.addItemDecoration(createDividerDecoration())
            recyclerServices.adapter = GlServiceConfirmationAdapter()
        }
    }

    /**
     * A reschedule runs only after the user confirms in a dialog. Any other type submits right
     * away through doBooking.
     */
    private fun onNextClicked(v: View) {
        val type = bookingViewModel.bookingType
        when (type) {
            BookingType.Reschedule -> {
                showRescheduleConfirmDialog {
                    bookingViewModel.doReschedule()
                }
            }

            else -> bookingViewModel.doBooking()
        }
    }

    /**
     * Back always goes to TimeAndLocation, whichever step came before it.
     */
    private fun onBackClicked(v: View) {
        bookingViewModel.setStep(BookingStep.TimeAndLocation)
    }

    private fun onServiceActionClicked(binding: FragmentGlBookingCreateStep3Binding) {
        binding.layoutVehicle.performClick()
    }

    private fun onLocationActionClicked(binding: FragmentGlBookingCreateStep3Binding) {
        binding.layoutContact.performClick()
    }

    private fun onNameFieldClicked(binding: FragmentGlBookingCreateStep3Binding, v: View) {
        binding.layoutContact.performClick()
    }

    private fun onPhoneFieldClicked(binding: FragmentGlBookingCreateStep3Binding, v: View) {
        binding.layoutContact.performClick()
    }

    private fun onEmailFieldClicked(binding: FragmentGlBookingCreateStep3Binding, v: View) {
        binding.layoutContact.performClick()
    }

    /**
     * Both when blocks list all three types with no else branch, so adding a BookingType value
     * requires updating them. NewBooking and Duplicate share the same texts.
     */
    private fun showBookingResultDialog(bookingType: BookingType, onOk: () -> Unit) {
        val titleRes = when (bookingType) {
            BookingType.NewBooking -> R.string.CA70104_scheduled_successfully
            BookingType.Duplicate -> R.string.CA70104_scheduled_successfully
            BookingType.Reschedule -> R.string.CA70104_rescheduled_successfully
        }
        val messageRes = when (bookingType) {
            BookingType.NewBooking -> R.string.CA70104_weve_received_service_request
            BookingType.Duplicate -> R.string.CA70104_weve_received_service_request
            BookingType.Reschedule -> R.string.CA70104_weve_received_your_new
        }

        OptionsDialogFragment.show(
            manager = childFragmentManager,
            outsideCancelable = true,
            titleRes = titleRes,
            messageRes = messageRes,
            neutralTextRes = R.string.common_btn_done,
            iconRes = R.drawable.ic_success,
            onNeutralClick = { onOk() }
        )
    }

    /**
     * Only the positive button invokes onOk. The cancel button is given no callback.
     */
    private fun showRescheduleConfirmDialog(onOk: () -> Unit) {
        OptionsDialogFragment.show(
            manager = childFragmentManager,
            outsideCancelable = true,
            titleRes = R.string.CA70104_confirm_to_reschedule,
            messageRes = R.string.CA70104_this_will_cancel,
            negativeTextRes = R.string.common_btn_cancel,
            positiveTextRes = R.string.CA70104_yes_reschedule,
            onPositiveClick = { onOk() }
        )
    }

    /**
     * Used as the owner producer for the shared view model and called the first time
     * bookingViewModel is read.
     */
    private fun getParentViewModelOwner(): ViewModelStoreOwner {
        return requireParentFragment()
    }

    /**
     * Called from bindBookingType, onResume and the contact and vehicle observers. The checkbox
     * listener does not call it, so any effect of setAgreed on validity shows only on the next of
     * those calls.
     */
    private fun updateNextButton() {
        viewBinding.btnNext.isEnabled = bookingViewModel.isValid()
    }

    companion object {

        /**
         * Takes no arguments, so all data comes from the shared view model.
         */
        fun newInstance(): GlBookingCreateStep3Fragment = GlBookingCreateStep3Fragment()
    }
}
