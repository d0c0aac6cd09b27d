/*
 * Drives a problem-report screen for a booking: the user picks a reason, may type free text,
 * attaches photos and submits through the view model. initBinding creates the adapter and then
 * wires the list and listeners, initViews adds focus and keyboard handling, and
 * onContentViewCreated passes the navigation arguments to the view model. Photo picking goes
 * through storage permission checks, which can lead to app settings or PickImageActivity. onResume
 * calls loadSelectedImages each time the screen returns, and the selectedImages observer pushes
 * whatever list arrives into the adapter and the count label. After a successful submit, the
 * fragment posts a refresh result and shows a dialog whose close action navigates to the booking
 * detail.
 */
package vn.selnozo.charginguikit.ui.history.report

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.rw.keyboardlistener.KeyboardUtils
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewHorizontalSpacing
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showToastRes
import com.selnozo.companion.core.base.ui.widget.textview.VFEditText
import com.selnozo.companion.core.extensions.hasPermissions
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.shouldShowRationale
import com.selnozo.companion.core.extensions.showKeyboard
import com.selnozo.companion.core.utils.gallery.GalleryActivity
import com.selnozo.companion.core.utils.gallery.GalleryItem
import com.selnozo.companion.core.utils.imageUtis.ItemImage
import com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.selnozo.chargingkitapi.models.ReasonType
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentProblemReportBinding
import vn.selnozo.charginguikit.extension.dismissSafely
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.extension.showSafely
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setVisible

@AndroidEntryPoint
class ProblemReportFragment :
    Hilt_ProblemReportFragment<ProblemReportViewModel, FragmentProblemReportBinding>(
        FragmentProblemReportBinding::inflate
    ) {

    /**
     * Set from the startDestination navigation argument in onContentViewCreated.
     */
    private var selectedId: Int? = null
    /**
     * Created in initBinding and cleared in onDestroyView so it does not outlive the view; calls
     * made through it with ?. do nothing while it is null.
     */
    private var adapter: SelectImageChargingAdapter? = null

    /**
     * Registered as a property initializer, because the Activity Result API needs launchers
     * registered before the fragment starts; its callback ignores the returned map and re-checks
     * the permissions itself.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { onPermissionResult(it) }

    /**
     * Launches the system app settings page; when the user comes back, onStorageResult re-checks
     * the permission rather than reading the result code.
     */
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onStorageResult(it) }

    /**
     * Runs from initBinding after the adapter is created, so the adapter assignment below attaches
     * a non-null adapter.
     */
    private fun setupImageList() = with(binding) {
        rcvListImage.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

        rcvListImage.addItemDecoration(
            RecyclerViewHorizontalSpacing(
                context = requireContext(),
                spacing = R.dimen.dimen8dp
            )
        )

        rcvListImage.adapter = adapter

        btnAddImage.setDebouncedClickListener {
            permissionLauncher.launch(storagePermissions)
        }
        // Shows zero until selectedImages first emits and updateImageCount replaces the text.
        tvUploadImageCount.text =
            getString(R.string.CA21801_count_photos_to_upload, 0).format()
    }

    private fun setupListeners() {
        with(binding) {
            layoutReport.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                onReasonChecked(checkedId)
            }

            // Only afterTextChanged acts: with the third reason chosen, emptying or filling the
            // field toggles the submit button.
            layoutReport.edtInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            btnSubmit.setDebouncedClickListener {
                onSubmitClick()
            }
        }
    }

    private fun onReasonChecked(checkedId: Int) {
        with(binding) {
            // Only the third reason shows the text field; the others hide it and clear its text,
            // so the text sent with OCCUPIED or CHARGING_PROBLEM is empty.
            if (checkedId == layoutReport.radioButton3.id) {
                layoutReport.edtInput.setVisible()
                layoutReport.edtInput.requestFocus()
            } else {
                layoutReport.edtInput.setGone()
                layoutReport.edtInput.setText("")
                layoutReport.edtInput.clearFocus()
            }
            updateSubmitState()
        }
    }

    private fun onSubmitClick() = with(binding.layoutReport) {
        // With nothing checked (checkedRadioButtonId is -1), the else branch sends OTHER; submit
        // stays enabled in that state because updateSubmitState also treats it as valid.
        val reason = when (radioGroup.checkedRadioButtonId) {
            R.id.radioButton1 -> ReasonType.OCCUPIED
            R.id.radioButton2 -> ReasonType.CHARGING_PROBLEM
            R.id.radioButton3 -> ReasonType.OTHER
            else -> ReasonType.OTHER
        }

        viewModel.submitReport(
            reasonType = reason,
            reason = edtInput.text.toString(),
        )
    }

    private fun openGallery() {
        // Reached when galleryReady emits true, which follows handleImageAction calling
        // saveGalleryData; the view model's galleryId is passed as the identifier.
        val galleryIntent =
            GalleryActivity.createIntent(
                context = requireContext(),
                identifier = viewModel.galleryId,
                screen = 0,
                isContainRemove = false,
                isShowImageInfo = true
            )
        requireContext().startActivity(galleryIntent)
    }

    /**
     * Callback for returning from app settings; the result is ignored and the permission state
     * alone decides between the picker and an error toast.
     */
    private fun onStorageResult(
        @Suppress("UNUSED_PARAMETER") result: ActivityResult
    ) {
        if (hasStoragePermission()) {
            launchImagePicker()
        } else {
            requireContext().showToastRes(R.string.msg_storage_permission_error)
        }
    }

    private fun onPermissionResult(
        @Suppress("UNUSED_PARAMETER") result: Map<String, Boolean>
    ) {
        // Granted opens the picker; denied with a rationale due shows only a snackbar; denied with
        // no rationale due shows a dialog that leads to app settings.
        if (hasStoragePermission()) {
            launchImagePicker()
        } else if (shouldShowRationale(storagePermissions)) {
            showFragmentSnackBarRes(
                messageResId = R.string.msg_storage_permission_error,
                snackbarType = SnackbarType.Failed
            )
        } else {
            val message = getString(R.string.msg_permission_choose_image_default)
            showPermissionDialog(message)
        }
    }

    /**
     * Gaining focus shows the vToFocusEdit view and scrolls; the scroll is posted to the scroll
     * view so it runs after the pending layout pass and counts the newly shown view's height.
     */
    private fun VFEditText.onEditFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.vToFocusEdit.setVisible()
            viewLifecycleOwner.lifecycleScope.launch {
                binding.scrollView.post {
                    scrollToBottom()
                }
            }
            showKeyboard()
        } else {
            hideKeyboard()
            binding.vToFocusEdit.setGone()
        }
    }

    private fun scrollToBottom() {
        binding.scrollView.apply {
            // A ScrollView has a single child, so index 0 is the whole content, and scrolling to
            // its height is clamped to the bottom.
            val lastChild = this[0]
            scrollTo(0, lastChild.height)
        }
    }

    /**
     * When the keyboard hides, clearing focus runs the false branch of onEditFocusChanged, which
     * hides vToFocusEdit again.
     */
    private fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (!visible) {
            binding.layoutReport.edtInput.clearFocus()
        }
    }

    private fun onImageItemClick(
        itemImage: ItemImage,
        position: Int
    ) {
        handleImageAction(itemImage, position)
    }

    private fun handleImageAction(itemImage: ItemImage, position: Int) {
        // An item whose itemType is 51 opens the gallery at the tapped position with every adapter
        // URL; any other item goes down the same permission path as the add button.
        if (itemImage.itemType == 51) {
            val galleryItems = adapter?.getImageUrls()?.map { path ->
                GalleryItem(url = path)
            }
            viewModel.saveGalleryData(
                getString(R.string.CA70402_add_more_details),
                galleryItems as ArrayList<GalleryItem>,
                position
            )
            return
        }
        permissionLauncher.launch(storagePermissions)
    }

    private fun hasStoragePermission(): Boolean =
        requireContext().hasPermissions(storagePermissions)

    /**
     * Dismisses an existing dialog with the same tag first, so repeated submitSuccess emissions do
     * not stack dialogs.
     */
    private fun showSuccessDialog() {
        (childFragmentManager.findFragmentByTag("ReportSuccessDialog") as? ReportSuccessDialog)
            ?.dismissSafely()
        val dialog = ReportSuccessDialog()
        dialog.setOnCloseAction {
            navigateToDestination()
        }
        dialog.showSafely(childFragmentManager, "ReportSuccessDialog")
    }

    private fun navigateToDestination() {
        // Does nothing when bookingId is null, leaving the user on this screen.
        viewModel.bookingId?.let { destinationId ->
            navigator.gotoBookingUpcomingDetail(
                idBooking = destinationId
            )
        }
    }

    /**
     * Same tag-based dismissal as the success dialog; the positive button opens app settings
     * through settingsLauncher.
     */
    private fun showPermissionDialog(message: String) {
        (childFragmentManager.findFragmentByTag("OptionsDialogFragment") as? OptionsDialogFragment)
            ?.dismissSafely()
        OptionsDialogFragment.show(
            childFragmentManager,
            true,
            getString(R.string.msg_permission_title),
            message = message,
            negativeTextRes = R.string.common_btn_cancel,
            positiveTextRes = R.string.feature_name_setting,
            onPositiveClick = {
                openAppSettings()
            }
        )
    }

    private fun openAppSettings() {
        // Opens the system details page for this app; the package: URI built from the context's
        // package name selects which app.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.data = Uri.parse("package:" + requireContext().packageName)
        settingsLauncher.launch(intent)
    }

    private fun launchImagePicker() {
        // Requests multi-select with at most 5 items, a take-photo option and albums; the
        // adapter's current URLs are passed as list_old_selected, and the list is null when the
        // adapter is null.
        val bundle = bundleOf(
            "pick_image_type" to 1001,
            "is_multi_select" to true,
            "contain_take_photo" to true,
            "max_item_select" to 5,
            "show_album" to true,
            "list_old_selected" to adapter?.getImageUrls()
        )
        val intent = PickImageActivity.createIntent(requireContext())
        intent.putExtras(bundle)
        // Started with startActivity, not a result launcher, so no result returns here; the new
        // selection arrives through onResume calling loadSelectedImages.
        requireContext().startActivity(intent)
    }

    private fun FragmentProblemReportBinding.updateImageCount(imageSize: Int) {
        tvUploadImageCount.text =
            getString(R.string.CA21801_count_photos_to_upload, imageSize).format()
    }

    private fun FragmentProblemReportBinding.updateSubmitState() {
        // Example: with radioButton3 checked and an empty field the button is disabled; typing one
        // character fires afterTextChanged and enables it. The first two reasons and the unchecked
        // state are always valid.
        val isValid = when (layoutReport.radioGroup.checkedRadioButtonId) {
            R.id.radioButton1,
            R.id.radioButton2 -> true

            R.id.radioButton3 -> layoutReport.edtInput.text?.isNotEmpty() == true
            else -> true
        }
        btnSubmit.isEnabled = isValid
    }

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA40308_problem_report)
            .build()

    override fun observeData() {
        super.observeData()
        // Each emission replaces the adapter's list and updates the count label to the list size.
        viewModel.selectedImages.observeNonNull(viewLifecycleOwner) { images ->
            adapter?.submitImages(images)
            binding.updateImageCount(images.size)
        }
        viewModel.galleryReady.observeNonNull(viewLifecycleOwner) { shouldOpen ->
            if (shouldOpen) {
                openGallery()
            }
        }
        viewModel.location.observeNonNull(viewLifecycleOwner) { location ->
            with(binding) {
                tvChargingStationName.text = location.locationName
                tvChargingStationAddress.text = location.locationAddress
            }
        }
        // Posts the refresh result for the booking dashboard before showing the success dialog, so
        // the result is set even if the user leaves without closing the dialog.
        viewModel.submitSuccess.observeNonNull(viewLifecycleOwner) {
            setFragmentResult(
                "KEY_NEED_REFRESH_BOOKING_DASHBOARD",
                bundleOf("KEY_RESULT_NEED_REFRESH_BOOKING_DASHBOARD" to true)
            )
            showSuccessDialog()
        }
    }

    override fun initViews() {
        super.initViews()
        with(binding.layoutReport) {
            edtInput.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    edtInput.onEditFocusChanged(view, hasFocus)
                }
        }

        // Registered against the activity, so it is removed in onDestroyView to stop callbacks
        // that would reach a destroyed binding.
        KeyboardUtils.addKeyboardToggleListener(requireActivity()) { visible ->
            onKeyboardVisibilityChanged(visible)
        }
    }

    override fun initBinding() {
        super.initBinding()
        // Order matters: setupImageList attaches the adapter, so the adapter has to exist first.
        adapter = SelectImageChargingAdapter(this::onImageItemClick)
        setupImageList()
        setupListeners()
        hideKeyboardForFragment()
    }

    override fun onDestroyView() {
        adapter = null
        // Runs before super.onDestroyView so keyboard callbacks stop while the binding is still
        // valid.
        KeyboardUtils.removeAllKeyboardToggleListeners()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the picker, the gallery and app settings.
        viewModel.loadSelectedImages()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)
        // The navArgs delegate is declared locally and reads the arguments only here, where
        // session and id go to the view model.
        val args: ProblemReportFragmentArgs by navArgs()
        selectedId = args.startDestination
        viewModel.applyBooking(args.session, args.id)
    }

    companion object {
        /**
         * Both read and write storage are requested together, and hasPermissions checks the same
         * array, so both must be granted before the picker opens.
         */
        private val storagePermissions =
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
    }
}
