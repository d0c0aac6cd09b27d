/*
 * Shows the signed-in user's profile screen. It has a list of name and phone rows, a QR code that
 * can be enlarged and saved, and an optional additional-contacts section. onContentViewCreated
 * runs setupViews before observeViewModel, so both adapters are attached before any list is
 * submitted to them. The additional-contacts adapter is attached, and vehicles are loaded and
 * observed, only when isAdditionalContactsEnabled is true, and both methods test that same
 * condition. Row taps and contact buttons navigate elsewhere. Outcomes come back through this back
 * stack entry's SavedStateHandle and are removed once handled.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseGLFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.base.ui.widget.dialog.ImageViewDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.permission.RxPermission
import com.selnozo.companion.settings.ui.accountsetting.additionalcontact.adapter.AdditionalContactAdapter
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentMyProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileFragment :
    Hilt_MyProfileFragment<FragmentMyProfileBinding>(FragmentMyProfileBinding::inflate) {
    /**
     * Scoped to this fragment, so the same instance serves setupViews, observeViewModel and every
     * click handler.
     */
    private val viewModel: MyProfileViewModel by viewModels()
    /**
     * Built on first access, which is the adapter assignment in setupViews; observeViewModel and
     * row clicks then reuse that same instance.
     */
    private val itemAdapter: ItemCustomAdapter by lazy { createItemAdapter() }

    /**
     * Back button and title only; no pull-to-refresh layout is used on this screen.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_general_info)
            .build()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Order matters: if observeViewModel ran first, a vehicles emission would reach
     * getAdditionalContactAdapter before an adapter was set, and the cast would fail.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // Another screen reports its outcome by setting KEY_ACTION_RESULT on this back stack
        // entry's SavedStateHandle. This observer is tied to the view's lifecycle, not the
        // fragment's.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>(KEY_ACTION_RESULT)?.observe(viewLifecycleOwner) {
                onActionResult(it)
            }

        with(viewBinding) {
            // Stays disabled until qrContentData delivers non-null content, so the QR dialog
            // cannot be opened before a code exists.
            viewEmailAddress.isEnabled = false

            listRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            listRecycler.adapter = itemAdapter
            // Disable change animation
            (listRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // showQrCodeDialog also returns early when there is no content, as a second guard
            // behind the disabled state.
            viewEmailAddress.setDebouncedClickListener {
                showQrCodeDialog()
            }

            if (viewModel.isAdditionalContactsEnabled()) {
                llAdditionalContacts.show()
                // An empty array opens the contacts editor with nothing prefilled; the update
                // button below passes the current list instead.
                llAddAdditionalContacts.setDebouncedClickListener {
                    findNavController().navigate(
                        MyProfileFragmentDirections.actionMyProfileFragmentToAdditionalContactsFragment(
                            emptyArray()
                        )
                    )
                }

                btnUpdate.setDebouncedClickListener {
                    // currentList is whatever the vehicles observer last submitted; it is empty if
                    // nothing was submitted yet.
                    val additionalContacts = getAdditionalContactAdapter().currentList

                    findNavController().navigate(
                        MyProfileFragmentDirections.actionMyProfileFragmentToAdditionalContactsFragment(
                            additionalContacts.toTypedArray()
                        )
                    )
                }

                additionalContactRecycler.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = AdditionalContactAdapter(false)
                    (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    addItemDecoration(
                        InsetDividerDecoration(
                            getDimensionPixels(context, R.dimen.dimen8dp),
                            0
                        )
                    )
                }

                // The result arrives on vehiclesLiveData, which observeViewModel subscribes to
                // right after this method returns.
                viewModel.loadVehicles()
            } else {
                // No adapter is attached in this branch; observeViewModel skips the vehicles
                // observer under the same condition, so the cast in getAdditionalContactAdapter is
                // never reached.
                llAdditionalContacts.gone()
            }
        }
    }

    /**
     * A true result removes the key and shows a success snackbar. A false result only removes the
     * key, and a null result does nothing.
     */
    private fun onActionResult(result: Boolean?) {
        if (result != null) {
            // Consume the result so it is not delivered again
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.remove<Boolean>(KEY_ACTION_RESULT)
            if (result) {
                showFragmentSnackBarRes(
                    messageRes = R.string.common_msg_successfully,
                    type = SnackbarType.Success
                )
            }
        }
    }

    private fun observeViewModel() {
        val items = createItems()
        itemAdapter.submitList(items)
        // Falls back to "---" when there is no current user data or its displayName is null.
        viewBinding.tvName.text = viewModel.getCurrentUserData().get()?.displayName ?: "---"

        // The 44dp thumbnail is rendered from the raw content here. showQrCodeDialog renders it
        // again at 240dp instead of scaling this bitmap.
        viewModel.qrContentData.observeNonNullOnce(viewLifecycleOwner) { content ->
            if (content != null) {
                val imageSize = DimensionUtils.dpToPx(44f).toInt()
                val bitmap = ImageUtils.generateQrCode(content, imageSize)
                with(viewBinding) {
                    viewEmailAddress.isEnabled = true
                    qrCode.setImageBitmap(bitmap)
                }
            } else {
                // Null content keeps the email row disabled, which blocks the enlarged QR dialog.
                viewBinding.viewEmailAddress.isEnabled = false
            }
        }

        viewModel.qrSaveResultData.observeNonNullOnce(viewLifecycleOwner) { result ->
            if (result == true) {
                context?.showStyledToast(
                    text = getString(R.string.CA20101_referral_main_download_success),
                    type = ToastType.BottomSuccess
                )
            }
        }

        if (viewModel.isAdditionalContactsEnabled()) {
            // Plain observe, not a one-time observer, so every new vehicles value re-renders the
            // section, for example after returning from the contacts editor.
            viewModel.vehiclesLiveData.observe(viewLifecycleOwner) { vehicles ->
                with(viewBinding) {
                    // Null or empty shows only the add prompt; a non-empty list hides the prompt,
                    // fills the adapter and shows the info block.
                    if (vehicles.isNullOrEmpty()) {
                        llAddAdditionalContacts.show()
                        llAdditionalContactInfo.gone()
                    } else {
                        llAddAdditionalContacts.gone()
                        getAdditionalContactAdapter().submitList(vehicles)
                        llAdditionalContactInfo.show()
                    }
                }
            }
        }
    }

    /**
     * The name row is always first. A phone row follows only when isPhoneNumberUnused is false.
     * For example, with isPhoneNumberUnused false and hasDisplayName false, the list is the name
     * row plus an add-phone row in blue at 16sp.
     */
    private fun createItems(): MutableList<ItemCustom> {
        return mutableListOf<ItemCustom>().apply {
            add(
                ItemCustom(
                    itemTag = TAG_NAME,
                    labelName = getDisplayName(requireContext()),
                    textNameLabelRes = R.string.common_name,
                    descColorRes = R.color.white_op_60,
                    descSizeRes = R.dimen.text_size_14,
                    topBackgroundRes = R.attr.defaultCustomItemTopBackground,
                    itemId = 101,
                    isSelected = false
                )
            )

            if (viewModel.isPhoneNumberUnused().not()) {
                if (viewModel.hasDisplayName()) {
                    // The label is the user's description, formatted for the market region, or
                    // "---" when formatting yields null.
                    add(
                        ItemCustom(
                            itemTag = TAG_PHONE_NUMBER,
                            labelName = viewModel.getCurrentUserData().get()?.description.formatPhoneNumber(
                                region = viewModel.getMarket()
                            )
                                ?: "---",
                            textNameLabelRes = R.string.common_phone_number,
                            descColorRes = R.color.white_op_60,
                            descSizeRes = R.dimen.text_size_14,
                            middleBackgroundRes = R.attr.defaultCustomItemMiddleBackground,
                            itemId = 101,
                            isSelected = false
                        )
                    )
                } else {
                    add(
                        ItemCustom(
                            itemTag = TAG_ADD_PHONE_NUMBER,
                            textNameLabelRes = R.string.common_add_phone_number,
                            descColorRes = R.color.colorButtonBlue,
                            descSizeRes = R.dimen.text_size_16,
                            middleBackgroundRes = R.attr.defaultCustomItemMiddleBackground,
                            itemId = 102,
                            isSelected = false
                        )
                    )
                }
            }
        }
    }

    /**
     * The listener forwards every tap to onItemClicked, which dispatches on the row's itemTag
     * rather than its position.
     */
    private fun createItemAdapter(): ItemCustomAdapter {
        return ItemCustomAdapter(
            listener = { position, item -> onItemClicked(position, item) }
        )
    }

    private fun onItemClicked(position: Int, item: ItemCustom) {
        when (item.itemTag) {
            TAG_NAME -> {
                // Uses the same isFirstLastNameDefined check that getDisplayName passes to
                // formatName, so the editor matches how the name was shown.
                if (viewModel.isFirstLastNameDefined()) {
                    findNavController().navigate(R.id.action_myProfileFragment_to_glMyProfileNameFragment)
                } else {
                    findNavController().navigate(R.id.action_myProfileFragment_to_myProfileNameFragment)
                }
            }

            TAG_PHONE_NUMBER -> {
                // Edit mode sends the current value under KEY_VALUE. Add mode below sends only the
                // screen type to the same destination.
                val args = bundleOf(
                    KEY_SCREEN to SCREEN_TYPE_EDIT_PHONE,
                    KEY_VALUE to viewModel.getCurrentUserData().get()?.description
                )
                findNavController().navigate(R.id.action_myProfileFragment_to_accountAddPhoneNumberFragment, args)
            }

            TAG_ADD_PHONE_NUMBER -> {
                val args = bundleOf(
                    KEY_SCREEN to SCREEN_TYPE_ADD_PHONE
                )
                findNavController().navigate(R.id.action_myProfileFragment_to_accountAddPhoneNumberFragment, args)
            }
        }
    }

    /**
     * The cast holds only after setupViews attached an AdditionalContactAdapter, which happens
     * when additional contacts are enabled.
     */
    private fun getAdditionalContactAdapter() =
        viewBinding.additionalContactRecycler.adapter as AdditionalContactAdapter

    /**
     * Any of these yields the unknown string: no user data, a null result from formatName, or an
     * empty one. For example, formatName returning "" gives R.string.common_value_unknown.
     */
    private fun getDisplayName(context: Context): String {
        val defaultValue = context.getString(R.string.common_value_unknown)
        return viewModel.getCurrentUserData().get()?.formatName(
            context = context,
            isShowSalutation = viewModel.isSalutationEnabled(),
            isDefineFirstLastName = viewModel.isFirstLastNameDefined()
        )?.ifEmpty { defaultValue }
            ?: defaultValue
    }

    /**
     * Reads the current LiveData value directly; with no content yet, no dialog is created. The
     * download option leads to requestStoragePermission.
     */
    private fun showQrCodeDialog() {
        val content = viewModel.qrContentData.value ?: return
        val imageSize = DimensionUtils.dpToPx(240f).toInt()
        val bitmap = ImageUtils.generateQrCode(content, imageSize)
        ImageViewDialogFragment.create(
            fm = childFragmentManager,
            imageBitmap = bitmap,
            isShowBtnClose = true,
            onOptionClicked = ::requestStoragePermission,
            titleResId = R.string.CA20102_qr_code,
            optionBlueResId = R.string.CA20101_download_qr_code,
            optionWhiteResId = R.string.common_btn_cancel
        )
    }

    /**
     * Both storage permissions are requested together with a rationale. The block passed to
     * requestIfGranted calls saveQrCode, and its outcome returns through qrSaveResultData, which
     * shows the toast.
     */
    private fun requestStoragePermission() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        RxPermission.obtain(requireContext())
            .setPermissions(permissions)
            .setRationale(
                getString(R.string.CA00000_permission_photo_title),
                getString(R.string.CA00000_permission_photo_message)
            )
            .requestIfGranted {
                viewModel.saveQrCode(requireContext())
            }
    }

    /**
     * These keys and tags are shared across methods. The tags link rows built in createItems to
     * the branches in onItemClicked. KEY_SCREEN and KEY_VALUE name the arguments read by the phone
     * number screen.
     */
    companion object {
        /**
         * Must equal the key another screen writes into this entry's SavedStateHandle, or
         * setupViews never receives a result.
         */
        private const val KEY_ACTION_RESULT = "key_action_result"
        private const val KEY_SCREEN = "key_screen"
        private const val KEY_VALUE = "key_phone_number"
        private const val SCREEN_TYPE_ADD_PHONE = "screen_type_add_phone"
        private const val SCREEN_TYPE_EDIT_PHONE = "screen_type_edit_phone"

        private const val TAG_NAME = "tag_name"
        private const val TAG_PHONE_NUMBER = "tag_phone_number"
        private const val TAG_ADD_PHONE_NUMBER = "tag_add_phone_number"
    }
}
