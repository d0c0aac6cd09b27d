/*
 * Lets the user attach personal or business documents to an order in "DEPOSIT_SUCCESSFUL" status
 * and then submit them. Tapping an image slot stores a document type and navigates to a picker. On
 * return, onResume puts the first picked image into the shared UpdateInformationViewModel under
 * that type. The view model's images LiveData then drives the slot previews and the
 * missing-document check, which picks order state 11 or 12. When the status matches, the images
 * are uploaded. A successful result either replaces the order detail or marks it
 * VerifyingInformation before the orders are refreshed.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageManager
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderDepositSuccessBinding
import com.selnozo.companion.shopping.trackorder.utils.model.ImageUpload
import com.selnozo.companion.shopping.trackorder.utils.model.ui.UpdateInformationResult
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositSuccessFragment :
    Hilt_DepositSuccessFragment<FragmentOrderDepositSuccessBinding>(
        FragmentOrderDepositSuccessBinding::inflate,
    ) {
    private val viewModel: UpdateInformationViewModel by activityViewModels()
    /**
     * Document type of the picker currently open. "unknown" means no pick is pending, so images
     * that return without a prior tap are discarded in onResume.
     */
    private var selectedImageType = "unknown"

    override fun getStatusKeys(): Array<String> = arrayOf("DEPOSIT_SUCCESSFUL")

    override fun setupViews() {
        viewModel.images.observe(viewLifecycleOwner) { images ->
            handleUploadedImages(images)
        }
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) { detail ->
            updateBusinessPersonalViews(detail)
        }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            handleUpdateResult(result)
        }
    }

    override fun setupListeners() {
        viewBinding.imgBusinessNumber.setRequiresSelectImage {
            openBusinessLicensePicker()
        }
        viewBinding.imgBusinessOther.setRequiresSelectImage {
            openBusinessInfoPicker()
        }
        viewBinding.imgPersonalFontCard.setRequiresSelectImage {
            openFrontPicker()
        }
        viewBinding.imgPersonalBackCard.setRequiresSelectImage {
            openBackPicker()
        }
    }

    /**
     * The upload starts only if the current detail has an id, but clearProgress runs either way.
     * The result arrives later through viewModel.result and is handled in handleUpdateResult.
     */
    override fun onStatusMatched() {
        orderTrackingViewModel.detail.value?.id?.let { orderId ->
            showProgress(ProgressType.ProgressDialog)
            viewModel.updateImageInformation(requireContext(), orderId)
        }
        orderTrackingViewModel.clearProgress()
    }

    override fun bindContent() {
        updateTitle(getString(R.string.CA80102_send_information))
    }

    override fun onResume() {
        super.onResume()
        // Only the first image is used, since the picker is opened with is_multi_select false. The
        // picker state and the pending type are both cleared even when the list is empty, so a
        // later resume cannot apply the same pick again.
        PickImageManager.currentImages?.let { images ->
            if (images.isNotEmpty() && selectedImageType != "unknown") {
                viewModel.putImage(
                    selectedImageType,
                    images[0],
                )
            }
            PickImageManager.clear()
            selectedImageType = "unknown"
        }
    }

    /**
     * Returns early until images has a value. A business order requires only businessLicenseFile,
     * and a personal order requires both frontFile and backFile. Example: a personal order with
     * only frontFile uploaded finds no backFile match, so isMissing is true and the state is 12.
     */
    private fun checkMissingDocuments() {
        val uploaded =
            viewModel.images.value
                ?: return

        val isBusiness =
            orderTrackingViewModel.detail.value?.isBusiness ?: false

        val requiredTypes =
            if (isBusiness) {
                listOf("businessLicenseFile")
            } else {
                listOf(
                    "frontFile",
                    "backFile",
                )
            }

        val isMissing =
            requiredTypes.any { type ->
                uploaded.none { it.imageType == type }
            }

        // Order state code: 12 when a required document is missing, 11 otherwise
        setOrderState(
            if (isMissing) {
                12
            } else {
                11
            },
        )
    }

    /**
     * A null detail leaves visibility unchanged; otherwise exactly one of the business and
     * personal sections is shown.
     */
    private fun updateBusinessPersonalViews(detail: CarOrderDetail?) {
        detail?.let {
            viewBinding.viewBusiness.visibility =
                if (it.isBusiness) View.VISIBLE else View.GONE
            viewBinding.viewPersonal.visibility =
                if (it.isBusiness) View.GONE else View.VISIBLE
            updateTitle(
                getString(R.string.CA80102_send_information),
            )
        }
    }

    /**
     * Null results are ignored. On success, a returned orderDetail takes precedence; without one,
     * the current detail is changed in place to VerifyingInformation and set again. On failure, a
     * bottom toast is shown and the detail is left unchanged.
     */
    private fun handleUpdateResult(result: UpdateInformationResult?) {
        result ?: return
        applyViewModelState(ViewModelState.Idle)

        if (result.status) {
            val updatedDetail = result.orderDetail
            if (updatedDetail != null) {
                orderTrackingViewModel.setOrderDetail(updatedDetail)
            } else {
                orderTrackingViewModel.detail.value?.let { detail ->
                    detail.status = CarOrderStatus.VerifyingInformation
                    orderTrackingViewModel.setOrderDetail(detail)
                }
            }
            orderTrackingViewModel.refreshOrders()
        } else {
            requireContext().showStyledToastRes(
                R.string.CA80102_failed_to_send,
                ToastType.BottomFailed,
            )
        }
    }

    private fun handleUploadedImages(images: ArrayList<ImageUpload>?) {
        images ?: return
        // This check reads viewModel.images.value rather than the parameter. Image types not
        // listed in the when have no slot and are skipped.
        checkMissingDocuments()
        images.forEach { image ->
            when (image.imageType) {
                "businessLicenseFile" ->
                    viewBinding.imgBusinessNumber.setImageSource(
                        image.imageSource,
                    )

                "businessInformationFile" ->
                    viewBinding.imgBusinessOther.setImageSource(
                        image.imageSource,
                    )

                "frontFile" ->
                    viewBinding.imgPersonalFontCard.setImageSource(
                        image.imageSource,
                    )

                "backFile" ->
                    viewBinding.imgPersonalBackCard.setImageSource(
                        image.imageSource,
                    )
            }
        }
    }

    private fun openBusinessLicensePicker() {
        launchImagePicker("businessLicenseFile")
    }

    private fun openBusinessInfoPicker() {
        launchImagePicker("businessInformationFile")
    }

    private fun openFrontPicker() {
        launchImagePicker("frontFile")
    }

    private fun openBackPicker() {
        launchImagePicker("backFile")
    }

    /**
     * The type is stored before navigating because the picked image comes back through onResume. A
     * second tap before returning overwrites it.
     */
    private fun launchImagePicker(typeSelect: String) {
        selectedImageType = typeSelect
        val bundle = bundleOf(
            "pick_image_type" to 1001,
            "is_multi_select" to false,
            "contain_take_photo" to true,
            "show_album" to true,
        )
        iNavigator.navigateToVehicleSetup(
            requireContext(),
            bundle,
        )
    }
}
