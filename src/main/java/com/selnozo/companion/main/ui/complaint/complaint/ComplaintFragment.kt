/*
 * Runs a screen that creates a support request, or edits one passed in as a Complaint argument.
 * onCreate reads the argument, sets isEdit and hands any complaint to the view model;
 * onFragmentCreated wires the views, listens for the service-center result, asks for category info
 * once and then observes the view model. Pickers (vehicle, topic and channel sheets, the
 * service-center screen, the charging-station activity) write their choices into the view model,
 * and its LiveData observers rebind the rows and call updateSendButton to decide whether sending
 * is allowed. After a successful send, closing the success dialog publishes a fragment result and
 * leaves the screen.
 */
package com.selnozo.companion.main.ui.complaint.complaint

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.rw.keyboardlistener.KeyboardUtils
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.EditLicensePlateDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.getTrimmedText
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setMaxLength
import com.selnozo.companion.core.extensions.setOnTouchOutside
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.extensions.toggleKeyboard
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.main.ui.complaint.bottomsheet.communication.CommunicationBottomSheetDialog
import com.selnozo.companion.main.ui.complaint.bottomsheet.topic.ComplaintTopicBottomSheetDialog
import com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle.VehicleComplaintBottomSheetFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentComplaintBinding
import com.selnozo.companion.serviceskit.data.persistent.model.VehicleItem
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Category
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CategoryGroup
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CommunicateChannel
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingStation

@AndroidEntryPoint
class ComplaintFragment :
    Hilt_ComplaintFragment<FragmentComplaintBinding>(FragmentComplaintBinding::inflate) {

    /**
     * Scoped to this fragment, so the selections it holds last as long as the fragment instance,
     * not just its view.
     */
    private val viewModel: ComplaintViewModel by viewModels()
    /**
     * Set once in onCreate from whether a Complaint argument exists; when true, the vehicle,
     * topic, service-center and charging-station pickers do nothing and their rows are bound
     * disabled.
     */
    private var isEdit = false
    /**
     * Local copy of the sub-category groups, replaced by the subCategoriesLD observer and again by
     * showTopicSheet just before the sheet opens.
     */
    private var topics: ArrayList<CategoryGroup> = arrayListOf()
    /**
     * A field of the fragment instance rather than of its view, so returning to this screen with a
     * new view does not request the category info a second time.
     */
    private var needsInitialLoad = true
    /**
     * Kept up to date by keyboardListener; onStop reads it because toggleKeyboard flips the
     * keyboard state rather than only closing it.
     */
    private var keyboardVisible = false

    companion object {
        /**
         * Argument key shared by createArguments, which writes the Complaint, and onCreate, which
         * reads it back.
         */
        private const val KEY_COMPLAINT_EDIT = "KEY_COMPLAINT_EDIT"
        fun createArguments(complaint: Complaint): Bundle =
            bundleOf(KEY_COMPLAINT_EDIT to complaint)
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the result is handled only when the activity returns
     * RESULT_OK.
     */
    private val chargingStationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Null when the result carries no intent, or the extra is missing or is not a
                // ChargingStation; that null is passed to setChargingStation as it is.
                val station = result.data
                    ?.let { intent ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // From API 33 the typed getParcelableExtra overload is used; older
                            // releases use the deprecated untyped call with a safe cast.
                            intent.getParcelableExtra(
                                "KEY_EXTRA_CHARGING_STATION",
                                ChargingStation::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>("KEY_EXTRA_CHARGING_STATION") as? ChargingStation
                        }
                    }

                Timber.d("LOG_JIO: chargingStationSelected: ${station?.toJson2()}")
                viewModel.setChargingStation(station)
            }
        }

    /**
     * Default title for create mode; setupViews sets the toolbar title again once it knows whether
     * this is an edit.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA10006_new_request)
            .build()
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No arguments, or an argument that is not a Complaint, leaves complaint null and puts the
        // screen in create mode.
        val complaint = arguments?.let { args ->
            args.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(KEY_COMPLAINT_EDIT, Complaint::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>(KEY_COMPLAINT_EDIT) as? Complaint
                }
            }
        }

        isEdit = complaint != null
        if (complaint != null) {
            Timber.d("---> Is edit complaint")
            // Given to the view model before any view exists; the complaintLiveData observer later
            // fills the title and plate fields from it.
            viewModel.setComplaint(complaint)
        } else {
            Timber.d("---> Is create complaint")
        }
    }

    override fun onDestroyView() {
        // Unregisters the listener added in setupViews, so it stops touching a binding whose view
        // has been destroyed.
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener)
        super.onDestroyView()
    }

    override fun onStop() {
        // Cancels sheet openings still waiting on their 200 ms delay, so a tap made just before
        // leaving cannot open a sheet afterwards.
        viewBinding.viewTopics.removeCallbacks(showTopicSheetRunnable)
        viewBinding.llVehicle.removeCallbacks(showVehicleSheetRunnable)
        // Only called when the listener last reported the keyboard as shown, so the toggle closes
        // it instead of opening it.
        if (keyboardVisible) {
            requireActivity().toggleKeyboard()
        }
        super.onStop()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // A touch outside the root or the top view hides the keyboard and clears focus from the
        // title field.
        viewBinding.root.setOnTouchOutside {
            removeFocusTitle()
        }
        viewBinding.topView.setOnTouchOutside {
            removeFocusTitle()
        }

        // setupViews runs first because loadInitialData ends with updateSendButton, which reads
        // the title field and contact view that setupViews configures.
        setupViews()
        registerServiceCenterListener()

        // Observers are attached after the load request; LiveData still delivers its latest value
        // when observation begins, so results already stored are not missed.
        loadInitialData()
        observeViewModel()
    }

    /**
     * buildVehicleItems always ends with a None item, so more than one item means at least one
     * real vehicle: one vehicle gives two items and the sheet opens, no vehicles gives only None
     * and nothing happens.
     */
    private fun showVehicleSheet() {
        val vehicleItems = buildVehicleItems()
        if (vehicleItems.size > 1 && !isEdit) {
            VehicleComplaintBottomSheetFragment.show(childFragmentManager, vehicleItems) { item, items ->
                viewModel.selectVehicle(item)
                viewModel.setVehicleComplaint(items)
            }
        }
    }

    /**
     * Kept as fields so onStop can remove exactly the instances posted by the click listeners.
     */
    private val showTopicSheetRunnable = Runnable {
        showTopicSheet()
    }

    private val showVehicleSheetRunnable = Runnable {
        showVehicleSheet()
    }

    /**
     * Hides the send button while the soft keyboard is shown and shows it again once it closes.
     */
    private val keyboardListener = KeyboardUtils.SoftKeyboardToggleListener { isVisible ->
        keyboardVisible = isVisible
        if (isVisible) {
            viewBinding.btnSend.gone()
        } else {
            viewBinding.btnSend.show()
        }
    }

    /**
     * Builds the sheet list from the view model's vehicles. Example: vehicles A and B with B
     * selected gives [A unselected, B selected, None unselected]; with no vehicles the list is
     * only None, keyed "0" and selected.
     */
    private fun buildVehicleItems(): List<VehicleItem> {
        val items = mutableListOf<VehicleItem>()
        val vehicleComplaints = viewModel.vehicleComplaintListLD.value

        if (vehicleComplaints.isNullOrEmpty()) {
            val noneItem = VehicleItem.NoneItem().apply {
                key = "0"
                isSelected = true
            }
            items.add(noneItem)
        } else {
            val selected = viewModel.vehicleComplaintLiveData.value
            vehicleComplaints.forEach { vehicleComplaint ->
                val mainItem = VehicleItem.VehicleItemMain(vehicleComplaint).apply {
                    key = vehicleComplaint.vinCode
                    // Items are matched to the current selection by VIN code, so a selection is
                    // marked only if its vinCode equals one in the list.
                    isSelected = selected != null && selected.vinCode == vehicleComplaint.vinCode
                }
                items.add(mainItem)
            }
            items.add(VehicleItem.NoneItem().apply {
                isSelected = selected == null
            })
        }

        return items
    }

    /**
     * top is used on the topic row when a service-center or charging-station row follows it, full
     * when the topic row stands alone, and bottom on that following row.
     */
    private val topBackground = R.drawable.default_custom_item_top_background
    private val fullBackground = R.drawable.default_custom_item_full_background
    private val bottomBackground = R.drawable.default_custom_item_bottom_background

    private fun loadInitialData() {
        if (needsInitialLoad) {
            // The locale's language code goes with the request, so categories are fetched for the
            // current app language.
            val language = requireContext().currentLocale.language
            viewModel.getCategoryInfo(isEdit, language)
            // Cleared only after the request is made; updateSendButton below still runs on every
            // call.
            needsInitialLoad = false
        }

        updateSendButton()
    }

    private fun setupViews() {
        KeyboardUtils.addKeyboardToggleListener(requireActivity(), keyboardListener)
        viewBinding.run {

            // Shown only when the view model reports consent as required; the send handler checks
            // this visibility before recording consent.
            cbEmailMarketing.isVisible = viewModel.isConsentRequired()

            // In edit mode the vehicle row cannot be clicked, and showVehicleSheet also refuses to
            // open.
            llVehicle.isEnabled = !isEdit
            if (isEdit) {
                btnSend.text = requireContext().getString(R.string.CA21801_update)
                getToolbar()?.setTitleText(getString(R.string.CA70111_edit_request))
            } else {
                btnSend.text = requireContext().getString(R.string.CA21801_send_to_selnozo)
                getToolbar()?.setTitleText(getString(R.string.CA10006_new_request))
            }

            llVehicle.setDebouncedClickListener {
                hideKeyboard(requireActivity())
                // The sheet opens 200 ms after the keyboard is asked to hide; onStop removes this
                // pending runnable.
                llVehicle.postDelayed(showVehicleSheetRunnable, 200L)
            }

            viewTopics.setOnClickItem {
                hideKeyboard(requireActivity())
                viewTopics.postDelayed(showTopicSheetRunnable, 200L)
            }

            // Passes the current province and service center so the picker starts from them; the
            // choice returns through the "SERVICE_CENTER_SELECT_KEY" fragment result registered in
            // registerServiceCenterListener.
            viewServiceQuality.setOnClickItem {
                if (isEdit.not()) {
                    val provinceArg: Province? = viewModel.provinceLiveData().value
                    val serviceCenterArg: ServiceCenter? = viewModel.serviceCenterLiveData().value
                    val bundle = bundleOf(
                        "KEY_PROVINCE" to provinceArg,
                        "KEY_SERVICE_CENTER" to serviceCenterArg
                    )
                    findNavController().navigate(
                        R.id.action_complaintDetailFragment_to_showroomProvinceFragment,
                        bundle
                    )
                }
            }

            // The current station goes along as an extra; the chosen one comes back through
            // chargingStationLauncher.
            viewChargingStation.setOnClickItem {
                if (isEdit.not()) {
                    iNavigator.navigateToChargingStation(
                        requireContext(),
                        bundleOf(
                            "KEY_EXTRA_CHARGING_STATION" to viewModel.getChargingStation()
                        ),
                        chargingStationLauncher
                    )
                }

            }

            llCommunicationPreference.setDebouncedClickListener {
                Timber.d("Communication Preference")
                // The sheet opens only when the view model holds at least one channel; its
                // callback stores the whole list with its selection state and then the chosen
                // channel.
                val channels = viewModel.vehicleItemLD.value
                if (!channels.isNullOrEmpty()) {
                    CommunicationBottomSheetDialog.show(childFragmentManager, channels) { item, items ->
                        viewModel.setVehicleItems(items)
                        viewModel.setCommunicateChannel(item)
                    }
                }
            }


            // Contact edits go straight to the view model, whose contact LiveData then rebinds the
            // view and rechecks the send button.
            contactView.setFragment(this@ComplaintFragment)
            contactView.setOnContactChangedListener { contact ->
                viewModel.setContact(contact)
            }

            setupTitleField()

            btnSend.setDebouncedClickListener(true) {
                // Title and plate are read trimmed at the moment of sending, not taken from view
                // model state.
                val title = edtAddTitle.getTrimmedText()
                val licensePlate = etLicensePlate.getTrimmedText()

                val language = requireContext().currentLocale.language
                viewModel.createOrUpdateComplaint(title, licensePlate, isEdit, language)

                // Consent is recorded only when the checkbox is both shown and checked, and the
                // call is made right after the send request, without waiting for its result.
                if (cbEmailMarketing.isVisible && cbEmailMarketing.isChecked) {
                    viewModel.updateConsentStatus(true)
                }
            }

            headerViewLicensePlate.setActionClickListener {
                openLicensePlateEditor()
            }
            // Tapping the plate field opens the editor only while it is empty; once filled, the
            // header action is the way to change it.
            etLicensePlate.setOnClickListener {
                val text = it as EditText
                if (text.text.isEmpty()) {
                    openLicensePlateEditor()
                }
            }

            serviceDetailView.setFragment(this@ComplaintFragment)
            // Each change first drops focus from the title, then passes the detail to the view
            // model through both updateServiceDetail and setServiceDetail.
            serviceDetailView.setOnServiceDetailChangedListener { serviceDetail ->
                removeFocusTitle()
                viewModel.updateServiceDetail(serviceDetail)
                viewModel.setServiceDetail(serviceDetail)
            }
        }
    }

    /**
     * Enables sending only when every check passes: a non-blank title, a chosen category, a
     * service center if the category shows showrooms, a station if it shows charging stations, a
     * non-blank service-detail message, a communication channel, and no empty contact field.
     * Example: title "Noise" with a showroom category and no service center leaves the button
     * disabled.
     */
    private fun updateSendButton() {
        viewBinding.run {
            val title = edtAddTitle.text.toString().trim()
            if (title.isEmpty()) {
                btnSend.isEnabled = false
                return
            }

            val category = viewModel.categoryLiveData().value
            if (category == null) {
                btnSend.isEnabled = false
                return
            }

            if (category.displayShowroom && viewModel.serviceCenterLiveData().value == null) {
                btnSend.isEnabled = false
                return
            }

            if (category.displayChargingStation && viewModel.getChargingStation() == null) {
                btnSend.isEnabled = false
                return
            }

            val serviceDetail = viewModel.getServiceDetail()
            // A missing service detail or message gives null here, which counts as empty and
            // disables the button.
            val message = serviceDetail?.message?.trim()
            if (message.isNullOrEmpty().not()) {
                if (viewModel.getCommunicateChannel() == null) {
                    btnSend.isEnabled = false
                    return
                }

                if (contactView.hasEmptyField()) {
                    btnSend.isEnabled = false
                    return
                }

                btnSend.isEnabled = true
            } else {
                btnSend.isEnabled = false
            }
        }
    }

    private fun observeViewModel() {
        // Non-null only in edit mode, when onCreate passed the complaint in; it fills the title
        // and plate fields.
        viewModel.complaintLiveData.observe(viewLifecycleOwner) { complaint ->
            complaint?.let {
                Timber.d("---> Complaint: ${it.toJson2()}")
                bindComplaint(it)
            }
        }

        // Rebinds the contact view with the market and rechecks the send button, since empty
        // contact fields block sending.
        viewModel.getContactListLiveData().observe(viewLifecycleOwner) { contact ->
            viewBinding.contactView.setContact(contact!!, viewModel.getMarket())
            updateSendButton()
        }

        viewModel.subCategoriesLD.observe(viewLifecycleOwner) { categories ->
            topics = categories!!.toArrayList()
        }

        // In create mode every vehicle change makes the view model prepare its selections; a null
        // vehicle shows the None state.
        viewModel.vehicleComplaintLiveData.observe(viewLifecycleOwner) { complaint ->
            if (!isEdit) {
                viewModel.prepareSelections(complaint)
            }
            if (complaint == null) {
                hideVehicle()
            } else {
                // The product name is used when it is non-empty; otherwise the marketing name is
                // formatted with the default car string.
                val name = complaint.productName
                showVehicle(
                    complaint.vinCode,
                    if (!name.isNullOrEmpty()) {
                        name
                    } else {
                        requireContext().formatPhoneText(
                            complaint.marketingName,
                            R.string.CA20101_selnozo_car
                        )
                    },
                )
            }
        }

        // A null channel shows the dot placeholder, and the button is rechecked because sending
        // needs a channel.
        viewModel.communicateChannelLD.observe(viewLifecycleOwner) { channel ->
            channel?.let {
                bindChannel(it)
            } ?: run {
                viewBinding.tvCommunicationPreference.text = getDefaultDotText()
            }
            updateSendButton()
        }

        // Null results are ignored; success logs the create event and shows the success dialog,
        // and failure shows a snackbar.
        viewModel.getCreateResult().observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            if (result.success) {
                fLog.logEvent(FLogKey.SupportRequestCreate)
                showCreateSuccess()
            } else {
                showFragmentSnackBarText(
                    this@ComplaintFragment,
                    getString(R.string.CA80322_failed_to_send),
                    SnackbarType.Failed
                )
            }
        }

        // Same handling as the create result, but logs the edit event and shows the update dialog.
        viewModel.updateResultSingleLiveData.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            if (result.success) {
                fLog.logEvent(FLogKey.SupportRequestEdit)
                showUpdateSuccess()
            } else {
                showFragmentSnackBarText(
                    this@ComplaintFragment,
                    getString(R.string.CA80322_failed_to_send),
                    SnackbarType.Failed
                )
            }
        }

        // applyCategory sets up the topic row and shows or hides the extra row before the button
        // is rechecked, since the category decides which selections are required.
        viewModel.categoryLiveData().observe(viewLifecycleOwner) { category ->
            applyCategory(category)
            updateSendButton()
        }

        viewModel.serviceDetailLiveData().observe(viewLifecycleOwner) { serviceDetail ->
            viewBinding.serviceDetailView.setServiceDetail(serviceDetail)
            updateSendButton()
        }

        // When a service center is set, its phone number is the row title; otherwise the "select
        // service center" placeholder is bound. In both cases the row is disabled in edit mode.
        viewModel.serviceCenterLiveData().observe(viewLifecycleOwner) { serviceCenter ->


            serviceCenter?.let {
                val item = ItemCustom(
                    itemTag = "TAG_SERVICE_QUALITY",
                    titleValue = it.phone,
                    titleColor = R.color.white,
                    iconEnd = R.drawable.ic_arrow_right_white,
                    enableSeparateView = false,
                    itemBackground = bottomBackground,
                    enable = !isEdit
                )
                viewBinding.viewServiceQuality.bindItem(item)

            } ?: run {
                // As the charging station's: the placeholder is bound whatever the topic.
                val item = ItemCustom(
                    itemTag = "TAG_SERVICE_QUALITY",
                    titleResId = R.string.CA70110_select_service_center,
                    titleColor = R.color.color_CA21800_text_blue,
                    iconEnd = R.drawable.ic_arrow_right_white,
                    enableSeparateView = false,
                    itemBackground = bottomBackground,
                    enable = !isEdit
                )
                viewBinding.viewServiceQuality.bindItem(item)
            }

            updateSendButton()
        }

        // Shows the station name when one is set, or the placeholder otherwise; the row is
        // disabled in edit mode like the service-center row.
        viewModel.chargingStationLiveData.observe(viewLifecycleOwner) { chargingStation ->

            chargingStation?.let {
                val item = ItemCustom(
                    itemTag = "TAG_CHARGING_STATION",
                    titleValue = it.stationName,
                    titleColor = R.color.white,
                    iconEnd = R.drawable.ic_arrow_right_white,
                    enableSeparateView = false,
                    itemBackground = bottomBackground,
                    enable = !isEdit
                )
                viewBinding.viewChargingStation.bindItem(item)
            } ?: run {
                // The placeholder is bound whatever the topic: the row shows only for a topic that
                // takes a station (applyCategory), and the topic sheet clears the station before
                // its newly picked topic (posted) is set.
                val item = ItemCustom(
                    itemTag = "TAG_CHARGING_STATION",
                    titleResId = R.string.CA21801_select_charging_station,
                    titleColor = R.color.color_CA21800_text_blue,
                    iconEnd = R.drawable.ic_arrow_right_white,
                    enableSeparateView = false,
                    itemBackground = bottomBackground,
                    enable = !isEdit
                )
                viewBinding.viewChargingStation.bindItem(item)
            }

            updateSendButton()
        }
    }

    /**
     * Hides the service-center row; the topic row keeps a top background and separator only while
     * a charging station is still selected, and otherwise becomes a standalone full row.
     */
    private fun updateServiceQualityItem() {
        viewBinding.run {
            viewServiceQuality.gone()
            if (viewModel.getChargingStation() != null) {
                viewTopics.setItemBackground(topBackground)
                viewTopics.setSeparatorVisible(true)
            } else {
                viewTopics.setItemBackground(fullBackground)
                viewTopics.setSeparatorVisible(false)
            }
        }
    }

    /**
     * The mirror of updateServiceQualityItem: hides the station row and styles the topic row by
     * whether a service center is still set.
     */
    private fun updateChargingStationItem() {
        viewBinding.run {
            viewChargingStation.gone()
            if (viewModel.getServiceCenter() != null) {
                viewTopics.setItemBackground(topBackground)
                viewTopics.setSeparatorVisible(true)
            } else {
                viewTopics.setItemBackground(fullBackground)
                viewTopics.setSeparatorVisible(false)
            }
        }
    }

    private fun setupTitleField() {
        viewBinding.run {
            // The title is capped at 255 characters, and every edit rechecks the send button.
            edtAddTitle.setMaxLength(255)
            edtAddTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    updateSendButton()
                }
            })
        }
    }

    /**
     * The service center and province come back in the same result bundle under their own keys;
     * each is passed to the view model even when absent from the bundle.
     */
    private fun registerServiceCenterListener() {
        setFragmentResultListener("SERVICE_CENTER_SELECT_KEY") { _, result ->
            val serviceCenter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("SERVICE_CENTER_SELECT_KEY", ServiceCenter::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("SERVICE_CENTER_SELECT_KEY") as? ServiceCenter
            }

            viewModel.setServiceCenter(serviceCenter)
            if (serviceCenter != null) {
                Timber.d("---> ${serviceCenter.toJson2()}")
            }

            val province = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("PROVINCE_SELECT_KEY", Province::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("PROVINCE_SELECT_KEY") as? Province
            }

            viewModel.setProvince(province)
        }
    }

    /**
     * Called on outside touches and on service-detail changes, so the title field does not keep
     * the keyboard open.
     */
    private fun removeFocusTitle() {
        viewBinding.run {
            edtAddTitle.hideKeyboard()
            edtAddTitle.clearFocus()
        }
    }

    /**
     * Reloads topics from the view model before showing them; the sheet opens only in create mode
     * and only when there is at least one group.
     */
    private fun showTopicSheet() {
        val sourceCategories = viewModel.getSubCategories()
        topics = sourceCategories?.toArrayList() ?: arrayListOf()

        if (!isEdit && topics.isNotEmpty()) {
            ComplaintTopicBottomSheetDialog.show(childFragmentManager, topics) { categories ->
                viewModel.clearSelections()
                topics.clear()
                topics = categories.toArrayList()

                val category = categories.flatMap { it.categories }.firstOrNull { it.isSelect }
                viewModel.setCategory(category)
            }
        }
    }

    /**
     * Null title or plate values become empty text rather than leaving the old field contents.
     */
    private fun bindComplaint(complaint: Complaint) {
        viewBinding.run {
            edtAddTitle.setText(complaint.title.orEmpty())
            etLicensePlate.setText(complaint.vehicleRegistrationPlate.orEmpty())
        }
    }

    private fun showVehicle(code: String?, name: String?) {
        viewBinding.run {
            tvVehicleCode.show()
            // The VIN goes through a format string resource; a null code prints as empty.
            tvVehicleCode.text = String.format(getString(R.string.common_vin_number_value), code.orEmpty())
            tvVehicleName.text = name
        }
    }

    private fun hideVehicle() {
        viewBinding.run {
            tvVehicleCode.gone()
            tvVehicleName.text = getString(R.string.CA21801_none)
        }
    }

    private fun bindChannel(channel: CommunicateChannel) {
        // A channel with no value shows the same dot placeholder as having no channel.
        val text = channel.value ?: getDefaultDotText()
        viewBinding.tvCommunicationPreference.text = text
    }

    private fun getDefaultDotText(): String {
        return getString(R.string.common_dot_default)
    }

    /**
     * A null category or a blank value shows the topic placeholder. A category that shows
     * showrooms or charging stations gets a top-styled topic row followed by exactly one extra
     * row; if both flags are true, the service-center row wins because isShowroom is checked
     * first.
     */
    private fun applyCategory(category: Category?) {
        category ?: return showTopicPlaceholder()
        val value = category.value
        if (value.isNullOrEmpty()) {
            return showTopicPlaceholder()
        }

        val isChargingStation = category.displayChargingStation
        val isShowroom = category.displayShowroom
        if (isChargingStation || isShowroom) {
            // Is charging station or show room
            val item = ItemCustom(
                itemTag = "TAG_TOPIC",
                titleValue = value,
                titleColor = R.color.white,
                iconEnd = R.drawable.ic_arrow_right_white,
                enableSeparateView = true,
                itemBackground = topBackground,
                enable = !isEdit
            )
            viewBinding.viewTopics.bindItem(item)

            if (isShowroom) {
                showServiceQualityItem()
            } else {
                showChargingStationItem()
            }
        } else {
            // Neither flag is set, so both extra rows are hidden before the topic is bound as a
            // full, standalone row.
            updateServiceQualityItem()
            updateChargingStationItem()

            val item = ItemCustom(
                itemTag = "TAG_TOPIC",
                titleValue = value,
                titleColor = R.color.white,
                iconEnd = R.drawable.ic_arrow_right_white,
                enableSeparateView = false,
                itemBackground = fullBackground,
                enable = !isEdit
            )
            viewBinding.viewTopics.bindItem(item)
        }
    }

    private fun openLicensePlateEditor() {
        val plate = viewBinding.etLicensePlate.text.toString()
        // The editor starts from the current plate text; a null value from the editor clears the
        // field.
        EditLicensePlateDialogFragment.newInstance(plate)
            .setListener { value ->
                viewBinding.etLicensePlate.setText(value.orEmpty())
                updateSendButton()
            }
            .showDialog(childFragmentManager)
    }

    /**
     * Hides both extra rows and binds the "select topic" placeholder; unlike the other topic
     * items, it passes no enable flag.
     */
    private fun showTopicPlaceholder() {
        updateServiceQualityItem()
        updateChargingStationItem()

        val item = ItemCustom(
            itemTag = "TAG_TOPIC",
            titleResId = R.string.CA21801_select_topic,
            titleColor = R.color.color_CA21800_text_blue,
            iconEnd = R.drawable.ic_arrow_right_white,
            enableSeparateView = false,
            itemBackground = fullBackground
        )
        viewBinding.viewTopics.bindItem(item)
    }

    /**
     * Both dialog buttons lead to finishWithResult, so any way of closing the dialog reports the
     * send and leaves the screen.
     */
    private fun showCreateSuccess() {
        OptionsDialogFragment.show(
            manager = childFragmentManager,
            titleResId = R.string.CA21801_your_request_sent,
            messageResId = R.string.CA21801_we_will_contact,
            primaryButtonResId = R.string.common_btn_close,
            iconResId = R.drawable.ic_success,
            onPrimaryClick = { finishWithResult() },
            onSecondaryClick = { finishWithResult() }
        )
    }

    private fun showUpdateSuccess() {
        OptionsDialogFragment.show(
            manager = childFragmentManager,
            titleResId = R.string.CA21802_request_updated,
            messageResId = R.string.CA21802_your_support_request,
            primaryButtonResId = R.string.common_btn_close,
            iconResId = R.drawable.ic_success,
            onPrimaryClick = { finishWithResult() },
            onSecondaryClick = { finishWithResult() }
        )
    }

    /**
     * The result is set before navigating back, so the previous screen's
     * "KEY_SUBMIT_CREATE_OR_UPDATE" listener receives true once it is shown again.
     */
    private fun finishWithResult() {
        setFragmentResult(
            "KEY_SUBMIT_CREATE_OR_UPDATE",
            bundleOf("KEY_BUNDLE_CREATE_OR_UPDATE" to true)
        )
        onBackPressed()
    }

    /**
     * Only one of the two extra rows is shown at a time; the topic row above it switches to the
     * top background with a separator.
     */
    private fun showServiceQualityItem() {
        viewBinding.run {
            viewServiceQuality.show()
            viewChargingStation.gone()

            viewTopics.setItemBackground(topBackground)
            viewTopics.setSeparatorVisible(true)
        }
    }

    private fun showChargingStationItem() {
        viewBinding.run {
            viewChargingStation.show()
            viewServiceQuality.gone()

            viewTopics.setItemBackground(topBackground)
            viewTopics.setSeparatorVisible(true)
        }
    }
}
