/*
 * Shows theft-alert photo bundles in a list and lets the user open one photo in a gallery viewer,
 * or select photos to share or save. User actions go to TheftAlertImagesViewModel. The fragment
 * reacts only through the LiveData streams it subscribes to in onCreate, and these drive the
 * adapter, the toolbar and the sliding bottom action bar. Select mode turns the toolbar into a
 * selected-count title with a select-all control, and makes back leave select mode instead of the
 * screen. Share and save pass the view model's results to ImageSharer and ImageDownloader, with a
 * progress dialog shown while they run.
 */
package com.selnozo.companion.notification.ui.theftalert.images

import com.selnozo.companion.core.base.BaseViewModel
import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DividerItemDecoration
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setBlurBackground
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.gallery.GalleryItem
import com.selnozo.companion.core.utils.gallery.GalleryManager
import com.selnozo.companion.core.utils.imagedowloader.ImageDownloadMetadata
import com.selnozo.companion.core.utils.imagedowloader.ImageDownloader
import com.selnozo.companion.core.utils.imagesharer.ImageShareMetadata
import com.selnozo.companion.core.utils.imagesharer.ImageSharer
import com.selnozo.companion.core.utils.notification.TheftAlertState
import com.selnozo.companion.core.utils.progress.ProgressDialog
import com.selnozo.companion.core.widget.LoadingImageView
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentTheftAlertImagesBinding
import com.selnozo.companion.notification.ui.theftalert.images.adapter.TheftAlertImageAdapter
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImagePosition
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_TheftAlertImagesFragment base class. This class is open and
 * imagesViewModel is protected open, so a subclass can supply a different view model.
 */
@AndroidEntryPoint
open class TheftAlertImagesFragment : Hilt_TheftAlertImagesFragment<FragmentTheftAlertImagesBinding>(FragmentTheftAlertImagesBinding::inflate) {

    /**
     * viewModels() scopes the view model to this fragment. getViewModel hands the same instance to
     * BaseFragment.
     */
    protected open val imagesViewModel: TheftAlertImagesViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = imagesViewModel

    /**
     * Observers are registered in onCreate, before the adapter exists, so every use goes through
     * ?. and does nothing while this is null.
     */
    private var adapter: TheftAlertImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing in onCreate with the fragment as lifecycle owner registers the subscriptions
        // once per fragment instance, not again each time the view is recreated.
        observeViewModel()
    }

    /**
     * Views are set up before arguments are applied, so the adapter already exists when the view
     * model starts publishing data derived from the arguments.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        applyArguments()
    }

    private fun applyArguments() {
        imagesViewModel.initFromArguments(arguments)
    }

    private fun setupViews() = viewBinding.run {
        // A tap reports both the bundle row and the image index inside it. The select callback
        // reports only the row, so selection is toggled per bundle.
        adapter = TheftAlertImageAdapter(
            context = rvImages.context,
            onClickImageListener = { bundlePosition, imagePosition -> onBundleImageClick(bundlePosition, imagePosition) },
            onClickSelectListener = { onBundleImageLongClick(it) }
        )

        rvImages.adapter = adapter

        DividerItemDecoration(rvImages.context, DividerItemDecoration.VERTICAL).apply {
            // The !! requires this divider drawable to resolve. The decoration draws it between
            // rows in place of the default divider.
            val dividerDrawable = ContextCompat.getDrawable(rvImages.context, R.drawable.divider_item_theft_alert_image)!!
            setDrawable(dividerDrawable)
            rvImages.addItemDecoration(this)
        }

        bottomActionView.setBlurBackground(requireActivity())

        // Share and save only ask the view model to compute their payloads. The work itself starts
        // when getSelectedImageUrls or getDownloadMetadata emits.
        tvShare.setDebouncedClickListener(true) { onShareClick() }
        tvSave.setDebouncedClickListener(true) { onSaveClick() }
    }

    private fun onBundleImageClick(bundlePosition: Int, imagePosition: Int) {
        imagesViewModel.openImageDetail(bundlePosition, imagePosition)
    }

    private fun onBundleImageLongClick(position: Int) {
        imagesViewModel.toggleImageSelection(position)
    }

    private fun onShareClick() {
        imagesViewModel.collectSelectedImageUrls()
    }

    private fun onSaveClick() {
        imagesViewModel.buildDownloadMetadata()
    }

    /**
     * Each view model output goes to exactly one handler below: alert state, bundles, select mode,
     * selected ids, select-all flag, image taps, share URLs and download metadata.
     */
    private fun observeViewModel() = imagesViewModel.run {
        getFcmData().observeNonNullOnce(this@TheftAlertImagesFragment, ::onStateChanged)
        getImageBundles().observeNonNullOnce(this@TheftAlertImagesFragment, ::onBundlesChanged)
        getSelectMode().observeNonNullOnce(this@TheftAlertImagesFragment, ::onSelectModeChanged)
        getSelectedIds().observeNonNullOnce(this@TheftAlertImagesFragment, ::onSelectedImagesChanged)
        getAllSelected().observeNonNullOnce(this@TheftAlertImagesFragment, ::onSelectAllChanged)
        getImageClick().observeNonNullOnce(this@TheftAlertImagesFragment, ::onOpenImageRequested)
        getSelectedImageUrls().observeNonNullOnce(this@TheftAlertImagesFragment, ::onShareUrlsChanged)
        getDownloadMetadata().observeNonNullOnce(this@TheftAlertImagesFragment, ::onDownloadRequested)
    }

    /**
     * Activated and Update both put the adapter into its loading state, and Deactivated clears it.
     */
    private fun onStateChanged(state: TheftAlertState) {
        when (state) {
            TheftAlertState.Activated,
            TheftAlertState.Update -> adapter?.setLoading(true)

            TheftAlertState.Deactivated -> adapter?.setLoading(false)
        }
    }

    private fun onBundlesChanged(bundles: List<TheftAlertImageBundle>) {
        // The image type order is taken from the first bundle only, and it reaches the adapter
        // before the list does. An empty list passes null.
        adapter?.submitImageTypes(bundles.firstOrNull()?.imageType)
        adapter?.submitList(bundles)
    }

    private fun onSelectModeChanged(selectMode: Boolean) {
        updateToolbar(selectMode)
        animateBottomActionView(selectMode)
        adapter?.setSelectMode(selectMode)
    }

    private fun onSelectedImagesChanged(selectedImages: ArraySet<String>) {
        adapter?.updateSelectedItems(selectedImages)
        // The toolbar count changes only in select mode, because outside it the toolbar shows the
        // plain title. A null select mode value counts as off.
        val selectMode = imagesViewModel.getSelectMode().value ?: false
        if (selectMode) {
            updateSelectedCount(selectedImages.size)
        }
    }

    private fun onSelectAllChanged(selectAll: Boolean) {
        updateSelectAllIcon(selectAll)
    }

    private fun onOpenImageRequested(imageClicked: Triple<Int, TheftAlertImageBundle, Int>) {
        // The Triple holds the bundle's row position, the bundle itself, and the tapped image's
        // index within the bundle's imageType.
        val (bundlePosition, bundle, imagePosition) = imageClicked
        openImageViewer(bundlePosition, bundle, imagePosition)
    }

    /**
     * An empty list shares nothing, because shareImages returns early.
     */
    private fun onShareUrlsChanged(loadingTokens: List<String>) {
        shareImages(loadingTokens)
    }

    private fun onDownloadRequested(metadata: List<ImageDownloadMetadata>) {
        downloadImages(metadata)
    }

    /**
     * Builds gallery entries in the bundle's imageType order and skips positions that have no
     * file. The tapped index is checked before the skip, so defaultPosition becomes the index the
     * entry gets among the added items. Example: imageType [Front, Left, Rear] with no Left file
     * and imagePosition 2. At index 2 the list holds only Front, so defaultPosition is 1. If the
     * tapped position has no file, defaultPosition points at the next entry that gets added.
     */
    private fun openImageViewer(bundlePosition: Int, imageBundle: TheftAlertImageBundle, imagePosition: Int) {
        val galleryId = GalleryManager.nextIdentifier()
        val galleryItems = mutableListOf<GalleryItem>()
        var defaultPosition = 0
        imageBundle.imageType.forEachIndexed { index, position ->
            if (index == imagePosition) defaultPosition = galleryItems.size
            val file = imageBundle.files[position] ?: return@forEachIndexed
            val name = when (position) {
                TheftAlertImagePosition.Driver -> getString(R.string.CA60204_driver_camera)
                TheftAlertImagePosition.Front -> getString(R.string.CA60204_front_camera)
                TheftAlertImagePosition.Left -> getString(R.string.CA60204_left_camera)
                TheftAlertImagePosition.Rear -> getString(R.string.CA60204_rear_camera)
                TheftAlertImagePosition.Right -> getString(R.string.CA60204_right_camera)
            }
            galleryItems.add(
                GalleryItem(
                    name = name,
                    time = file.timestamp?.time!!,
                    url = file.loadingToken?.url,
                    tokenRequired = true,
                    downloadName = file.buildFileName()
                )
            )
        }

        // The data is posted under a fresh id from nextIdentifier, and the gallery screen is then
        // opened with that same id so it can look the data up.
        GalleryManager.postData(
            galleryId,
            GalleryManager.Data(
                title = getString(R.string.CA60204_theft_alert_photos),
                gallery = ArrayList(galleryItems),
                defaultPosition = defaultPosition
            )
        )

        // The same name goes on the tapped thumbnail and to the navigator, so the shared-element
        // transition links the thumbnail with the gallery view.
        val transitionName = getString(R.string.transition_name_theft_alert, imagesViewModel.transitionId() + bundlePosition + imagePosition)

        // When the row is not currently bound, no view is found, and navigation proceeds with a
        // null shared-element view.
        val animatableView = findLoadingImageView(bundlePosition, imagePosition)?.apply { this.transitionName = transitionName }

        iNavigator.navigateToGallery(requireActivity(), galleryId, 1, animatableView, transitionName)
    }

    // Returns the imagePosition-th LoadingImageView inside the row at bundlePosition.
    private fun findLoadingImageView(bundlePosition: Int, imagePosition: Int): LoadingImageView? {
        // findViewHolderForAdapterPosition returns null for rows that are not currently laid out,
        // so only visible rows resolve.
        val viewHolder = viewBinding.rvImages.findViewHolderForAdapterPosition(bundlePosition)
        val rootView = viewHolder?.itemView as? ViewGroup ?: return null
        var count = 0
        // Only direct children are scanned, and any child that is not a LoadingImageView is
        // skipped without counting. Example: with children [TextView, image, image] and
        // imagePosition 1, the third child is returned.
        rootView.children.forEach { view: View ->
            if (view !is LoadingImageView) {
                return@forEach
            }

            if (count == imagePosition) {
                return view
            }

            count += 1
        }

        return null
    }

    private fun downloadImages(images: List<ImageDownloadMetadata>) {
        // An empty list means nothing was selected, so no downloader starts and no progress dialog
        // shows.
        if (images.isEmpty()) return
        ImageDownloader.Builder(requireContext())
            .addAll(images)
            .setProgressListener { onDownloadProgress(it) }
            .build()
            .start()
    }

    private fun onDownloadProgress(progress: ImageDownloader.Progress) {
        // Started and Complete are compared by equality, while Error is matched by type. Any other
        // progress value leaves the dialog as it is.
        if (progress == ImageDownloader.Progress.Started) {
            progressDialog?.showProgress(childFragmentManager)
        } else if (progress == ImageDownloader.Progress.Complete || progress is ImageDownloader.Progress.Error) {
            progressDialog?.dismissProgress()
        }
    }

    private fun shareImages(images: List<String>) {
        if (images.isEmpty()) return
        ImageSharer.Builder(requireContext())
            .setTitle(R.string.CA60203_share_via)
            .addAll(images.map { item -> ImageShareMetadata(item, true) })
            .setProgressListener { onShareProgress(it) }
            .build()
            .start()
    }

    private fun onShareProgress(progress: ImageSharer.Progress) {
        if (progress == ImageSharer.Progress.Started) {
            // Sharing shows progress through the base fragment's ProgressType mechanism and clears
            // it by returning the view model state to Idle. Both Error and Shared end it.
            showProgress(ProgressType.ProgressDialog)
        } else if (progress is ImageSharer.Progress.Error || progress == ImageSharer.Progress.Shared) {
            applyViewModelState(ViewModelState.Idle)
        }
    }

    private fun animateBottomActionView(selectMode: Boolean) {
        // In select mode the bar slides to its resting place at 0. Otherwise it moves 64dp down.
        val translationY = if (selectMode) {
            DimensionUtils.dpToPx(0f)
        } else {
            DimensionUtils.dpToPx(64f)
        }
        viewBinding.bottomActionView.animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .translationY(translationY)
            .setListener(object : Animator.AnimatorListener {
                // Blur auto-update is turned off while the bar slides and turned back on when the
                // slide ends.
                override fun onAnimationStart(animation: Animator) {
                    viewBinding.bottomActionView.setBlurAutoUpdate(false)
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewBinding.bottomActionView.setBlurAutoUpdate(true)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
    }

    /**
     * Entering select mode resets the title to a zero count and adds a close icon and the
     * select-all checkbox labeled All. Leaving it restores the title and back navigation, hides
     * the end icon and sets the text back to Select.
     */
    private fun updateToolbar(selectMode: Boolean) = getToolbar()?.run {
        if (selectMode) {
            updateSelectedCount(0)
            setNavigationIcon(R.drawable.ic_close_white)
            setNavigationOnClickListener { onToolbarNavigationClick(it) }
            setIconEnd(R.drawable.ic_checkbox_circle_unselected)
            setVisibilityIconEnd(View.VISIBLE)
            setTextIconEnd(R.string.CA60203_all)
        } else {
            setTitleText(R.string.CA60204_theft_alert_photos)
            setupBackNavigation()
            setVisibilityIconEnd(View.GONE)
            setTextIconEnd(R.string.CA60203_select)
        }
    }

    private fun onToolbarNavigationClick(view: View?) {
        onBackPressed()
    }

    private fun updateSelectedCount(count: Int) {
        getToolbar()?.setTitleText(getString(R.string.CA60203_count_selected, count))
    }

    /**
     * The checkbox icon shows whether every image is currently selected.
     */
    private fun updateSelectAllIcon(selectAll: Boolean) {
        val iconResId = if (selectAll) {
            R.drawable.ic_checkbox_circle_selected
        } else {
            R.drawable.ic_checkbox_circle_unselected
        }
        getToolbar()?.setIconEnd(iconResId)
    }

    /**
     * The toolbar's end icon and end text both toggle select-all, so either one works.
     */
    override fun onToolbarIconEnd() {
        imagesViewModel.toggleSelectAll()
    }

    override fun onToolbarTextEnd() {
        imagesViewModel.toggleSelectAll()
    }

    // In select mode, back leaves select mode instead of navigating.
    override fun handleBack(navigateUp: Boolean) {
        // A null select mode value counts as off, so back then navigates normally.
        val selectMode = imagesViewModel.getSelectMode().value ?: false
        if (selectMode) {
            imagesViewModel.setSelectMode(false)
            return
        }
        super.handleBack(navigateUp)
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    /**
     * The default toolbar starts with no back button and the menu hidden. updateToolbar shows the
     * menu only while select mode is on.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(false)
            .setTitleRes(R.string.CA60204_theft_alert_photos)
            .setMenuText(R.string.CA60203_select)
            .setMenuIcon(R.drawable.ic_checkbox_circle_unselected)
            .setMenuVisibility(View.GONE)
            .build()
    }
}
