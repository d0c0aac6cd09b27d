/*
 * A fragment with no view, added by tag, that turns a camera capture or a photo-picker selection
 * into one suspend call returning compressed image files. The companion open adds or reuses the
 * fragment and installs a fresh CompletableDeferred. It then starts the chosen flow and suspends
 * until some callback completes that deferred. The camera path may pass through a permission
 * request, a rationale dialog and the app settings screen before it captures into a temp file.
 * Every picked or captured Uri goes through optimizeImage. The resulting files, or an Error, end
 * the call, and destroying the fragment cancels a pending one.
 */
package com.selnozo.companion.core.utils.imageUtis

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.utils.imageUtis.imageOptimizer.ImageOptimizer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class ImagePicker : Fragment() {

    sealed interface Type {
        object Camera : Type
        data class Gallery(val galleryType: GalleryType) : Type
    }

    sealed interface GalleryType {
        object Single : GalleryType
        data class Multiple(val maxItems: Int) : GalleryType
    }

    sealed interface Result {
        data class Success(val files: List<File>) : Result
        data class Error(val exception: Exception) : Result
    }

    companion object {
        /**
         * The multi-select launcher reads this value when a picker is constructed. A reused
         * fragment therefore keeps the limit it was built with.
         */
        private var pendingGalleryMaxItemsItems = 5

        /**
         * Runs on the main thread, as fragment transactions and launchers require. For example,
         * Gallery(Multiple(3)) sets the limit to 3, Gallery(Single) resets it to 5, and Camera
         * leaves it unchanged.
         */
        suspend fun open(
            fragmentManager: FragmentManager,
            type: Type = Type.Camera,
            isReplace: Boolean = false
        ): Result = withContext(Dispatchers.Main) {
            if (type is Type.Gallery) {
                setGalleryMaxItems((type.galleryType as? GalleryType.Multiple)?.maxItems ?: 5)
            }

            // With isReplace, any fragment under the tag is removed and a new one is built, so it
            // picks up the new limit. Otherwise an existing picker is reused.
            val frag = if (isReplace) {
                // replace logic
                fragmentManager.findFragmentByTag("ImagePicker")?.let {
                    fragmentManager.beginTransaction().remove(it).commit()
                }
                createAndAddPicker(fragmentManager)
            } else {
                fragmentManager.findFragmentByTag("ImagePicker") as? ImagePicker
                    ?: createAndAddPicker(fragmentManager)
            }

            frag.completableDeferred = CompletableDeferred()
            when (type) {
                Type.Camera -> frag.launchCameraPicker()
                is Type.Gallery -> {
                    if (type.galleryType is GalleryType.Multiple) {
                        frag.launchMultiImagePicker()
                    } else {
                        frag.launchImagePicker()
                    }
                }
            }

            // Suspends until a result handler, a dialog callback or onDestroy completes or cancels
            // the deferred. A cancel shows up here as a CancellationException.
            frag.completableDeferred.await()
        }

        /**
         * commitNow adds the picker at once, so it is created before its launchers are used.
         */
        private fun createAndAddPicker(fm: FragmentManager): ImagePicker {
            val picker = ImagePicker()
            fm.beginTransaction()
                .add(picker, "ImagePicker")
                .commitNow()
            return picker
        }

        private fun setGalleryMaxItems(maxItems: Int) {
            pendingGalleryMaxItemsItems = maxItems
        }
    }

    private var photoFile: File? = null
    /**
     * open sets this on each call. Handlers that check isInitialized do nothing on an instance
     * where open never set it.
     */
    private lateinit var completableDeferred: CompletableDeferred<Result>

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingsResult()
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(isGranted)
        }

    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            handleTakePictureResult(result)
        }

    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            handlePickedImage(uri)
        }

    private val multiPhotoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(pendingGalleryMaxItemsItems)) { uris: List<Uri> ->
            handlePickedImages(uris)
        }

    /**
     * The current millis form the file-name prefix, and createTempFile adds a unique suffix plus
     * .jpg. With no context the directory is null, so the default temp directory is used. An
     * IOException is rethrown unchecked.
     */
    private fun createImageFile(): File {
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "CAMERA_CApp_$timeStamp"
        val file = context?.cacheDir
        try {
            file?.mkdirs()
            return File.createTempFile(imageFileName, ".jpg", file)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Encodes as JPEG at quality 80 within 1280 × 1280, and passes the flag and the 480 values
     * through unchanged. Callers treat a null return as failure. This runs on the calling thread,
     * which for launcher callbacks is the main thread.
     */
    private fun optimizeImage(imageUri: Uri): File? {
        return ImageOptimizer.optimizeImage(
            requireContext(),
            imageUri,
            Bitmap.CompressFormat.JPEG,
            1280f,
            1280f,
            true,
            80,
            480,
            480
        )
    }

    protected fun launchCameraPicker() {
        if (hasCameraPermission()) {
            launchCamera()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * After a denial, if no rationale should be shown the call ends at once with the permission
     * error. Otherwise the deferred stays pending until the dialog resolves.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (!::completableDeferred.isInitialized) return
        if (isGranted) {
            launchCamera()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                showCameraPermissionDialog()
            } else {
                // Denied and don't ask again
                completableDeferred.complete(
                    Result.Error(
                        Exception(getString(R.string.msg_error_pick_image_camera_permission))
                    )
                )
            }
        }
    }

    /**
     * The positive button shows the cancel label and fails the call. The negative button shows the
     * settings label and opens app settings. Dismissing the dialog also fails the call.
     */
    private fun showCameraPermissionDialog() {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            titleResId = R.string.CA00000_permission_camera_title,
            messageResId = R.string.CA00000_permission_camera_message,
            cancelable = true,
            positiveTextResId = R.string.common_btn_cancel,
            negativeTextResId = R.string.feature_name_setting,
            onPositive = ::failCameraPermissionOnPositive,
            onNegative = ::openAppSettings,
            onDismiss = ::failCameraPermissionOnDismiss
        )
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${requireContext().packageName}")
        }
        settingsLauncher.launch(intent)
    }

    /**
     * The settings screen's result is ignored and only the current permission state counts. If the
     * user granted it there, the flow goes straight to the camera.
     */
    private fun onSettingsResult() {
        // Re-check permission
        if (hasCameraPermission()) {
            launchCamera()
        } else {
            completableDeferred.complete(
                Result.Error(
                    Exception(getString(R.string.msg_error_pick_image_camera_permission))
                )
            )
        }
    }

    private fun failCameraPermissionOnPositive() {
        completableDeferred.complete(
            Result.Error(Exception(getString(R.string.msg_error_pick_image_camera_permission)))
        )
    }

    private fun failCameraPermissionOnDismiss() {
        completableDeferred.complete(
            Result.Error(Exception(getString(R.string.msg_error_pick_image_camera_permission)))
        )
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * photoFile remembers the target so the capture result can find it. The camera app writes
     * through a FileProvider Uri under the authority package name + ".fileprovider". getUriForFile
     * throws if no provider declares a matching path.
     */
    private fun launchCamera() {
        val file = createImageFile()
        photoFile = file
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            "${getContext()?.applicationContext?.packageName}.fileprovider",
            file
        )
        takePictureLauncher.launch(photoUri)
    }

    private fun handleTakePictureResult(result: Boolean) {
        // A true result means the camera wrote the file. It is read back through a file Uri and
        // optimized. The raw capture is deleted only when optimization succeeds, and the optimized
        // copy is returned.
        if (::completableDeferred.isInitialized) {
            if (result) {
                val uri = photoFile?.let { Uri.fromFile(it) }
                val optimizedImageFile = uri?.let { optimizeImage(uri) }
                if (optimizedImageFile != null) {
                    photoFile?.delete()
                    completableDeferred.complete(
                        Result.Success(listOf(optimizedImageFile))
                    )
                } else {
                    completableDeferred.complete(Result.Error(Exception("Take photo failed")))
                }
            } else {
                completableDeferred.complete(Result.Error(Exception("Take photo failed")))
            }
        }
    }

    /**
     * A null Uri, meaning nothing was chosen, gets the same error as an optimization failure.
     */
    private fun handlePickedImage(uri: Uri?) {
        if (!::completableDeferred.isInitialized) return
        if (uri != null) {
            val optimizedImage = optimizeImage(uri)
            if (optimizedImage != null) {
                completableDeferred.complete(Result.Success(listOf(optimizedImage)))
                return
            }
        }
        completableDeferred.complete(Result.Error(Exception("Take photo failed")))
    }

    /**
     * Images that fail optimization are silently dropped. For example, three picks with one
     * failure succeed with two files.
     */
    private fun handlePickedImages(uris: List<Uri>) {
        if (!::completableDeferred.isInitialized) return
        val optimizedImages = mutableListOf<File>()
        uris.forEach { uri ->
            val optimizedImage = optimizeImage(uri)
            if (optimizedImage != null) {
                optimizedImages.add(optimizedImage)
            }
        }

        // An empty selection also ends here as an error.
        if (optimizedImages.isEmpty()) {
            completableDeferred.complete(Result.Error(Exception("Take photo failed")))
        } else {
            completableDeferred.complete(Result.Success(optimizedImages))
        }
    }

    protected fun launchImagePicker() {
        photoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    protected fun launchMultiImagePicker() {
        multiPhotoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * Cancelling a still-active deferred makes the awaiting open call throw instead of suspending
     * forever once the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::completableDeferred.isInitialized && completableDeferred.isActive) {
            completableDeferred.cancel()
        }
    }
}
