/*
 * Shows a configurable dialog with an optional title, image, message, up to three buttons and
 * callbacks. create copies its arguments into public fields and shows the fragment at once.
 * updateUi reads those fields only from onViewCreated, so fields changed after the view exists are
 * not applied. onDismissListener runs on every dismissal. onCancelListener runs from the close
 * button and from a system cancel.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.databinding.FragmentDialogImageViewBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils

class ImageViewDialogFragment :
    BaseDialogFragment<FragmentDialogImageViewBinding>(FragmentDialogImageViewBinding::inflate) {

    var imageUrl: String? = null
    var imageRes: Int? = null
    var image: Bitmap? = null
    var onCancelListener: (() -> Unit)? = null
    var optionWhiteResId: Int? = null
    var optionBlueResId: Int? = null
    var optionTextBlue: String? = null
    var messageResId: Int? = null
    var onOptionClickListener: (() -> Unit)? = null
    var onOptionCloseListener: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    var title: String? = null
    var titleResId: Int? = null
    var dialogCancelable: Boolean = false
    var showCloseButton: Boolean = false

    /**
     * Where two fields feed the same view, the one applied later wins. For example, titleResId
     * replaces title, and a bitmap replaces a drawable resource.
     */
    private fun updateUi() {
        // Set cancelable
        @Suppress("DEPRECATION")
        isCancelable = dialogCancelable

        // set title
        title?.let {
            binding.titleText.text = it
            binding.titleText.show()
        }
        titleResId?.let {
            binding.titleText.setText(it)
            binding.titleText.show()
        }
        // set image
        imageUrl?.let {
            ImageUtils.loadImageWithPlaceholder(binding.imageView, it, R.drawable.image_place_holder)
        }
        imageRes?.let {
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
        }
        image?.let {
            binding.imageView.setImageBitmap(it)
        }
        // set message
        if (messageResId != null) binding.messageText.show() else binding.messageText.gone()
        messageResId?.let { binding.messageText.setText(it) }
        // set button

        if (optionBlueResId == null && optionTextBlue == null) {
            binding.optionButton.gone()
        } else binding.optionButton.show()
        optionTextBlue?.let { binding.optionButton.text = it }
        // If both a text and a resource id are given, the resource id is set second and wins.
        optionBlueResId?.let { binding.optionButton.setText(it) }
        // Only the visibility of this button depends on optionWhiteResId. Its text is never set
        // here, so it keeps its layout text.
        if (optionWhiteResId != null) binding.cancelButton.show() else binding.cancelButton.gone()
        // set button close
        if (title.isNullOrEmpty() && titleResId == null) {
            if (showCloseButton) {
                binding.titleText.text = ""
                binding.titleText.show()
                binding.closeButton.show()
                binding.closeButton.expandTouchArea()
            } else binding.closeButton.gone()
        } else {
            if (showCloseButton) {
                binding.closeButton.show()
            } else binding.closeButton.gone()
        }

        // The option button does not dismiss the dialog, so the callback must close it if that is
        // needed.
        binding.optionButton.setOnClickListener {
            onOptionClickListener?.invoke()
        }

        // Runs the close callback, then the cancel callback, then dismiss(). dismiss() also
        // reaches onDismiss, so all three callbacks fire in that order.
        binding.closeButton.setOnClickListener {
            onOptionCloseListener?.invoke()
            onCancelListener?.invoke()
            dismiss()
        }

        // Dismisses only, so onDismissListener fires but onCancelListener does not.
        binding.cancelButton.setDebouncedClickListener { dismiss() }
    }

    /**
     * The framework calls this on back press or outside touch when the dialog is cancelable, but
     * not on dismiss().
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()
    }

    companion object {
        fun create(
            fm: FragmentManager,
            cancelable: Boolean = false,
            title: String? = null,
            titleResId: Int? = null,
            imageUrl: String? = null,
            imageDrawableRes: Int? = null,
            imageBitmap: Bitmap? = null,
            messageResId: Int? = null,
            optionTextBlue: String? = null,
            @StringRes optionBlueResId: Int? = null,
            @StringRes optionWhiteResId: Int? = null,
            isShowBtnClose: Boolean = false,
            onOptionCloseClicked: (() -> Unit)? = null,
            onOptionClicked: (() -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
        ): ImageViewDialogFragment {
            return ImageViewDialogFragment().apply {
                this.dialogCancelable = cancelable
                this.title = title
                this.titleResId = titleResId
                this.imageUrl = imageUrl
                this.imageRes = imageDrawableRes
                this.image = imageBitmap
                this.messageResId = messageResId
                this.optionTextBlue = optionTextBlue
                this.optionWhiteResId = optionWhiteResId
                this.optionBlueResId = optionBlueResId
                this.showCloseButton = isShowBtnClose
                this.onOptionCloseListener = onOptionCloseClicked
                this.onOptionClickListener = onOptionClicked
                this.onDismissListener = onDismissListener
                this.onCancelListener = onCancel
            }.also {
                // The fragment is shown under a fixed tag before it is returned, so the caller
                // gets an already-showing dialog it can dismiss later.
                it.show(fm, "ImageViewDialogFragment")
            }
        }
    }
}
