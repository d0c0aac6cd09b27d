/*
 * Drives the contract-signing step of order tracking, where the user signs at the showroom, at
 * their own location or online. The order detail from the shared order-tracking view model fills
 * the showroom text and pre-fills the contact inputs. The user's choices are kept in the
 * activity-scoped CompleteContactViewModel, which the fragment reads back on setup and after
 * address or date picks. Submitting gathers the inputs, checks them only for the my-location
 * option, and calls updateSignLocation. The update result then rewrites the order status locally
 * or takes the returned detail, and refreshes the orders.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact

import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.time.TimeSlotDatePickerValidator
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderWaitSignContactBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder
import com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress.SelectAddressActivity
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import java.util.Calendar

class WaitSignContactFragment :
    BaseFragmentInPageOrder<FragmentOrderWaitSignContactBinding>(
        FragmentOrderWaitSignContactBinding::inflate,
    ) {

    /**
     * Used both as the range requested from loadDateRange and as the picker's end offset, so the
     * bookable window and the fetched dates cover the same number of days.
     */
    private val maxBookingDays = 90

    override fun getStatusKeys(): Array<String> = arrayOf(
            "WAIT_TO_SIGN_CONTACT",
            "CONTRACT_PENDING"
        )

    private val completeContactViewModel: CompleteContactViewModel by activityViewModels()

    private val selectAddressLauncher =
        registerForActivityResult(SelectAddressActivity.SelectAddressActivityResultContract(), ::onAddressSelected)

    override fun setupViews() {
        // Fetch addresses while waiting to sign the contract
        if (orderTrackingViewModel.detail.value?.status == CarOrderStatus.WaitingSignContract) completeContactViewModel.loadAddresses()

        //Observe Live Data
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) { orderDetail ->
            orderDetail?.let { o ->
                if (getStatusKeys().contains(o.status.keyStatus)) orderTrackingViewModel.loadDateRange(maxBookingDays)
                // The detail observer runs again on every setOrderDetail call, so each input is
                // filled only while it is empty, and typed or restored text is never replaced by
                // the owner's data.
                viewBinding.apply {
                    val unknown = getString(R.string.common_value_unknown)

                    //showroom data
                    itemLocation.setDescription(o.showroom?.showroomName ?: unknown)
                    itemAddress.setDescription(o.showroom?.showroomAddress ?: unknown)

                    //customer info
                    if (completeContactViewModel.addressData.value == null) completeContactViewModel.onProvinceSelected(o.ownerProvinceId, o.ownerDistrictID)
                    if (inputRecipient.getContent().isNullOrEmpty()) inputRecipient.setText(o.ownerName ?: "")
                    if (inputPhoneNumber.getContent().isNullOrEmpty()) inputPhoneNumber.setText(o.ownerPhoneNumber ?: "")
                    if (inputAddress.getContent().isNullOrEmpty()) inputAddress.setText(o.ownerAddress ?: "")
                }
            }
        }

        // Restores an earlier sign type and contact text held by the activity-scoped view model,
        // for example after the view is recreated.
        completeContactViewModel.signContactData?.let { data ->
            data.typeSignContact?.let {
                viewBinding.radSignAtMyLocation.isChecked = it == "LOCATION"
                viewBinding.radSignAtShowroom.isChecked = it == "SHOWROOM"
                viewBinding.radSignOnline.isChecked = it == "ESIGN"
            }
            viewBinding.inputRecipient.setText(data.recipient ?: "")
            viewBinding.inputPhoneNumber.setText(data.phoneNumber ?: "")
            viewBinding.inputAddress.setText(data.address ?: "")
        }

        completeContactViewModel.dateData.observe(viewLifecycleOwner) { date ->
            val value = if (date != null) {
                // Unknown is shown both when no date is set and when formatLongDate returns null.
                CAppUnitConverter
                    .formatLongDate(TimeUtils.toDate(date), getLocale(requireContext()))
                    ?: getString(R.string.common_value_unknown)
            } else getString(R.string.common_value_unknown)
            viewBinding.itemDate.setDescription(value)
        }

        completeContactViewModel.addressData.observe(viewLifecycleOwner) { addressDto ->
            val name = addressDto?.name
            // The placeholder text set in the else branch is the string that isFormValid and
            // isDeliveryInfoValid compare against, so both places must use the same resource.
            if (name != null) {
                viewBinding.fieldCity.text = name
                viewBinding.fieldCity.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            } else {
                viewBinding.fieldCity.text = getString(R.string.CA71101_select_province_city)
                viewBinding.fieldCity.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_op_36
                    )
                )
            }
            // A change of city can change form validity, so the next-button state is re-evaluated
            // here and after a district change.
            updateNextButtonState()
        }

        completeContactViewModel.districtData.observe(viewLifecycleOwner) { districtDto ->
            if (districtDto != null) {
                viewBinding.fieldDistrict.text = districtDto.name
                viewBinding.fieldDistrict.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            } else {
                viewBinding.fieldDistrict.text = getString(R.string.CA40316_select_district_town)
                viewBinding.fieldDistrict.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_op_36
                    )
                )
            }
            updateNextButtonState()
        }
        orderTrackingViewModel.dates.observe(viewLifecycleOwner) { dates ->
            dates?.let {
                completeContactViewModel.onDatesReceived(dates) //update data for date selection
            }
        }
        //Result Update
        completeContactViewModel.updateResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Dismisses the progress dialog shown by submitContact, whatever the outcome.
                applyViewModelState(ViewModelState.Idle)

                if (it.status) {
                    // When the server returns no detail, the new status is set locally: ESIGN
                    // moves the order to WaitToSignEContact, and every other sign type moves it to
                    // WaitContractDelivery. Republishing the detail then re-runs the detail
                    // observer.
                    if (it.orderDetail == null) {
                        orderTrackingViewModel.detail.value?.let { detail ->
                            if(completeContactViewModel.signContactData?.typeSignContact == "ESIGN") detail.status =
                                CarOrderStatus.WaitToSignEContact
                            else detail.status = CarOrderStatus.WaitContractDelivery
                            orderTrackingViewModel.setOrderDetail(detail)
                        }
                    } else it.orderDetail?.let { detail-> orderTrackingViewModel.setOrderDetail(detail) }
                    orderTrackingViewModel.refreshOrders()
                } else requireContext().showStyledToastRes(
                    R.string.CA80103_failed_to_submit,
                    ToastType.BottomFailed
                )
            }
        }
    }

    override fun setupListeners() {
        viewBinding.apply {
            viewESign.isVisible = completeContactViewModel.isFeatureEnabled()
            // The three options are kept mutually exclusive by hand: checking one unchecks the
            // others, and that fires their listeners, whose else branches collapse their panels.
            radSignAtShowroom.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    completeContactViewModel.setSignType("SHOWROOM")
                    // Showroom and online signing pass 11 without any form check, while the
                    // my-location option derives its state from the inputs through
                    // updateNextButtonState.
                    setOrderState(11)
                    radSignAtMyLocation.isChecked = false
                    radSignOnline.isChecked = false
                    viewExpandSignShowroom.expand()
                } else {
                    viewExpandSignShowroom.collapse()
                }
            }
            radSignAtMyLocation.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    completeContactViewModel.setSignType("LOCATION")
                    radSignAtShowroom.isChecked = false
                    radSignOnline.isChecked = false
                    viewExpandSignMyLocation.expand()
                    updateNextButtonState()
                } else {
                    viewExpandSignMyLocation.collapse()
                }
            }
            // This option has no panel, so there is nothing to collapse when it is unchecked.
            radSignOnline.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    completeContactViewModel.setSignType("ESIGN")
                    setOrderState(11)
                    radSignAtShowroom.isChecked = false
                    radSignAtMyLocation.isChecked = false
                }
            }

            inputPhoneNumber.setLifeCycle(this@WaitSignContactFragment)

            // Next on the recipient moves focus to the phone input, Next on the phone moves it to
            // the address, and Done on the address submits.
            inputRecipient.editorActions
                .filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { inputPhoneNumber.setFocusInput() }
            inputPhoneNumber.editorActions
                .filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { inputAddress.setFocusInput() }
            inputAddress.editorActions
                .filter { it == EditorInfo.IME_ACTION_DONE }
                .subscribeSafelyOnNext { submitContact() }

            fieldCity.setDebouncedClickListener {
                // The province list comes from the addresses loaded for the waiting-to-sign
                // status, and the current city is passed as both the old selection and the current
                // province.
                val usedCodes = completeContactViewModel.getAddresses()
                val selectedCode = completeContactViewModel.addressData.value

                val input = SelectAddressActivity.DataInputSelectAddress(
                    typeSelect = 53,
                    oldSelected = selectedCode?.id,
                    listData = usedCodes,
                    currentProvinces = selectedCode?.id,
                )
                selectAddressLauncher.launch(input)
            }

            fieldDistrict.setDebouncedClickListener {
                // A district can only be chosen within a city, so the tap does nothing until a
                // city is selected. The city id is then passed as currentProvinces to scope the
                // list.
                val cityId = completeContactViewModel.addressData.value?.id ?: return@setDebouncedClickListener
                val districtData = completeContactViewModel.districtData.value
                selectAddressLauncher.launch(SelectAddressActivity.DataInputSelectAddress(
                    typeSelect = 54,
                    oldSelected = districtData?.id,
                    listData = null,
                    currentProvinces = cityId,
                ))
            }

            itemDate.setOnClickIconEnd { showDatePicker() }
            bindTextChanges(inputRecipient)
            bindTextChanges(inputPhoneNumber)
            bindTextChanges(inputAddress)
        }
    }

    /**
     * Submits the contact, then clears the order-tracking progress.
     */
    override fun onStatusMatched() {
        submitContact()
        orderTrackingViewModel.clearProgress()
    }


    /**
     * Every text change re-evaluates the next-button state.
     */
    private fun bindTextChanges(view: CustomEditTextItem) {
        view.textChanges
            .subscribe {
                updateNextButtonState()
            }
    }

    private fun onAddressSelected(output: SelectAddressActivity.DataOutputSelectAddress) {
        // A result without an addressObject leaves the current city and district unchanged.
        if (output.addressObject == null) return
        completeContactViewModel.onAddressSelected(requireContext(), output)
    }

    private fun submitContact() {
        //before submit
        collectInputs()
        // Inputs are collected first so the view model holds the latest text. No request is sent,
        // and no progress shows, when validation fails or the detail is missing or has an empty
        // id.
        if (isDeliveryInfoValid()) {
            orderTrackingViewModel.detail.value
                ?.takeIf { !it.id.isNullOrEmpty() }
                ?.let {
                    showProgress(ProgressType.ProgressDialog)
                    completeContactViewModel.updateSignLocation(it)
                }
        }
    }

    override fun bindContent() {
        updateTitle(getString(R.string.common_btn_next))
    }

    /**
     * Saves the typed text into the activity-scoped view model whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        collectInputs()
    }

    private fun collectInputs() {
        viewBinding.apply {
            completeContactViewModel.setRecipient(inputRecipient.getContent().orEmpty())
            val phoneInputTrim = inputPhoneNumber.getTextInputTrim()
            val phoneContent = inputPhoneNumber.getContent()?.trim() ?: ""
            // Fall back to the trimmed raw content when the trimmed input is empty
            val phoneNumber =
                if (phoneInputTrim.isEmpty() && phoneContent != phoneInputTrim) phoneContent else phoneInputTrim
            completeContactViewModel.setPhoneNumber(phoneNumber)
            completeContactViewModel.setAddress(inputAddress.getContent().orEmpty())
        }
    }

    private fun showDatePicker() {
        val constraintsBuilder = VsmCalendarConstraints.Builder()
        // The selectable range runs from the start of today to the end of the day maxBookingDays
        // later. Example: with 90, a picker opened on the 1st ends 90 days later at the end of
        // that day.
        val start = TimeUtils.startOfDay(Calendar.getInstance()).timeInMillis
        val end = TimeUtils.endOfDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, maxBookingDays)}).timeInMillis

        val listUseTime = orderTrackingViewModel.dateList
        // The validator also receives orderTrackingViewModel.dateList, the date list loaded for
        // this order.
        constraintsBuilder.setValidator(TimeSlotDatePickerValidator(start, end, listUseTime))
        constraintsBuilder.setStart(start)
        constraintsBuilder.setEnd(end)

        val builder = VsmDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setOnSelectedListener { date ->
                date?.let {
                    completeContactViewModel.setSignDate(it.timeInMillis)
                }
            }

        // Preselects the date already chosen, so reopening the picker shows the current selection.
        completeContactViewModel.dateData.value?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it
            builder.setSelection(calendar)
        }

        builder.build().show(childFragmentManager)
    }

    /**
     * Requires non-blank recipient, phone and address after trimming, and a city and district
     * whose text is not the placeholder. It only checks and shows nothing to the user.
     */
    private fun isFormValid(): Boolean {
        viewBinding.apply {
            val city = fieldCity.text.toString()
            val isCitySelected =
                city.isNotEmpty() && city != getString(R.string.CA71101_select_province_city)

            val district = fieldDistrict.text.toString()
            val isDistrictSelected =
                district.isNotEmpty() && district != getString(R.string.CA40316_select_district_town)

            return inputRecipient.getTextInputTrim().isNotEmpty()
                    && inputPhoneNumber.getTextInputTrim().isNotEmpty()
                    && inputAddress.getTextInputTrim().isNotEmpty()
                    && isCitySelected
                    && isDistrictSelected
        }
    }

    /**
     * Only the my-location option is validated, using each input's validateInputWithDefault.
     * Showroom and online signing always pass, since their inputs are not used.
     */
    private fun isDeliveryInfoValid(): Boolean {
        if (viewBinding.radSignAtMyLocation.isChecked) {
            viewBinding.apply {
                return inputRecipient.validateInputWithDefault()
                        && inputPhoneNumber.validateInputWithDefault()
                        && inputAddress.validateInputWithDefault()
                        && fieldCity.text.toString().let { it.isNotEmpty() && it != getString(R.string.CA71101_select_province_city) }
                        && fieldDistrict.text.toString().let { it.isNotEmpty() && it != getString(R.string.CA40316_select_district_town) }
            }
        }
        return true
    }

    /**
     * Acts only while my-location is checked, passing 11 when isFormValid holds and 12 otherwise.
     * The other options set their state directly in their listeners.
     */
    private fun updateNextButtonState() {
        if (viewBinding.radSignAtMyLocation.isChecked) {
            val state = if (isFormValid()) 11
            else 12
            setOrderState(state)
        }
    }
}
