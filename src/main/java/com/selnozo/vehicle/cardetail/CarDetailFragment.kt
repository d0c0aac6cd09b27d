/*
 * Shows a vehicle's detail screen: a list of detail rows built by the view model, the vehicle
 * image and name, and an eSIM section with one slot for each package type. onViewCreated sets up
 * the views, then observes the view model's LiveData, then observes the license plate result on
 * the back stack entry, in that order. Each vehicle emission makes the view model rebuild the
 * rows, which return through itemsData into the adapter, while esimPackagesLiveData fills the
 * three package slots through bindPackageInfo. Info buttons open a bottom sheet built by
 * showPackageInfo for the type strings "SELNOZO", "CUSTOMER" and "voice". The license plate row
 * opens the edit screen, whose result comes back through the saved state handle and is passed to
 * updateLicensePlate.
 */
package com.selnozo.vehicle.cardetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.bottomsheet.TextInfoBottomSheetDialog
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.openUrlWithCallback
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.styleSubstring
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.vehiclekit.data.persistent.model.ESIMPackageInfo
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentCarDetailBinding
import com.selnozo.vehicle.licenseplate.EditLicensePlateResult
import com.selnozo.vehicle.uiPrototype.cardetail.CarDetailType
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar

/**
 * Hilt entry point whose base type inflates FragmentCarDetailBinding; every binding access here
 * happens in onViewCreated or in the observers and click listeners it registers.
 */
@AndroidEntryPoint
class CarDetailFragment : Hilt_CarDetailFragment<FragmentCarDetailBinding>(FragmentCarDetailBinding::inflate) {

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps its LiveData values across
     * it.
     */
    private val viewModel: CarDetailViewModel by viewModels()

    private var licensePlateObserving = true

    /**
     * Built lazily on first access in setupViews; as a fragment field, the same adapter instance
     * is attached again if the view is recreated.
     */
    private val adapter: ItemCustomAdapter by lazy {
        createAdapter()
    }

    /**
     * Replaces the whole list in the adapter; fed only by the itemsData observer.
     */
    private fun submitItems(items: ArrayList<ItemCustom>) {
        adapter.submitList(items)
    }

    /**
     * -1 means no row to refresh and is skipped, so notifyItemChanged never receives that
     * position.
     */
    private fun onItemChangedAt(position: Int) {
        if (position != -1) {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Null or empty input resets all three slots to "not registered" and hides their end dates.
     * Otherwise each package is bound to the slot for its type. Slots with no package in the list
     * keep what they showed before, and when two packages share a type the later one is what stays
     * on screen.
     */
    private fun onEsimPackagesChanged(packages: List<ESIMPackageInfo>?) {
        if (packages.isNullOrEmpty()) {
            binding.tvRemainBasicPack.setText(R.string.CA20801_not_registered)
            binding.tvRemainPaidPack.setText(R.string.CA20801_not_registered)
            binding.tvRemainVoicePack.setText(R.string.CA20801_not_registered)
            binding.tvEndDateBasicPack.visibility = View.GONE
            binding.tvEndDatePaidPack.visibility = View.GONE
            binding.tvEndDateVoicePack.visibility = View.GONE
        }
        packages?.forEach { pkg ->
            bindPackageInfo(pkg)
        }
    }

    /**
     * Only Error states reach the UI here; any other state is ignored.
     */
    private fun onViewModelState(viewModelState: ViewModelState?) {
        if (viewModelState is ViewModelState.Error) {
            showError(viewModelState)
        }
    }

    /**
     * The type strings here must match ESIMPackageInfo.type as used in bindPackageInfo. Any type
     * other than "SELNOZO" or "CUSTOMER" gets the call package title.
     */
    private fun showPackageInfo(type: String) {
        val title = when (type) {
            "SELNOZO" -> R.string.CA20800_base_package
            "CUSTOMER" -> R.string.CA20801_topup_package
            else -> R.string.CA20801_call_package
        }
        // The sheet shows entries in insertion order: the basic intro for SELNOZO, then the
        // package facts if a package is found, then the type-specific features and the disclaimer.
        val benefits = ArrayList<DataTextInformation>()
        if (type == "SELNOZO") {
            benefits.add(
                DataTextInformation(
                    showBullet = false,
                    textResId = R.string.CA20801_pack_info_basic
                )
            )
        }
        // Null means no package of this type, and the sheet then holds only the static lines for
        // the type, with no name, capacity or expiry rows.
        val pack = viewModel.findEsimPackage(type)

        if (pack != null) {
            // Only the SELNOZO sheet has a line above this one, so only it gets top spacing here.
            val marginTop = if (type == "SELNOZO") {
                R.dimen.dimen8dp
            } else {
                null
            }
            benefits.add(
                DataTextInformation(
                    108,
                    marginTop = marginTop,
                    textResId = R.string.CA20801_pack_info
                )
            )
            // Uses the unknown string when the package has no name; only the prefix gets the
            // secondary color, and the name keeps the default style.
            val manufacture = pack.getPackageName() ?: getString(R.string.common_unknown)
            val packageInfoPrefix = getString(R.string.CA20801_pack_info_manufacture)
            val packageInfo = SpannableString(packageInfoPrefix + " " + manufacture)
            val styledPackageInfo = packageInfo.styleSubstring(
                requireContext(),
                packageInfoPrefix,
                R.color.dark_text_secondary
            )
            benefits.add(
                DataTextInformation(
                    textToSet = styledPackageInfo
                )
            )

            val cycleText = getString(pack.getCycleTextRes())
            val capacity = pack.getPrice()
            // For "voice" the value from getPrice is divided by 60 using integer division, so 150
            // becomes 2. Other types use the value unchanged, and null stays null.
            val amount = when {
                type == "voice" && capacity != null -> capacity / 60
                else -> capacity
            }
            val prefix = getString(R.string.CA20801_pack_info_capacity) + " "
            // Active packages show the amount with the minute suffix, while inactive ones are
            // divided by 1024 and shown with the GB label.
            val capacityText = if (pack.isActive()) {
                val value = amount ?: getString(R.string.common_unknown)
                prefix + value + getString(R.string.CA20801_space_minute)
            } else {
                val balanceText = if (amount != null) {
                    val amountGB = amount.toFloat() / 1024
                    val amountInt = amountGB.toInt()
                    // Whole values print without decimals: 2048 gives 2.0, 2.0 % 2 is 0, and "2"
                    // is shown. Other values are rounded to two places and parsed back, so 1536
                    // gives 1.5, then "1.50", then "1.5", which drops trailing zeros.
                    if (amountGB % amountInt == 0f) {
                        amountInt.toString()
                    } else {
                        // String.format follows the default locale, which may write a comma as the
                        // decimal separator; turning it into a dot lets toFloat parse the text.
                        String.format("%.2f", amountGB).replace(",", ".").toFloat().toString()
                    }
                } else {
                    getString(R.string.common_unknown)
                }
                prefix + balanceText + " " + getString(R.string.CA20801_gb)
            }
            // The cycle is appended after "/" only when its text is non-empty and the type is not
            // voice.
            val fullText = if (cycleText.isNotEmpty() && type != "voice") {
                capacityText + "/" + cycleText
            } else {
                capacityText
            }
            val capacitySpan = SpannableString(fullText)
            val styledCapacitySpan =
                capacitySpan.styleSubstring(requireContext(), prefix, R.color.dark_text_secondary)
            benefits.add(
                DataTextInformation(
                    textToSet = styledCapacitySpan
                )
            )

            // The unknown string stands in when there is no end time; the same endDate text is
            // then searched for when the expire color is applied.
            val endDate: String = pack.getEndTime()?.let { TimeUtils.toDate(it).formatDate() } ?: getString(R.string.common_unknown)
            val stringExpirationDateEsim = getString(R.string.CA20801_expiration_date_esim_colon)
            val expirationDateEsim = SpannableString("$stringExpirationDateEsim $endDate")
            expirationDateEsim.styleSubstring(requireContext(), stringExpirationDateEsim, R.color.dark_text_secondary)
            // Uses the same isExpiringSoon rule that bindPackageInfo applies to the slot end
            // dates.
            if (pack.getEndTime()?.let { isExpiringSoon(it) } == true) {
                expirationDateEsim.styleSubstring(requireContext(), endDate, R.color.color_time_expire)
            }
            benefits.add(
                DataTextInformation(
                    textToSet = expirationDateEsim
                )
            )
        }


        // Unknown types add nothing in this block, so their sheet holds only the rows from the
        // package block above.
        when (type) {
            "CUSTOMER" -> {
                // Top spacing is added only when package rows come before this heading.
                benefits.add(
                    DataTextInformation(
                        108,
                        marginTop = if (pack != null) R.dimen.dimen8dp else null,
                        textResId = R.string.CA20801_pack_info_paid
                    )
                )
                benefits.add(DataTextInformation(textResId = R.string.feature_name_navigation))
                benefits.add(DataTextInformation(textResId = R.string.CA20801_pack_info_entertain))
                benefits.add(
                    DataTextInformation(
                        showBullet = false,
                        marginTop = R.dimen.dimen8dp,
                        textResId = R.string.CA20801_disclaimer_esim
                    )
                )
            }
            "SELNOZO" -> {
                benefits.add(
                    DataTextInformation(
                        108,
                        marginTop = R.dimen.dimen8dp,
                        text = getString(R.string.CA20801_pack_info_basic_feature)
                    )
                )
                benefits.add(DataTextInformation(textResId = R.string.feature_name_remote_control))
                benefits.add(DataTextInformation(textResId = R.string.CA20801_pack_info_sync_account))
                benefits.add(DataTextInformation(textResId = R.string.CA20801_pack_info_geofencing))
                benefits.add(DataTextInformation(textResId = R.string.CA20801_pack_info_plant))
                benefits.add(DataTextInformation(textResId = R.string.CA20801_pack_info_charging))
                benefits.add(DataTextInformation(textResId = R.string.CA20801_pack_info_sync_calendar))
                benefits.add(DataTextInformation(textResId = R.string.CA20801_pack_info_noti))
                benefits.add(DataTextInformation(textResId = R.string.feature_name_battery_leasing))
                benefits.add(
                    DataTextInformation(
                        showBullet = false,
                        marginTop = R.dimen.dimen8dp,
                        textResId = R.string.CA20801_disclaimer_esim
                    )
                )
            }
            "voice" -> {
                // As with CUSTOMER, the spacing depends on whether package rows were added above.
                benefits.add(
                    DataTextInformation(
                        showBullet = false,
                        marginTop = if (pack != null) R.dimen.dimen8dp else null,
                        textResId = R.string.CA20801_pack_info_voice
                    )
                )
                benefits.add(
                    DataTextInformation(
                        showBullet = false,
                        marginTop = R.dimen.dimen8dp,
                        textResId = R.string.CA20801_disclaimer_esim
                    )
                )
            }
        }
        // The entries are copied into an ArrayList<Any> to match the dialog's parameter, and the
        // sheet is shown in childFragmentManager, so it belongs to this fragment.
        TextInfoBottomSheetDialog.showDialog(
            manager = childFragmentManager,
            titleRes = title,
            listTextInfo = ArrayList<Any>(benefits)
        )
    }

    @SuppressLint("StringFormatMatches")
    private fun bindPackageInfo(packageInfo: ESIMPackageInfo?) {
        if (packageInfo == null) {
            return
        }

        val endTime = packageInfo.getEndTime()
        val isValidPackage: Boolean
        val isExpiringCountdown: Boolean
        if (endTime != null) {
            isValidPackage = endTime > System.currentTimeMillis()
            isExpiringCountdown = isExpiringSoon(endTime)
        } else {
            isValidPackage = false
            isExpiringCountdown = false
        }

        // A package that is still valid but has no quantity, price or data amount leaves its slot
        // untouched. An expired or undated package without figures is still bound and shows
        // unknown amounts.
        if (packageInfo.getQuantity() == null && packageInfo.getPrice() == null && packageInfo.getDataAmount() == null && isValidPackage) {
            return
        }

        // The date is formatted the same way as in showPackageInfo and is then inserted into the
        // CA20801_expiration_date_esim format.
        val expiryDateText = if (packageInfo.getEndTime() != null) {
            TimeUtils.toDate(packageInfo.getEndTime()!!).formatDate()
        } else {
            getString(R.string.common_unknown)
        }

        val endDateSpan =
            getString(R.string.CA20801_expiration_date_esim, expiryDateText)

        // Remaining amount text depends on the package type
        val remainText: String
        // For voice the data amount is divided by 60 using integer division, so 90 becomes 1.
        // SELNOZO and CUSTOMER show the data amount as it is, with the MB label. Other types get
        // empty text, but the next when ignores them, so no slot changes.
        when (packageInfo.getType()) {
            "voice" -> {
                val minutes = packageInfo.getDataAmount()?.div(60)?.toString()
                    ?: getString(R.string.common_unknown)
                remainText =
                    getString(R.string.CA20801_remaining_time, minutes, getString(R.string.CA20801_space_minute))
            }
            "SELNOZO", "CUSTOMER" -> {
                val mb = packageInfo.getDataAmount()?.toString() ?: getString(R.string.common_unknown)
                remainText = getString(R.string.CA20801_remaining_data, mb, getString(R.string.CA20801_mb))
            }
            else -> {
                remainText = ""
            }
        }

        // Each type fills its own slot and makes its end date visible again after an empty-list
        // reset in onEsimPackagesChanged has hidden it.
        when (packageInfo.getType()) {
            "SELNOZO" -> {
                binding.tvRemainBasicPack.text = remainText
                binding.tvEndDateBasicPack.text = endDateSpan
                binding.tvEndDateBasicPack.visibility = View.VISIBLE
                if (isExpiringCountdown) {
                    binding.tvEndDateBasicPack.setTextColor(requireContext().getColor(R.color.color_time_expire))
                }
            }
            "CUSTOMER" -> {
                binding.tvRemainPaidPack.text = remainText
                binding.tvEndDatePaidPack.text = endDateSpan
                binding.tvEndDatePaidPack.visibility = View.VISIBLE
                if (isExpiringCountdown) {
                    binding.tvEndDatePaidPack.setTextColor(requireContext().getColor(R.color.color_time_expire))
                }
            }
            "voice" -> {
                binding.tvRemainVoicePack.text = remainText
                binding.tvEndDateVoicePack.text = endDateSpan
                binding.tvEndDateVoicePack.visibility = View.VISIBLE
                if (isExpiringCountdown) {
                    binding.tvEndDateVoicePack.setTextColor(requireContext().getColor(R.color.color_time_expire))
                }
            }
        }
    }

    /**
     * Measures from today's local midnight, not from the current time. With midnight M, an end
     * time of M + 72h gives true and M + 72h + 1ms gives false. Any time before M, including one
     * already passed, gives a negative difference and therefore true.
     */
    private fun isExpiringSoon(timeToCheck: Long): Boolean {
        // Get today's midnight time
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        // Calculate the difference
        val difference = timeToCheck - today

        // Check if the difference is <= 3 days (3 * 24 * 60 * 60 * 1000)
        return difference <= 3 * 24 * 60 * 60 * 1000L
    }

    private fun showError(error: ViewModelState.Error) {
        // "offline" and "timeout" open connection dialogs of the matching type; any other code
        // shows a failure snackbar with error.error as its text.
        when (error.code) {
            "offline" -> {
                ConnectionErrorDialogFragment.showError(
                    childFragmentManager,
                    ConnectionErrorDialogFragment.ConnectionErrorType.Offline
                )
            }

            "timeout" -> {
                ConnectionErrorDialogFragment.showError(
                    childFragmentManager,
                    ConnectionErrorDialogFragment.ConnectionErrorType.Unstable
                )
            }

            else -> {
                showFragmentSnackBarText(
                    this, error.error,
                    type = SnackbarType.Failed
                )
            }
        }
    }

    /**
     * Observes with the view lifecycle owner, so the observer is dropped with the view and
     * registered again by the next onViewCreated.
     */
    private fun observeLicensePlateResult() {
        licensePlateObserving = false
        // The key must match the one under which the result is stored in the current back stack
        // entry's saved state handle.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<EditLicensePlateResult>("key_update_license_plate")
            ?.observe(this.viewLifecycleOwner) { result ->
                onLicensePlateResult(result)
            }
    }

    private fun onLicensePlateResult(result: EditLicensePlateResult?) {
        if (result == null) return
        // Removing the key after reading it stops the same result from being handled again when
        // the LiveData is observed anew after the view is recreated.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<EditLicensePlateResult>("key_update_license_plate")


        // A result with isSuccess false is consumed without any call to the view model.
        if (result.isSuccess) {
            viewModel.updateLicensePlate(requireContext(), result.newLicensePlate, result.isVerified)
        }
    }

    /**
     * Gives the base type this fragment's view model.
     */
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Registered after the vehicle observer, so a returned plate edits the rows that it rebuilds.
        observeLicensePlateResult()
    }

    private fun setupViews(){
        binding.rcvCarDetail.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is attached once here, and later lists arrive through submitItems.
        binding.rcvCarDetail.adapter = adapter
        // Tắt animation cho change của item
        (binding.rcvCarDetail.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }

        // Checked once at view creation, and the whole eSIM section is hidden when the view model
        // reports eSIM as disabled.
        binding.viewESIM.visibility = if (!viewModel.isEsimEnabled()) View.GONE else View.VISIBLE

        // Enlarges the touch areas of the three info buttons before their listeners are set.
        binding.btnInfoBasicPack.expandTouchArea()
        binding.btnInfoPaidPack.expandTouchArea()
        binding.btnInfoVoicePack.expandTouchArea()

        // Each info button passes its own type string to showPackageInfo, and these strings must
        // match ESIMPackageInfo.getType values.
        binding.btnInfoBasicPack.setDebouncedClickListener {
            onInfoBasicPackClick(it)
        }
        binding.btnInfoPaidPack.setDebouncedClickListener {
            onInfoPaidPackClick(it)
        }
        binding.btnInfoVoicePack.setDebouncedClickListener {
            onInfoVoicePackClick(it)
        }
        binding.btnBuyeSIM.setDebouncedClickListener {
            onBuyEsimClick(it)
        }
        binding.icInfo.setDebouncedClickListener {
            onVehicleInfoClick(it)
        }
    }

    private fun onInfoBasicPackClick(view: View) {
        showPackageInfo("SELNOZO")
    }

    private fun onInfoPaidPackClick(view: View) {
        showPackageInfo("CUSTOMER")
    }

    private fun onInfoVoicePackClick(view: View) {
        showPackageInfo("voice")
    }

    private fun onBuyEsimClick(view: View) {
        fLog.logEvent(FLogKey.BuyEsim)
        // The eSIM code must pass URLUtil.isValidUrl. Otherwise a "service unavailable" message
        // goes through showError, which picks its branch from the error's code.
        if (!URLUtil.isValidUrl(viewModel.getEsimCode())) {
            val msg = getString(R.string.msg_service_unavailable)
            showError(ViewModelState.Error(error = msg, shouldNotify = true))
        }else{
            openUrlWithCallback(viewModel.getEsimCode())
        }
    }

    private fun onVehicleInfoClick(view: View) {
        // A static information dialog that has only a close button and can be dismissed by the
        // user.
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            isCancelable = true,
            titleRes = R.string.CA80105_information,
            messageText = getString(R.string.CA20801_vehicle_name_info),
            leftButtonRes = R.string.common_btn_close
        )
    }

    fun onViewError(error: ViewModelState.Error) {
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        // Back button shown, no refresh layout, and the car switch enabled in the toolbar.
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(true)
            .setTitleRes(R.string.feature_name_vehicle_info)
            .build()
    }

    /**
     * Row taps go to onItemClick, and taps on a row's end icon go to onCopyVinClick.
     */
    private fun createAdapter() = ItemCustomAdapter(
        onItemClick = ::onItemClick,
        onClickIconEnd = ::onCopyVinClick
    )

    private fun onItemClick(position: Int, itemCustom: ItemCustom) {
        // Only the driving trend and license plate rows navigate; taps on rows with any other tag
        // do nothing.
        when (itemCustom.itemTag) {
            CarDetailType.ItemDrivingTrend.tag -> {
                fLog.logEvent(FLogKey.DrivingTrend)
                findNavController().navigate(R.id.drivingTrendFragment)
            }
            CarDetailType.ItemLicencePlace.tag -> {
                // The edit screen receives both the current plate and the DMS plate from the view
                // model.
                val action = CarDetailFragmentDirections.actionCarDetailFragmentToEditLicensePlateFragment(
                    licensePlate = viewModel.getLicensePlate(),
                    dmsLicensePlate = viewModel.getDmsLicensePlate()
                )
                findNavController().navigate(action)
            }
        }
    }

    private fun onCopyVinClick(itemCustom: ItemCustom) {
        // Only the VIN row copies text; when its descValue is null nothing is copied.
        if (itemCustom.itemTag == CarDetailType.ItemVinCode.tag) {
            fLog.logEvent(FLogKey.CopyVin)
            itemCustom.descValue?.let {
                requireContext().copyToClipboard(
                    valueToCopy = it,
                    messageSuccessResId = R.string.CA20101_code_copied
                )
            }
        }
    }

    private fun observeViewModel() {
        // A true value hides the progress with the Idle state, and a false value shows the
        // progress dialog.
        viewModel.getVerifiedState().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                hideProgress(ViewModelState.Idle)
            } else {
                showProgress(ProgressType.ProgressDialog)
            }
        }

        // Null vehicles are ignored. Every non-null emission calls loadIfNeeded, then buildItems,
        // whose rows come back through itemsData.
        viewModel.getVehicleLiveData().observe(viewLifecycleOwner) { vehicle ->

            if (vehicle != null) {
                viewModel.loadIfNeeded()
                viewModel.buildItems(requireContext(), vehicle)
                // The image is loaded only when there is a URL, with a placeholder drawable passed
                // in.
                vehicle.imageUrl?.let { imageUrl ->
                    ImageUtils.loadImageWithPlaceholder(
                        binding.ivCarInfo,
                        imageUrl,
                        R.drawable.bg_car_not_button_add
                    )
                }
                // Uses the customized name when it is neither null nor empty; otherwise it uses
                // the marketing name passed through formatPhoneText.
                binding.tvVehicleName.text = if (vehicle.customizedVehicleName.isNullOrEmpty().not()) {
                    vehicle.customizedVehicleName
                } else {
                    requireContext().formatPhoneText(vehicle.marketingName)
                }
            }
        }

        viewModel.firmwareVersionData.observeNonNullOnce(viewLifecycleOwner) {
            onLicenseUpdateSignal(it)
        }
        viewModel.itemsData.observeNonNullOnce(viewLifecycleOwner) { items -> submitItems(items) }
        viewModel.selectedIndexData.observeNonNullOnce(viewLifecycleOwner) { index -> onItemChangedAt(index) }
        // Uses plain observe, so nulls arrive too, and onEsimPackagesChanged handles them like an
        // empty list.
        viewModel.esimPackagesLiveData.observe(viewLifecycleOwner) { esimPackages ->
            onEsimPackagesChanged(esimPackages)
        }
        // Errors from the view model go through onViewModelState, and only Error states are shown.
        viewModel.errorEvent.observeNonNullOnce(viewLifecycleOwner){ viewModelState ->
            onViewModelState(viewModelState)
        }
    }

    private fun onLicenseUpdateSignal(firmwareVersion: String?) {
        // A null firmware version is ignored; any other value makes the view model refresh the
        // firmware version.
        if (firmwareVersion != null) {
            viewModel.refreshFirmwareVersion(requireContext())
        }
    }
}
