/*
 * Drives the screen for creating or editing a complaint. A glComplaint navigation argument
 * switches it to edit mode and seeds the ViewModel from that complaint, and in edit mode the
 * vehicle, topic and service center choices are locked. The view wires clicks to bottom sheets,
 * dialogs and a service center picker. Each choice is written into GlComplaintViewModel, and
 * LiveData observers redraw the rows and re-run the send button checks. Send opens a contact
 * confirmation dialog, and only its onConfirm callback submits. A success result shows a dialog,
 * then posts a fragment result and navigates back.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rw.keyboardlistener.KeyboardUtils
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.toggleKeyboard
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.getTrimmedText
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setMaxLength
import com.selnozo.companion.core.extensions.setKeyboardDismissListener
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.main.ui.booking.confirmstep.ContactConfirmationView
import com.selnozo.companion.main.ui.complaint.bottomsheet.communication.CommunicationBottomSheetDialog
import com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle.VehicleComplaintBottomSheetFragment
import com.selnozo.companion.main.ui.complaint.complaint.CreateNewResult
import com.selnozo.companion.main.ui.complaint.complaint.UpdateResult
import com.selnozo.companion.main.ui.glcomplaint.complaint.bottomsheet.GlComplaintTopicBottomSheetDialog
import com.selnozo.companion.main.ui.glcomplaint.confirm.ContactConfirmDialogFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentComplaintGlBinding
import com.selnozo.companion.serviceskit.data.persistent.model.VehicleItem
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CommunicateChannel
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlTopic
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.VehicleComplaint
import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * GL Complaint Fragment
 * Provides UI for customers to create/edit complaints.
 *
 * @see GlComplaintViewModel
 */
@AndroidEntryPoint
class GlComplaintFragment :
    Hilt_GlComplaintFragment<FragmentComplaintGlBinding>(FragmentComplaintGlBinding::inflate),
    ContactConfirmDialogFragment.ApplyButtonDialogListener {

    companion object

    // ===== ViewModel =====
    private val viewModel: GlComplaintViewModel by viewModels()

    // ===== UI State (local UI concerns only) =====
    private var isEditMode = false
    /**
     * Set by onKeyboardToggled; onStop reads it to close a keyboard that is still open.
     */
    private var isKeyboardVisible = false
    /**
     * Instance field, so it outlives view recreation: loadData asks the ViewModel to load only the
     * first time a view is built for this fragment instance, which keeps selections made earlier.
     */
    private var isFirstLoad = true
    /**
     * Local copy of the topic list, replaced by topicsLiveData and by the list the topic sheet
     * hands back; openTopicSheet reads it.
     */
    private var topics: ArrayList<GlTopic> = arrayListOf()

    // ===== Runnables for delayed actions =====
    private var runnableVehicle: Runnable = Runnable {
        // Kept as a field so cancelPendingActions can remove this same instance; it runs 200 ms
        // after the click that asked the keyboard to hide.
        openVehicleSheet()
    }

    private var runnableTopic: Runnable = Runnable {
        openTopicSheet()
    }

    // ===== Item backgrounds =====
    private var topBackground = R.drawable.default_custom_item_top_background
    /**
     * The topics row uses topBackground when the service quality row sits beneath it and
     * fullBackground when it stands alone; the service quality row always uses bottomBackground.
     */
    private var fullBackground = R.drawable.default_custom_item_full_background
    private var bottomBackground = R.drawable.default_custom_item_bottom_background

    // ===== Keyboard listener =====
    private val keyboardListener = KeyboardUtils.SoftKeyboardToggleListener { value ->
        onKeyboardToggled(value)
    }

    // ===== Navigation args =====
    private val navArgs: GlComplaintFragmentArgs by navArgs()

    // ==================== Lifecycle methods ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null glComplaint argument means an existing complaint is being edited; null means
        // a new one.
        val complaint = navArgs.glComplaint
        // Store whether we're in edit mode for later use
        isEditMode = complaint != null
        // Runs once per fragment instance, before any view exists, so the observers registered
        // later receive the populated values.
        if (isEditMode) {
            Timber.d("---> Is edit complaint")
            Timber.d("Complaint detail: ${complaint?.toJson2()}")
            // Populate ViewModel from navigation args
            viewModel.populateFromComplaint(complaint!!)
        } else {
            Timber.d("---> Is create complaint")
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setShowMenu(false)
            .setTitleRes(R.string.CA10006_new_request)
            .build()
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // The listener touches viewBinding, so it is removed before the view goes away; a new view
        // adds it again in setupViews.
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener)
        super.onDestroyView()
        // Undoes registerServiceCenterResult, which registers again on the next
        // onContentViewCreated.
        clearFragmentResultListener("SERVICE_CENTER_SELECT_KEY")
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * ApplyButtonDialogListener callback; this is the only path that submits, so Send always goes
     * through the contact confirmation dialog first.
     */
    override fun onConfirm() {
        submitComplaint()
    }

    override fun onStop() {
        // Drops any sheet-opening Runnable still queued, so no bottom sheet opens after the
        // fragment has stopped.
        cancelPendingActions()
        if (isKeyboardVisible) {
            // Toggling only when the listener reported the keyboard open, so that it closes rather
            // than opens.
            requireActivity().toggleKeyboard()
        }
        super.onStop()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touches on the root and top views dismiss the keyboard and clear focus from the title
        // field.
        viewBinding.root.setKeyboardDismissListener(onDismiss = this::removeFocusTitle)
        viewBinding.topView.setKeyboardDismissListener(onDismiss = this::removeFocusTitle)
        // Views and listeners come first, so the calls below can read viewBinding. The result
        // listener is registered before data loads, and observers are attached last; LiveData then
        // delivers each current value to them.
        setupViews()
        registerServiceCenterResult()
        loadData()
        observeViewModel()
    }

    // ==================== Setup methods ====================

    private fun setupViews() {
        // Relies on isEditMode having been set in onCreate, since labels, colors and which clicks
        // act all depend on it.
        val binding = viewBinding
        // Keyboard listener
        KeyboardUtils.addKeyboardToggleListener(requireActivity(), keyboardListener)
        // Edit mode text color
        updateEditableState()
        // Submit button
        if (isEditMode) {
            // Edit mode renames the button to Update and the toolbar to the edit title.
            binding.btnSend.text = requireContext().getString(R.string.CA21801_update)
            getToolbar()?.setTitleText(getString(R.string.CA70111_edit_request))
        } else {
            binding.btnSend.text = requireContext().getString(R.string.CA21801_send_to_selnozo)
            getToolbar()?.setTitleText(getString(R.string.CA10006_new_request))
        }
        // Vehicle layout click
        binding.llVehicle.setDebouncedClickListener {
            hideKeyboard(requireActivity())
            // Delayed so the keyboard hide starts before the sheet opens; the Runnable is
            // cancelled in onStop if still pending.
            binding.llVehicle.postDelayed(runnableVehicle, 200)
        }
        // Topic view click
        binding.viewTopics.setOnClickItem {
            hideKeyboard(requireActivity())
            binding.viewTopics.postDelayed(runnableTopic, 200)
        }
        // Service quality click
        binding.viewServiceQuality.setOnClickItem {
            hideKeyboard(requireActivity())
            // Only new complaints may change the service center. The current one is passed under
            // KEY_SERVICE_CENTER, and the pick returns through SERVICE_CENTER_SELECT_KEY.
            if (!isEditMode) {
                // Pass selected Service Center/Dealer to service center from viewModel
                val params = bundleOf(
                    "KEY_SERVICE_CENTER" to viewModel.serviceCenterLiveData.value
                )
                // Navigate to select province showroom GL
                findNavController().navigate(
                    R.id.action_glComplaintFragment_to_glShowroomProvinceFragment,
                    params
                )
            }
        }
        // Communication preference click
        binding.llCommunicationPreference.setDebouncedClickListener {
            Timber.d("Communication Preference")
            val channels = viewModel.channelsLiveData.value
            // No sheet is shown until channels are loaded. The callback stores the full returned
            // list, then the chosen item, whose observer updates the label and the send button.
            if (!channels.isNullOrEmpty()) {
                CommunicationBottomSheetDialog.show(childFragmentManager, channels) { item, allItems ->
                    viewModel.setChannels(allItems.toMutableList())
                    viewModel.setSelectedChannel(item)
                }
            }
        }
        // Contact view
        binding.contactView.apply {
            setFragment(this@GlComplaintFragment)
            setTypeContact(ContactConfirmationView.TypeContact.CUSTOMER_INFO_GL_COMPLAINT)
            // Every edit in the contact view is pushed to the ViewModel, which feeds
            // onContactLoaded and the confirmation dialog.
            setOnContactChangedListener { contact ->
                viewModel.setContact(contact)
            }
        }
        // Title input
        setupTitleInput()
        // Send button
        binding.btnSend.setDebouncedClickListener {
            val contact = viewModel.contactLiveData.value
            // A null contact means the tap does nothing; otherwise the confirmation dialog shows
            // the contact, and onConfirm submits.
            if (contact != null) {
                ContactConfirmDialogFragment.show(childFragmentManager, contact)
            }
        }
        // Service detail view
        binding.serviceDetailView.apply {
            setFragment(this@GlComplaintFragment)
            setOnServiceDetailChangedListener { serviceDetail ->
                removeFocusTitle()
                viewModel.setServiceDetail(serviceDetail)
                viewModel.updateServiceDetail(serviceDetail)
            }
        }
    }

    private fun loadData() {
        if (isFirstLoad) {
            // Language code of the current locale, such as "en", passed along with the mode.
            val locale = requireContext().getLocale().language
            viewModel.loadData(isEditMode, locale)
            isFirstLoad = false
        }
        // Always update send button after data load
        updateSendButton()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped with the view and
     * re-attached by the next onContentViewCreated.
     */
    private fun observeViewModel() {
        // Observe complaint info (edit mode)
        viewModel.complaintLiveData.observe(viewLifecycleOwner) { complaint ->
            onComplaintLoaded(complaint)
        }
        // Observe contact data
        viewModel.contactLiveData.observe(viewLifecycleOwner) { contact ->
            onContactLoaded(contact)
        }
        // Observe topics list
        viewModel.topicsLiveData.observe(viewLifecycleOwner) { topicList ->
            onTopicsLoaded(topicList)
        }
        // Observe selected vehicle complaint
        viewModel.selectedVehicleLiveData.observe(viewLifecycleOwner) { vehicle ->
            onVehicleComplaintLoaded(vehicle)
        }
        // Observe selected communication channel
        viewModel.selectedChannelLiveData.observe(viewLifecycleOwner) { selectedChannel ->
            onChannelLoaded(selectedChannel)
        }
        // Observe create complaint result event
        viewModel.createResultEvent.observe(viewLifecycleOwner) { result ->
            onCreateResult(result)
        }
        // Observe update complaint result event
        viewModel.updateResultEvent.observe(viewLifecycleOwner) { result ->
            onUpdateResult(result)
        }
        // Observe selected topic
        viewModel.selectedTopicLiveData.observe(viewLifecycleOwner) { selectedTopic ->
            onTopicLoaded(selectedTopic)
        }
        // Observe service detail data
        viewModel.serviceDetailLiveData.observe(viewLifecycleOwner) { serviceDetail ->
            onServiceDetailLoaded(serviceDetail)
        }
        // Observe service center data
        viewModel.serviceCenterLiveData.observe(viewLifecycleOwner) { serviceCenter ->
            onServiceCenterLoaded(serviceCenter)
        }
    }

    // ==================== Observer handlers ====================

    private fun onComplaintLoaded(complaint: GlComplaint?) {
        // Only the title is filled from the complaint here; the other fields arrive through their
        // own LiveData.
        complaint?.let {
            Timber.d("---> Complaint: ${it.toJson2()}")
            showComplaintTitle(it)
        }
    }

    private fun onContactLoaded(contact: Contact?) {
        // The contact view is given the market and the required-field message, and the check runs
        // again because hasEmptyField reads that view.
        viewBinding.contactView.setContact(contact!!, viewModel.market(), R.string.common_contact_require)
        updateSendButton()
    }

    private fun onTopicsLoaded(topicList: List<GlTopic>) {
        // Sync local topics list with ViewModel
        topics = topicList.toArrayList()
    }

    private fun onVehicleComplaintLoaded(vehicle: VehicleComplaint?) {
        // Null clears the VIN line and shows the "none" label.
        if (vehicle == null) {
            hideVehicle()
        } else {
            val vehicleCode = vehicle.vinCode
            // A non-empty productName is shown as is. When productName is null or "", productCode
            // is run through formatPhoneText with the CA20101_selnozo_car string instead.
            val modelName = if (!vehicle.productName.isNullOrEmpty()) {
                vehicle.productName
            } else {
                requireContext().formatPhoneText(
                    vehicle.productCode,
                    R.string.CA20101_selnozo_car
                )
            }
            showVehicle(vehicleCode, modelName)
        }
    }

    private fun onChannelLoaded(channel: CommunicateChannel?) {
        // With no channel, the label falls back to the common_dot_default text.
        if (channel == null) {
            viewBinding.tvCommunicationPreference.text = getDefaultText()
        } else {
            showChannel(channel)
        }
        updateSendButton()
    }

    private fun onCreateResult(result: CreateNewResult?) {
        // Null is ignored. Create and update failures both show the same "failed to send"
        // snackbar.
        result ?: return
        if (result.success) {
            showCreateSuccessDialog()
        } else {
            showFragmentSnackBarText(
                getString(R.string.CA80322_failed_to_send),
                SnackbarType.Failed
            )
        }
    }

    private fun onUpdateResult(result: UpdateResult?) {
        result ?: return
        if (result.success) {
            showUpdateSuccessDialog()
        } else {
            showFragmentSnackBarText(
                getString(R.string.CA80322_failed_to_send),
                SnackbarType.Failed
            )
        }
    }

    private fun onTopicLoaded(topic: GlTopic?) {
        showTopic(topic)
        updateSendButton()
    }

    private fun onServiceDetailLoaded(serviceDetail: ServiceDetail?) {
        viewBinding.serviceDetailView.setServiceDetail(serviceDetail)
        updateSendButton()
    }

    private fun onServiceCenterLoaded(serviceCenter: GlServiceCenter?) {
        // A chosen center shows its name. In edit mode it uses the dimmed color and gray arrow,
        // and the arrow is hidden, matching the disabled click in setupViews.
        if (serviceCenter != null) {
            val arrowImage = if (isEditMode) R.drawable.ic_arrow_right_gray else R.drawable.ic_arrow_right_white
            val textSecondary = serviceCenter.name
            val color = if (isEditMode) R.color.white_op_60 else R.color.white
            val data = ItemCustom(
                tag = "TAG_SERVICE_QUALITY",
                textSecondary = textSecondary,
                textSecondaryColor = color,
                arrowImage = arrowImage,
                descLineCount = 1,
                background = bottomBackground,
                isArrowImageVisible = !isEditMode,
            )
            viewBinding.viewServiceQuality.bindItem(data)
        } else {
            // With no center, edit mode hides the row entirely; create mode shows the blue "select
            // service center" prompt.
            if (isEditMode) {
                hideServiceQuality()
            } else {
                val arrowImage = R.drawable.ic_arrow_right_white
                val textSecondary = R.string.CA70110_select_service_center
                val color = R.color.color_CA21800_text_blue
                val data = ItemCustom(
                    tag = "TAG_SERVICE_QUALITY",
                    textSecondaryResId = textSecondary,
                    textSecondaryColor = color,
                    arrowImage = arrowImage,
                    descLineCount = 1,
                    background = bottomBackground,
                    isArrowImageVisible = true,
                )
                viewBinding.viewServiceQuality.bindItem(data)
            }
        }
    }

    private fun registerServiceCenterResult() {
        setFragmentResultListener(
            "SERVICE_CENTER_SELECT_KEY"
        ) { _, bundle ->
            val serviceCenter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "SERVICE_CENTER_SELECT_KEY",
                    GlServiceCenter::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(
                    "SERVICE_CENTER_SELECT_KEY"
                ) as? GlServiceCenter
            }
            // Null is passed on too, which clears any earlier center.
            viewModel.setServiceCenter(serviceCenter)
            serviceCenter?.let { center ->
                Timber.d("---> ${center.toJson2()}")
            }
            updateSendButton()
        }
    }

    // ==================== UI update methods ====================

    private fun showComplaintTitle(complaint: GlComplaint) {
        // A null title becomes an empty field, which keeps Send disabled.
        viewBinding.edtAddTitle.setText(complaint.title.orEmpty())
    }

    private fun showVehicle(vehicleCode: String?, vehicleName: String?) {
        viewBinding.tvVehicleCode.show()
        // The VIN is put into the common_vin_number_value template, and a null VIN becomes an
        // empty string.
        viewBinding.tvVehicleCode.text = String.format(
            getString(R.string.common_vin_number_value), vehicleCode.orEmpty()
        )
        viewBinding.tvVehicleName.text = vehicleName
    }

    private fun hideVehicle() {
        viewBinding.tvVehicleCode.gone()
        viewBinding.tvVehicleName.text = getString(R.string.CA21801_none)
    }

    private fun showTopic(topic: GlTopic?) {
        if (topic == null) {
            showTopicPlaceholder()
        } else {
            // A topic without a name shows the default text.
            val title = topic.topicName ?: getDefaultText()
            val arrowImage = if (isEditMode) R.drawable.ic_arrow_right_gray else R.drawable.ic_arrow_right_white
            val color = if (isEditMode) R.color.white_op_60 else R.color.white
            val data = ItemCustom(
                tag = "TAG_TOPIC",
                textSecondary = title,
                textSecondaryColor = color,
                descLineCount = null,
                arrowImage = arrowImage,
                background = topBackground,
                isArrowImageVisible = !isEditMode,
            )
            viewBinding.viewTopics.bindItem(data)
            // This runs after bindItem, so its background change wins over topBackground. US and
            // CA markets never show the service quality row under a chosen topic; other markets
            // do.
            when (viewModel.market()) {
                MarketEnum.selnoZoUS, MarketEnum.selnoZoCA -> {
                    hideServiceQuality()
                }

                else -> {
                    showServiceQuality()
                }
            }
        }
    }

    private fun showTopicPlaceholder() {
        // No topic means no service quality row, so the topics row is drawn as a single
        // full-background item.
        hideServiceQuality()
        val data = ItemCustom(
            tag = "TAG_TOPIC",
            textSecondaryResId = R.string.CA21801_select_topic,
            textSecondaryColor = R.color.color_CA21800_text_blue,
            arrowImage = R.drawable.ic_arrow_right_white,
            descLineCount = 1,
            background = fullBackground,
            isArrowImageVisible = !isEditMode,
        )
        viewBinding.viewTopics.bindItem(data)
    }

    private fun showServiceQuality() {
        // Showing the row below turns the topics row into the top half of a pair, with a
        // separator.
        viewBinding.viewServiceQuality.show()
        viewBinding.viewTopics.setItemBackground(topBackground)
        viewBinding.viewTopics.setSeparatorVisible(true)
    }

    private fun hideServiceQuality() {
        // With the row gone, the topics row takes the full background and loses its separator.
        viewBinding.viewServiceQuality.gone()
        viewBinding.viewTopics.setItemBackground(fullBackground)
        viewBinding.viewTopics.setSeparatorVisible(false)
    }

    private fun showChannel(channel: CommunicateChannel) {
        setSelectedChannelText(channel)
    }

    private fun setSelectedChannelText(channel: CommunicateChannel) {
        // A channel with a null value shows the default text.
        viewBinding.tvCommunicationPreference.text = channel.value ?: getDefaultText()
    }

    /**
     * Checks run in a fixed order, and the first failure disables Send and returns. Example: a
     * title of "   " trims to empty, so Send stays disabled even if everything else is set. Called
     * from the observers, the title watcher, the service center result and loadData.
     */
    private fun updateSendButton() {
        val binding = viewBinding
        // Check title is not empty
        if (binding.edtAddTitle.text.toString().trim().isEmpty()) {
            binding.btnSend.isEnabled = false
            return
        }
        // Check topic is selected
        if (viewModel.selectedTopicLiveData.value == null) {
            binding.btnSend.isEnabled = false
            return
        }
        // Check service detail is valid
        val serviceDetail = viewModel.serviceDetailLiveData.value
        // A missing detail, a null message or a blank message all fail this check.
        if (serviceDetail?.message?.trim().isNullOrEmpty()) {
            binding.btnSend.isEnabled = false
            return
        }
        // Check contact fields are filled
        if (binding.contactView.hasEmptyField()) {
            binding.btnSend.isEnabled = false
            return
        }
        // Check channel is selected
        if (viewModel.selectedChannelLiveData.value == null) {
            binding.btnSend.isEnabled = false
            return
        }
        // All validations passed
        binding.btnSend.isEnabled = true
    }

    // ==================== User action handlers ====================

    private fun openTopicSheet() {
        // Only new complaints open the sheet, and only once topics are loaded.
        if (!isEditMode && topics.isNotEmpty()) {
            GlComplaintTopicBottomSheetDialog.show(
                childFragmentManager,
                topics
            ) { item, allTopics ->
                Timber.d("Topic select: $item")
                // The old selection is cleared before the returned list replaces the local copy
                // and the new topic is set.
                viewModel.clearTopicSelection()
                topics.clear()
                topics = allTopics.toArrayList()
                viewModel.setTopic(item)
            }
        }
    }

    private fun openVehicleSheet() {
        val vehicles = buildVehicleItems()
        // buildVehicleItems always appends a None item. So with no vehicles the list is [None],
        // size 1, and no sheet opens; one vehicle gives [vehicle, None], size 2, and the sheet
        // opens.
        if (vehicles.size > 1 && !isEditMode) {
            VehicleComplaintBottomSheetFragment.show(
                childFragmentManager,
                vehicles
            ) { item, allVehicles ->
                viewModel.onVehicleSelected(item)
                viewModel.setVehicles(allVehicles.toMutableList())
            }
        }
    }

    private fun submitComplaint() {
        val titleText = viewBinding.edtAddTitle.getTrimmedText()
        // The trimmed title is sent, so spaces around it are dropped, and isEditMode picks create
        // or update.
        viewModel.createOrUpdateComplaint(titleText, isEditMode)
    }

    private fun setupTitleInput() {
        viewBinding.edtAddTitle.apply {
            // Caps the title at 255 characters; the watcher re-checks Send after every edit.
            setMaxLength(255)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    updateSendButton()
                }
            })
        }
    }

    //--------------------------------------------------------------------------
    // Helper methods
    //--------------------------------------------------------------------------

    private fun buildVehicleItems(): List<VehicleItem> {
        // Builds the vehicle sheet items. With no vehicles, a lone None item keyed "0" comes back
        // preselected.
        val vehicleItems = mutableListOf<VehicleItem>()
        val vehicles = viewModel.vehiclesLiveData.value
        if (vehicles.isNullOrEmpty()) {
            vehicleItems.add(
                VehicleItem.NoneItem().apply {
                    key = "0"
                    isSelected = true
                }
            )
        } else {
            val selectedVehicle = viewModel.selectedVehicleLiveData.value
            vehicles.forEach { complaint ->
                VehicleItem.VehicleItemMain(complaint).apply {
                    // Items are keyed by VIN, and an item is selected when its VIN equals the
                    // selected vehicle's VIN.
                    key = vehicle.vinCode
                    if (selectedVehicle == null) {
                        isSelected = false
                    } else {
                        isSelected = selectedVehicle.vinCode == vehicle.vinCode
                    }
                    vehicleItems.add(this)
                }
            }
            vehicleItems.add(
                VehicleItem.NoneItem().apply {
                    // The trailing None entry is selected exactly when no vehicle is selected.
                    isSelected = selectedVehicle == null
                }
            )
        }
        return vehicleItems
    }

    private fun onKeyboardToggled(value: Boolean) {
        isKeyboardVisible = value
        // Send is hidden while the keyboard is up and shown again when it closes.
        if (value) {
            viewBinding.btnSend.gone()
        } else {
            viewBinding.btnSend.show()
        }
    }

    private fun updateEditableState() {
        viewBinding.apply {
            // In edit mode the vehicle row ignores taps and uses secondary text and a gray arrow.
            llVehicle.isEnabled = !isEditMode
            val attr = if (isEditMode) android.R.attr.textColorSecondary else android.R.attr.textColorPrimary
            val arrowImage = if (isEditMode) R.drawable.ic_arrow_right_gray else R.drawable.ic_arrow_right_white
            tvVehicleName.setTextColor(requireContext().getThemeColor(attr))
            tvVehicleCode.setTextColor(requireContext().getThemeColor(attr))
            ivVehicleArrow.setImageResource(arrowImage)
        }
    }

    private fun getDefaultText(): String {
        return getString(R.string.common_dot_default)
    }

    private fun cancelPendingActions() {
        // Removes the same Runnable instances posted by the clicks in setupViews.
        viewBinding.llVehicle.removeCallbacks(runnableVehicle)
        viewBinding.viewTopics.removeCallbacks(runnableTopic)
    }

    private fun removeFocusTitle() {
        clearFocus()
    }

    private fun clearFocus() {
        // Hides the keyboard from the title field, then drops its focus.
        viewBinding.edtAddTitle.hideKeyboard()
        viewBinding.edtAddTitle.clearFocus()
    }

    private fun showCreateSuccessDialog() {
        // Closing or dismissing the dialog both lead to finishWithResult.
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            contentTitleResId = R.string.CA21801_your_request_sent,
            contentMessageResId = R.string.CA21801_we_will_contact,
            negativeBtnTextResId = R.string.common_btn_close,
            iconResId = R.drawable.ic_success,
            negativeAction = { finishWithResult() },
            dismissAction = { finishWithResult() }
        )
    }

    private fun showUpdateSuccessDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            contentTitleResId = R.string.CA21802_request_updated,
            contentMessageResId = R.string.CA21802_your_support_request,
            negativeBtnTextResId = R.string.common_btn_close,
            iconResId = R.drawable.ic_success,
            negativeAction = { finishWithResult() },
            dismissAction = { finishWithResult() }
        )
    }

    private fun finishWithResult() {
        // Posts KEY_SUBMIT_CREATE_OR_UPDATE with true before navigating back, so the previous
        // screen's listener can see that a submit succeeded.
        setFragmentResult(
            "KEY_SUBMIT_CREATE_OR_UPDATE",
            bundleOf(
                "KEY_BUNDLE_CREATE_OR_UPDATE" to true
            )
        )
        onBackPressed()
    }
}
