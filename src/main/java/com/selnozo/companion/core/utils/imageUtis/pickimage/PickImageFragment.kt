/*
 * Lets the user pick images from device albums or take a photo with the camera. It returns the
 * chosen file paths by handing them to PickImageManager and finishing the host activity. Options
 * arrive as fragment arguments and go to PickImageViewModel. The fragment observes the view
 * model's LiveData to fill the grid, the album name, the toolbar title and the visibility of
 * controls. Runtime permissions are checked before albums load or the camera opens. A denial shows
 * a dialog that can open app settings, and its result re-checks the permissions. The fields
 * takenPhotoUri, awaitingPermissionRetry and shouldShowRationale decide which permissions are
 * needed, which message appears and whether a denial closes the screen.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.GridLayoutItemDecoration
import com.selnozo.companion.core.databinding.FragmentPickImageBinding
import com.selnozo.companion.core.extensions.distinctUntilChanged
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.hasPermissions
import com.selnozo.companion.core.extensions.hasRationale
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setPaddingTop
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.imageUtis.pickimage.adapter.ListImageAdapter
import com.selnozo.companion.core.utils.imageUtis.pickimage.model.AlbumData
import com.selnozo.companion.core.utils.permission.RxPermission
import timber.log.Timber

class PickImageFragment : BaseFragment<FragmentPickImageBinding>(FragmentPickImageBinding::inflate) {

	companion object {
		/**
		 * Arguments are attached only when a bundle is given. The keys are read back in
		 * onContentViewCreated.
		 */
		fun newInstance(bundle: Bundle?) = PickImageFragment().apply {
			bundle?.let {
				arguments = it
			}
		}
	}

	private val pickViewModel by viewModels<PickImageViewModel>()
	private var albumPopup: PopupWindowSelectAlbum? = null
	/**
	 * While non-null, getRequiredPermissions asks for camera permissions and handlePickedImage
	 * opens the camera. It is cleared once the photo path arrives or a denial toast is shown.
	 */
	private var takenPhotoUri: Uri? = null
	/**
	 * When true, a permission denial (the toast or the dialog's cancel button) finishes the
	 * activity with an empty list. It is set when the first load has to request permissions.
	 */
	private var awaitingPermissionRetry = false
	/**
	 * Captured just before each request so the deny callback knows whether the system would have
	 * shown a rationale.
	 */
	private var shouldShowRationale = false
	/**
	 * Set false by finishWithSelection so resultData emissions that arrive while the activity
	 * finishes are ignored.
	 */
	private var isActive = true

	/**
	 * Runs after returning from the system settings screen. Permissions are checked again because
	 * the user may have granted them there.
	 */
	private val appSettingsLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (hasPermissions()) {
				handlePickedImage()
				updateUiState()
			} else {
				showPermissionDeniedToast()
			}
		}

	/**
	 * TakePicture writes into takenPhotoUri. On success the view model resolves a file path, which
	 * comes back through resultPath. A failure or cancel finishes with an empty list.
	 */
	private val cameraLauncher =
		registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
			if (success && takenPhotoUri != null) {
				pickViewModel.resolveImagePath(requireContext(), takenPhotoUri!!)
			} else {
				finishWithSelection(arrayListOf())
			}
		}

	override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
		return ToolbarConfiguration.Builder().setEnabled(false).setHasRefreshLayout(false).build()
	}

	override fun getViewModel(): BaseViewModel {
		return pickViewModel
	}

	override fun onDestroyView() {
		// The photo cleanup and loading cancel run before super. The popup is dismissed and
		// dropped so it does not outlive the view.
		pickViewModel.deleteUnusedPhotos(requireContext())
		pickViewModel.cancelLoading()
		albumPopup?.dismiss()
		albumPopup = null
		super.onDestroyView()
	}

	override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
		// Without arguments the nullable values stay null. maxSelect falls back to 5 when the key
		// or the arguments are missing.
		val pickType = arguments?.getInt("pick_image_type")
		val isMulti = arguments?.getBoolean("is_multi_select")
		val maxSelect = arguments?.getInt("max_item_select", 5) ?: 5
		val openCamera = arguments?.getBoolean("contain_take_photo")
		val showAlbum = arguments?.getBoolean("show_album")
		val oldSelected = arguments?.getStringArrayList("list_old_selected")
		val clearSelection = arguments?.getBoolean("clear_selected_when_change_album")

		pickViewModel.configure(
			pickType,
			isMulti,
			maxSelect,
			openCamera,
			showAlbum,
			clearSelection,
			oldSelected
		)

		setupViews()
		observeViewModel()
	}

	private fun setupViews() {
		getViewBinding().apply {
			// Posted so the size is computed after layout, when listImageView has a measured width
			// rather than 0.
			listImageView.post {
				pickViewModel.calculateItemSize(listImageView.width, requireContext())
			}

			listImageView.apply {
				adapter = createAdapter()
				// Three-column vertical grid. Both spacing values given to the decoration are 8dp
				// and the span count matches the 3 columns.
				val manager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
				layoutManager = manager
				val spacing = resources.getDimensionPixelSize(R.dimen.dimen8dp)
				addItemDecoration(
					GridLayoutItemDecoration(
						manager.orientation,
						spacing,
						resources.getDimensionPixelSize(R.dimen.dimen8dp),
						3
					)
				)
			}

			viewAlbum.setDebouncedClickListener { showAlbumPopup(it) }
			btnBack.expandTouchArea()
			btnBack.setDebouncedClickListener { activity?.onBackPressed() }
			// Finishes with the current selection. A null value becomes an empty list in
			// finishWithSelection.
			btnTick.setDebouncedClickListener {
				finishWithSelection(pickViewModel.selectedPaths.value)
			}
		}
	}

	private fun observeViewModel() {
		pickViewModel.title.observe(viewLifecycleOwner) { titleRes ->
			titleRes?.let { getViewBinding().tvToolBarTitle.setText(it) }
		}

		pickViewModel.iconRes.observe(viewLifecycleOwner) { iconRes ->
			if (iconRes != null && iconRes != -1 && hasPermissions()) {
				getViewBinding().btnTick.show()
			} else {
				getViewBinding().btnTick.gone()
			}
		}

		// Ignored while permission is missing. handlePickedImage sets the album view's visibility
		// once access is granted.
		pickViewModel.showAlbum.observe(viewLifecycleOwner) { show ->
			if (show != null && hasPermissions()) {
				getViewBinding().viewAlbum.visibility = if (show) View.VISIBLE else View.GONE
			}
		}

		pickViewModel.showCounter.observe(viewLifecycleOwner) { show ->
			if (show != null) {
				getViewBinding().listImageView.visibility = if (show) View.VISIBLE else View.GONE
			}
		}

		// distinctUntilChanged drops repeated equal results. The grid shows the images of the
		// album at itemAlbumSelected; with no albums the current items are kept.
		pickViewModel.resultData.distinctUntilChanged().observe(viewLifecycleOwner) { result ->
			if (result != null && isActive) {
				albumPopup?.updateAlbumList(result.listAlbum)

				val currentItems = imageAdapter.currentList.toArrayList()
				val items = if (result.listAlbum.isNotEmpty()) {
					result.listAlbum[result.itemAlbumSelected].images
				} else {
					currentItems
				}

				imageAdapter.updatePhotos(items, result.listImageSelected)
				updateAlbumTitle(result.listAlbum, result.itemAlbumSelected)

				// In multi-select the title shows the count, e.g. 2 of 5 when maxSelectable is 5.
				// In single-select the first selected image ends the screen.
				if (pickViewModel.multiSelect) {
					val selectedCount = result.listImageSelected.size
					val label = if (selectedCount <= 0) {
						getString(R.string.CA20102_select_photos)
					} else if (pickViewModel.multiSelect && pickViewModel.maxSelectable != -1) {
						getString(R.string.CA20102_photo_selected_with_max, selectedCount, pickViewModel.maxSelectable)
					} else {
						getString(R.string.CA20102_photo_selected, selectedCount)
					}
					getViewBinding().tvToolBarTitle.setText(label)
				} else if (result.listImageSelected.isNotEmpty()) {
					finishWithSelection(result.listImageSelected)
				}
			}
		}

		// Only the out-of-range error is shown, formatted with maxSelectable.
		pickViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
			if (message != null && message == R.string.msg_error_select_photo_out_range) {
				val text = getString(message, pickViewModel.maxSelectable)
				this.showFragmentSnackBarText(text, SnackbarType.Failed)
			}
		}

		pickViewModel.itemSize.observe(viewLifecycleOwner) { size ->
			if (size != null && size != -1) {
				imageAdapter.setImageWidth(size)
			}
		}

		// The URI is created before requesting, so getRequiredPermissions picks the camera set.
		pickViewModel.takePhotoRequested.observe(viewLifecycleOwner) { requested ->
			if (requested != null && requested) {
				takenPhotoUri = ImageUtils.createImageUri("_taken", requireContext())
				requestImagePermissions()
			}
		}

		// The take-photo state is reset first. With pick type 1001 the photo joins the selection;
		// any other type finishes with just this path.
		pickViewModel.resultPath.observe(viewLifecycleOwner) { path ->
			if (path != null) {
				pickViewModel.resetTakePhotoState()
				takenPhotoUri = null

				if (pickViewModel.pickType == 1001) {
					pickViewModel.addTakenPhoto(path)
				} else {
					finishWithSelection(arrayListOf(path))
				}
			}
		}

		pickViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
			if (isLoading == true) {
				getViewBinding().viewLoading.show()
			} else {
				getViewBinding().viewLoading.gone()
			}
		}

		// Pick type 1001 loads the albums; any other type asks for permissions first
		if (hasPermissions() && pickViewModel.pickType == 1001) {
			pickViewModel.reloadAlbums(requireContext())
			updateUiState()
		} else {
			// Makes a denial of this first request close the screen.
			awaitingPermissionRetry = true
			requestImagePermissions()
		}
	}

	/**
	 * Runs once permissions are granted. A pending photo URI opens the camera, type 1001 reloads
	 * albums, and any other type also opens the camera. It then restores the album view and tick,
	 * which observers hide while permission is missing.
	 */
	private fun handlePickedImage() {
		if (takenPhotoUri != null) {
			launchCamera()
		} else if (pickViewModel.pickType == 1001) {
			pickViewModel.reloadAlbums(requireContext())
		} else {
			launchCamera()
		}

		getViewBinding().apply {
			viewAlbum.visibility = if (pickViewModel.showAlbum.value == true) View.VISIBLE else View.GONE
			if (pickViewModel.iconRes.value != null && pickViewModel.iconRes.value != -1) {
				btnTick.show()
			}
		}
	}

	/**
	 * isActive is cleared first so later observer callbacks do nothing. A null list is sent as
	 * empty.
	 */
	private fun finishWithSelection(listSelected: ArrayList<String>?) {
		isActive = false
		pickViewModel.cancelLoading()
		PickImageManager.setLiveImages(listSelected ?: arrayListOf())
		requireActivity().finish()
	}

	/**
	 * Returns without a popup when the view is null. onDismiss clears the reference so updates
	 * stop going to a closed popup.
	 */
	private fun showAlbumPopup(viewParent: View?) {
		albumPopup = PopupWindowSelectAlbum(
			parentView = viewParent ?: return,
			albumList = pickViewModel.albums.value,
			onSelectAlbum = { _, position -> pickViewModel.selectAlbum(position) },
			onDismiss = { albumPopup = null }
		)
	}

	/**
	 * Pick type 1000 keeps the screen without toolbar or status-bar padding. Other types show the
	 * toolbar below the status bar with the current title and tick state.
	 */
	private fun updateUiState() {
		if (pickViewModel.pickType == 1000) {
			return
		}

		getViewBinding().apply {
			root.setPaddingTop(requireContext().getStatusBarHeight())
			viewToolbar.show()
			pickViewModel.title.value?.let { tvToolBarTitle.setText(it) }

			if (pickViewModel.iconRes.value != null) {
				if (pickViewModel.iconRes.value != -1) {
					btnTick.show()
				} else {
					btnTick.gone()
				}
			}
		}

		(requireActivity() as? PickImageActivity)?.setWindowBackground()
	}

	/**
	 * Reuses a URI made when the photo was requested, otherwise creates one.
	 */
	private fun launchCamera() {
		if (takenPhotoUri == null) {
			takenPhotoUri = ImageUtils.createImageUri("_taken", requireContext())
		}
		cameraLauncher.launch(takenPhotoUri)
	}

	/**
	 * Falls back to the all-photos label when the index is out of range, e.g. index 0 with an
	 * empty album list.
	 */
	private fun updateAlbumTitle(listAlbum: ArrayList<AlbumData>, indexSelected: Int) {
		var title = getString(R.string.CA20102_all_photo)
		try {
			title = listAlbum[indexSelected].name
		} catch (e: IndexOutOfBoundsException) {
			Timber.d(e)
		}
		getViewBinding().tvAlbumName.setText(title)
	}

	/**
	 * READ_MEDIA_IMAGES on API 33 and up, READ_EXTERNAL_STORAGE below. It is used only to choose
	 * the dialog text.
	 */
	private fun checkStoragePermission(): Int {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
		} else {
			ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
		}
	}

	/**
	 * With no list, the result depends on takenPhotoUri and pickType through
	 * getRequiredPermissions.
	 */
	private fun hasPermissions(listPermission: Array<String>? = null): Boolean {
		val permissions = listPermission ?: getRequiredPermissions()
		return requireContext().hasPermissions(permissions)
	}

	/**
	 * The rationale flag is read before the request, because after a denial it can change. On
	 * denial, a toast appears first if a rationale was due, and the settings dialog is then always
	 * shown.
	 */
	private fun requestImagePermissions() {
		val permissions = getRequiredPermissions()
		shouldShowRationale = hasRationale(this, permissions)

		RxPermission.obtain(requireContext()).setPermissions(permissions)
			.setDenyCallback {
				if (shouldShowRationale) {
					shouldShowRationale = false
					showPermissionDeniedToast()
					awaitingPermissionRetry = false
				}
				shouldShowRationale = false

				var title = getString(R.string.CA00000_permission_photo_title)
				var message = getString(R.string.CA00000_permission_photo_message)

				// For camera flows the text names what is still missing. If camera is granted it
				// asks for storage; if storage is granted it asks for camera; otherwise it asks
				// for both.
				if (takenPhotoUri != null || pickViewModel.pickType == 1000) {
					if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
						title = getString(R.string.CA00000_permission_photo_title)
						message = getString(R.string.CA00000_permission_photo_message)
					} else if (checkStoragePermission() == PackageManager.PERMISSION_GRANTED) {
						title = getString(R.string.CA00000_permission_camera_title)
						message = getString(R.string.CA00000_permission_camera_message)
					} else {
						title = getString(R.string.CA00000_sto_cam_permission_title)
						message = getString(R.string.CA00000_sto_cam_permission_message)
					}
				}

				// Cancel closes the screen only while awaitingPermissionRetry is set. Settings
				// opens this app's details page through appSettingsLauncher, and dismissing the
				// dialog goes back.
				OptionsDialogFragment.showOptionsDialog(
					fragmentManager = childFragmentManager,
					isVerticalButton = true,
					title = title,
					description = message,
					cancelBtnAction = {
						if (awaitingPermissionRetry) {
							finishWithSelection(arrayListOf())
						}
						awaitingPermissionRetry = false
						showPermissionDeniedToast()
					},
					negativeBtnTextRes = R.string.common_btn_cancel,
					positiveBtnTextRes = R.string.feature_name_setting,
					onPositiveClicked = {
						val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
							addCategory(Intent.CATEGORY_DEFAULT)
							data = Uri.parse("package:${requireContext().packageName}")
						}
						appSettingsLauncher.launch(intent)
					},
					onCancel = {
						activity?.onBackPressed()
					}
				)
			}
			.requestWithResult { granted, _ ->
				if (granted) {
					handlePickedImage()
					updateUiState()
					awaitingPermissionRetry = false
					shouldShowRationale = false
				} else {
					showPermissionDeniedToast()
					shouldShowRationale = false
				}
			}
	}

	/**
	 * The camera set is used while a photo is pending or for pick type 1000. Everything else needs
	 * storage access.
	 */
	private fun getRequiredPermissions(): Array<String> {
		return if (takenPhotoUri != null || pickViewModel.pickType == 1000) {
			getCameraPermissions()
		} else {
			getStoragePermissions()
		}
	}

	private fun getStoragePermissions(): Array<String> {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
		} else {
			arrayOf(
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			)
		}
	}

	private fun getCameraPermissions(): Array<String> {
		// Below API 30 the camera set also carries both storage permissions, three in all, which
		// showPermissionDeniedToast detects with size > 2.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			arrayOf(Manifest.permission.CAMERA)
		} else {
			arrayOf(
				Manifest.permission.CAMERA,
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			)
		}
	}

	private fun createAdapter(): ListImageAdapter {
		// Maps the clicked position to an image in the album returned by
		// AlbumData.findSelectedAlbum. Nothing happens when albums is null.
		return ListImageAdapter(pickViewModel.multiSelect) { _, position ->
			pickViewModel.albums.value
				?.let { AlbumData.findSelectedAlbum(it) }
				?.images
				?.get(position)
				?.let { pickViewModel.toggleImage(it) }
		}
	}

	private fun showPermissionDeniedToast() {
		// Checked in order: a pending photo, then the three-permission camera-and-storage set,
		// then pick type 1000, and otherwise storage alone.
		val message = when {
			takenPhotoUri != null -> getString(R.string.msg_error_pick_image_camera_permission)
			getRequiredPermissions().size > 2 -> getString(R.string.msg_error_pick_image_storage_and_camera_permission)
			pickViewModel.pickType == 1000 -> getString(R.string.msg_error_pick_image_camera_permission)
			else -> getString(R.string.msg_error_pick_image_storage_permission)
		}

		requireContext().showStyledToast(message, ToastType.BottomFailed)

		// Closing here covers denials of the first request. takenPhotoUri is then cleared, so the
		// next request falls back to the storage set unless the type is 1000.
		if (awaitingPermissionRetry) {
			finishWithSelection(arrayListOf())
		}
		awaitingPermissionRetry = false
		takenPhotoUri = null
	}

	/**
	 * Casts the adapter set in setupViews, so it is only valid while the view binding exists.
	 */
	private val imageAdapter: ListImageAdapter
		get() = getViewBinding().listImageView.adapter as ListImageAdapter
}
