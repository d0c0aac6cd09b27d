/*
 * A dialog that collects a text detail and up to countImages images, and hands both to the
 * onResult callback when Add is pressed. newInstance sets the fields through setters and then
 * shows the dialog; the view reads those fields once, in onViewCreated. Tapping an image posts the
 * current URLs to GalleryManager under galleryKey and opens the gallery, while tapping any other
 * item opens the image picker. Both screens send their results back through shared managers, which
 * onResume reads, and showImages then replaces listImages and the adapter contents with the
 * result.
 */
package com.selnozo.companion.main.ui.rsa.tracking.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewHorizontalSpacing
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setMaxLength
import com.selnozo.companion.core.utils.gallery.GalleryItem
import com.selnozo.companion.core.utils.gallery.GalleryManager
import com.selnozo.companion.core.utils.imageUtis.ItemImage
import com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageManager
import com.selnozo.companion.main.ui.rsa.tracking.adapter.SelectImageAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.DialogAddDetailBinding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.data.persistent.model.toImageDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class AddDetailAndImageDialogFragment :
    Hilt_AddDetailAndImageDialogFragment<DialogAddDetailBinding>({ DialogAddDetailBinding.inflate(it) }) {

    @Inject
    lateinit var appNavigator: INavigator

    // Receives the entered text and the current listImages; when it is null, Add only dismisses
    // the dialog.
    private var onResult: ((String, List<ImageDetail>) -> Unit)? = null
    private var listImages: List<ImageDetail> = listOf()
    private var title: Int = 0
    private var contentDetail = ""
    private var contentDetailRequired: Boolean = false
    // The image limit: it is sent to the picker as its selection cap, caps the displayed count,
    // and is used when mapping a tapped position into the gallery.
    private var countImages = 5
    // Set when the gallery is opened, so that onResume applies a gallery result only after this
    // dialog started that trip.
    private var awaitingGalleryResult = false
    // One key is used both to post the preview data and to read back the edited gallery.
    private val galleryKey = GalleryManager.nextIdentifier()
    private var maxLengthDetail = 255
    private var hideUploadImage = false

    private val onImageClick: (ItemImage, Int) -> Unit = { itemImage, position ->
        onImageSelected(itemImage, position)
    }

    private val imageAdapter by lazy {
        SelectImageAdapter(
            context = requireContext(),
            onItemClicked = onImageClick
        )
    }


    private fun onImageSelected(itemImage: ItemImage, position: Int) {
        // An image item opens the gallery preview, any other item opens the image picker
        if (itemImage.itemType == 51) {

            val oldImageUrls = imageAdapter.getImageUrls()
            val currentList = imageAdapter.currentList
            val isAddButtonItemVisible = ItemImage.Companion.hasItemType53(currentList)
            val totalImages = imageAdapter.itemCount

            // Maps the adapter position to an index in oldImageUrls. When there are fewer than
            // countImages URLs and the add item is in the list, the position shifts down by one.
            // Example: with 3 URLs and the add item present there are 4 items, and tapping
            // position 2 gives index 1. A position of 4 or more falls back to 0, and the result is
            // then clamped to the top index.
            val safePosition = when {
                position >= totalImages -> 0
                oldImageUrls.size < countImages && isAddButtonItemVisible -> position - 1
                else -> position
            }
                .let { if (it < 0) 0 else it.coerceAtMost(oldImageUrls.size - 1) }


            val galleryItems = oldImageUrls.map { GalleryItem(url = it, tokenRequired = false) }

            GalleryManager.postData(
                galleryKey, GalleryManager.Data(
                    title = getString(R.string.CA70402_add_more_details),
                    gallery = ArrayList(galleryItems),
                    defaultPosition = safePosition
                )
            )
            awaitingGalleryResult = true

            // The name includes the raw adapter position, so the tapped item view and the gallery
            // screen share one element transition.
            val transitionName = getString(R.string.transition_name_rsa, position.toString())
            val viewHolder =
                binding.rcvListImage.findViewHolderForAdapterPosition(position)
            val imageView: View? =
                viewHolder?.itemView.apply { this?.transitionName = transitionName }
            appNavigator.navigateToGallery(
                requireActivity(),
                galleryKey,
                0,
                imageView,
                transitionName,
                true,
                false
            )
        } else {
            openImagePicker()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps and back do not dismiss the dialog; only the close, cancel and add buttons
        // do.
        isCancelable = false
        setupViews()
        // Runs after setupViews, so the text watcher is already registered when setText fills in
        // the initial content; for required input, that sets the starting enabled state of btnAdd.
        applyInitialData()
    }

    private fun setupViews() {
        binding.inputDetail.filters
            .toMutableList()
            .apply {
                add(InputFilter { source, start, end, dest, dstart, dend ->
                    filterDetailInput(source, start, end, dest, dstart, dend)
                })
            }
            .also { binding.inputDetail.filters = it.toTypedArray() }

        // Uses the limit passed to newInstance, which defaults to 255.
        binding.inputDetail.setMaxLength(maxLengthDetail)


        binding.btnClose.expandTouchArea()
        binding.btnClose.setDebouncedClickListener {
            dismiss()
        }
        binding.btnCancel.setDebouncedClickListener {
            dismiss()
        }
        binding.tvTitle.setText(title)

        observeDetailInput()
        binding.btnAdd.setDebouncedClickListener {
            binding.inputDetail.text
            val contentDetailText = binding.inputDetail.text.toString()

            Timber.d("Alex: length content Detail = ${contentDetailText.length}")

            // Passes listImages as last set by showImages, so images returned from the picker or
            // the gallery are included.
            onResult?.invoke(contentDetailText, listImages)
            dismiss()
        }

        binding.rcvListImage.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcvListImage.addItemDecoration(
            RecyclerViewHorizontalSpacing(
                requireContext(),
                R.dimen.dimen8dp
            )
        )
        binding.rcvListImage.adapter = imageAdapter

        // Hiding removes both the upload header and the list, but listImages is still returned on
        // Add.
        binding.viewUploadImage.setVisibleOrGone(!hideUploadImage)
        binding.rcvListImage.setVisibleOrGone(!hideUploadImage)
    }

    private fun filterDetailInput(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        return null
    }

    private fun observeDetailInput() {
        // Without the required flag no watcher is attached. With it, whitespace-only text counts
        // as empty, so typing only spaces keeps Add disabled.
        if (contentDetailRequired) {
            binding.inputDetail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = s.toString().trim()
                    binding.btnAdd.isEnabled = text.isNotEmpty()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }


    private fun openImagePicker() {
        // The picker receives the current URLs as already selected and countImages as its limit;
        // its result comes back through PickImageManager in onResume.
        val args = bundleOf(
            "pick_image_type" to 1001,
            "is_multi_select" to true,
            "contain_take_photo" to true,
            "max_item_select" to countImages,
            "show_album" to false,
            "list_old_selected" to imageAdapter.getImageUrls(),
        )

        appNavigator.navigateToVehicleSetup(requireContext(), args)
    }

    override fun onResume() {
        super.onResume()
        // Read result from gallery
        val data = GalleryManager.getLiveData(galleryKey)?.value
        // The flag is cleared whenever gallery data exists, whether or not it was applied, so a
        // later resume does not apply that data again.
        if (data != null) {
            if (awaitingGalleryResult) {
                filterImagesFromGallery(data)
            }
            awaitingGalleryResult = false
        }

        // Read result from image picker
        val result = PickImageManager.liveImages.value
        if (result != null) {
            val images = result.toImageDetails()
            // Copies imageID from current images with the same URL, so images already in the list
            // keep their ID; new picks keep what toImageDetails produced.
            images.forEach { item ->
                listImages.forEach {
                    if (it.imageUrl == item.imageUrl) {
                        item.imageID = it.imageID
                    }
                }
            }

            showImages(images)
            // Cleared after use, because the result is read again on every resume.
            PickImageManager.clear()
        }
    }

    // Keeps only the images whose URL is still in the returned gallery, in gallery order, so
    // images removed in the gallery drop out; returned URLs that are not in listImages are
    // ignored.
    private fun filterImagesFromGallery(newData: GalleryManager.Data) {
        val mergeImages =
            newData.gallery.mapNotNull { it.url }.flatMap { url ->
                listImages.filter { it.imageUrl == url }
            }
        showImages(mergeImages)
    }

    private fun showImages(images: List<ImageDetail>) {
        listImages = images
        imageAdapter.submitImageDetails(images)
        // Caps the displayed number at countImages: 7 images with a limit of 5 shows 5.
        val imageSize = if (images.size < countImages) images.size else countImages
        val count = getString(R.string.CA21801_count_photos_to_upload, imageSize)
        binding.tvUploadImageCount.text = count
    }

    private fun applyInitialData() {
        showImages(listImages)
        binding.inputDetail.setText(contentDetail)
    }

    fun setTitleRes(@StringRes resId: Int) {
        title = resId
    }

    fun setContentDetail(content: String) {
        contentDetail = content
    }

    fun setContentDetailRequired(require: Boolean) {
        contentDetailRequired = require
    }


    fun setCountImages(count: Int) {
        countImages = count
    }

    fun setListImages(images: List<ImageDetail>) {
        listImages = images
    }

    fun setOnResult(action: ((String, List<ImageDetail>) -> Unit)?) {
        onResult = action
    }

    companion object {
        /**
         * Builds, configures and immediately shows the dialog. A null listImages leaves the empty
         * default; otherwise the list is copied into a new ArrayList.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            @StringRes title: Int = R.string.CA70402_add_more_details,
            onResult: ((String, List<ImageDetail>) -> Unit)?,
            listImages: List<ImageDetail>? = null,
            contentDetail: String? = null,
            countImages: Int = 5,
            contentDetailRequire: Boolean? = false,
            maxLengthDetail: Int = 255,
            isHideUploadImg: Boolean? = false,
        ) = AddDetailAndImageDialogFragment().apply {
            setTitleRes(title)
            contentDetail?.let {
                setContentDetail(it)
            }
            // Null flags fall back to false.
            setContentDetailRequired(contentDetailRequire ?: false)
            listImages?.let {
                setListImages(ArrayList(it))
            }
            setCountImages(countImages)
            setMaxLengthDetail(maxLengthDetail)
            setOnResult(onResult)
            setHideUploadImage(isHideUploadImg ?: false)
        }.also { it.show(fragmentManager, "dialog_add_detail_and_image") }
    }

    private fun setHideUploadImage(isHide: Boolean) {
        this.hideUploadImage = isHide
    }

    private fun setMaxLengthDetail(maxLengthDetail: Int) {
        this.maxLengthDetail = maxLengthDetail
    }
}
