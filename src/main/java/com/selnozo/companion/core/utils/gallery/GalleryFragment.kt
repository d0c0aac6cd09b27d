/*
 * Shows a gallery of images in two horizontal lists, a snapping swipe list and a preview strip,
 * kept on the same position. The content comes from GalleryManager's live data under a numeric
 * identifier; the fragment registers that identifier when its content view is created and
 * unregisters it in onDestroy. Tapping a preview, snapping the swipe list or receiving new data
 * all go through showItemAt, which moves both lists, marks the preview selected and fills the name
 * and time texts. Share, save and remove act on the item at the preview adapter's selected
 * position, and share and save show a progress dialog until their listener reports back.
 */
package com.selnozo.companion.core.utils.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.databinding.FragmentGalleryBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toggleVisibility
import com.selnozo.companion.core.utils.imagedowloader.ImageDownloadMetadata
import com.selnozo.companion.core.utils.imagedowloader.ImageDownloader
import com.selnozo.companion.core.utils.imagesharer.ImageShareMetadata
import com.selnozo.companion.core.utils.imagesharer.ImageSharer
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale

internal class GalleryFragment : BaseFragment<FragmentGalleryBinding>(FragmentGalleryBinding::inflate) {

    companion object {
        /**
         * Puts the identifier and both flags into the fragment's arguments. When no identifier is
         * given, one is taken from GalleryManager.instance.nextIdentifier(). The chosen identifier
         * is passed to getId after the fragment is built.
         */
        fun newInstance(
            identifier: Long? = null,
            isContainRemove: Boolean,
            isShowImageInfo: Boolean,
            getId: (Long) -> Unit = {}
        ): GalleryFragment {
            // Shadows the parameter, so the rest of the function only sees a non-null identifier.
            val identifier = identifier ?: GalleryManager.instance.nextIdentifier()

            return GalleryFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_IDENTIFIER, identifier)
                    putBoolean(ARG_IS_CONTAIN_REMOVE, isContainRemove)
                    putBoolean(ARG_IS_SHOW_IMAGE_INFO, isShowImageInfo)
                }
            }.also { getId(identifier) }
        }

        private const val ARG_IDENTIFIER = "GALLERY_IDENTIFIER"
        private const val ARG_IS_CONTAIN_REMOVE = "GALLERY_IS_CONTAIN_REMOVE"
        private const val ARG_IS_SHOW_IMAGE_INFO = "GALLERY_IS_SHOW_INFO"
    }

    private val viewModel: GalleryViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setCustomToolbar(R.id.toolbar)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Tapping a preview item jumps both lists to that position through showItemAt.
     */
    private val previewAdapter by lazy {
        GalleryPreviewAdapter { position, _ ->
            showItemAt(position)
        }
    }

    /**
     * Tapping an item in the swipe list shows or hides the controls instead of navigating.
     */
    private val swipeAdapter by lazy {
        GallerySwipeAdapter { _, _ ->
            toggleControls()
        }
    }

    /**
     * Holds 0L until the arguments are read in onContentViewCreated; the same value is later used
     * to unregister in onDestroy.
     */
    private var galleryIdentifier: Long = 0L
    private var containRemove = false
    private var showInfo = true
    private var currentPosition = 0
    /**
     * Replaced as a whole on each data change; every position lookup in this class indexes into
     * it.
     */
    private var galleryItems = ArrayList<GalleryItem>()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to identifier 0, no remove button and info shown, matching
        // the field defaults.
        galleryIdentifier = arguments?.getLong(ARG_IDENTIFIER, 0L) ?: 0L
        containRemove = arguments?.getBoolean(ARG_IS_CONTAIN_REMOVE, false) ?: false
        showInfo = arguments?.getBoolean(ARG_IS_SHOW_IMAGE_INFO, true) ?: true
        // Registration happens before setupContent asks GalleryManager for this identifier's live
        // data.
        GalleryManager.instance.register(galleryIdentifier)
        setupViews()
        setupContent()
    }

    override fun onDestroy() {
        GalleryManager.instance.unregister(galleryIdentifier)
        super.onDestroy()
    }

    private fun setupViews() {
        with(viewBinding) {
            // Top padding equal to the status bar height keeps the custom toolbar's content out
            // from under the status bar.
            toolbar.setPadding(0, requireContext().getStatusBarHeight(), 0, 0)
            shareButton.apply {
                expandTouchArea()
                setOnClickListener {
                    shareCurrentImage()
                }
            }
            saveToPhoneButton.apply {
                expandTouchArea()
                setOnClickListener {
                    downloadCurrentImage()
                }
            }
            // Share and save are shown only together with the image info, so showInfo = false
            // hides both actions.
            if (!showInfo) {
                shareButton.gone()
                saveToPhoneButton.gone()
            } else {
                shareButton.show()
                saveToPhoneButton.show()
            }
            imageInfoLayout.isVisible = showInfo
            removeButton.isVisible = containRemove
            removeButton.setDebouncedClickListener {
                removeCurrentImage()
            }
            // Tapping outside the items toggles the controls, the same as tapping a swipe item.
            contentLayout.setOnClickListener {
                toggleControls()
            }
        }
        setupRecyclerViews()
    }

    private fun setupRecyclerViews() {
        viewBinding.galleryPreviewList.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
        viewBinding.gallerySwipeList.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    private fun setupContent() {
        viewBinding.apply {
            galleryPreviewList.adapter = previewAdapter
            gallerySwipeList.adapter = swipeAdapter
            // PagerSnapHelper settles the swipe list on one item at a time; each new snap position
            // runs showItemAt, so the preview strip and texts follow the swipe.
            gallerySwipeList.attachSnapListener(
                PagerSnapHelper(),
                onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChanged(position: Int) {
                        showItemAt(position)
                    }
                }
            )
        }
        // If GalleryManager returns no live data for this identifier, nothing is observed and both
        // lists stay empty.
        GalleryManager.instance.getLiveData(galleryIdentifier)?.observeNonNullOnce(
            this,
            ::onGalleryDataChanged
        )
    }

    private fun onGalleryDataChanged(data: GalleryManager.Data) {
        galleryItems = data.gallery
        // When removal is enabled, an empty gallery closes the screen through handleBack(true)
        // before any view is updated.
        if (containRemove && galleryItems.isNullOrEmpty()) {
            handleBack(true)
            return
        }
        viewBinding.actionDownLayout.isVisible = galleryItems.isNotEmpty()
        currentPosition = data.defaultPosition
        getToolbar()?.setTitleText(data.title)
        // Each adapter gets its own copy, so later changes to galleryItems do not change the lists
        // the adapters hold.
        previewAdapter.submitList(galleryItems.toList())
        swipeAdapter.submitList(galleryItems.toList())
        // An out-of-range default position, such as -1, or 3 with three items, leaves the
        // selection and texts unset.
        if (
            currentPosition >= 0
            && currentPosition < galleryItems.size
        ) {
            showItemAt(currentPosition)
        }
    }

    /**
     * Ignores positions outside galleryItems. A missing or empty name shows as blank, and a null
     * result from formatTime, which is given the locale's language code, shows as blank.
     */
    private fun showItemAt(position: Int) {
        if (
            position >= 0
            && position < galleryItems.size
        ) {
            // Scrolling the swipe list is also done when the call came from a snap; the list is
            // then already at that position.
            viewBinding.gallerySwipeList.scrollToPosition(position)
            previewAdapter.setSelectedPosition(position)
            viewBinding.galleryPreviewList.scrollToPosition(position)
            val item = galleryItems[position]
            viewBinding.nameText.text =
                if (!item.name.isNullOrEmpty()) item.name else ""
            viewBinding.timeText.text =
                viewModel.formatTime(
                    timeStamp = item.time,
                    currentLanguage = requireContext().getCurrentLocale().language
                ) ?: ""
        }
    }

    /**
     * Uses the preview adapter's selected position, which showItemAt keeps in step.
     * currentPosition is only set from the data's default.
     */
    private fun removeCurrentImage() {
        val selectedPosition = previewAdapter.getSelectedPosition()
        val item = galleryItems[selectedPosition]
        viewModel.removeItem(galleryIdentifier, item)
    }

    private fun toggleControls() {
        viewBinding.bottomContainer.toggleVisibility()
        // Without removal enabled the remove button stays hidden and is never toggled.
        if (containRemove) {
            viewBinding.removeButton.toggleVisibility()
        }
        getToolbar()?.toggleVisibility(true)
    }

    private fun shareCurrentImage() {
        val selectedPosition = previewAdapter.getSelectedPosition()
        val item = galleryItems[selectedPosition]
        // An item without a url makes the share button do nothing.
        val url = item.url ?: return
        val shareMetadata = ImageShareMetadata(
            url = url,
            tokenRequired = item.tokenRequired
        )

        ImageSharer
            .Builder(requireContext())
            .setTitle(R.string.CA60203_share_via)
            .setMetadata(shareMetadata)
            .setProgressListener(::onShareProgress)
            .build()
            .share()
    }

    /**
     * The progress dialog opens on Started and returns to Idle on either Error or Shared.
     */
    private fun onShareProgress(progress: ImageSharer.Progress) {
        when (progress) {
            ImageSharer.Progress.Started -> {
                showProgress(ProgressType.ProgressDialog)
            }

            is ImageSharer.Progress.Error, ImageSharer.Progress.Shared -> {
                applyViewModelState(ViewModelState.Idle)
            }
        }
    }

    private fun downloadCurrentImage() {
        val selectedPosition = previewAdapter.getSelectedPosition()
        val item = galleryItems[selectedPosition]
        val url = item.url ?: return
        val downloadMetadata = ImageDownloadMetadata(
            fileName = item.downloadName ?: ImageDownloadMetadata.getFileName(),
            url = url,
            tokenRequired = item.tokenRequired
        )

        startDownload(downloadMetadata)
    }

    private fun startDownload(metadata: ImageDownloadMetadata) {
        ImageDownloader
            .Builder(
                context = requireContext()
            )
            .addMetadata(metadata)
            .setProgressListener(::onDownloadProgress)
            .build()
            .start()
    }

    /**
     * Enqueued leaves the dialog as it is; only Complete or Error set the state back to Idle.
     */
    private fun onDownloadProgress(progress: ImageDownloader.Progress) {
        when (progress) {
            ImageDownloader.Progress.Started -> {
                showProgress(ProgressType.ProgressDialog)
            }

            ImageDownloader.Progress.Complete -> {
                applyViewModelState(ViewModelState.Idle)
            }

            is ImageDownloader.Progress.Error -> {
                applyViewModelState(ViewModelState.Idle)
            }

            is ImageDownloader.Progress.Enqueued -> Unit
        }
    }

}
