/*
 * Shows the image named by the "pathImage" argument in a crop view and, once OK is pressed, crops
 * it and saves the result to a newly created image URI. The outcome is the saved URI on success or
 * null on failure. It goes back through the previous back stack entry's saved state under
 * "outputUri". If findNavController throws IllegalStateException, it goes instead as an activity
 * result holding a file path under "KEY_OUTPUT_PATH". The crop view is configured before the
 * source path is read and loading starts, and a missing path or failed load leaves the screen
 * straight away.
 */
package com.selnozo.companion.core.utils.imageUtis.cropImage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.SaveCallback
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.showToastRes
import com.selnozo.companion.core.databinding.FragmentCropImageBinding
import com.selnozo.companion.core.extensions.getFilePathFromUri
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import timber.log.Timber

@AndroidEntryPoint
class CropImageFragment :
    Hilt_CropImageFragment<FragmentCropImageBinding>(FragmentCropImageBinding::inflate) {

    // --------------------------------------------------------------------------------------------
    // Fields
    // --------------------------------------------------------------------------------------------

    private val viewModel: CropImageViewModel by viewModels()

    /**
     * Filled from the fragment arguments in readSourcePath; while it is null no image is loaded.
     */
    private var sourcePath: String? = null

    // --------------------------------------------------------------------------------------------
    // Callbacks
    // --------------------------------------------------------------------------------------------

    private val cropCallback = object : CropCallback {
        // Nothing is done on crop success because the saved file's URI arrives later through
        // saveCallback.
        override fun onSuccess(cropped: Bitmap?) = Unit

        // A failed crop closes the screen as cancelled with no URI.
        override fun onError(e: Throwable?) {
            Timber.d(e)
            setResultAndFinish(Activity.RESULT_CANCELED, null)
        }
    }

    private val saveCallback = object : SaveCallback {
        // When outputUri is null nothing is reported, so the screen stays open with the OK button
        // still disabled.
        override fun onSuccess(outputUri: Uri?) {
            Timber.d("outputUri2 $outputUri")
            outputUri?.let {
                setResultAndFinish(Activity.RESULT_OK, outputUri.toString())
            }
        }

        override fun onError(e: Throwable?) {
            Timber.d(e)
            setResultAndFinish(Activity.RESULT_CANCELED, null)
        }
    }

    // --------------------------------------------------------------------------------------------
    // BaseFragment implements
    // --------------------------------------------------------------------------------------------

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.CA20202_crop_your_image)
        .build()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Setting up the crop view first means the frame scale and OK listener are in place before
     * readSourcePath starts loading or closes the screen.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCropView()
        readSourcePath()
    }

    // --------------------------------------------------------------------------------------------
    // Private methods
    // --------------------------------------------------------------------------------------------

    private fun createCroppedUri(context: Context) =
        ImageUtils.createImageUri("_cropped", context)

    /**
     * Paths containing "/document/image:" go to Glide as plain strings, while every other path is
     * wrapped in a File.
     */
    private fun loadSourceImage() {
        with(viewBinding.cropImageView) {
            setDebug(false)
            setCropMode(CropImageView.CropMode.CIRCLE_SQUARE)
        }

        sourcePath?.let {
            Glide.with(this)
                .load(if (!it.contains("/document/image:")) File(it) else it)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into the crop view
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Timber.d("Crop Image load fail:  ${e?.localizedMessage}")
                        // A failed load leaves the screen without storing any "outputUri" value
                        // for the previous entry.
                        findNavController().navigateUp()
                        return false
                    }
                })
                .into(viewBinding.cropImageView)
        }
    }

    /**
     * The result code is used only in the activity fallback, because the navigation path stores
     * just the URI string.
     */
    private fun setResultAndFinish(resultCode: Int, outputUri: String?) {
        try {
            // A null outputUri is stored as null.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("outputUri", outputUri)
            findNavController().navigateUp()
        } catch (e: IllegalStateException) {
            // The intent stays null when there is no URI, so the activity then receives only the
            // result code. Otherwise the URI is turned into a file path first.
            val intent = outputUri?.let {
                Intent().apply {
                    putExtra("KEY_OUTPUT_PATH", Uri.parse(it).getFilePathFromUri(requireContext()))
                }
            }
            activity?.setResult(resultCode, intent)
            activity?.finish()
        }
    }

    private fun readSourcePath() {
        // The path is read each time the view is created, replacing any earlier value.
        sourcePath = arguments?.getString("pathImage")

        Timber.d("sourceUri $sourcePath")
        if (sourcePath != null) {
            Timber.d("!!!!!!!")
            loadSourceImage()
        } else {
            Timber.d("============")
            // With no path the user sees a common error toast and the screen closes as cancelled.
            requireContext().showToastRes(R.string.msg_error_common)
            setResultAndFinish(Activity.RESULT_CANCELED, null)
        }
    }

    private fun setupCropView() {
        with(viewBinding.cropImageView) {
            // The crop frame starts at 0.7 of its full size.
            setInitialFrameScale(0.7f)
        }

        viewBinding.okButton.setDebouncedClickListener {
            onOkClicked(it)
        }
    }

    private fun onOkClicked(view: View) {
        with(viewBinding) {
            // The button is disabled so a second crop cannot start while one is running. It is not
            // re-enabled here, because each outcome either closes the screen or, on a null URI,
            // leaves it disabled.
            okButton.isEnabled = false
            // Each press creates a fresh target URI with the "_cropped" suffix.
            cropImageView.startCrop(createCroppedUri(requireContext()), cropCallback, saveCallback)
        }
    }

    companion object
}
